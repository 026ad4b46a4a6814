/*
 * Second login step: takes the password for a phone number and country handed over by the previous
 * screen and posts them, with device and app details, to the login endpoint. onCreate styles the
 * toolbar and reads the extras. The login button checks the field and calls signIn, and when
 * responseChecker saves the returned user the current trip is cleared and the main screen opens.
 * The forgot-password link passes the same phone and country on.
 */
package com.jalnoria.eber;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.jalnoria.eber.components.MyFontEdittextView;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.models.datamodels.Country;
import com.jalnoria.eber.models.responsemodels.UserDataResponse;
import com.jalnoria.eber.models.singleton.CurrentTrip;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.obvivio.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class EnterPasswordActivity extends BaseActivity {
    private Country country;
    private String phoneNumber;
    private MyFontEdittextView passwordEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_password);
        initToolBar();
        // White toolbar with no shadow, where setElevation exists from API 21, an empty title and
        // a navigation icon tinted black.
        toolbar.
                setBackgroundColor(ResourcesCompat.getColor(getResources(),
                R.color.color_white, null));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            toolbar.setElevation(0f);
        }
        setTitleOnToolBar("");
        toolbar.getNavigationIcon()
                .setColorFilter(getResources()
                        .getColor(R.color.color_black), PorterDuff.Mode.SRC_ATOP);
        readIntentExtras();
        findViewById(R.id.btnLogin).setOnClickListener(this);
        findViewById(R.id.tvForgotPassword).setOnClickListener(this);
        passwordEdit = findViewById(R.id.etPassword);
    }

    @Override
    public void onNavigationClick() {
        hideKeyboard();
        onBackPressed();
    }

    /**
     * Only loading changes are handled here; the visibility, progress and retry callbacks are left
     * empty.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onProgressHidden() {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        if (isLoading) {
            showLoadingState();
        } else {
            hideLoadingState();
        }
    }

    @Override
    public void onRetryRequested() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin:
                // Input that is blank after trimming is rejected, but the untrimmed text is what
                // gets sent.
                if (TextUtils.isEmpty(passwordEdit.getText().toString().trim())) {
                    passwordEdit.setError(getString(R.string.msg_enter_password));
                    passwordEdit.requestFocus();
                } else {
                    signIn("manual");
                }
                break;
            case R.id.tvForgotPassword:
                openForgotPassword();
                break;
            default:
                break;

        }
    }

    /**
     * Extras are optional; without them, country and phoneNumber stay null.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            country = getIntent().getExtras()
                    .getParcelable("country");
            phoneNumber = getIntent().getExtras()
                    .getString("phone");

        }
    }

    private void openForgotPassword() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        intent.putExtra("phone", phoneNumber);
        intent.putExtra("country", country);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right,
                R.anim.slide_out_left);
    }

    /**
     * The phone number goes under the email key, together with the device type, push token,
     * login_by and app version. country must be non-null here because its phone code is read
     * directly.
     */
    private void signIn(String loginBy) {
        DialogUtils.showCustomProgressDialog(this,
                getResources().getString(R.string.msg_waiting_for_sing_in), false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", phoneNumber);
            jsonObject.put("password", passwordEdit.getText().toString());
            jsonObject.put("device_type", "android");
            jsonObject.put("device_token", preferenceHelper.getDeviceToken());
            jsonObject.put("login_by", loginBy);
            jsonObject.put("country_phone_code",
                    country.getCountryPhoneCode());
            jsonObject.put("app_version", getAppVersion());
            jsonObject.put("country_phone_code",
                    country.getCountryPhoneCode());
            Call<UserDataResponse> apiCall = ApiClient.getClient().create
                    (ApiService.class).login(ApiClient.makeJsonRequestBody(jsonObject));
            apiCall.enqueue(new Callback<UserDataResponse>() {
                @Override
                public void onResponse(Call<UserDataResponse> apiCall,
                              Response<UserDataResponse> apiResponse) {
                    if (responseChecker.isSuccessful(apiResponse)) {
                        // saveUserData reports whether the user data was stored. Only then is any
                        // earlier trip cleared from the CurrentTrip singleton and the main screen
                        // opened; otherwise the failure is only logged.
                        if (responseChecker.saveUserData(apiResponse.body(), true, true)) {
                            CurrentTrip.getInstance().clear();
                            DialogUtils.removeCustomProgressDialog();
                            EnterPasswordActivity.this.openMainScreen();
                        } else {
                            DialogUtils.removeCustomProgressDialog();
                            AppLogger.logDebug("RegisterActivity",
                                    "LogIn Failed");
                        }

                    }
                }

                @Override
                public void onFailure(Call<UserDataResponse> apiCall, Throwable t) {
                    DialogUtils.removeCustomProgressDialog();
                    AppLogger.handleThrowable(EnterPasswordActivity.class.getSimpleName(),
                            t);
                }
            });
        } catch (JSONException e) {
            AppLogger.handleException("SignInActivity", e);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This activity registers itself as the visibility and loading listener on every resume.
        setVisibilityListener(this);
        setLoadingListener(this);
    }
}
