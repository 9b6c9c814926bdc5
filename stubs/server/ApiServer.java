// Stand-in for the app's server (BuildConfig.API_URL), for the example and the tests:
// a small HTTP server on 127.0.0.1 that serves /api/v1/ from stubs/addons.json and stubs/config.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ApiServer
{
	public static final int PAGE_SIZE = 3;

	/** One POST inform: the sender's X-UUID, the message and its params[]. */
	public static class Inform
	{
		public String uuid;
		public String message;
		public List<String> params = new ArrayList<>();
	}

	// What it keeps, for the tests to read.
	public final List<Inform> informs = new CopyOnWriteArrayList<>();
	public final Map<String, String> buildProps = new ConcurrentHashMap<>();
	public volatile Map<String, String> lastHeaders = Map.of();

	private final Gson gson = new Gson();
	private final JsonArray addons;
	private final String config;
	private final HttpServer server;

	public ApiServer(int port) throws IOException
	{
		addons = gson.fromJson(Files.readString(Path.of("stubs/addons.json")), JsonArray.class);
		config = Files.readString(Path.of("stubs/config.json"));
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/api/v1/", this::handle);
		server.start();
	}

	public String url()
	{
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/v1/";
	}

	public void stop()
	{
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException
	{
		String path = exchange.getRequestURI().getPath();
		Map<String, String> headers = new TreeMap<>();
		exchange.getRequestHeaders().forEach((name, values) -> {
			if(name.toUpperCase().startsWith("X-")) headers.put(name.toUpperCase(), values.get(0));
		});
		lastHeaders = headers;
		System.out.println(exchange.getRequestMethod() + " " + path + " " + headers);

		String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
		Map<String, List<String>> query = form(exchange.getRequestURI().getRawQuery());
		String answer;
		switch(path.substring("/api/v1/".length()))
		{
			case "addons":
				String text = first(query, "query", "").toLowerCase();
				JsonArray matches = new JsonArray();
				for(JsonElement addon : addons)
				{
					JsonObject object = addon.getAsJsonObject();
					if(object.get("title").getAsString().toLowerCase().contains(text)
							|| object.get("description").getAsString().toLowerCase().contains(text))
						matches.add(addon);
				}
				answer = gson.toJson(page(matches, Integer.parseInt(first(query, "page", "1"))));
				break;
			case "initial-request":
				JsonObject initial = new JsonObject();
				initial.add("addons", page(addons, 1));
				answer = gson.toJson(initial);
				break;
			case "config":
				answer = config;
				break;
			case "inform":
				Map<String, List<String>> fields = form(body);
				Inform inform = new Inform();
				inform.uuid = headers.get("X-UUID");
				inform.message = first(fields, "message", null);
				inform.params.addAll(fields.getOrDefault("params[]", List.of()));
				informs.add(inform);
				answer = "";
				break;
			case "build-prop":
				Properties properties = new Properties();
				properties.load(new StringReader(filePart(body, exchange.getRequestHeaders().getFirst("Content-Type"))));
				properties.forEach((key, value) -> buildProps.put((String) key, (String) value));
				answer = String.valueOf(properties.size());
				break;
			default:
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
		}
		byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", path.endsWith("build-prop") ? "text/plain" : "application/json");
		exchange.sendResponseHeaders(200, bytes.length == 0 ? -1 : bytes.length);
		try(OutputStream out = exchange.getResponseBody())
		{
			out.write(bytes);
		}
	}

	private static JsonObject page(JsonArray items, int page)
	{
		JsonArray data = new JsonArray();
		for(int i = (page - 1) * PAGE_SIZE; i >= 0 && i < Math.min(items.size(), page * PAGE_SIZE); i++)
			data.add(items.get(i));
		JsonObject response = new JsonObject();
		response.addProperty("total", items.size());
		response.addProperty("current_page", page);
		response.add("data", data);
		return response;
	}

	/** The file part of a multipart body: what stands between its blank line and the next boundary. */
	private static String filePart(String body, String contentType)
	{
		String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
		for(String part : body.split(java.util.regex.Pattern.quote(boundary)))
		{
			int start = part.indexOf("\r\n\r\n");
			if(part.contains("filename=") && start >= 0)
				return part.substring(start + 4, part.lastIndexOf("\r\n"));
		}
		return "";
	}

	private static Map<String, List<String>> form(String encoded)
	{
		Map<String, List<String>> fields = new TreeMap<>();
		if(encoded == null || encoded.isEmpty()) return fields;
		for(String pair : encoded.split("&"))
		{
			String[] kv = pair.split("=", 2);
			fields.computeIfAbsent(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), k -> new ArrayList<>())
					.add(kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		return fields;
	}

	private static String first(Map<String, List<String>> fields, String name, String fallback)
	{
		List<String> values = fields.get(name);
		return values == null ? fallback : values.get(0);
	}
}
