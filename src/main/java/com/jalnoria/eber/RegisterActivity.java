/*
 * Collects name, email, phone and either a password (manual sign-up) or social profile data, and
 * registers the user. onCreate reads the verification flags and the login type from the session
 * and the intent, seeds the first country from CurrentTrip, and sets up the fields for the login
 * type. The register button is enabled only while the terms box is checked. submitRegistration
 * validates the input, then either requests an OTP and waits for OtpVerifyActivity to return
 * RESULT_OK under request code 5677, or registers at once. registerUser posts a multipart map and,
 * on success, clears the current trip and opens the main screen.
 */
package com.jalnoria.eber;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jalnoria.eber.components.ConfirmDialog;
import com.jalnoria.eber.components.CountryPickerDialog;
import com.jalnoria.eber.components.MyFontEdittextView;
import com.jalnoria.eber.components.MyFontTextView;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.models.datamodels.Country;
import com.jalnoria.eber.models.responsemodels.UserDataResponse;
import com.jalnoria.eber.models.responsemodels.VerificationResponse;
import com.jalnoria.eber.models.singleton.CurrentTrip;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.R;

import okhttp3.RequestBody;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity {

    private MyFontEdittextView firstNameInput, lastNameInput, emailInput, contactInput, passwordInput;
    private TextInputLayout passwordLayout;
    private MyFontTextView countryCodeInput, termsText;
    private CheckBox termsCheckBox;
    private FloatingActionButton registerButton;
    private CountryPickerDialog countryDialog;
    /**
     * countryName is overwritten by every setSelectedCountry call and sent as the country part.
     * countryPhoneCode and phoneNumber come from the intent for manual sign-up only.
     */
    private String countryName, socialUniqueId, countryPhoneCode, phoneNumber;
    /**
     * Minimum and maximum phone length for the chosen country. They are read by validateInputs and
     * by the input length filter, and both are reset whenever a country is chosen.
     */
    private int phoneNumberMinLength;
    private int phoneNumberLength;
    /**
     * Taken from the is_verified extra. While it is false and phoneVerificationRequired is true,
     * submitting asks for an OTP before registering.
     */
    private boolean isVerified = false;
    private Country selectedCountry;
    /**
     * Shared list from CurrentTrip; both the default choice and the picker dialog read from it.
     */
    private ArrayList<Country> countryCodes;
    private boolean phoneVerificationRequired, emailVerificationRequired;
    /**
     * Set only by the yes button of the exit confirmation; once it is true, back closes this
     * screen and opens MainActivity.
     */
    private boolean skip;
    /**
     * loginBy defaults to manual and is replaced by the login_by extra whenever extras exist.
     * socialEmail starts empty because it is also passed to the OTP screen on manual sign-up.
     */
    private String loginBy = "manual", socialEmail = "", socialFirstName, socialLastName, socialPicture;

    @Override
    public void onBackNavigation() {
        hideKeyboard();
        onBackPressed();
    }

    @Override
    public void onProgressChanged(boolean isProgress) {
        // Nothing happen here
    }

    /**
     * Stops at the first failing check, and only that field gets focus and an error; the result is
     * true exactly when no message was set. The order is first name, email, then, with the
     * password visible, an empty password and a trimmed length under 6, so "abc12" fails and
     * "abc123" passes. Otherwise it checks for an empty phone and then the phone length range, so
     * with min 9 and max 10 an 8-digit number gets the length error. Last name is never checked.
     */
    protected boolean validateInputs() {
        String errorMessage = null;
        if (TextUtils.isEmpty(firstNameInput.getText().toString().trim())) {
            errorMessage = getString(R.string.msg_enter_name);
            firstNameInput.requestFocus();
            firstNameInput.setError(errorMessage);
        } else if (!DialogUtils.isValidEmail(emailInput.getText().toString().trim())) {
            errorMessage = getString(R.string.msg_enter_valid_email);
            emailInput.requestFocus();
            emailInput.setError(errorMessage);
        } else if (passwordInput.getVisibility() == View.VISIBLE && TextUtils.isEmpty(passwordInput.getText().toString().trim())) {
            errorMessage = getString(R.string.msg_enter_password);
            passwordInput.requestFocus();
            passwordInput.setError(errorMessage);
            // CLEAR tint blanks the password visibility toggle while the error shows; the text
            // watcher sets MULTIPLY back on the next edit.
            passwordLayout.setPasswordVisibilityToggleTintMode(PorterDuff.Mode.CLEAR);
        } else if (passwordInput.getVisibility() == View.VISIBLE && passwordInput.getText().toString().trim().length() < 6) {
            errorMessage = getString(R.string.msg_enter_valid_password);
            passwordInput.requestFocus();
            passwordInput.setError(errorMessage);
            passwordLayout.setPasswordVisibilityToggleTintMode(PorterDuff.Mode.CLEAR);
        } else if (passwordInput.getVisibility() == View.VISIBLE) {
            // With a password shown, the phone number is not checked
        } else if (TextUtils.isEmpty(contactInput.getText().toString().trim())) {
            errorMessage = getString(R.string.msg_enter_number);
            contactInput.requestFocus();
            contactInput.setError(errorMessage);
        } else if (!(contactInput.getText().toString().length() <= phoneNumberLength
                && contactInput.getText().toString().length() >= phoneNumberMinLength)) {
            errorMessage = buildPhoneLengthError(phoneNumberMinLength, phoneNumberLength);
            contactInput.requestFocus();
            contactInput.setError(errorMessage);
        }

        // A null or empty message means every check passed.
        return !TextUtils.isEmpty(errorMessage) ? false : true;
    }

    @Override
    public void onRetry() {
        // Nothing happen here
    }

    @Override
    public void setConnectionState(boolean isConnected) {
        if (isConnected) {
            hideNoConnection();
        } else {
            showNoConnection();
        }
    }

    @Override
    public void onSessionExpired() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerEventBus(this);
        registerNetworkReceiver(this);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 5677 is the same request code that requestOtp passes to startActivityForResult. Only
        // RESULT_OK from that screen goes on to registration, with the login type read at start.
        if (requestCode == 5677) {
            if (resultCode == RESULT_OK) {
                registerUser(loginBy);
            }
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onBackPressed() {
        if (skip) {
            super.onBackPressed();
            // super.onBackPressed finishes this screen first, then openMainActivity starts
            // MainActivity and clears the rest of the task.
            openMainActivity();
        } else {
            showExitConfirmation();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRegister:
                submitRegistration();
                break;
            case R.id.tvCountryCode:
                showCountryPicker();
                break;
            default:
                break;
        }
    }

    private void submitRegistration() {
        if (validateInputs()) {
            // The OTP step runs only when the session demands phone verification and the intent
            // did not mark the phone as verified.
            if (phoneVerificationRequired && !isVerified) {
                AppLogger.logDebug(logTag, "get otp for entered contact.");
                // The country code text is the first argument, and the typed number is the second,
                // which requestOtp sends as phone.
                requestOtp(countryCodeInput.getText().toString(), contactInput.getText().toString());
            } else {
                registerUser(loginBy);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        initToolbar();
        toolbar.setBackgroundColor(getResources().getColor(R.color.color_white));
        setToolbarTitle("");
        toolbar.getNavigationIcon().setColorFilter(getResources().getColor(R.color.color_black), PorterDuff.Mode.SRC_ATOP);
        emailVerificationRequired = sessionPrefs.isEmailVerificationRequired();
        phoneVerificationRequired = sessionPrefs.isPhoneVerificationRequired();
        firstNameInput = findViewById(R.id.etFirstName);
        lastNameInput = findViewById(R.id.etLastName);
        emailInput = findViewById(R.id.etRegisterEmailId);
        countryCodeInput = findViewById(R.id.tvCountryCode);
        contactInput = findViewById(R.id.etContactNumber);
        passwordInput = findViewById(R.id.etRegisterPassword);
        termsText = findViewById(R.id.tvTerms);
        registerButton = findViewById(R.id.btnRegister);
        passwordLayout = findViewById(R.id.tilPassword);
        registerButton.setOnClickListener(this);
        countryCodeInput.setOnClickListener(this);
        countryCodes = CurrentTrip.getInstance().getCountryCodes();
        // Takes the first country as the default; an empty list makes get(0) throw
        // IndexOutOfBoundsException. For manual sign-up, readIntentExtras then overrides it with
        // the country extra.
        Country defaultCountry = countryCodes.get(0);
        setSelectedCountry(defaultCountry);
        // Must come after setSelectedCountry, because for manual sign-up it replaces the country,
        // the length bounds and the filter set from the default.
        readIntentExtras();
        final String terms = getResources().getString(R.string.text_trems_and_condition_main, sessionPrefs.getAppName(), sessionPrefs.getCompanyName());
        termsText.setText(DialogUtils.fromHtml(terms));
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        // Runs after readIntentExtras so the phone, code and social values it copies into the
        // fields are already loaded.
        updateFieldsForLoginType(TextUtils.equals(loginBy, "manual"));
        passwordInput.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the password restores MULTIPLY, undoing the CLEAR set in
                // validateInputs.
                passwordLayout.setPasswordVisibilityToggleTintMode(PorterDuff.Mode.MULTIPLY);
            }
        });
        termsCheckBox = findViewById(R.id.cbTerms);
        // Starts disabled, so registering needs the terms box to be ticked; the listener below
        // switches it on each change.
        disableRegisterButton();
        termsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                                     @Override
                                                     public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                                         if (b) {
                                                             enableRegisterButton();
                                                         } else {
                                                             disableRegisterButton();
                                                         }
                                                     }
                                                 }
        );

    }

    /**
     * Updates the shown code, the country name and both length bounds together and resets the
     * filter, so validateInputs and the filter use the same country.
     */
    private void setSelectedCountry(final Country selectedCountry) {
        this.selectedCountry = selectedCountry;
        countryCodeInput.setText(selectedCountry.getCountryPhoneCode());
        countryName = selectedCountry.getCountryName();
        phoneNumberLength = selectedCountry.getPhoneNumberLength();
        phoneNumberMinLength = selectedCountry.getPhoneNumberMinLength();
        setPhoneLengthFilter(phoneNumberLength);
    }

    private void setPhoneLengthFilter(final int phoneNumberLength) {
        // A new one-element array replaces any filters the field had before.
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(phoneNumberLength);
        contactInput.setFilters(FilterArray);
    }

    private void showCountryPicker() {
        countryDialog = null;
        // onCountrySelected sends the chosen entry through setSelectedCountry and then closes the
        // dialog through the countryDialog field.
        countryDialog = new CountryPickerDialog(RegisterActivity.this, countryCodes) {
            @Override
            public void onCountrySelected(int countryIndex, ArrayList<Country> countries) {
                RegisterActivity.this.setSelectedCountry(countries.get(countryIndex));
                countryDialog.dismiss();
            }
        };
        countryDialog.show();
    }

    private void updateFieldsForLoginType(boolean isManual) {
        // Manual sign-up arrives with a phone already chosen, so the code and number are locked
        // and filled from the intent, and the password is shown. Social sign-up unlocks phone
        // entry, hides the password and prefills the name and email. A hidden password also makes
        // validateInputs run the phone checks.
        if (isManual) {
            countryCodeInput.setEnabled(false);
            contactInput.setEnabled(false);
            countryCodeInput.setText(countryPhoneCode);
            contactInput.setText(phoneNumber);
            passwordInput.setVisibility(View.VISIBLE);
            passwordLayout.setVisibility(View.VISIBLE);
        } else {
            countryCodeInput.setEnabled(true);
            contactInput.setEnabled(true);
            passwordLayout.setVisibility(View.GONE);
            passwordInput.setVisibility(View.GONE);
            firstNameInput.setText(socialFirstName);
            lastNameInput.setText(socialLastName);
            emailInput.setText(socialEmail);
            emailInput.setText(socialEmail);
        }
    }

    private void showExitConfirmation() {
        new ConfirmDialog(this,
                getResources().getString(R.string.msg_are_you_sure),
                getResources().getString(R.string.msg_not_save),
                getResources().getString(R.string.text_yes),
                getResources().getString(R.string.text_no)) {
            @Override
            public void onNegativeClick() {
                dismiss();
            }

            @Override
            public void onPositiveClick() {
                // skip is set before onBackPressed is called again, so that second pass takes the
                // leave branch instead of reopening this dialog.
                dismiss();
                skip = true;
                RegisterActivity.this.onBackPressed();
            }
        }.show();
    }

    private void readIntentExtras() {
        // With no extras, loginBy stays manual but countryPhoneCode and phoneNumber stay null, so
        // the locked fields are filled from null.
        if (getIntent().getExtras() == null) {
            return;
        }
        // A missing login_by gives null, which TextUtils.equals treats as not manual, so the
        // social branch runs.
        loginBy = getIntent().getExtras().getString("login_by");
        if (TextUtils.equals(loginBy, "manual")) {
            // Manual sign-up needs the country extra, because its fields are read at once on the
            // next lines.
            selectedCountry = getIntent().getExtras().getParcelable("country");
            isVerified = getIntent().getExtras().getBoolean("is_verified");
            phoneNumber = getIntent().getExtras().getString("phone");
            countryName = selectedCountry.getCountryName();
            countryPhoneCode = selectedCountry.getCountryPhoneCode();
            phoneNumberMinLength = selectedCountry.getPhoneNumberMinLength();
            phoneNumberLength = selectedCountry.getPhoneNumberLength();
            setPhoneLengthFilter(phoneNumberLength);
        } else {
            socialEmail = getIntent().getExtras().getString("email");
            socialFirstName = getIntent().getExtras().getString("first_name");
            socialLastName = getIntent().getExtras().getString("last_name");
            socialUniqueId = getIntent().getExtras().getString("social_unique_id");
            socialPicture = getIntent().getExtras().getString("picture");
        }
    }

    private void disableRegisterButton() {
        registerButton.setEnabled(false);
        registerButton.setAlpha((float) 0.5);
    }

    private void enableRegisterButton() {
        registerButton.setEnabled(true);
        registerButton.setAlpha((float) 1.0);
    }

    /**
     * Sends the phone and code and dismisses the progress dialog before acting on the reply. A
     * successful reply whose message is "102" shows the already-registered error. Any other
     * success opens OtpVerifyActivity with the country, the trimmed phone, both OTP values and the
     * social email, and expects a result under 5677. A false isSuccess goes to handleErrorCode,
     * and a failure is only logged.
     */
    private void requestOtp(final String countryPhoneCode, final String phoneNumberWithCountryCode) {
        DialogUtils.showProgressDialog(this, getResources().getString(R.string.msg_loading), false, null);
        final JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", phoneNumberWithCountryCode);
            jsonObject.put("country_phone_code", countryPhoneCode);
            ApiClient.getClient().createService(ApiService.class).sendOtp(ApiClient.toJsonBody(jsonObject)).enqueue(new Callback<VerificationResponse>() {
                @Override
                public void onResponse(Call<VerificationResponse> call, Response<VerificationResponse> response) {
                    if (responseChecker.isValid(response)) {
                        boolean isSuccess = response.body().isSuccess();
                        DialogUtils.dismissProgressDialog();
                        if (isSuccess) {
                            if (TextUtils.equals("102", response.body().getMessage())) {
                                DialogUtils.showErrorDialog(getResources().getString(R.string.error_user_already_register), RegisterActivity.this);
                            } else {
                                final Intent intent = new Intent(RegisterActivity.this, OtpVerifyActivity.class);
                                intent.putExtra("country", selectedCountry);
                                // The trimmed phone is sent here, while registerUser later sends
                                // the untrimmed field text.
                                intent.putExtra("phone", contactInput.getText().toString().trim());
                                String otpForSMS = response.body().getOtpForSMS();
                                String otpForEMAIL = response.body().getOtpForEmail();
                                intent.putExtra("otpForEMAIL", otpForEMAIL);
                                intent.putExtra("otpForSMS", otpForSMS);
                                intent.putExtra("isOpenForResult", true);
                                intent.putExtra("email", socialEmail);
                                intent.putExtra("isFromForgetPassword", false);
                                startActivityForResult(intent, 5677);
                            }
                        } else {
                            DialogUtils.handleErrorCode(response.body().getErrorCode(), RegisterActivity.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<VerificationResponse> call, Throwable error) {
                    AppLogger.logError(RegisterActivity.class.getSimpleName(), error);
                    DialogUtils.dismissProgressDialog();
                }
            });
        } catch (JSONException e) {
            AppLogger.logWarning("SignInActivity", e);
        }
    }

    /**
     * Builds multipart text parts and posts them with null as the first argument. Manual sign-up
     * adds the typed password. Other types send an empty password and replace the earlier empty
     * social_unique_id with the stored id, because a later put on the same key overwrites it. On
     * success, as judged by responseChecker.handleResponse, the current trip singleton is cleared
     * and the main screen opens. Otherwise the dialog is dismissed and the user stays here.
     */
    private void registerUser(final String loginType) {
        DialogUtils.showProgressDialog(this, getResources().getString(R.string.msg_waiting_for_registering), false, null);
        final HashMap<String, RequestBody> map = new HashMap<>();
        try {
            map.put("email", ApiClient.toTextBody(emailInput.getText().toString()));
            map.put("first_name", ApiClient.toTextBody(firstNameInput.getText().toString()));
            map.put("last_name", ApiClient.toTextBody(lastNameInput.getText().toString()));
            map.put("social_unique_id", ApiClient.toTextBody(""));
            map.put("device_type", ApiClient.toTextBody("android"));
            map.put("device_token", ApiClient.toTextBody(sessionPrefs.getDeviceToken()));

            if (loginType.equalsIgnoreCase("manual")) {
                map.put("password", ApiClient.toTextBody(passwordInput.getText().toString()));
            } else {
                map.put("password", ApiClient.toTextBody(""));
                map.put("social_unique_id", ApiClient.toTextBody(socialUniqueId));
            }

            map.put("phone", ApiClient.toTextBody(contactInput.getText().toString()));
            map.put("country_phone_code", ApiClient.toTextBody(countryCodeInput.getText().toString()));
            map.put("device_timezone", ApiClient.toTextBody(DialogUtils.getTimeZoneId()));
            map.put("country", ApiClient.toTextBody(countryName));
            map.put("login_by", ApiClient.toTextBody(loginType));
            map.put("app_version", ApiClient.toTextBody(getAppVersion()));

            ApiClient.getClient().createService(ApiService.class).registerUser(null, map).enqueue(new Callback<UserDataResponse>() {
                @Override
                public void onResponse(Call<UserDataResponse> call, Response<UserDataResponse> response) {
                    if (responseChecker.isValid(response)) {
                        boolean isSuccess = responseChecker.handleResponse(response.body(), true, true);
                        DialogUtils.dismissProgressDialog();
                        if(isSuccess){
                            CurrentTrip.getInstance().clear();
                            navigateToMain();
                        }
                    }
                }

                @Override
                public void onFailure(Call<UserDataResponse> call, Throwable error) {
                    AppLogger.logError(RegisterActivity.class.getSimpleName(), error);
                    DialogUtils.dismissProgressDialog();
                }
            });
        } catch (Exception e) {
            AppLogger.logWarning(RegisterActivity.class.getSimpleName(), e);
            DialogUtils.dismissProgressDialog();
        }
    }

    private void openMainActivity() {
        final Intent intent = new Intent(RegisterActivity.this, MainActivity.class);
        // CLEAR_TOP and NEW_TASK together with finishAffinity leave MainActivity as the only
        // screen remaining from this flow.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finishAffinity();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

}
