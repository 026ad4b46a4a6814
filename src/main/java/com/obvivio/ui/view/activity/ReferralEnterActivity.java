/*
 * Lets a newly registered user enter a referral code or skip the step, and posts that choice to
 * the server. Submit first requires a non-empty field and then calls applyReferral(0); Skip calls
 * applyReferral(1) with the code already in preferences. On success, preferences record whether a
 * referral applies, and a submitted code also stores referral data and promo flags. A localized
 * toast, an analytics event and moveWithUserSpecificPreference then follow. An unsuccessful
 * response shows the invalid-referral panel instead. Back opens the exit dialog rather than
 * leaving the screen.
 */
package com.obvivio.ui.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.obvivio.R;
import com.obvivio.models.datamodels.ReferralData;
import com.obvivio.models.responsemodels.ReferralResponse;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.utils.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferralEnterActivity extends BaseActivity {


    /**
     * referral code
     */
    private EditText etReferralCode;
    /**
     * This panel warns that the code was rejected; it is hidden at start and shown only after an
     * unsuccessful server response.
     */
    private LinearLayout llInvalidReferral;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_enter);
        llInvalidReferral = findViewById(R.id.llInvalidReferral);
        etReferralCode = findViewById(R.id.etReferralCode);
        Button btnReferralSkip = findViewById(R.id.btnReferralSkip);
        Button btnReferralSubmit = findViewById(R.id.btnReferralSubmit);
        btnReferralSkip.setOnClickListener(this);
        btnReferralSubmit.setOnClickListener(this);

        updateUi(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    @Override
    protected boolean isValidate() {
        // Only an empty field fails, because TextUtils.isEmpty checks length and so lets
        // whitespace-only input through. On failure the field gets focus and shows the referral
        // error.
        if(!TextUtils.isEmpty(etReferralCode.getText().toString())){
            return true;
        }else {
            etReferralCode.requestFocus();
            etReferralCode.setError(getString(R.string.error_referral));
            return false;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnReferralSkip:
                applyReferral(1);
                break;
            case R.id.btnReferralSubmit:
                if (isValidate()) {
                    applyReferral(0);
                }
                break;
        }
    }

    /**
     * status is 1 for skip and 0 for submit. It is sent to the server unchanged as is_skip and
     * also decides which code is sent and what is stored on success.
     */
    private void applyReferral(int status) {
        Utils.showCustomProgressDialog(this, false);
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", preferenceHelper.getUserId());
            object.put("token", preferenceHelper.getSessionToken());
            if(status==1) {
                // On skip the text field is ignored and the code already held in preferences is
                // sent instead.
                object.put("referral_code", preferenceHelper.getReferralCode());
            } else {
                object.put("referral_code", etReferralCode.getText().toString());
            }
            object.put("is_skip", status);
            Call<ReferralResponse> referralResponseCall = ApiClient.getClient(ReferralEnterActivity.this)
                    .create(ApiInterface.class).applyReferralCode(ApiClient.makeJSONRequestBody(object));
            referralResponseCall.enqueue(new Callback<ReferralResponse>() {
                @Override
                public void onResponse(@NonNull Call<ReferralResponse> call, @NonNull Response<ReferralResponse> response) {
                    Utils.hideCustomProgressDialog();
                    if (parseContent.isSuccessful(response) && response.body() != null) {
                        // The referral flag from the response is stored for both skip and submit.
                        preferenceHelper.putIsApplyReferral(response.body().getIsReferral());
                        ReferralData referralData = response.body().getReferralData();
                        // Only a submitted code updates the promo state. Referral data is stored
                        // only when present, but both promo-code flags are set either way.
                        if(status!=1) {
                            if(referralData!=null) {
                                preferenceHelper.putReferralData(referralData);
                            }
                            preferenceHelper.putShowDialogFirstTimeApplyPromoCode(true);
                            preferenceHelper.putShowNotificationPromoCode(true);
                        }
                        if (getString(R.string.language_app).equals("English"))
                            Utils.showToast(response.body().getMessage().getEn(), ReferralEnterActivity.this);
                        else
                            Utils.showToast(response.body().getMessage().getEs(), ReferralEnterActivity.this);

                        // The final analytics argument is "0" when there is no referral data.
                        // Otherwise it is the amount followed by "$" when isPercentage is true;
                        // for example, amount 10 gives "10$" as a percentage and "10" otherwise.
                        CleverTapUtils.eventAction(ReferralEnterActivity.this,"Registration_Referral_Promo_Code", CurrentTrip.Companion.getInstance(), preferenceHelper, null, null, null, false, false,"", referralData==null?"0":referralData.getAmount()+(referralData.isPercentage()?"$":""));
                        moveWithUserSpecificPreference(false);

                    } else {
                        // An unsuccessful or empty response leaves the user on this screen with
                        // the invalid-referral panel visible.
                        updateUi(true);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ReferralResponse> call, @NonNull Throwable t) {
                    Utils.hideCustomProgressDialog();
                    // On a network failure, the throwable's message is shown as a toast and
                    // nothing is stored.
                    Utils.showToast(t.getMessage(), ReferralEnterActivity.this);
                    AppLog.throwable(ReferralEnterActivity.class.getSimpleName(), t);
                }
            });
        } catch (JSONException e) {
            // A JSONException here comes from building the request body; it closes the dialog and
            // shows the exception message.
            Utils.hideCustomProgressDialog();
            Utils.showToast(e.getMessage(), this);
            AppLog.exception(ReferralEnterActivity.class.getSimpleName(), e);
        }
    }

    private void updateUi(boolean isUpdate) {
        if (isUpdate) {
            llInvalidReferral.setVisibility(View.VISIBLE);
        } else {
            llInvalidReferral.setVisibility(View.GONE);
        }
    }


    @Override
    public void onBackPressed() {
       // Back does not finish this screen; it always opens the exit dialog.
       openExitDialog(this);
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
        if (isConnected)
            closedEnableDialogGps();
        else
            openGpsDialog();

    }

    @Override
    public void onAdminApproved() {
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
         goWithAdminDecline();
    }

    /**
     * The toolbar back arrow has no effect on this screen.
     */
    @Override
    public void goWithBackArrow() {

    }
}
