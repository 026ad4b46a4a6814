/*
 * Runs the sign-up screen. It collects names, email, password, phone, DNI and optional "how did
 * you know us" reasons, and the register button stays disabled until checkForm accepts the fields.
 * A tap runs isValidate, then makes sure location permission, GPS and a stored coordinate exist,
 * and then either opens the OTP screen or posts the sign-up directly. The DNI is checked remotely
 * 1.5 seconds after the last edit, and the result lands in existDNI for isValidate to read. Intent
 * extras choose manual or social mode, and location flags let a registration wait for a fix.
 */
package com.obvivio.ui.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.obvivio.R;
import com.obvivio.models.datamodels.Country;
import com.obvivio.models.responsemodels.UserDataResponseV2;
import com.obvivio.models.responsemodels.VerificationDNIResponse;
import com.obvivio.models.responsemodels.VerificationResponse;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.components.dialog.BigLabelDialog;
import com.obvivio.ui.view.components.dialog.CountryDialog;
import com.obvivio.ui.view.components.dialog.GpsSettingsDialog;
import com.obvivio.ui.view.components.view.HowDidYouKnowUsInput;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.utils.DranebexUtils;
import com.obvivio.utils.LocationHelper;
import com.obvivio.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterActivity extends BaseActivity implements LocationHelper.OnLocationReceived, TextWatcher {

    /**
     * Passed to startActivityForResult when the OTP screen opens; onActivityResult matches it to
     * run register once verification returns RESULT_OK.
     */
    private static final int REQUEST_CODE_OTP = 5677;
    private TextView tvCountryCode;
    private EditText etFirstName, etLastName, etRegisterEmailId, etContactNumber, etRegisterPassword,
            etRegisterDni;
    private FloatingActionButton btnRegister;
    /**
     * method stays "none" unless manual-mode extras supply "otp_method", and it is forwarded both
     * to the verification call and to the OTP screen; code comes only from extras and is sent as
     * "code" in the sign-up body.
     */
    private String contactNumber, countryName, code, method = "none", countryCode, socialEmail = "", socialFirstName, socialLastName, socialId, socialPhotoUrl;
    /**
     * isBackPressedOnce turns true only after the leave dialog is confirmed; isVerified comes from
     * extras and lets makeRegister skip the OTP step; isSMSVerify is read from preferences once in
     * onCreate.
     */
    private boolean isBackPressedOnce, isVerified = false, isSMSVerify;
    /**
     * Replaced by the "login_by" extra when extras exist; any value other than "manual" is treated
     * as social sign-up.
     */
    private String loginType = "manual";
    /**
     * Inclusive bounds on the phone digit count checked by isValidate; phoneNumberLength also caps
     * typing through setContactNoLength.
     */
    private int phoneNumberMinLength, phoneNumberLength;

    private Country country;
    private LocationHelper locationHelper;
    /**
     * finLocationToRegister means a coordinate is already stored; lookingLocationToRegister means
     * a register tap is waiting for one, so saveLocationToRegister must resume it.
     */
    private boolean finLocationToRegister = false, lookingLocationToRegister = false;
    private ArrayList<Country> codeArrayList;
    private TextInputLayout tilPassword;
    private TextInputLayout tilRegisterEmailId;
    /**
     * The handler and its pending runnable form a debounce: scheduleSendRequest removes the last
     * posted DNI check before posting a new one.
     */
    private Handler handler = null;
    private Runnable callbackValidateDNI = null;
    private TextInputLayout tilRegisterDni;
    /**
     * Set true only by a failed remote DNI check and reset on every DNI edit; isValidate refuses
     * registration while it is true, using messageErrorDNIExist as the field error.
     */
    private boolean existDNI = false;
    private String messageErrorDNIExist = null;
    private HowDidYouKnowUsInput howDidYouKnowUsInput = null;
    /**
     * Comma-joined or otherwise encoded choice from HowDidYouKnowUsInput; empty means nothing
     * picked, which checkForm treats as missing when a reason list is offered.
     */
    private String registerReasons = "";
    private String registerReasonOther = "";
    private boolean isAnotherReasonSelected = false;
    private CountryDialog countryDialog;
    private TextInputLayout tilFirstName, tilLastName;
    /**
     * Mirrors the terms checkbox; checkForm keeps the button disabled while it is false.
     */
    private boolean agreeTerms = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        // Decides later in makeRegister whether a phone must pass OTP verification before sign-up.
        isSMSVerify = preferenceHelper.getIsUserSMSVerification();

        Typeface typePro = Typeface.createFromAsset(getAssets(), "fonts/5_Montserrat-Medium.ttf");
        RelativeLayout rlSupport = findViewById(R.id.rlSupport);
        ImageView ivBack = findViewById(R.id.ivBack);
        howDidYouKnowUsInput = findViewById(R.id.howDidYouKnowUsInput);

        etFirstName = findViewById(R.id.etFirstName);
        etLastName = findViewById(R.id.etLastName);
        etRegisterEmailId = findViewById(R.id.etRegisterEmailId);
        etRegisterDni = findViewById(R.id.etRegisterDni);

        tvCountryCode = findViewById(R.id.tvCountryCode);
        etContactNumber = findViewById(R.id.etContactNumber);
        etRegisterPassword = findViewById(R.id.etRegisterPassword);
        TextView tvTerms = findViewById(R.id.tvTerms);
        btnRegister = findViewById(R.id.btnRegister);
        tilPassword = findViewById(R.id.tilPassword);
        tilRegisterDni = findViewById(R.id.tilRegisterDni);
        tilRegisterEmailId = findViewById(R.id.tilRegisterEmailId);
        tilFirstName = findViewById(R.id.tilFirstName);
        tilLastName = findViewById(R.id.tilLastName);

        // Every edit in these six fields reaches onTextChanged, which re-runs checkForm so the
        // button state follows the inputs.
        etFirstName.addTextChangedListener(this);
        etLastName.addTextChangedListener(this);
        etRegisterEmailId.addTextChangedListener(this);
        etRegisterDni.addTextChangedListener(this);
        etContactNumber.addTextChangedListener(this);
        etRegisterPassword.addTextChangedListener(this);

        tilRegisterDni.setTypeface(typePro);
        tilRegisterEmailId.setTypeface(typePro);
        tilPassword.setTypeface(typePro);
        tilFirstName.setTypeface(typePro);
        tilLastName.setTypeface(typePro);

        btnRegister.setOnClickListener(this);
        tvCountryCode.setOnClickListener(this);


        howDidYouKnowUsInput.setManager(getSupportFragmentManager());
        howDidYouKnowUsInput.setRegisterReason(preferenceHelper.getRegisterReasonList());
        // Both reason callbacks store the selection and re-run checkForm, since choosing "another
        // reason" makes the free-text answer required.
        howDidYouKnowUsInput.setOnReasonSelected((reasons, isAnotherReasonSelected) -> {
            registerReasons = reasons;
            this.isAnotherReasonSelected = isAnotherReasonSelected;
            checkForm();
            return null;
        });
        howDidYouKnowUsInput.setOnAnotherReasonChange(registerReasonOther -> {
            this.registerReasonOther = registerReasonOther;
            checkForm();
        });
        // The country list is cached in the CurrentTrip singleton; when it is missing or empty,
        // the raw list from parseContent is loaded once and stored there for later screens.
        codeArrayList = CurrentTrip.Companion.getInstance().getCountryCodes();
        if (codeArrayList == null || codeArrayList.isEmpty()) {
            codeArrayList = parseContent.getRawCountryCodeList();
            CurrentTrip.Companion.getInstance().setCountryCodes(codeArrayList);
        }

        locationHelper = new LocationHelper(this);
        locationHelper.setLocationReceivedLister(this);


        // A saved coordinate is enough to register, so GPS is only checked here when none is
        // stored; otherwise the permission or settings flow starts at once.
        if (!preferenceHelper.getLatitude().isEmpty() && !preferenceHelper.getLongitude().isEmpty()) {
            finLocationToRegister = true;
        } else {
            checkGPSValidation();
        }

        // Picks the first country as the default; in manual mode loadExtraData runs next and
        // overrides the country fields with the one passed in the intent.
        if (codeArrayList != null && codeArrayList.size() > 0) {
            setCountry(codeArrayList.get(0));
        }

        loadExtraData();

        tvTerms.setText(Utils.fromHtml(getResources().getString(R.string.text_terms_and_condition_main,
                preferenceHelper.getTermsAndConditions(), preferenceHelper.getPolicy())));
        tvTerms.setMovementMethod(LinkMovementMethod.getInstance());
        // Runs after loadExtraData so loginType is final: manual mode locks the phone fields to
        // the number already verified, and social mode pre-fills names and email from the
        // provider.
        setUpUIForManualRegister(TextUtils.equals(loginType, "manual"));
        etRegisterPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // isValidate switches the toggle tint to CLEAR, blanking the eye icon while a
                // password error shows; any later edit restores MULTIPLY so the icon comes back.
                tilPassword.setPasswordVisibilityToggleTintMode(PorterDuff.Mode.MULTIPLY);
            }
        });
        etRegisterDni.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A new DNI invalidates the previous "already exists" verdict right away, so it no
                // longer blocks registration while the fresh check is pending.
                existDNI = false;
                scheduleSendRequest(etRegisterDni.getText().toString());
            }
        });

        // Accepts an insertion only if all of it is letters, accented Latin letters or spaces; an
        // empty source (a deletion) passes. Otherwise a single character is rejected, and a longer
        // insertion loses only its last character, e.g. pasting "Ana3" leaves "Ana".
        etFirstName.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.equals("")) { // for backspace
                return source;
            }
            if (source.toString().matches("[a-zA-ZÀ-ÿ ]+")) {
                return source;
            }
            return source.length() > 1 ? source.subSequence(0 , source.length() - 1) : "";
        }});
        etLastName.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.equals("")) { // for backspace
                return source;
            }
            if (source.toString().matches("[a-zA-ZÀ-ÿ ]+")) {
                return source;
            }
            return source.length() > 1 ? source.subSequence(0 , source.length() - 1) : "";
        }});
        // Same rule as the name filters but digits only: typing "7" passes, typing "a" is dropped,
        // and pasting "1234x" keeps "1234".
        etRegisterDni.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) -> {
            if (source.equals("")) { // for backspace
                return source;
            }
            if (source.toString().matches("[0-9]+")) {
                return source;
            }
            return source.length() > 1 ? source.subSequence(0 , source.length() - 1) : "";
        }});

        CheckBox cbTerms = findViewById(R.id.cbTerms);
        // Starts disabled because nothing is filled and terms are not accepted; only checkForm
        // enables it.
        disableRegisterButton();
        cbTerms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            this.agreeTerms = isChecked;
            checkForm();
        });

        ivBack.setOnClickListener(v -> onBackPressed());

        rlSupport.setOnClickListener(v -> {
          DranebexUtils.Companion.init(getApplication(), true, preferenceHelper);
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Re-checks permission and GPS when the user comes back, for example from system settings,
        // so a location can be fetched.
        checkGPSValidation();
    }

    /**
     * Alpha 1 versus 0.5 in disableRegisterButton is the only visual cue of the enabled state.
     */
    private void enableRegisterButton() {
        btnRegister.setEnabled(true);
        btnRegister.setAlpha(1f);
    }

    private void disableRegisterButton() {
        btnRegister.setEnabled(false);
        btnRegister.setAlpha(.5f);
    }

    /**
     * In manual mode the country code and phone come from the earlier verification step, so both
     * are shown but not editable; social mode leaves them editable and fills names and email from
     * the provider extras.
     */
    private void setUpUIForManualRegister(boolean isManual) {
        if (isManual) {
            tvCountryCode.setEnabled(false);
            etContactNumber.setEnabled(false);
            tvCountryCode.setText(countryCode);
            etContactNumber.setText(contactNumber);
            etRegisterPassword.setVisibility(View.VISIBLE);
            tilPassword.setVisibility(View.VISIBLE);
        } else {
            tvCountryCode.setEnabled(true);
            etContactNumber.setEnabled(true);
            etFirstName.setText(socialFirstName);
            etLastName.setText(socialLastName);
            etRegisterEmailId.setText(socialEmail);
            etRegisterEmailId.setText(socialEmail);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only asks for confirmation; the dialog's positive button sets
        // isBackPressedOnce and calls back here, and that second call goes to super.
        if (isBackPressedOnce) {
            super.onBackPressed();
        } else {
            openDetailNotSaveDialog();
        }
    }

    /**
     * The final false argument and the empty switchButton belong to the BigLabelDialog contract;
     * only Yes and No act here.
     */
    private void openDetailNotSaveDialog() {
        new BigLabelDialog(this,
                getString(R.string.msg_are_you_sure),
                getString(R.string.msg_not_save),
                getString(R.string.text_yes), getString(R.string.text_no),
                false) {
            @Override
            public void positiveButton() {
                dismiss();
                isBackPressedOnce = true;
                RegisterActivity.this.onBackPressed();
            }

            @Override
            public void negativeButton() {
                dismiss();
            }

            @Override
            public void switchButton() {
            }
        }.show();
    }

    /**
     * Starts LoginSelectActivity in a cleared task, marks the result cancelled and finishes every
     * activity of this affinity, with a left-to-right slide.
     */
    private void backToMainActivity() {
        Intent intent = new Intent(this, LoginSelectActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        setResult(RESULT_CANCELED);
        finishAffinity();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    /**
     * Keeps the selected Country and its derived fields together; changing the country also resets
     * the digit cap on the phone field to that country's maximum.
     */
    private void setCountry(Country country) {
        this.country = country;
        tvCountryCode.setText(country.getCountryPhoneCode());
        countryName = country.getCountryName();
        countryCode = country.getCountryPhoneCode();
        phoneNumberLength = country.getPhoneNumberLength();
        phoneNumberMinLength = country.getPhoneNumberMinLength();

        setContactNoLength(phoneNumberLength);
    }

    /**
     * <p>
     * Here we check the validation for the input given by the user.
     * </p>
     *
     * @return : true if all field are validated.
     */
    @Override
    protected boolean isValidate() {
        // The checks run in order and only the first failure sets an error and takes focus. After
        // that, every field that now passes has its error cleared, so fixing one field removes its
        // message even while another still fails. The result is true only when no check failed.
        String errorMessage;
        if (TextUtils.isEmpty(etFirstName.getText().toString().trim())) {
            errorMessage = getString(R.string.msg_enter_name);
            etFirstName.requestFocus();
            tilFirstName.setError(errorMessage);
        } else if (!Utils.eMailValidation(etRegisterEmailId.getText().toString().trim())) {
            errorMessage = getString(R.string.msg_enter_valid_email);
            etRegisterEmailId.requestFocus();
            tilRegisterEmailId.setError(errorMessage);
        } else if (TextUtils.isEmpty(etRegisterPassword.getText().toString().trim())) {
            errorMessage = getString(R.string.msg_enter_password);
            etRegisterPassword.requestFocus();
            tilPassword.setPasswordVisibilityToggleTintMode(PorterDuff.Mode.CLEAR);
            tilPassword.setError(errorMessage);
        } else if (etRegisterPassword.getText().toString().trim().length() < 6) {
            errorMessage = getString(R.string.msg_enter_valid_password);
            etRegisterPassword.requestFocus();
            tilPassword.setPasswordVisibilityToggleTintMode(PorterDuff.Mode.CLEAR);
            tilPassword.setError(errorMessage);
        } else if (TextUtils.isEmpty(etContactNumber.getText().toString().trim())) {
            errorMessage = getString(R.string.msg_enter_number);
            etContactNumber.requestFocus();
            etContactNumber.setError(errorMessage);
        } else if (etContactNumber.getText().toString().length() > phoneNumberLength || etContactNumber.getText().toString().length() < phoneNumberMinLength) {
            errorMessage = validPhoneNumberMessage(phoneNumberMinLength, phoneNumberLength);
            etContactNumber.requestFocus();
            etContactNumber.setError(errorMessage);
        } else if (tvCountryCode.getText().toString().contains("58") && etContactNumber.getText().toString().trim().charAt(0) == '0') {
            errorMessage = getString(R.string.msg_number_valid_format);
            etContactNumber.requestFocus();
            etContactNumber.setError(errorMessage);
        } else if (!Utils.isValidDni(etRegisterDni.getText().toString())) {
            errorMessage = getString(R.string.msg_enter_dni);
            etRegisterDni.requestFocus();
            tilRegisterDni.setError(errorMessage);
        } else if (existDNI) {
            errorMessage = messageErrorDNIExist;
            etRegisterDni.requestFocus();
            tilRegisterDni.setError(errorMessage);
        } else {
            errorMessage = null;
        }

        // These clean-up checks run regardless of which check failed above, so stale errors
        // disappear once their field is corrected.
        if (Utils.eMailValidation(etRegisterEmailId.getText().toString().trim())) {
            tilRegisterEmailId.setError(null);
        }
        if (!TextUtils.isEmpty(etRegisterPassword.getText().toString().trim()) &&
                etRegisterPassword.getText().toString().trim().length() >= 6) {
            tilPassword.setError(null);
        }
        if (Utils.isValidDni(etRegisterDni.getText().toString()) && !existDNI) {
            tilRegisterDni.setError(null);
        }
        if (!TextUtils.isEmpty(etFirstName.getText().toString().trim())) {
            tilFirstName.setError(null);
        }
        if (!TextUtils.isEmpty(etLastName.getText().toString().trim())) {
            tilLastName.setError(null);
        }
        return TextUtils.isEmpty(errorMessage);
    }

    @Override
    public void goWithBackArrow() {
        hideKeyBoard();
        onBackPressed();
    }

    /**
     * Without extras nothing changes: loginType stays "manual" and the default country from
     * onCreate remains. In manual mode the "country" parcelable is read and dereferenced at once,
     * so that extra must be present.
     */
    private void loadExtraData() {
        if (getIntent().getExtras() != null) {
            loginType = getIntent().getExtras().getString("login_by");
            if (TextUtils.equals(loginType, "manual")) {
                this.country = getIntent().getExtras().getParcelable("country");
                this.isVerified = getIntent().getExtras().getBoolean("is_verified");
                this.contactNumber = getIntent().getExtras().getString("phone");
                this.method = getIntent().getExtras().getString("otp_method");
                this.code = getIntent().getExtras().getString("code");
                countryName = country.getCountryName();
                countryCode = country.getCountryPhoneCode();
                phoneNumberMinLength = country.getPhoneNumberMinLength();
                phoneNumberLength = country.getPhoneNumberLength();
                setContactNoLength(phoneNumberLength);
            } else {
                socialEmail = getIntent().getExtras().getString("email");
                socialFirstName = getIntent().getExtras().getString("first_name");
                socialLastName = getIntent().getExtras().getString("last_name");
                socialId = getIntent().getExtras().getString("social_unique_id");
                socialPhotoUrl = getIntent().getExtras().getString("picture");
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnRegister:
                // Each value falls back to an empty string, so the analytics event gets trimmed
                // text and never null; it is logged before validation, so failed attempts are
                // counted too.
                String firstName = !TextUtils.isEmpty(etFirstName.getText().toString().trim()) ?
                        etFirstName.getText().toString().trim() : "";
                String lastName = !TextUtils.isEmpty(etLastName.getText().toString().trim()) ?
                        etLastName.getText().toString().trim() : "";
                String email = !TextUtils.isEmpty(etRegisterEmailId.getText().toString().trim()) ?
                        etRegisterEmailId.getText().toString().trim() : "";
                String countryCode = !TextUtils.isEmpty(tvCountryCode.getText().toString().trim()) ? tvCountryCode.getText().toString().trim() : "";
                String phoneNumber = !TextUtils.isEmpty(etContactNumber.getText().toString().trim()) ? etContactNumber.getText().toString().trim() : "";
                callEventCleverTap("Tried_Sign_Up", firstName, lastName, countryCode, countryName, phoneNumber, email);
                checkValidationForRegister();
                break;

            case R.id.tvCountryCode:
                openCountryCodeDialog();
                break;
        }
    }

    /**
     * Returns true as soon as permission and GPS are available, and starts a location fetch at the
     * same time; it does not wait for a fix. Permission is requested only when both coarse and
     * fine are denied, with request code 2, which onRequestPermissionsResult matches.
     */
    private boolean checkGPSValidation() {
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 2);
            return false;
        } else if (!Utils.isGpsEnable(this)) {
            locationHelper.checkLocationSetting(this);
            return false;
        } else {
            getLastLocation();
        }
        return true;
    }

    /**
     * A stored coordinate lets registration start at once. Otherwise the tap is remembered in
     * lookingLocationToRegister behind a blocking progress dialog, and saveLocationToRegister
     * calls makeRegister when a fix arrives.
     */
    private void checkValidationForRegister() {
        if (isValidate() && checkGPSValidation()) {
            if (finLocationToRegister) {
                makeRegister();
            } else {
                lookingLocationToRegister = true;
                Utils.showCustomProgressDialog(this, false);
                getLastLocation();
            }
        }
    }

    /**
     * OTP is needed only when SMS verification is enabled and the phone was not verified earlier;
     * a verified manual number or disabled SMS verification goes straight to register.
     */
    private void makeRegister() {
        if (isSMSVerify) {
            if (isVerified) {
                register(loginType);
            } else {
                verifyUserToServer(tvCountryCode.getText().toString(), etContactNumber.getText().toString());
            }
        } else {
            register(loginType);
        }
    }

    /**
     * <p>
     * After successfully validating user input, check whether the phone number is already registered;
     * if not, open the OTP verification screen.
     * </P>
     */
    private void verifyUserToServer(final String countryCode, String contactNumber) {
        // Every branch of the callback below that has a body hides this dialog before giving
        // feedback or moving on.
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("phone", contactNumber);
            jsonObject.put("country_phone_code", countryCode);
            jsonObject.put("device_id", preferenceHelper.getDeviceId());
            jsonObject.put("otp_method", method);

            Call<VerificationResponse> verificationResponseCall = ApiClient.getClient(this).create(ApiInterface.class).checkUserRegistered(ApiClient.makeJSONRequestBody(jsonObject));

            verificationResponseCall.enqueue(new Callback<VerificationResponse>() {
                @Override
                public void onResponse(Call<VerificationResponse> call, Response<VerificationResponse> response) {
                    if (parseContent.isSuccessful(response)) {
                        if (response.body() != null) {
                            if (!response.body().isSuccess()) {
                                Utils.hideCustomProgressDialog();
                                Utils.showErrorToast(response.body().getErrorCode(), RegisterActivity.this);
                            } else if (TextUtils.equals("102", response.body().getMessage())) {
                                Utils.hideCustomProgressDialog();
                                Utils.showToast(getString(R.string.error_user_already_register), RegisterActivity.this);
                            } else {
                                Utils.hideCustomProgressDialog();
                                // The OTP screen gets the country, trimmed phone, both OTP values
                                // and the method; its RESULT_OK triggers register through
                                // onActivityResult.
                                Intent otpVerifyIntent = new Intent(RegisterActivity.this, OtpVerifyActivity.class);
                                otpVerifyIntent.putExtra("country", country);
                                otpVerifyIntent.putExtra("phone", etContactNumber.getText().toString().trim());
                                String otp = response.body().getOtpForSMS();
                                otpVerifyIntent.putExtra("otpForEMAIL", response.body().getOtpForEmail());
                                otpVerifyIntent.putExtra("otpForSMS", otp);
                                otpVerifyIntent.putExtra("otp_method", method);
                                otpVerifyIntent.putExtra("isOpenForResult", true);
                                otpVerifyIntent.putExtra("email", socialEmail);
                                otpVerifyIntent.putExtra("isFromForgetPassword", false);
                                startActivityForResult(otpVerifyIntent, REQUEST_CODE_OTP);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<VerificationResponse> call, Throwable t) {
                    AppLog.throwable(RegisterActivity.class.getSimpleName(), t);
                    Utils.hideCustomProgressDialog();
                    Utils.showMessageToast(t.getMessage(), RegisterActivity.this);
                }
            });

        } catch (JSONException e) {
            AppLog.exception("SignInActivity", e);
        }
    }

    /**
     * Builds the sign-up body from the current fields, adding the password only for manual sign-up
     * and the social id only for social sign-up. registerReasonOther is sent only when not empty,
     * and an unset stored coordinate is sent as 0.0. Success saves the user and moves on; a failed
     * answer is parsed for a field-specific message.
     */
    private void register(String loginType) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        JSONObject locationObject = new JSONObject();

        try {

            jsonObject.put("first_name", etFirstName.getText().toString());
            jsonObject.put("last_name", etLastName.getText().toString());
            jsonObject.put("email", etRegisterEmailId.getText().toString().trim());
            jsonObject.put("country", countryName);
            jsonObject.put("city", preferenceHelper.getUserCity());
            jsonObject.put("app_version", getAppVersion());
            jsonObject.put("device_type", "android");

            jsonObject.put("dni", etRegisterDni.getText().toString());
            jsonObject.put("device_token", preferenceHelper.getDeviceToken());
            jsonObject.put("phone", etContactNumber.getText().toString());
            jsonObject.put("login_by", loginType);
            jsonObject.put("country_phone_code", tvCountryCode.getText().toString());
            jsonObject.put("device_timezone", Utils.getTimeZoneName());
            jsonObject.put("device_id", preferenceHelper.getDeviceId());
            jsonObject.put("password", loginType.equalsIgnoreCase("manual") ? etRegisterPassword.getText().toString() : "");

            jsonObject.put("social_unique_id", !loginType.equalsIgnoreCase("manual") ? socialId : "");

            jsonObject.put("code", code);

            jsonObject.put("registerReason", registerReasons);

            if (!registerReasonOther.isEmpty()) {
                jsonObject.put("registerReasonOther", registerReasonOther);
            }

            locationObject.put("latitude",
                    Double.parseDouble(preferenceHelper.getLatitude().isEmpty() ? "0" : preferenceHelper.getLatitude()));
            locationObject.put("longitude",
                    Double.parseDouble(preferenceHelper.getLongitude().isEmpty() ? "0" : preferenceHelper.getLongitude()));
            jsonObject.put("user_location", locationObject);

            Call<UserDataResponseV2> userDataResponseCall = ApiClient.getClient(this).create(ApiInterface.class).signUp(ApiClient.makeJSONRequestBody(jsonObject));
            userDataResponseCall.enqueue(new Callback<UserDataResponseV2>() {
                @Override
                public void onResponse(Call<UserDataResponseV2> call, Response<UserDataResponseV2> response) {
                    Utils.hideCustomProgressDialog();
                    // saveUserDataV2 must return true for the user to count as registered; after
                    // that the analytics profile is created and the shared CurrentTrip state is
                    // cleared before the next screen opens.
                    if (response.body() != null && parseContent.saveUserDataV2(response.body(), true, true)) {
                        CleverTapUtils.createProfile(getApplication(), RegisterActivity.this, CurrentTrip.Companion.getInstance(),
                                response.body().getUserData(), 0, preferenceHelper);
                        callEventCleverTap("Finished_Sign_Up", null, null, null, null, null, null);
                        CurrentTrip.Companion.getInstance().clear();
                        moveWithUserSpecificPreference(false);
                    } else {
                        try {
                            // A refusal in a successful answer's body was shown by saveUserDataV2.
                            if (response.errorBody() == null) {
                                return;
                            }
                            // The error body is read as
                            // {"error":{"message":{"en":...,"es":...}},"error_code":...}. The
                            // English text is chosen only when the app language string is
                            // "English", otherwise the Spanish one, with a fallback to a plain
                            // error.message string.
                            String error = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(error);
                            JSONObject errorObject = jObjError.optJSONObject("error");
                            JSONObject messageJsonObjectError = errorObject.optJSONObject("message");
                            String message = "";
                            final String error_code = jObjError.optString("error_code");
                            if (messageJsonObjectError != null) {
                                message = messageJsonObjectError
                                        .optString(getString(R.string.language_app).equals("English") ? "en" : "es");
                            }
                            if (message.isEmpty()) {
                                message = errorObject.optString("message");
                            }
                            // An absent code becomes 0 and goes to the toast. For example,
                            // error_code "401" puts the message under the email field and "459"
                            // puts it under the last name; any other code only shows a toast.
                            switch (Integer.parseInt(error_code.isEmpty() ? "0" : error_code)) {
                                case 401:
                                    etRegisterEmailId.requestFocus();
                                    tilRegisterEmailId.setError(message);
                                    break;
                                case 459:
                                    etLastName.requestFocus();
                                    tilLastName.setError(message);
                                    break;
                                default:
                                    Utils.showToast(message, RegisterActivity.this);
                            }
                        } catch (JSONException | IOException e) {
                            e.printStackTrace();
                            Utils.showHttpErrorToast(response.code(), RegisterActivity.this);
                            Utils.showToast(e.getMessage(), RegisterActivity.this);
                        }
                    }
                }


                @Override
                public void onFailure(Call<UserDataResponseV2> call, Throwable t) {
                    AppLog.throwable(RegisterActivity.class.getSimpleName(), t);
                    Utils.showMessageToast(t.getMessage(), RegisterActivity.this);
                    Utils.hideCustomProgressDialog();
                }
            });

        } catch (Exception e) {
            AppLog.exception(RegisterActivity.class.getSimpleName(), e);
            Utils.showMessageToast(e.getMessage(), RegisterActivity.this);
            Utils.hideCustomProgressDialog();
        }
    }

    /**
     * Debounces DNI checks: each edit cancels the pending runnable and posts a new one 1500 ms
     * later. Typing "1234" quickly sends a single request for "1234" about 1.5 seconds after the
     * last key.
     */
    private void scheduleSendRequest(String dni) {
        if (handler != null && callbackValidateDNI != null) {
            handler.removeCallbacks(callbackValidateDNI);
        }
        callbackValidateDNI =
                () -> verifyUserDNI(dni);
        handler = new Handler();
        handler.postDelayed(callbackValidateDNI, 1500);
    }

    /**
     * Sends the DNI to a separate base URL. A success clears the error. An error body carrying
     * response.message marks the DNI as existing and shows that message; an answer with neither
     * leaves existDNI as the edit reset it.
     */
    private void verifyUserDNI(String dni) {
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("dni", dni);
            Call<VerificationDNIResponse> verificationResponseCall = new ApiClient()
                    .changeApiBaseUrl("https://api.ridehail.example/", this).create(ApiInterface.class)
                    .checkUserDNI(ApiClient.makeJSONRequestBody(jsonObject));

            verificationResponseCall.enqueue(new Callback<VerificationDNIResponse>() {
                @Override
                public void onResponse(Call<VerificationDNIResponse> call, Response<VerificationDNIResponse> response) {
                    if (response.body() != null && response.body().getResponse() != null && response.body().getResponse().isSuccess()) {
                        existDNI = false;
                        tilRegisterDni.setError(null);
                    } else {
                        try {
                            if (response.errorBody() == null) {
                                return;
                            }
                            String error = response.errorBody().string();
                            JSONObject jObjError = new JSONObject(error);
                            JSONObject errorObject = jObjError.optJSONObject("response");
                            messageErrorDNIExist = errorObject
                                    .optString("message");
                            existDNI = true;
                            etRegisterDni.requestFocus();
                            tilRegisterDni.setError(messageErrorDNIExist);
                        } catch (JSONException | IOException e) {
                            AppLog.exception("SignInActivity", e);
                            Utils.showToast(e.getMessage(), RegisterActivity.this);
                        }

                    }

                }

                @Override
                public void onFailure(Call<VerificationDNIResponse> call, Throwable t) {
                    AppLog.throwable(RegisterActivity.class.getSimpleName(), t);
                    Utils.showToast(t.getMessage(), RegisterActivity.this);
                }
            });

        } catch (JSONException e) {
            AppLog.exception("SignInActivity", e);
            Utils.showToast(e.getMessage(), this);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        pushNotifications();
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    /**
     * <p>
     * Handling the request and result of connected for other activities.
     * request code of request due to which this result come.
     * Intent data that contain result
     * </P>
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // OTP success falls through to the empty default, so register is the only action for that
        // code.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case LocationHelper.REQUEST_CHECK_SETTINGS:
                if (resultCode == RESULT_OK) getLastLocation();
                break;
            case REQUEST_CODE_OTP:
                if (resultCode == RESULT_OK) register(loginType);
            default:
                break;
        }
    }

    /**
     * A new dialog is built on every tap; onSelect gets an index into the dialog's filtered list,
     * so the country is taken from filterList and not from codeArrayList.
     */
    private void openCountryCodeDialog() {
        countryDialog = null;
        countryDialog = new CountryDialog(this, codeArrayList) {
            @Override
            public void onSelect(int position, ArrayList<Country> filterList) {
                setCountry(filterList.get(position));
                countryDialog.dismiss();
            }
        };
        countryDialog.show();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            closedEnableDialogInternet(false);
        } else {
            showNoConnectionBottomSheetDialog();
        }
    }

    /**
     * Replaces every filter on the phone field with a single length cap: with a maximum of 10, a
     * pasted 12-digit number keeps its first 10 digits.
     */
    private void setContactNoLength(int max) {
        InputFilter[] FilterArray = new InputFilter[1];
        FilterArray[0] = new InputFilter.LengthFilter(max);
        etContactNumber.setFilters(FilterArray);
    }


    /*************************************
     *          Get Permission and check location usability
     ***********************************/

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Fine location is first in the requested array, so grantResults[0] reflects it. When it
        // is granted, GPS settings are checked or a location is fetched; when two answers come
        // back and fine location was refused, GpsSettingsDialog is shown.
        if (requestCode == 2 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (!Utils.isGpsEnable(this)) locationHelper.checkLocationSetting(this);
            else getLastLocation();
        } else if (grantResults.length == 2) { // both location permissions were answered
            new GpsSettingsDialog(this).show();
        }
    }

    /**
     * Prefers the last known location; when none exists, continuous updates start, and
     * onLocationChanged stops them after the first fix.
     */
    private void getLastLocation() {
        locationHelper.getLastLocation(this, location -> {
            if (location != null) {
                saveLocationToRegister(location);
            } else {
                locationHelper.startLocationUpdate();
            }
        });
    }

    @Override
    public void onLocationChanged(Location location) {
        saveLocationToRegister(location);
        locationHelper.stopLocationUpdate();
    }


    @Override
    public void onConnected(Bundle bundle) {
    }

    @Override
    public void onConnectionSuspended(int i) {
    }


    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Each fix overwrites the stored coordinate. The waiting flag is cleared before makeRegister
     * so later updates cannot register a second time.
     */
    private void saveLocationToRegister(Location location) {
        finLocationToRegister = true;
        preferenceHelper.putLatitude(location.getLatitude());
        preferenceHelper.putLongitude(location.getLongitude());
        if (lookingLocationToRegister) {
            lookingLocationToRegister = false;
            Utils.hideCustomProgressDialog();
            makeRegister();
        }
    }

    @Override
    public void onAdminApproved() {

    }

    @Override
    public void onAdminDeclined() {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected) {

    }

    /**
     * Wraps CleverTapUtils.eventAction with the non-trip arguments fixed to null or false; the
     * finished-sign-up event passes null for every user field.
     */
    private void callEventCleverTap(String eventName, String name, String lastname, String countryCode, String countryName, String number, String email) {
        CleverTapUtils.eventAction(this, eventName, CurrentTrip.Companion.getInstance(), preferenceHelper, null, null,
                null, false, false, name, lastname, countryCode, number, countryName, email);
    }

    private void checkForm() {
        // Reasons are required only when preferences hold a non-empty reason list.
        List<String> tempReasonList = preferenceHelper.getRegisterReasonList();
        boolean isReasonListEnable = tempReasonList != null && !tempReasonList.isEmpty();
        boolean firstNameVerification = !etFirstName.getText().toString().isEmpty();
        boolean lastNameVerification = !etLastName.getText().toString().isEmpty();
        boolean emailVerification = !etRegisterEmailId.getText().toString().isEmpty();
        boolean passwordVerification = !(loginType.equalsIgnoreCase("manual") && etRegisterPassword.getText().toString().isEmpty());
        boolean dniVerification = !etRegisterDni.getText().toString().isEmpty();
        // Despite their names, validReasonList and validReasonText are true when something is
        // missing: no reason picked, or "another reason" chosen without text. The button is
        // enabled only when both are false, the required text fields are non-empty (password only
        // in manual mode) and terms are accepted.
        boolean validReasonList = isReasonListEnable && registerReasons.isEmpty();
        boolean validReasonText = isReasonListEnable && isAnotherReasonSelected && registerReasonOther.isEmpty();

        if (firstNameVerification && lastNameVerification && emailVerification && passwordVerification && dniVerification && !validReasonList && !validReasonText && agreeTerms) {
            enableRegisterButton();
        } else {
            disableRegisterButton();
        }

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Re-runs checkForm on every change to the six watched fields, so the button state always
        // reflects the current text.
        checkForm();
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
