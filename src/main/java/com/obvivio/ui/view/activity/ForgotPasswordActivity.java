/*
 * Lets the user request a password reset either by email or by the phone number passed in from the
 * previous screen. The email path posts the typed address and shows the server's message, and the
 * screen stays open. The phone path asks the server to verify the number and, on success, opens
 * OtpVerifyActivity with the returned SMS code and a set of flags. onCreate reads the preferences
 * to decide whether the email choice is offered, and it keeps the two radio buttons mutually
 * exclusive. onClick validates the input first and then sends the request for the checked option.
 */
package com.obvivio.ui.view.activity;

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

import com.obvivio.R;
import com.obvivio.models.datamodels.Country;
import com.obvivio.models.responsemodels.IsSuccessResponse;
import com.obvivio.models.responsemodels.VerificationResponse;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.components.view.MyFontEdittextView;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.Utils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordActivity extends BaseActivity {
    private MyFontEdittextView emailEditText;
    private MyFontEdittextView phoneEditText;
    /**
     * Filled from the intent extras by readIntentExtras. Both are used to show the number and to
     * build the phone request; the user does not type the number.
     */
    private String phoneNumber;
    private Country selectedCountry;
    /**
     * Read from preferenceHelper in onCreate. When false, the email row is hidden and phone is
     * forced on.
     */
    private boolean emailOptionEnabled;
    private boolean phoneOptionEnabled;
    private LinearLayout passwordLayout;
    private LinearLayout emailLayout;
    private RadioButton phoneRadioButton, emailRadioButton;
    @Override
    protected boolean isValidate() {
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

    /**
     * Posts the address with type 1. On success it shows the server's message and hides the
     * keyboard, but does not leave the screen.
     */
    private void requestPasswordResetByEmail(String email) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("email", email);
            jsonObject.put("type", 1);
            ApiClient.getClient(this).create(ApiInterface.class).forgotPassword(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                    if (parseContent.isSuccessful(response)) {
                        boolean success = response.body().isSuccess();
                        // The dialog is hidden inside the isSuccessful branch, after the success
                        // flag has been read from the body.
                        Utils.hideCustomProgressDialog();
                        if (success) {

                            Utils.showMessageToast(response.body().getMessage(), ForgotPasswordActivity.this);
                            hideKeyBoard();
                        } else {
                            Utils.showErrorToast(response.body().getErrorCode(), ForgotPasswordActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<IsSuccessResponse> call, Throwable t) {
                    Utils.hideCustomProgressDialog();
                    AppLog.throwable(ForgotPasswordActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            AppLog.exception(ForgotPasswordActivity.class.getSimpleName(), e);
        }
    }

    /**
     * The phone is sent without the country code, and the country's phone code goes in its own
     * field. When called from onClick, both values come from the intent extras.
     */
    private void requestPasswordResetByPhone(final Country country, final String phone) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phone);
            jsonObject.put("country_phone_code", country.getCountryPhoneCode());
            ApiClient.getClient(this).create(ApiInterface.class).verifyForgotPasswordPhone(ApiClient.makeJSONRequestBody(jsonObject)).enqueue(new Callback<VerificationResponse>() {
                @Override
                public void onResponse(Call<VerificationResponse> call, Response<VerificationResponse> response) {
                    if (parseContent.isSuccessful(response)) {
                        boolean success = response.body().isSuccess();
                        Utils.hideCustomProgressDialog();
                        if (success) {
                            Intent intent = new Intent(ForgotPasswordActivity.this, OtpVerifyActivity.class);
                            // The selectedCountry field is passed here, which is the same object
                            // onClick passed in as country.
                            intent.putExtra("country", selectedCountry);
                            intent.putExtra("phone", phone);
                            // These key names and values are what OtpVerifyActivity receives for
                            // this flow. Renaming a key here breaks the hand-off unless the
                            // receiving side changes too.
                            intent.putExtra("isOpenForResult", false);
                            intent.putExtra("otpForSMS", response.body().getOtpForSMS());
                            intent.putExtra("is_verified", false);
                            intent.putExtra("isFromForgetPassword", true);
                            intent.putExtra("otp_method", "sms");
                            // This activity is not finished, so pressing back from the OTP screen
                            // returns here.
                            openNextScreen(intent);
                        } else {
                            Utils.showErrorToast(response.body().getErrorCode(), ForgotPasswordActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<VerificationResponse> call, Throwable t) {
                    Utils.hideCustomProgressDialog();
                    AppLog.throwable(OtpVerifyActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            AppLog.exception("SignInActivity", e);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_done:
                if (isValidate()) {
                    // isValidate has already passed, so an unchecked email button means phone
                    // mode.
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
        // The extras are written by the screen that opens this one. Without them, both fields stay
        // null.
        if (getIntent().getExtras() != null) {
            selectedCountry = getIntent().getExtras().getParcelable("country");
            phoneNumber = getIntent().getExtras().getString("phone");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_password);
        initToolBar();
        // The toolbar gets a white background, and its shadow is removed on API 21 and up, where
        // setElevation exists.
        if (toolbar != null) {
            toolbar.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.color_white, null));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                toolbar.setElevation(0);
            }
        }
        setTitleOnToolbar("");
        // The navigation icon is tinted black so it stays visible on the white toolbar.
        if (toolbar != null && toolbar.getNavigationIcon() != null) {
            toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.color_black), PorterDuff.Mode.SRC_ATOP);
        }
        readIntentExtras();
        emailOptionEnabled = preferenceHelper.getIsUserEmailVerification();
        phoneOptionEnabled = preferenceHelper.getIsUserSMSVerification();
        phoneEditText = findViewById(R.id.etContactNumber);
        phoneRadioButton = findViewById(R.id.rbContactNo);
        passwordLayout = findViewById(R.id.llPassword);
        emailLayout = findViewById(R.id.llEmail);
        emailRadioButton = findViewById(R.id.rbEmail);
        emailEditText = findViewById(R.id.etUserEmail);

        if (emailOptionEnabled) {
            emailLayout.setVisibility(View.VISIBLE);
            // Each listener sets the other button to the opposite state. Checking email (b=true)
            // unchecks phone, and phone's listener then sets email to true again. Email is already
            // true, so no further callback fires and the chain stops.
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
            // With email verification off, only the phone option remains: it is checked, the email
            // row is hidden, and llPassword is shown.
            phoneRadioButton.setChecked(true);
            emailRadioButton.setChecked(false);
            emailLayout.setVisibility(View.GONE);
            passwordLayout.setVisibility(View.VISIBLE);
        }

        // The field shows the code, a space and the number, so code "91" and number "9876543210"
        // become "91 9876543210".
        phoneEditText.setText(selectedCountry.getCountryPhoneCode() + " " + phoneNumber);
        findViewById(R.id.btn_done).setOnClickListener(this);
    }

    /**
     * Opens the given screen with a fade transition instead of the slide used elsewhere.
     */
    protected void openNextScreen(Intent intent) {
        startActivity(intent);
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Same handling as the other screens: close the dialog when the network is back, otherwise
        // show the bottom sheet.
        if (isConnected)
            closedEnableDialogInternet(false);
        else
            showNoConnectionBottomSheetDialog();
    }

    /**
     * GPS and admin-approval events are received but ignored on this screen.
     */
    @Override
    public void onGpsConnectionChanged(boolean isConnected) {

    }

    @Override
    public void onAdminApproved() {

    }

    @Override
    public void onAdminDeclined() {

    }

}
