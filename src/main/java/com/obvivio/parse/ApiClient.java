/*
 * Builds Retrofit objects that share one Gson instance and two OkHttp clients, all created lazily
 * on first use. Every public builder goes through build(), which picks a client by the withJwt
 * flag, adds the Gson converter and delivers callbacks on the main thread. The JWT client is
 * derived from the plain one, so both carry the ServerSetting interceptor; the JWT client adds a
 * second interceptor that reads the stored JWT on each request. The static helpers wrap JSON, text
 * and files as request bodies for the ApiInterface methods.
 */
package com.obvivio.parse;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.obvivio.BuildConfig;
import com.obvivio.driver.parse.ServerSetting;
import com.obvivio.utils.PreferenceHelper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients of the rider app. getClient talks to the app's server
 * (BuildConfig.BASE_URL); changeApiBaseUrl builds the same client for one of the other hosts.
 * The "WithoutJwt" variants leave out the stored JWT.
 */
public class ApiClient {

    /**
     * JSON bodies go out with this content type and are encoded as UTF-8.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType TEXT = MediaType.parse("text/plain");
    /**
     * Created lazily and shared; gson is made in getGsonInstance and the two clients in
     * httpClient.
     */
    private static Gson gson;
    /**
     * Plain client carrying only ServerSetting. It is reused for every host, because the base URL
     * belongs to each Retrofit object rather than to the client.
     */
    private static OkHttpClient okHttpClient;
    /**
     * Made at most once, on the first JWT request that comes with a non-null context. Its
     * interceptor keeps that context's PreferenceHelper for the life of the process.
     */
    private static OkHttpClient okHttpClientWithJwt;

    /**
     * Static, unlike the changeApiBaseUrl methods, and always aimed at BuildConfig.BASE_URL.
     */
    public static Retrofit getClient(Context context) {
        return build(BuildConfig.BASE_URL, context, true);
    }

    public static Retrofit getClientWithoutJwt(Context context) {
        return build(BuildConfig.BASE_URL, context, false);
    }

    /**
     * An instance method, so the caller needs an ApiClient object. Retrofit's baseUrl requires the
     * host to end with "/" for relative paths, and it throws otherwise.
     */
    public Retrofit changeApiBaseUrl(String baseUrl, Context context) {
        return build(baseUrl, context, true);
    }

    public Retrofit changeApiBaseUrlWithoutJwt(String baseUrl, Context context) {
        return build(baseUrl, context, false);
    }

    /**
     * Builds a new Retrofit on every call and reuses only the OkHttp client and Gson, so a caller
     * can keep the result to avoid rebuilding.
     */
    private static Retrofit build(String baseUrl, Context context, boolean withJwt) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(httpClient(context, withJwt))
                .addConverterFactory(GsonConverterFactory.create(getGsonInstance()))
                // Answers reach the screens on the main thread, as Retrofit does on Android.
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
    }

    /**
     * The one place where the HTTP client of every rider host is made, once, and the JWT client
     * once beside it on the same connections. With withJwt, a request that carries no
     * Authorization header of its own gets "Bearer " and the stored JWT, when one is stored.
     */
    private static synchronized OkHttpClient httpClient(Context context, boolean withJwt) {
        // Creating the plain client first means the JWT client below can always be derived from
        // it.
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient.Builder().addInterceptor(new ServerSetting()).build();
        }
        // Without JWT, or with no context to read preferences from, the plain client is returned,
        // so a request made with a null context goes out without the stored JWT.
        if (!withJwt || context == null) {
            return okHttpClient;
        }
        final PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(context);
        if (okHttpClientWithJwt == null) {
            // newBuilder() shares the connection pool and dispatcher of okHttpClient and copies
            // its interceptors. The JWT interceptor is added after them, so ServerSetting runs
            // first and never sees the header added here.
            okHttpClientWithJwt = okHttpClient.newBuilder().addInterceptor(chain -> {
                Request request = chain.request();
                // The JWT is read on every request, so a token saved after sign-in is used without
                // rebuilding the client; a null or empty token adds no header.
                String jwt = preferenceHelper.getJwt();
                // An Authorization header set by the caller, as many ApiInterface methods do,
                // takes precedence over the stored JWT.
                if (request.header("Authorization") == null && !TextUtils.isEmpty(jwt)) {
                    request = request.newBuilder().header("Authorization", "Bearer " + jwt).build();
                }
                return chain.proceed(request);
            }).build();
        }
        return okHttpClientWithJwt;
    }

    public static Gson getGsonInstance() {
        // Not synchronized, so two first calls at the same moment may each build a Gson; the
        // builds are identical, and whichever is stored is used afterwards.
        if (gson == null) {
            gson = new GsonBuilder().create();
        }
        return gson;
    }

    public static RequestBody makeJSONRequestBody(JSONObject jsonObject) {
        // Sends the object's toString() output, which is compact JSON text.
        return RequestBody.create(jsonObject.toString(), JSON);
    }

    public static RequestBody makeTextRequestBody(Object value) {
        // String.valueOf turns null into the four-letter text "null", so a null value reaches the
        // server as that word.
        return RequestBody.create(String.valueOf(value), TEXT);
    }

    /**
     * The file at filePath as the form part partName; null when there is no file to send.
     */
    public static MultipartBody.Part makeMultipartRequestBody(Context context, String filePath, String partName) {
        // An empty or null path returns null, and Retrofit leaves out a null @Part argument, such
        // as updateProfile's pictureData.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        File file = new File(filePath);
        RequestBody body = RequestBody.create(file, MediaType.parse("image/*"));
        return MultipartBody.Part.createFormData(partName, file.getName(), body);
    }
}
