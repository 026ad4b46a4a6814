/*
 * Every Retrofit built here posts its callbacks to the main looper and decodes with Gson. A new
 * Retrofit is built on each getClient or changeApiBaseUrl call, while the OkHttpClient under it is
 * built once, so its timeouts, logging and ServerSetting interceptor apply to every host alike.
 */
package com.obvivio.driver.parse;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.obvivio.driver.BuildConfig;

import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the driver side's Retrofit clients: getClient for the main host
 * (BuildConfig.BASE_URL_DRIVER), changeApiBaseUrl for the services on other hosts. Every client
 * shares the one OkHttpClient that httpClient builds.
 */
public class ApiClient {

    /**
     * Media types for the two body helpers: JSON for whole request bodies, plain text for
     * multipart fields.
     */
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.get("text/plain; charset=utf-8");

    private static OkHttpClient okHttpClient;

    public static Retrofit getClient(Context context) {
        return build(BuildConfig.BASE_URL_DRIVER);
    }

    /**
     * Retrofit throws IllegalArgumentException for a base URL whose path does not end in a slash,
     * so baseUrl must end in one.
     */
    public Retrofit changeApiBaseUrl(String baseUrl, Context context) {
        return build(baseUrl);
    }

    private static Retrofit build(String baseUrl) {
        // The callbacks touch the screens, so they run on the main thread, as Retrofit does by
        // default on Android (it does not know a JVM host such as Robolectric for one).
        Handler mainThread = new Handler(Looper.getMainLooper());
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient())
                .callbackExecutor(mainThread::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * The one OkHttpClient of the driver side, built on first use.
     */
    static synchronized OkHttpClient httpClient() {
        // Because httpClient is synchronized, two first callers cannot both build a client.
        if (okHttpClient == null) {
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // Bodies are logged in debug builds only; release builds log nothing.
            logging.setLevel(BuildConfig.DEBUG ? HttpLoggingInterceptor.Level.BODY
                    : HttpLoggingInterceptor.Level.NONE);
            // Each timeout is 30 seconds. ServerSetting is added before logging, so the log shows
            // each request as ServerSetting left it.
            okHttpClient = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .addInterceptor(new ServerSetting())
                    .addInterceptor(logging)
                    .build();
        }
        return okHttpClient;
    }

    public static RequestBody makeJSONRequestBody(JSONObject jsonObject) {
        // Sends the object's toString, which is the compact JSON text of its keys and values.
        return RequestBody.create(jsonObject.toString(), JSON);
    }

    /**
     * A multipart text field; a null value is sent as an empty field.
     */
    public static RequestBody makeTextRequestBody(Object value) {
        // Non-null values go through String.valueOf, so 5 is sent as the text 5 and true as true.
        return RequestBody.create(value == null ? "" : String.valueOf(value), TEXT);
    }
}
