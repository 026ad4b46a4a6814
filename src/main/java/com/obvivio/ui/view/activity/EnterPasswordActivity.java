/*
 * Collects the password for a phone number and country handed over in the intent extras and signs
 * the user in with them. A successful login saves the user data, records an analytics profile and
 * an "Entered_Password" event, clears the current-trip singleton, routes by the user's stored
 * preferences and finishes. Error code 902 reveals an inline message instead of a toast. Other
 * failures show a localized message read from the error body. The forgot-password link forwards
 * the same phone and country.
 */
package com.obvivio.ui.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.models.datamodels.Country;
import com.obvivio.models.responsemodels.UserDataResponse;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.utils.DranebexUtils;
import com.obvivio.utils.Utils;

import java.io.IOException;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EnterPasswordActivity extends BaseActivity {

    /**
     * Phone number from the "phone" extra; null when the screen is opened without extras.
     */
    private String contactNumber;
    /**
     * Country from the "country" extra; null without extras, in which case no country phone code
     * is sent.
     */
    private Country country;
    private EditText etPassword;
    /**
     * Hidden inline error view that is made visible only for error code 902.
     */
    private TextView tvErrorMultiple;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_password);

        loadExtrasData();

        RelativeLayout rlSupport = findViewById(R.id.rlSupport);
        ImageView ivBack = findViewById(R.id.ivBack);
        etPassword = findViewById(R.id.etPassword);
        tvErrorMultiple = findViewById(R.id.tvErrorMultiple);

        findViewById(R.id.btnLogin).setOnClickListener(this);

        findViewById(R.id.tvForgotPassword).setOnClickListener(this);

        ivBack.setOnClickListener(view -> goWithBackArrow());

        rlSupport.setOnClickListener(view -> DranebexUtils.Companion.init(getApplication(),true, preferenceHelper));
    }

    private void loadExtrasData(){
        if(getIntent().getExtras() != null){
            country = getIntent().getExtras().getParcelable("country");
            contactNumber = getIntent().getExtras().getString("phone");
        }
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    public void goWithBackArrow() {
        hideKeyBoard();
        onBackPressed();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnLogin) {
            // A password that trims to empty is stopped here with a field error and focus on the
            // field; anything else goes on to signIn.
            if (etPassword.getText() != null && TextUtils.isEmpty(etPassword.getText().toString().trim())) {
                etPassword.setError(getString(R.string.msg_enter_password));
                etPassword.requestFocus();
            } else {
                signIn();
            }
        } else if (id == R.id.tvForgotPassword) {
            goToForgotPasswordActivity();
        }
    }

    /**
     * Hands the phone and country extras on unchanged so the reset screen starts from the same
     * number; the slide animation plays on the forward transition.
     */
    private void goToForgotPasswordActivity() {
        Intent intent = new Intent(this, ForgotPasswordActivity.class);
        intent.putExtra("phone", contactNumber);
        intent.putExtra("country", country);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected)
            closedEnableDialogInternet(false);
        else
            showNoConnectionBottomSheetDialog();
    }

    @Override
    public void onAdminApproved() {

    }

    @Override
    public void onAdminDeclined() {

    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected) {

    }

    /**
     * Listeners are registered again each time the screen resumes, so the connectivity and
     * admin-approval callbacks above are wired whenever it returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    private void signIn(){
        // The progress dialog shown here is hidden on every exit path: at the top of onResponse,
        // in onFailure and in the JSONException handler.
        Utils.showCustomProgressDialog(this, false);

        JSONObject object = new JSONObject();
        try {
            // The phone number is sent under the "email" key, together with the password, device
            // details and app version.
            object.put("email", contactNumber);
            object.put("password", Objects.requireNonNull(etPassword.getText()).toString());
            object.put("device_type", "android");
            object.put("device_token", preferenceHelper.getDeviceToken());
            object.put("login_by", "manual");
            object.put("device_id", preferenceHelper.getDeviceId());
            object.put("app_version", getAppVersion());

            if(country != null){
                object.put("country_phone_code", country.getCountryPhoneCode());
            }

            ApiClient.getClient(this).create(ApiInterface.class)
                    .login(ApiClient.makeJSONRequestBody(object))
                    .enqueue(new Callback<UserDataResponse>() {
                        @Override
                        public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                            Utils.hideCustomProgressDialog();
                            // Because of the short-circuit, saveUserData runs only when the
                            // response is successful; if either check fails, control drops to the
                            // 902 and error-body branches.
                            if (parseContent.isSuccessful(response) && parseContent.saveUserData(response.body(), true, true)) {
                                CleverTapUtils.createProfile(getApplication(), EnterPasswordActivity.this, CurrentTrip.Companion.getInstance(), response.body().getUserData(), 0, preferenceHelper);
                                CleverTapUtils.eventAction(EnterPasswordActivity.this, "Entered_Password", CurrentTrip.Companion.getInstance(), preferenceHelper, null, null, null, false, false);
                                // The singleton is passed to both analytics calls before it is
                                // cleared, so this order must be kept.
                                CurrentTrip.Companion.getInstance().clear();
                                moveWithUserSpecificPreference(false);
                                finish();
                            } else if(response.body() != null && response.body().getErrorCode() == 902){
                                tvErrorMultiple.setVisibility(View.VISIBLE);
                            } else {
                                // With no error body and no 902 code, nothing is shown beyond
                                // hiding the progress dialog.
                                if (response.errorBody() != null) {
                                    try {
                                        String s = response.errorBody().string();
                                        final JSONObject jObjError = new JSONObject(s);

                                        JSONObject error = jObjError.optJSONObject("error");
                                        JSONObject message = null;
                                        if (error != null) {
                                            message = error.optJSONObject("message");
                                        }
                                        String errorCode = jObjError.optString("error_code");

                                        // For a body like
                                        // {"error":{"message":{"en":"A","es":"B"}}}, "A" is shown
                                        // when the language_app string equals "English" and "B"
                                        // otherwise; a missing error or message object gives an
                                        // empty toast.
                                        Utils.showToast(message != null ? message.optString(getString(R.string.language_app).equals("English") ? "en" : "es") : "", EnterPasswordActivity.this);
                                    } catch (JSONException | IOException e) {
                                        e.printStackTrace();
                                        // If the error body cannot be read or parsed, a toast for
                                        // the HTTP status code is shown, followed by the exception
                                        // message.
                                        Utils.showHttpErrorToast(response.code(), EnterPasswordActivity.this);
                                        Utils.showToast(e.getMessage(), EnterPasswordActivity.this);
                                    }
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<UserDataResponse> call, Throwable t) {
                            AppLog.throwable("EnterPasswordActivity", t);
                            Utils.showToast(t.getMessage(), EnterPasswordActivity.this);
                            Utils.hideCustomProgressDialog();
                        }
                    });
        } catch (JSONException e) {
            Utils.showToast(e.getMessage(), this);
            AppLog.exception("SignInActivity", e);
            Utils.hideCustomProgressDialog();
        }
    }
}
