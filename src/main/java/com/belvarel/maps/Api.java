/*
 * Declares the Retrofit endpoints for the addon service and a nested factory that builds one
 * shared client for them. Each call to Service.instance rewrites a static header map. An OkHttp
 * interceptor copies that map onto every outgoing request, so the device, app and locale headers
 * follow the latest instance call, even though the client is built only once. The endpoint methods
 * return Call objects that do nothing until the caller executes or enqueues them.
 */
package com.belvarel.maps;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.belvarel.maps.Models.Config;
import com.belvarel.maps.Models.InitialRequest;
import com.belvarel.maps.Models.ListItem;
import com.belvarel.maps.Models.PaginatedResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface Api
{
	@Headers({"Accept: application/json"})
	@GET("initial-request")
	Call<InitialRequest<ListItem.Addon>> getInitialRequest();


	@Headers({"Accept: application/json"})
	@GET("config")
	Call<Config> getAdConfig();


	/**
	 * Form-encoded: Retrofit sends one params[] field for each element of the list, so an empty
	 * list posts only message.
	 */
	@FormUrlEncoded
	@Headers({"Accept: application/json"})
	@POST("inform")
	Call<Void> postInform(
			@Field("message") String message,
			@Field("params[]") ArrayList<String> params
	);


	/**
	 * Retrofit leaves out a query parameter whose argument is null, so getAddons(null, null)
	 * requests the bare addons path.
	 */
	@Headers({"Accept: application/json"})
	@GET("addons")
	Call<PaginatedResponse<ListItem.Addon>> getAddons(
			@Query("page") Integer page,
			@Query("query") String query
	);

	@Multipart
	@POST("build-prop")
	Call<ResponseBody> postBuildProp(
			@Part MultipartBody.Part file
	);


	class Service
	{
		/**
		 * Retrofit rejects a base URL that does not end in a slash, and the relative endpoint
		 * paths above resolve beneath it.
		 */
		static String API_BASE_URL = BuildConfig.API_URL;
		static HashMap<String, String> headers;
		public static Api instance = null;


		public static Api instance(Context context)
		{
			// Without a context no X-UUID header is sent, only the app and device headers added
			// below.
			if(context == null)
			{
				return Service.instance(new HashMap<String, String>());
			}
			else
			{
				HashMap<String, String> headers = new HashMap<String, String>();

				headers.put("X-UUID", Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID));

				return Service.instance(headers);
			}
		}



		public static Api instance(HashMap<String, String> headers)
		{

			if(headers == null)
			{
				headers = new HashMap<String, String>();
			}


			// These puts write into the map the caller passed in, so that map comes back holding
			// these entries too.
			headers.put("X-BUNDLE", BuildConfig.APPLICATION_ID);
			headers.put("X-VERSION", String.valueOf(BuildConfig.VERSION_CODE));
			headers.put("X-LOCALE", Locale.getDefault().getLanguage());
			headers.put("X-DEVICE", Build.DEVICE);
			headers.put("X-MODEL", Build.MODEL);
			headers.put("X-PRODUCT", Build.PRODUCT);
			// Kept static because the interceptor reads this field on every request, so a later
			// call with different headers changes requests made by the client already built.
			Service.headers = headers;

			// Built only on the first call; later calls refresh the headers and return the same
			// instance.
			if(instance == null)
			{
				OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
				httpClient.addInterceptor(new Interceptor()
				{
					@Override
					public Response intercept(Interceptor.Chain chain) throws IOException
					{
						Request original = chain.request();

						// Request customization: add request headers
						Request.Builder requestBuilder = original.newBuilder();

						Iterator<Map.Entry<String, String>> it = Service.headers.entrySet().iterator();
						while (it.hasNext())
						{
							Map.Entry<String, String> pair = it.next();
							// addHeader appends rather than replaces, so a header of the same name
							// set on an endpoint, such as Accept, is kept alongside this one.
							requestBuilder.addHeader(pair.getKey(), pair.getValue());
						}

						Request request = requestBuilder.method(original.method(), original.body())
								.build();

						return chain.proceed(request);
					}
				});

				OkHttpClient client = httpClient.build();
				Retrofit retrofit = new Retrofit.Builder()
						.baseUrl(API_BASE_URL)
						.addConverterFactory(GsonConverterFactory.create())
						.client(client)
						.build();

				instance = retrofit.create(Api.class);
			}

			return instance;
		}
	}
}
