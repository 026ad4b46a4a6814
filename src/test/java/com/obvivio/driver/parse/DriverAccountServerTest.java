/*
 * Runs the driver account flow through the driver app's ApiClient and ApiInterface against one
 * AppServer shared by the whole class, whose address is set as the ServerSetting property before
 * any test runs. The one-time code is read back from the server with otpFor under the country code
 * plus phone. A wrong code is tried before the right one, and the code is then used to register
 * and sign in. The provider id from registration must match the one from sign-in. A second test
 * checks ParseContent's verdict on a successful reply with no body.
 */
package com.obvivio.driver.parse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.obvivio.driver.models.responsemodels.ProviderDataResponse;
import com.obvivio.driver.models.responsemodels.VerificationResponse;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;
import retrofit2.Response;
import stubs.server.app.AppServer;

/**
 * A new driver gets a one-time code, registers with it and signs in, through the driver app's own
 * ApiClient and ApiInterface, against the server stand-in that the setting points them at.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DriverAccountServerTest {

    private static AppServer server;

    @BeforeClass
    public static void startServer() {
        server = AppServer.start(0);
        System.setProperty(ServerSetting.PROPERTY, server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty(ServerSetting.PROPERTY);
        server.stop();
    }

    private final Context context = ApplicationProvider.getApplicationContext();

    private ApiInterface api() {
        return ApiClient.getClient(context).create(ApiInterface.class);
    }

    /**
     * Arguments alternate key and value, so json("a", 1, "b", 2) gives {"a":1,"b":2}. An odd count
     * throws ArrayIndexOutOfBoundsException on the last key, and a non-String key throws
     * ClassCastException.
     */
    private static JSONObject json(Object... keyValues) throws Exception {
        JSONObject o = new JSONObject();
        for (int i = 0; i < keyValues.length; i += 2) o.put((String) keyValues[i], keyValues[i + 1]);
        return o;
    }

    @Test
    public void newDriverRegistersWithTheCodeSentAndSignsIn() throws Exception {
        // Without a code, getOtp asks the server to send one; the same call with a code added
        // verifies it.
        VerificationResponse sent = api().getOtp(ApiClient.makeJSONRequestBody(json(
                "phone", "4141234567", "country_phone_code", "+58", "otp_method", "sms"))).execute().body();
        assertTrue(sent.isSuccess());
        String code = server.otpFor("+584141234567");
        assertNotNull(code);

        // Picks a wrong code that can never equal the real one: if the server sent 000000, then
        // 111111 is used instead.
        String wrong = code.equals("000000") ? "111111" : "000000";
        VerificationResponse refused = api().getOtp(ApiClient.makeJSONRequestBody(json(
                "phone", "4141234567", "country_phone_code", "+58", "otp_method", "sms", "code", wrong))).execute().body();
        assertFalse(refused.isVerify());
        VerificationResponse verified = api().getOtp(ApiClient.makeJSONRequestBody(json(
                "phone", "4141234567", "country_phone_code", "+58", "otp_method", "sms", "code", code))).execute().body();
        assertTrue(verified.isVerify());

        // registerDriver takes text parts, so each field is wrapped by makeTextRequestBody; the
        // code is the one just verified.
        Map<String, RequestBody> fields = new HashMap<>();
        fields.put("email", ApiClient.makeTextRequestBody("ana@example.com"));
        fields.put("phone", ApiClient.makeTextRequestBody("4141234567"));
        fields.put("country_phone_code", ApiClient.makeTextRequestBody("+58"));
        fields.put("first_name", ApiClient.makeTextRequestBody("Ana"));
        fields.put("last_name", ApiClient.makeTextRequestBody("Diaz"));
        fields.put("password", ApiClient.makeTextRequestBody("secret123"));
        fields.put("login_by", ApiClient.makeTextRequestBody("manual"));
        fields.put("code", ApiClient.makeTextRequestBody(code));
        ProviderDataResponse registered = api().registerDriver(null, fields).execute().body();
        assertTrue(registered.isSuccess());
        String providerId = registered.getProviderData().getProviderId();
        assertNotNull(providerId);

        // Sign-in uses the e-mail given at registration, and the wrong password must fail against
        // the same account that the right one opens.
        ProviderDataResponse wrongPassword = api().login(ApiClient.makeJSONRequestBody(json(
                "email", "ana@example.com", "password", "nope", "login_by", "manual"))).execute().body();
        assertFalse(wrongPassword.isSuccess());
        ProviderDataResponse signedIn = api().login(ApiClient.makeJSONRequestBody(json(
                "email", "ana@example.com", "password", "secret123", "login_by", "manual"))).execute().body();
        assertTrue(signedIn.isSuccess());
        // An equal provider id shows that registration and sign-in reached one account.
        assertEquals(providerId, signedIn.getProviderData().getProviderId());
        assertNotNull(signedIn.getProviderData().getToken());
    }

    @Test
    public void aSuccessfulReplyWithoutBodyIsNoSuccess() {
        // Response.success(null) is an HTTP success whose body is null, and isSuccessful must
        // still report false for it.
        assertFalse(ParseContent.getInstance().isSuccessful(Response.success(null), false));
    }
}
