/*
 * Runs the emailed-code step. When the screen is created, it asks the server to send a code for
 * the stored user id. The user then types the code into a pin view and submits it for checking.
 * Each successful send clears the pin view and locks the resend link for a 15 second countdown. An
 * "approved" verification stores the verified flag in both the user data and its own preference,
 * then routes by the caller's "Activity" extra. The edit-email link simply goes back to the
 * previous screen.
 */
package com.obvivio.ui.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivio.R;
import com.obvivio.models.datamodels.UserData;
import com.obvivio.models.responsemodels.EmailVerificationResponse;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.ui.view.components.view.PinView;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.DranebexUtils;
import com.obvivio.utils.Utils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EmailVerificationSentActivity extends BaseActivity {

    private PinView otp_view;
    /**
     * Holds the latest pin view text and is refreshed after every edit; it stays null until the
     * pin view first changes, and whatever it holds is what the verify button submits.
     */
    private String otpForSMS;
    private TextView tvResendCodeTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification_sent);
        ImageView ivBack = findViewById(R.id.ivBack);
        RelativeLayout rlSupport = findViewById(R.id.rlSupport);
        FloatingActionButton btnVerifyOtp = findViewById(R.id.btnVerifyOtp);
        TextView tvEnterEmail = findViewById(R.id.tvEnterEmail);
        otp_view = findViewById(R.id.otp_view);
        tvResendCodeTime = findViewById(R.id.tvResendCodeTime);
        TextView tvEditEmail = findViewById(R.id.tvEditEmail);

        // The stored email fills the format placeholder in the instruction text.
        tvEnterEmail.setText(String.format(getString(R.string.text_email_insert_sent), preferenceHelper.getEmail()));

        // The first code is requested as soon as the screen is built, so opening the screen is
        // itself a send.
        verifyUserToServer();

        ivBack.setOnClickListener(v -> goWithBackArrow());
        rlSupport.setOnClickListener(v -> DranebexUtils.Companion.init(getApplication(), true, preferenceHelper));

        // These three views route to onClick below, which dispatches on the view id.
        tvResendCodeTime.setOnClickListener(this);
        tvEditEmail.setOnClickListener(this);
        btnVerifyOtp.setOnClickListener(this);

        otp_view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                AppLog.log(TAG, "" + count);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                otpForSMS = String.valueOf(otp_view.getText());
            }
        });
    }

    @Override
    public void goWithBackArrow() {
        hideKeyBoard();
        onBackPressed();
    }

    /**
     * Maps the caller name to a destination. "RegisterActivity" opens referral entry,
     * "ActivityResult" returns RESULT_OK to the caller and finishes, and any other name, such as
     * the default "ProfileActivity", opens the main drawer. In the two start cases this screen is
     * not finished.
     */
    private void goToDrawerActivity(String activity) {
        Intent intent;
        // The argument must be non-null; both callers below pass either a null-checked extra or a
        // literal.
        if(activity.equals("RegisterActivity")){
            intent = new Intent(this, ReferralEnterActivity.class);
        } else if(activity.equals("ActivityResult")){
            setResult(RESULT_OK);
            finish();
            return;
        } else {
            intent = new Intent(this, MainDrawerActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Only a successful response with a body starts the countdown; after a failed or unsuccessful
     * response the resend link keeps whatever state it had.
     */
    private void verifyUserToServer() {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", preferenceHelper.getUserId());

            ApiClient.getClient(this).create(ApiInterface.class)
                    .emailVerification(ApiClient.makeJSONRequestBody(object))
                    .enqueue(new Callback<EmailVerificationResponse>() {
                        @Override
                        public void onResponse(Call<EmailVerificationResponse> call, Response<EmailVerificationResponse> response) {
                            if (parseContent.isSuccessful(response) && response.body() !=null) {
                                otp_view.setText("");

                                // The link is disabled before the timer starts so taps during the
                                // countdown cannot trigger another send; onFinish enables it
                                // again.
                                tvResendCodeTime.setEnabled(false);

                                // Counts 15000 ms down in 1000 ms steps. With l at 15000 the text
                                // gets minutes 0 - 0 = 0 and seconds 15 - 0 = 15. With l at 7400
                                // it gets 0 and 7, since whole hours are taken off the minutes and
                                // whole minutes off the seconds.
                                new CountDownTimer(15000, 1000) {
                                    @Override
                                    public void onTick(long l) {
                                        tvResendCodeTime.setTextColor(getResources().getColor(R.color.color_ride_gray_regular));

                                        tvResendCodeTime.setText(getString(R.string.msg_resend_otp_time,
                                                TimeUnit.MILLISECONDS.toMinutes(l) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(l)),
                                                TimeUnit.MILLISECONDS.toSeconds(l) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(l))));
                                    }

                                    @Override
                                    public void onFinish() {
                                        tvResendCodeTime.setTextColor(getResources().getColor(R.color.color_blue_login));

                                        tvResendCodeTime.setText(getString(R.string.msg_resend_code));

                                        tvResendCodeTime.setEnabled(true);
                                    }
                                }.start();
                            }
                        }

                        @Override
                        public void onFailure(Call<EmailVerificationResponse> call, Throwable t) {
                            // Network failures are logged and their message is shown; the resend
                            // link state is left unchanged.
                            AppLog.throwable("EmailVerificationSentActivity", t);
                            Utils.showToast(t.getMessage(), EmailVerificationSentActivity.this);
                        }
                    });
        } catch (JSONException e) {
            AppLog.exception("SignInActivity", e);
            Utils.showToast(e.getMessage(), this);
        }
    }

    /**
     * Sends the user id and the typed code; the user counts as verified only when the body's
     * verifyEmail status is exactly "approved".
     */
    private void verifyCode(String code) {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", preferenceHelper.getUserId());
            object.put("code", code);

            ApiClient.getClient(this).create(ApiInterface.class)
                    .verifyEmail(ApiClient.makeJSONRequestBody(object))
                    .enqueue(new Callback<EmailVerificationResponse>() {
                        @Override
                        public void onResponse(Call<EmailVerificationResponse> call, Response<EmailVerificationResponse> response) {
                            if (parseContent.isSuccessful(response)) {
                                // A missing body, missing verifyEmail, missing status or any other
                                // status all fall through to the wrong-code toast below.
                                if (response.body() != null && response.body().getVerifyEmail() != null
                                        && response.body().getVerifyEmail().getStatus() != null
                                        && response.body().getVerifyEmail().getStatus().equals("approved")) {
                                    // Both the stored user data and the separate email-verified
                                    // flag are set, and that flag is what
                                    // EmailVerificationActivity checks on creation.
                                    UserData userData = preferenceHelper.getDataUser();
                                    userData.setEmailVerified(true);
                                    preferenceHelper.putDataUser(userData);
                                    preferenceHelper.putEmailVerified(true);

                                    // Without the extra, the route defaults to "ProfileActivity",
                                    // which goToDrawerActivity sends to the main drawer.
                                    if(getIntent().getExtras() != null && getIntent().getExtras().getString("Activity") != null){
                                        goToDrawerActivity(getIntent().getExtras().getString("Activity"));
                                    } else {
                                        goToDrawerActivity("ProfileActivity");
                                    }

                                } else {
                                    Utils.showToast(getString(R.string.msg_otp_wrong), EmailVerificationSentActivity.this);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<EmailVerificationResponse> call, Throwable t) {
                            AppLog.throwable("EmailVerificationSentActivity", t);
                            Utils.showToast(t.getMessage(), EmailVerificationSentActivity.this);
                        }
                    });
        } catch (JSONException e) {
            AppLog.exception("SignInActivity", e);
            Utils.showToast(e.getMessage(), this);
        }
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // Any id other than these three is ignored.
        int id = v.getId();
        if (id == R.id.tvEditEmail) {
            goWithBackArrow();
        } else if (id == R.id.tvResendCodeTime) {
            verifyUserToServer();
        } else if (id == R.id.btnVerifyOtp) {
            verifyCode(otpForSMS);
        }
    }

    @Override
    public void onAdminApproved() {

    }

    @Override
    public void onAdminDeclined() {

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
}
