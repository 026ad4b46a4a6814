/*
 * Lets a newly signed-in user either submit a referral code or skip, and restores their access
 * token only afterwards. onCreate copies the session token into the token field and clears it from
 * session preferences, so the session holds no token while this screen is open. applyReferral
 * sends the held token and, on success, saves it back, stores the referral status and goes to the
 * main screen. onClick chooses submit (after a non-empty check) or skip and passes 0 or 1 to
 * applyReferral. A rejected code shows the invalid-referral row and the user stays on the screen.
 */
package com.jalnoria.eber;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.jalnoria.eber.components.MyFontButton;
import com.jalnoria.eber.components.MyFontEdittextView;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.models.responsemodels.IsSuccessResponse;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.DialogUtils;
import com.obvivio.R;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferralEnterActivity extends BaseActivity {

    private LinearLayout llInvalidReferral;
    private MyFontEdittextView etReferral;
    private MyFontButton btnSkip;
    private MyFontButton btnSubmit;
    /**
     * The access token held here while the session copy is cleared; it is written back to session
     * preferences only when applyReferral succeeds.
     */
    private String token;

    /**
     * Left empty, so this callback never leaves the screen; the back key is handled in
     * onBackPressed instead.
     */
    @Override
    public void onBackNavigation() {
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

    @Override
    public void onBackPressed() {
        // Back never calls super.onBackPressed here; it hands off to exitActivity instead.
        exitActivity(this);
    }

    /**
     * Checks only that the field is not empty, so input such as " " passes and is sent as typed.
     * On empty input the field takes focus and shows an error, and onClick returns without
     * sending.
     */
    protected boolean validateReferralCode() {
        if (!TextUtils.isEmpty(etReferral.getText().toString())) {
            return true;
        } else {
            etReferral.requestFocus();
            etReferral.setError(getString(R.string.error_referral));
            return false;
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so the row takes no space until a rejected code is
     * reported.
     */
    private void setInvalidReferralVisible(boolean isInvalid) {
        if (isInvalid) {
            llInvalidReferral.setVisibility(View.VISIBLE);
        } else {
            llInvalidReferral.setVisibility(View.GONE);
        }
    }

    // isSkip: 1 skips with the stored referral code, 0 submits the entered one
    private void applyReferral(int isSkip) {
        // Every callback branch below dismisses this dialog before showing a message or
        // navigating.
        DialogUtils.showProgressDialog(this, getResources().getString(R.string.msg_waiting_for_apply_referral), false, null);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", sessionPrefs.getUserId());
            jsonObject.put("token", token);
            // Skip sends the code already stored in session preferences, while submit sends the
            // typed text untrimmed. For example, isSkip 0 with "AB12" in the field sends
            // referral_code "AB12" and is_skip 0.
            jsonObject.put("referral_code", (isSkip == 1) ? sessionPrefs.getReferralCode() : etReferral.getText().toString());
            jsonObject.put("is_skip", isSkip);
            ApiClient.getClient().createService(ApiService.class).applyReferralCode(ApiClient.toJsonBody(jsonObject)).enqueue(new Callback<IsSuccessResponse>() {
                @Override
                public void onResponse(Call<IsSuccessResponse> call, Response<IsSuccessResponse> response) {
                    if (responseChecker.isValid(response)) {
                        if (response.body().isSuccess()) {
                            // The held token is restored only on this path. On a false isSuccess
                            // or a failure, the session keeps no token and the user stays here to
                            // retry or skip.
                            sessionPrefs.saveToken(token);
                            sessionPrefs.setReferralStatus(response.body().getIsReferral());
                            DialogUtils.dismissProgressDialog();
                            DialogUtils.showMessage(response.body().getMessage(), ReferralEnterActivity.this);
                            navigateToMain();
                        } else {
                            DialogUtils.dismissProgressDialog();
                            setInvalidReferralVisible(true);
                        }
                    }
                }

                @Override
                public void onFailure(Call<IsSuccessResponse> call, Throwable error) {
                    AppLogger.logError(ReferralEnterActivity.class.getSimpleName(), error);
                    DialogUtils.dismissProgressDialog();
                }
            });

        } catch (JSONException e) {
            AppLogger.logWarning("ReferralEnterActivity", e);
        }
    }

    @Override
    public void onClick(View v) {
        // Starts at -1, but every path that reaches applyReferral has set it to 0 or 1; other
        // views and a failed check return early.
        int flag = -1;
        switch (v.getId()) {
            case R.id.btnReferralSubmit:
                if (validateReferralCode()) {
                    flag = 0;
                } else {
                    return;
                }
                break;
            case R.id.btnReferralSkip:
                flag = 1;
                break;
            default:
                return;
        }
        applyReferral(flag);
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_referral_enter);
        llInvalidReferral = findViewById(R.id.llInvalidReferral);
        etReferral = findViewById(R.id.etReferralCode);
        btnSkip = findViewById(R.id.btnReferralSkip);
        btnSubmit = findViewById(R.id.btnReferralSubmit);
        btnSkip.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        setInvalidReferralVisible(false);
        // The token must be copied before saveToken(null) clears the session copy, otherwise
        // applyReferral would have nothing to send or restore.
        token = sessionPrefs.getAccessToken();
        sessionPrefs.saveToken(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerEventBus(this);
        registerNetworkReceiver(this);
    }
}
