package com.jalnoria.eber;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.util.Patterns;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.core.content.res.ResourcesCompat;

import com.jalnoria.eber.components.MyFontEdittextView;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.models.datamodels.Country;
import com.jalnoria.eber.models.responsemodels.IsSuccessResponse;
import com.jalnoria.eber.models.responsemodels.VerificationResponse;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.obvivio.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity {
    private MyFontEdittextView emailEditText;
    private MyFontEdittextView phoneEditText;
    private String phoneNumber;
    private Country selectedCountry;
    private boolean emailOptionEnabled;
    private boolean phoneOptionEnabled;
    private LinearLayout passwordLayout;
    private LinearLayout emailLayout;
    private RadioButton phoneRadioButton, emailRadioButton;
    protected boolean validateInput() {
        String errorMessage = null;
        if (emailRadioButton.isChecked()) {
            if (!Patterns.EMAIL_ADDRESS.matcher(emailEditText.getText().toString().trim()).matches()) {
                errorMessage = getString(R.string.msg_enter_valid_email);
                emailEditText.requestFocus();
                emailEditText.setError(errorMessage);
                return false;
            } else {
                return true;
            }
        } else if (phoneRadioButton.isChecked()) {
            return true;
        } else {
            errorMessage = getString(R.string.msg_select_email_or_phone);
        }
        if (errorMessage != null) {
            return false;
        }
        return true;
    }

    private void requestPasswordResetByEmail(String email) {
        DialogUtils.showCustomProgressDialog(this, getResources().getString(R.string.msg_loading), false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
            jsonObject.put("type", 1);
            ApiClient.getClient().create(ApiService.class).forgotPassword(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                    if (responseChecker.isSuccessful(response)) {
                        boolean success = response.body().isSuccess();
                        DialogUtils.hideCustomProgressDialog();
                        if (success) {

                            DialogUtils.showMessageToast(response.body().getMessage(), ForgotPasswordActivity.this);
                            hideKeyboard();
                        } else {
                            DialogUtils.showErrorToast(response.body().getErrorCode(), ForgotPasswordActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<IsSuccessResponse> call, Throwable t) {
                    AppLogger.handleThrowable(ForgotPasswordActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            AppLogger.handleException(ForgotPasswordActivity.class.getSimpleName(), e);
        }
    }

    private void requestPasswordResetByPhone(final Country country, final String phone) {
        DialogUtils.showCustomProgressDialog(this, getResources().getString(R.string.msg_loading), false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("country_phone_code", country.getCountryPhoneCode());
            ApiClient.getClient().create(ApiService.class).verifyForgotPasswordPhone(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<VerificationResponse>() {
                @Override
                public void onResponse(Call<VerificationResponse> call, Response<VerificationResponse> response) {
                    if (responseChecker.isSuccessful(response)) {
                        boolean success = response.body().isSuccess();
                        DialogUtils.hideCustomProgressDialog();
                        if (success) {
                            Intent intent = new Intent(ForgotPasswordActivity.this, OtpVerifyActivity.class);
                            intent.putExtra("country", selectedCountry);
                            intent.putExtra("phone", phone);
                            intent.putExtra("isOpenForResult", false);
                            intent.putExtra("otpForSMS", response.body().getOtpForSMS());
                            intent.putExtra("is_verified", false);
                            intent.putExtra("isFromForgetPassword", true);
                            openNextScreen(intent);
                        } else {
                            DialogUtils.showErrorToast(response.body().getErrorCode(), ForgotPasswordActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<VerificationResponse> call, Throwable t) {
                    AppLogger.handleThrowable(OtpVerifyActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            AppLogger.handleException("SignInActivity", e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_done:
                if (validateInput()) {
                    if (emailRadioButton.isChecked()) {
                        requestPasswordResetByEmail(emailEditText.getText().toString().trim());
                    } else {
                        requestPasswordResetByPhone(selectedCountry, phoneNumber);
                    }
                }
                break;
        }
    }

    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            selectedCountry = getIntent().getExtras().getParcelable("country");
            phoneNumber = getIntent().getExtras().getString("phone");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerListeners(this);
        checkSession(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        setupToolbar();
        toolbar.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_white, null));
        if (Build.VERSION.SDK_INT >= 21) {
            toolbar.setElevation(0);
        }
        setToolbarTitle("");
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.color_black), PorterDuff.Mode.SRC_ATOP);
        readIntentExtras();
        emailOptionEnabled = SessionPrefs.isEmailLoginEnabled();
        phoneOptionEnabled = SessionPrefs.isPhoneLoginEnabled();
        phoneEditText = (MyFontEdittextView) findViewById(R.id.etContactNumber);
        phoneRadioButton = (RadioButton) findViewById(R.id.rbContactNo);
        passwordLayout = (LinearLayout) findViewById(R.id.llPassword);
        emailLayout = (LinearLayout) findViewById(R.id.llEmail);
        emailRadioButton = (RadioButton) findViewById(R.id.rbEmail);
        emailEditText = (MyFontEdittextView) findViewById(R.id.etUserEmail);

        if (emailOptionEnabled) {
            emailLayout.setVisibility(View.VISIBLE);
            emailRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    phoneRadioButton.setChecked(!b);
                }
            });
            phoneRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    emailRadioButton.setChecked(!b);
                }
            });
        } else {
            phoneRadioButton.setChecked(true);
            emailRadioButton.setChecked(false);
            emailLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.VISIBLE);
        }

        phoneEditText.setText(selectedCountry.getCountryPhoneCode() + " " + phoneNumber);
        findViewById(R.id.btn_done).setOnClickListener(this);
    }

    protected void openNextScreen(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void onNavigateBack() {
        onBackPressed();
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void setLoading(boolean isLoading) {

    }

    @Override
    public void setDialogLoading(boolean isLoading) {
        if (isLoading) {
            showDialogLoader();
        } else {
            hideDialogLoader();
        }
    }

    @Override
    public void onError() {

    }

}
