/*
 * Verifies a phone number with a one-time code for signup, forgotten password or phone change, the
 * flow being chosen by Intent extras read before the views are bound. The entered code is checked
 * in one of two ways. If otpForSMS is known, the typed code is compared on the device in
 * checkForOtpVerification. Otherwise the typed code is posted to the server through getOtp or
 * verifyUserToServer. A response with isVerify moves on to registration, a new password screen or
 * the profile. Any other successful response goes through verifiedUser, which stores the new code
 * and restarts the 15-second timer that keeps the resend link disabled.
 */
package com.obvivio.ui.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Html;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.models.datamodels.Country;
import com.obvivio.models.responsemodels.VerificationResponse;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.components.view.PinView;
import com.obvivio.ui.view.interfaces.OTPListener;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.utils.DranebexUtils;
import com.obvivio.utils.Utils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/*
 * <h1> Activity for verification of phone number</h1>
 * In this activity the OTP sent to the given country code and phone number is verified
 * After completion of this activity user will redirected to Registeration Activity for further signup process
 * This Activity is also used for matching the received otp for forgotten password and change of phone number
 * */
public class OtpVerifyActivity extends BaseActivity implements OTPListener {
    /**
     * Read from the extras; its phone code fills countryCode, and the whole object is forwarded to
     * RegisterActivity.
     */
    private Country country;
    private TextView tvEditMobileNumber, tvOtpHint, tvResendCodeTime;
    private PinView otp_view;
    /**
     * otpForSMS being non-null switches the screen to on-device comparison; otpForWhatsapp holds
     * the last text typed, which is what gets posted to the server; method picks between those
     * paths.
     */
    private String countryCode, contactNumber, otpForSMS, otpForWhatsapp, email, method = "none", firstName, lastName, dni;
    /**
     * When set, a local match ends with RESULT_OK; it takes precedence over the other two flags.
     */
    private boolean isOpenForResult = false;
    private boolean isFromForgetPassword = false;
    private boolean isFromChangePhone = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_otp_verify);
        // Must run before the hint text is formatted, since it fills countryCode and
        // contactNumber; in the signup flow it also fires the first server request.
        loadExtrasData();
        RelativeLayout rlSupport = findViewById(R.id.rlSupport);
        ImageView ivBack = findViewById(R.id.ivBack);
        otp_view = findViewById(R.id.otp_view);
        otp_view.requestFocus();
        tvOtpHint = findViewById(R.id.tvOtpHint);
        tvEditMobileNumber = findViewById(R.id.tvEditMobileNumber);
        tvResendCodeTime = findViewById(R.id.tvResendCodeTime);
        View btnVerifyOtp = findViewById(R.id.btnVerifyOtp);
        btnVerifyOtp.setOnClickListener(this);
        tvEditMobileNumber.setOnClickListener(this);
        tvResendCodeTime.setOnClickListener(this);
        ivBack.setOnClickListener(view -> goWithBackArrow());
        rlSupport.setOnClickListener(view -> DranebexUtils.Companion.init(getApplication(), true, preferenceHelper));
        // Converting the string resource to HTML keeps its styling through String.format, and
        // Html.fromHtml then restores it around the inserted phone code and number.
        String message = Html.toHtml(new SpannedString(getResources().getText(R.string.msg_hint_otp_send_number)), 0);
        tvOtpHint.setText(Html.fromHtml(String.format(message, countryCode, contactNumber, 0)));
        // Stays disabled until the countdown below finishes, so the user cannot ask for a new code
        // within 15 seconds.
        tvResendCodeTime.setEnabled(false);
        otp_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AppLog.log(TAG, "" + count);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Once a code is known, checking fires by itself as soon as the typed length
                // equals the code's length; for a 4-character code, that is on the fourth digit.
                if (otpForSMS != null) {
                    if (s.length() == otpForSMS.length()) {
                        checkForOtpVerification();
                    }
                } else {
                    // Without a known code, the text is recorded and sent to the server once every
                    // PinView slot is filled. Unlike the button, this always goes through getOtp,
                    // even in the signup flow.
                    otpForWhatsapp = String.valueOf(s);
                    if (s.toString().length() == otp_view.getItemCount() && (method.equals("whatsapp") || method.equals("sms")))
                        getOtp(countryCode, contactNumber, method, otpForWhatsapp);
                }
            }
        });
        // A 15 s countdown that ticks every second; minutes and seconds are taken modulo the
        // larger unit. At 12,400 ms left, toMinutes gives 0 and the seconds come out as 12 - 0 =
        // 12.
        new CountDownTimer(15000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvResendCodeTime.setText(getString(R.string.msg_resend_otp_time, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
            }

            // When the countdown ends, resend is enabled, its colour changes and the hint switches
            // to its second wording.
            public void onFinish() {
                tvResendCodeTime.setTextColor(getResources().getColor(R.color.color_blue_login));
                tvResendCodeTime.setText(getString(R.string.msg_resend_code));
                tvResendCodeTime.setEnabled(true);
                tvOtpHint.setText(Utils.fromHtml(String.format(Html.toHtml(new SpannedString(getResources().getText(R.string.msg_hint_otp_send_number_2)), 0), countryCode, contactNumber, 0)));
            }
        }.start();
        hideKeyBoard();
    }

    private void loadExtrasData() {
        // Without extras no field is set and no request is sent.
        if (getIntent().getExtras() != null) {
            country = getIntent().getExtras().getParcelable("country");
            if (country != null)
                countryCode = country.getCountryPhoneCode();
            contactNumber = getIntent().getExtras().getString("phone");
            otpForSMS = getIntent().getExtras().getString("otpForSMS");
            isOpenForResult = getIntent().getExtras().getBoolean("isOpenForResult");
            isFromForgetPassword = getIntent().getExtras().getBoolean("isFromForgetPassword");
            // The same "isFromChangephone" key is forwarded to ProfileActivity after a server-side
            // verification.
            isFromChangePhone = getIntent().getExtras().getBoolean("isFromChangephone");
            email = getIntent().getExtras().getString("email", "");
            method = getIntent().getExtras().getString("otp_method");
            firstName = getIntent().getExtras().getString("name");
            lastName = getIntent().getExtras().getString("last_name");
            dni = getIntent().getExtras().getString("dni");

            // In the signup flow the server is asked for a code immediately; the empty code means
            // nothing is being verified yet.
            if (!isFromForgetPassword && !isFromChangePhone)
                verifyUserToServer("", countryCode, contactNumber, email, method);
        }
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listeners are registered again on every resume, so connectivity and admin events reach
        // this screen whenever it is in front.
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    @Override
    public void goWithBackArrow() {
        hideKeyBoard();
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnVerifyOtp:
                // For whatsapp, the typed code is checked by the server: forgot-password and
                // phone-change use getOtp, and signup uses verifyUserToServer. Every other method
                // compares on the device.
                if (method.equals("whatsapp")) {
                    if (isFromForgetPassword || isFromChangePhone) {
                        getOtp(countryCode, contactNumber, method, otpForWhatsapp);
                    } else {
                        verifyUserToServer(otpForWhatsapp, countryCode, contactNumber, email, method);
                    }
                } else
                    checkForOtpVerification();
                break;
            case R.id.tvEditMobileNumber:
                /*
                 * Edit phone number of user means user can change the mobile number for verification again
                 * */
                goToEditPhoneNumber();
                break;
            case R.id.tvResendCodeTime:
                // Resending follows the same split: signup asks verifyUserToServer with an empty
                // code, and the other flows call getOtp with the last typed text.
                if (!isFromForgetPassword && !isFromChangePhone)
                    verifyUserToServer("", countryCode, contactNumber, email, method);
                else
                    getOtp(countryCode, contactNumber, method, otpForWhatsapp);
                break;
            default:
                break;
        }
    }


    private void goToEditPhoneNumber() {
        /*
         * open the login screen to edit the phone number for verifying
         * */
        hideKeyBoard();
        final Intent loginActivity = new Intent(OtpVerifyActivity.this, LoginActivity.class);
        // SINGLE_TOP with CLEAR_TOP brings back an existing LoginActivity and removes the
        // activities above it, including this one.
        loginActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(loginActivity);
    }

    /**
     * Posts the phone, country code, method, device id and the forgot-password flag to getOtp. The
     * progress dialog shown here is hidden on every error path, but not before navigating away on
     * success.
     */
    private void getOtp(String countryCode, String contactNumber, String method, String code) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", contactNumber);
            jsonObject.put("country_phone_code", countryCode);
            jsonObject.put("otp_method", method);
            jsonObject.put("device_id", preferenceHelper.getDeviceId());
            jsonObject.put("isForgotPassword", isFromForgetPassword);
            // The typed code is attached only for methods that verify on the server.
            if (method.equals("whatsapp") || method.equals("sms")) {
                jsonObject.put("code", code);
            }
            Call<VerificationResponse> call = ApiClient.getClient(this).create(ApiInterface.class).getOtp(ApiClient.makeJSONRequestBody(jsonObject));
            call.enqueue(new Callback<VerificationResponse>() {
                @Override
                public void onResponse(Call<VerificationResponse> call, Response<VerificationResponse> response) {
                    if (response.isSuccessful() && response.body() != null) {
                        // A verified code routes by flag: forgot-password goes to the new password
                        // screen, phone change goes to ProfileActivity carrying the profile fields
                        // and finishes, and anything else goes to registration.
                        if (response.body().isVerify()) {
                            if (isFromForgetPassword) {
                                goToUpdatePasswordActivity(code);
                            } else if (isFromChangePhone) {
                                Intent intent = new Intent(OtpVerifyActivity.this, ProfileActivity.class);
                                intent.putExtra("name", firstName);
                                intent.putExtra("last_name", lastName);
                                intent.putExtra("email", email);
                                intent.putExtra("dni", dni);
                                intent.putExtra("country", countryCode);
                                intent.putExtra("phone", contactNumber);
                                intent.putExtra("isFromChangephone", isFromChangePhone);
                                startActivity(intent);
                                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                                finish();
                            } else {
                                goRegisterActivity(code);
                            }
                        } else {
                            // An unverified, unsuccessful reply for a server-checked method counts
                            // as an expired code. Any other reply is treated as a freshly issued
                            // code and goes to verifiedUser.
                            if (!response.body().isSuccess() && (method.equals("whatsapp") || method.equals("sms"))) {
                                Utils.hideCustomProgressDialog();
                                Utils.showToast(getString(R.string.msg_otp_expired), OtpVerifyActivity.this);
                            } else {
                                verifiedUser(response.body());
                            }
                        }
                    } else {
                        // A non-2xx status or an empty body also shows the expired-code message.
                        Utils.hideCustomProgressDialog();
                        Utils.showToast(getString(R.string.msg_otp_expired), OtpVerifyActivity.this);
                    }
                }

                @Override
                public void onFailure(Call<VerificationResponse> call, Throwable t) {
                    AppLog.throwable("OtpVerifyActivity", t);
                    Utils.hideCustomProgressDialog();
                    Utils.showToast(t.getMessage(), OtpVerifyActivity.this);
                }
            });
        } catch (JSONException e) {
            AppLog.exception("OtpVerifyActivity", e);
        }

    }

    /**
     * The signup request: it sends the email as well and uses checkUserRegistered instead of
     * getOtp. Its reply is routed the same way, except that a verified result always leads to
     * registration.
     */
    private void verifyUserToServer(final String code, final String countryCode, final String contactNumber, final String email, final String method) {
        /*
         * In this method we are checking whether the phone number is verified and
         * otherwise requesting a new otp for it
         * */
        Utils.showCustomProgressDialog(this,false);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("phone", contactNumber);
            jsonObject.put("country_phone_code", countryCode);
            jsonObject.put("email", email);
            jsonObject.put("otp_method", method);
            jsonObject.put("device_id", preferenceHelper.getDeviceId());
            if (method.equals("whatsapp") || method.equals("otpForSMS")) {
                jsonObject.put("code", code);
            }
            Call<VerificationResponse> call = ApiClient.getClient(this).create(ApiInterface.class).checkUserRegistered(ApiClient.makeJSONRequestBody(jsonObject));
            call.enqueue(new Callback<VerificationResponse>() {
                @Override
                public void onResponse(Call<VerificationResponse> call, Response<VerificationResponse> response) {
                    if (parseContent.isSuccessful(response)) {
                        if (response.body() != null) {
                            if (response.body().isVerify()) {
                                goRegisterActivity(code);
                            } else {
                                // Only whatsapp gets the expired message here; an unsuccessful
                                // reply for another method reaches verifiedUser, which shows the
                                // server's error code.
                                if (method.equals("whatsapp") && !response.body().isSuccess()) {
                                    Utils.hideCustomProgressDialog();
                                    Utils.showToast(getString(R.string.msg_otp_expired), OtpVerifyActivity.this);
                                } else {
                                    verifiedUser(response.body());
                                }
                            }
                        } else {
                            Utils.hideCustomProgressDialog();
                            Utils.showToast(getString(R.string.msg_otp_expired), OtpVerifyActivity.this);
                        }
                    }

                }

                @Override
                public void onFailure(Call<VerificationResponse> call, Throwable t) {
                    AppLog.throwable("OtpVerifyActivity", t);
                    Utils.hideCustomProgressDialog();
                    Utils.showToast(t.getMessage(), OtpVerifyActivity.this);
                }
            });
        } catch (JSONException e) {
            AppLog.exception("SignInActivity", e);
        }

    }

    /**
     * On success the server's code replaces otpForSMS, so later typing is checked on the device;
     * the input is cleared and the resend countdown restarts. On failure the response's error code
     * is shown.
     */
    private void verifiedUser(VerificationResponse response) {
        if (response.isSuccess()) {
            Utils.hideCustomProgressDialog();
            otpForSMS = response.getOtpForSMS();
            otp_view.setText("");
            tvResendCodeTime.setEnabled(false);
            new CountDownTimer(15000, 1000) {
                public void onTick(long millisUntilFinished) {
                    // The grey colour is set on every tick because the previous countdown's
                    // onFinish may have turned the link blue.
                    tvResendCodeTime.setTextColor(getResources().getColor(R.color.color_ride_gray_regular));
                    tvResendCodeTime.setText(getString(R.string.msg_resend_otp_time, TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));
                }

                public void onFinish() {
                    tvResendCodeTime.setTextColor(getResources().getColor(R.color.color_blue_login));
                    tvResendCodeTime.setText(getString(R.string.msg_resend_code));
                    tvResendCodeTime.setEnabled(true);
                    tvOtpHint.setText(Html.fromHtml(String.format(Html.toHtml(new SpannedString(getResources().getText(R.string.msg_hint_otp_send_number_2)), 0), countryCode, contactNumber, 0)));
                }
            }.start();
        } else {
            Utils.hideCustomProgressDialog();
            Utils.showErrorToast(response.getErrorCode(), this);
        }
    }

    private void checkForOtpVerification() {
        /*
         * Check weather both otp are same or not
         * */

        if (otp_view.getText() != null && TextUtils.equals(otp_view.getText().toString().trim(), otpForSMS)) {
            if (isOpenForResult) {
                setResult(RESULT_OK);
                finish();
            } else if (isFromForgetPassword) {
                goToUpdatePasswordActivity(otp_view.getText().toString().trim());
            } else if (isFromChangePhone) {
                hideKeyBoard();
                // The phone-change flow reports result code 1 rather than RESULT_OK, so its caller
                // has to check for that value.
                setResult(1);
                finish();
            } else {
                goRegisterActivity(otp_view.getText().toString().trim());
            }
        }
        /*
         * OTP does not match then show Wrong entry error message and keep the view enabled for editing
         * the entries
         * */
        else {
            // The view stays enabled, so the user can correct the digits; afterTextChanged checks
            // again on the next full entry.
            otp_view.setError(getString(R.string.msg_otp_wrong));
            otp_view.setEnabled(true);
        }
    }

    /**
     * Logs the OTP event and opens registration with is_verified set and the code attached. This
     * activity is not finished, so Back returns here.
     */
    private void goRegisterActivity(String code) {
        CleverTapUtils.eventAction(this, "Entered_OTP", CurrentTrip.Companion.getInstance(), null,  null,  null, null,  false, false);
        Intent intent = new Intent(OtpVerifyActivity.this, RegisterActivity.class);
        intent.putExtra("phone", contactNumber);
        intent.putExtra("login_by", "manual");
        intent.putExtra("country", country);
        intent.putExtra("email", email);
        intent.putExtra("is_verified", true);
        intent.putExtra("code", code);
        goToRegisterActivity(intent);
    }

    /**
     * The phone, country code and verified code let the new password screen authorise the reset.
     * This activity stays in the back stack.
     */
    private void goToUpdatePasswordActivity(String code) {
        Intent intent = new Intent(OtpVerifyActivity.this, NewPasswordActivity.class);
        intent.putExtra("phone", contactNumber);
        intent.putExtra("country_phone_code", countryCode);
        intent.putExtra("code", code);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    private void goToRegisterActivity(Intent intent) {
        /*
         * after all verification goto our Register Activity classes for further registeration process
         * */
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
    public void onGpsConnectionChanged(boolean isConnected) {
    }

    @Override
    public void otpReceived(String otp) {
        otp_view.setText(otp);
    }

    @Override
    public void onAdminApproved() {
    }

    @Override
    public void onAdminDeclined() {
    }
}
