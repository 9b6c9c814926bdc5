/*
 * Prints the result of every Api call once against a local ApiServer, after listing the offline
 * content from InitialContent. The search text and page number come from the query and page system
 * properties, which default to empty and 1; an empty text matches every addon. The server is
 * started on a free port and stopped at the end.
 */
package com.belvarel.maps;

import android.content.Context;
import android.provider.Settings;

import com.belvarel.maps.Helpers.InitialContent;
import com.belvarel.maps.Models.InitialRequest;
import com.belvarel.maps.Models.ListItem;
import com.belvarel.maps.Models.PaginatedResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

/** Runs every job once against the stand-in server: mvn -q test -Dtest=Example [-Dquery=...] [-Dpage=...] */
@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run() throws Exception
	{
		ApiServer server = new ApiServer(0);
		Api.Service.API_BASE_URL = server.url();
		Context context = RuntimeEnvironment.getApplication();
		// Sent as the X-UUID header on each request that follows.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "example-device");

		System.out.println("Offline content:");
		// Read locally, so no request is made for this list.
		for(Object addon : InitialContent.init().data)
			System.out.println("  " + ((ListItem.Addon) addon).title);

		Api api = Api.Service.instance(context);

		String query = System.getProperty("query", "");
		// A non-numeric page throws NumberFormatException before any request, and a page of 0 or
		// less comes back with empty data.
		int page = Integer.parseInt(System.getProperty("page", "1"));
		PaginatedResponse<ListItem.Addon> addons = api.getAddons(page, query).execute().body();
		System.out.println("Addons matching '" + query + "', page " + addons.current_page + " (" + addons.total + " in all):");
		for(ListItem.Addon addon : addons.data)
			System.out.println("  " + addon.id + " " + addon.title + ": " + addon.description);

		System.out.println("Config: " + api.getAdConfig().execute().body());

		// Only the status is printed, since the server answers inform with an empty body.
		System.out.println("Inform: HTTP " + api.postInform("example", new ArrayList<>(List.of("one", "two"))).execute().code());

		// The values come from Robolectric's emulated Build; the server parses this text as
		// properties and replies with their count, 2 here, since the "#" line is a comment.
		RequestBody file = RequestBody.create(MediaType.parse("text/plain"),
				"# made by the example\nro.product.model=" + android.os.Build.MODEL + "\nro.build.version.sdk=" + android.os.Build.VERSION.SDK_INT + "\n");
		System.out.println("build.prop upload, properties read: "
				+ api.postBuildProp(MultipartBody.Part.createFormData("file", "build.prop", file)).execute().body().string());

		// Always the first page of the full, unfiltered list.
		InitialRequest<ListItem.Addon> initial = api.getInitialRequest().execute().body();
		System.out.println("Initial request, page " + initial.addons.current_page + " of " + initial.addons.total + " addons:");
		for(ListItem.Addon addon : initial.addons.data)
			System.out.println("  " + addon.id + " " + addon.title);

		server.stop();
	}
}
