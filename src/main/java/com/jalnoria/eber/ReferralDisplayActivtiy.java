/*
 * Shows the signed-in user's referral code and total referral credit, and lets the user share the
 * code through the system share sheet. onCreate fills in the code from session preferences right
 * away. It then starts an asynchronous request whose callback writes the credit, followed by the
 * trip's currency code, into a second text view. Progress, connectivity, retry and session-expiry
 * callbacks each pass straight to base-class helpers, and onResume registers this screen with the
 * event bus and network receiver.
 */
package com.jalnoria.eber;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.jalnoria.eber.components.MyFontButton;
import com.jalnoria.eber.components.MyFontTextView;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.models.responsemodels.IsSuccessResponse;
import com.jalnoria.eber.models.singleton.CurrentTrip;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.obvivio.R;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferralDisplayActivtiy extends BaseActivity {

    private MyFontTextView tvCode;
    private MyFontButton btnShare;

    @Override
    public void onBackNavigation() {
        onBackPressed();
    }

    @Override
    public void onProgressChanged(boolean isProgress) {
        if (isProgress) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    @Override
    public void onRetry() {
        retryLastRequest();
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
        handleSessionExpired();
    }

    /**
     * Posts the access token and user id as a JSON body. On a valid, successful reply the credit
     * view reads, for example, "12.5 USD". A reply that fails the checker gets no further handling
     * in this callback, and a network failure is only logged, so the credit view keeps its layout
     * text.
     */
    private void fetchReferralCredit() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", sessionPrefs.getAccessToken());
            jsonObject.put("user_id", sessionPrefs.getUserId());
            ApiClient.getClient().createService(ApiService.class).
                    getReferralCredit(ApiClient.toJsonBody(jsonObject)).enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                    if (responseChecker.isValid(response)) {
                        IsSuccessResponse isSuccessResponse = response.body();
                        if (isSuccessResponse.isSuccess()) {
                            TextView tvUserReferralCradit = findViewById(R.id.tvUserReferralCradit);
                            tvUserReferralCradit.setText(String.format("%s %s", response.body().getTotalReferralCredit(), CurrentTrip.getInstance().getCurrencyCode()));
                        } else {
                            // An unsuccessful reply's error code is handed to DialogUtils together
                            // with this activity.
                            DialogUtils.handleErrorCode(response.body().getErrorCode(), ReferralDisplayActivtiy.this);
                        }
                    }
                }

                @Override
                public void onFailure(Call<IsSuccessResponse> call, Throwable e) {
                    AppLogger.logError(ReferralDisplayActivtiy.class.getSimpleName(), e);
                }
            });
        } catch (JSONException e) {
            // If put throws here, enqueue is never reached and no request is sent.
            AppLogger.logWarning(ReferralDisplayActivtiy.class.getSimpleName(), e);
        }
    }

    private void shareReferralCode() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        // The shared text is the localized prefix, one space, then the code stored in session
        // preferences.
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.msg_my_referral_code_is) + " " + sessionPrefs.getReferralCode());
        startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.text_referral_share_with_)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide animation is set after the default back handling, and onBackNavigation also
        // reaches it.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        // Only the share button is handled; any other view id does nothing.
        switch (v.getId()) {
            case R.id.btnShareReferralCode:
                shareReferralCode();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_referral_display);
        initToolbar();
        setToolbarTitle(getResources().getString(R.string.text_referral));
        tvCode = findViewById(R.id.tvUserReferralCode);
        btnShare = findViewById(R.id.btnShareReferralCode);
        btnShare.setOnClickListener(this);
        // The code comes from local preferences, so it appears before the credit request returns.
        tvCode.setText(sessionPrefs.getReferralCode());
        fetchReferralCredit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registration runs on every resume, with this activity passed as the subscriber.
        registerEventBus(this);
        registerNetworkReceiver(this);
    }

}
