/*
 * Robolectric tests that run each Api call against a local ApiServer and check what the server
 * received or returned. Every test gets a fresh server on a free port from setUp, which also
 * points Api.Service at that server's URL and fixes the device's ANDROID_ID before any call is
 * made; tearDown stops the server. Expected values follow the server's JSON files and its pages of
 * three items.
 */
package com.belvarel.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.provider.Settings;

import com.belvarel.maps.Models.Config;
import com.belvarel.maps.Models.InitialRequest;
import com.belvarel.maps.Models.ListItem;
import com.belvarel.maps.Models.PaginatedResponse;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class ApiTest
{
	/**
	 * Recreated for each test, so its recorded headers, informs and buildProps start empty.
	 */
	private ApiServer server;
	private Context context;

	@Before
	public void setUp() throws Exception
	{
		// Port 0 lets the system pick a free port, and url() reads the chosen port back.
		server = new ApiServer(0);
		// Both static fields are reset here, before any test calls Api.Service.instance, since
		// each test's server listens on a different port.
		Api.Service.API_BASE_URL = server.url();
		Api.Service.instance = null;
		context = RuntimeEnvironment.getApplication();
		// The X-UUID and inform uuid assertions below expect exactly this value.
		Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "device-42");
	}

	@After
	public void tearDown()
	{
		// Delay 0 stops the server at once, without waiting for open exchanges to finish.
		server.stop();
	}

	@Test
	public void everyRequestCarriesTheIdentifyingHeaders() throws Exception
	{
		// The config call only triggers one request; its body is not checked here.
		Api.Service.instance(context).getAdConfig().execute();

		// The server stores header names upper-cased, so lookups use upper-case keys however the
		// client spells them.
		assertEquals("device-42", server.lastHeaders.get("X-UUID"));
		assertEquals(BuildConfig.APPLICATION_ID, server.lastHeaders.get("X-BUNDLE"));
		assertEquals(String.valueOf(BuildConfig.VERSION_CODE), server.lastHeaders.get("X-VERSION"));
		// Only presence is checked, since these values come from the emulated device and locale.
		for(String name : new String[]{"X-LOCALE", "X-DEVICE", "X-MODEL", "X-PRODUCT"})
			assertTrue(name, server.lastHeaders.containsKey(name));
	}

	@Test
	public void withoutContextNoUuidIsSent() throws Exception
	{
		// The cast gives null the Context type; with no context the UUID header is left out, while
		// the bundle header is still sent.
		Api.Service.instance((Context) null).getAdConfig().execute();

		assertFalse(server.lastHeaders.containsKey("X-UUID"));
		assertEquals(BuildConfig.APPLICATION_ID, server.lastHeaders.get("X-BUNDLE"));
	}

	@Test
	public void initialRequestGivesTheFirstPage() throws Exception
	{
		InitialRequest<ListItem.Addon> initial = Api.Service.instance(context).getInitialRequest().execute().body();

		// The server pages PAGE_SIZE = 3 items at a time from a list of 8, so page 1 holds items 0
		// to 2, and the first is the first addon in its list.
		assertEquals(8, initial.addons.total);
		assertEquals(1, initial.addons.current_page);
		assertEquals(ApiServer.PAGE_SIZE, initial.addons.data.size());
		assertEquals("Sky Parkour", initial.addons.data.get(0).title);
	}

	@Test
	public void adConfigHoldsTheServersConfig() throws Exception
	{
		Config config = Api.Service.instance(context).getAdConfig().execute().body();

		assertEquals("bottom", config.get("banner"));
		// Three entries in all, because the server sends its config file unchanged.
		assertEquals(3, config.size());
	}

	@Test
	public void informIsRecordedWithItsParams() throws Exception
	{
		ArrayList<String> params = new ArrayList<>(List.of("first", "second"));
		// The server decodes the form body into message and each params[] value, and takes uuid
		// from the X-UUID header.
		assertTrue(Api.Service.instance(context).postInform("crash", params).execute().isSuccessful());

		ApiServer.Inform inform = server.informs.get(0);
		assertEquals("device-42", inform.uuid);
		assertEquals("crash", inform.message);
		assertEquals(params, inform.params);
	}

	@Test
	public void addonsPageOfAQuery() throws Exception
	{
		PaginatedResponse<ListItem.Addon> page = Api.Service.instance(context).getAddons(2, "parkour").execute().body();

		// Four addons contain "parkour" in title or description, ignoring case; page 2 at three
		// per page covers index 3 only, so one item, id 7.
		assertEquals(4, page.total);
		assertEquals(2, page.current_page);
		assertEquals(1, page.data.size());
		assertEquals(7, page.data.get(0).id);
	}

	@Test
	public void buildPropUploadIsReadAndKept() throws Exception
	{
		RequestBody file = RequestBody.create(MediaType.parse("text/plain"),
				"# build properties\nro.product.model=Pixel\nro.build.version.sdk=35\n");
		MultipartBody.Part part = MultipartBody.Part.createFormData("file", "build.prop", file);

		// The reply is the count of properties read: the "#" line is a comment in properties
		// format, so 2 remain.
		assertEquals("2", Api.Service.instance(context).postBuildProp(part).execute().body().string());
		assertEquals("Pixel", server.buildProps.get("ro.product.model"));
		assertEquals("35", server.buildProps.get("ro.build.version.sdk"));
	}
}
