/*
 * Shows the user's referral code, lets them share it through the system chooser, and loads the
 * available coupons from the server into a horizontal list. onCreate binds the views, fills in the
 * stored code and starts getCoupons. When the response arrives, showListCoupons fills the two
 * description texts in English or Spanish, the coupon count, and the list. Selecting a list item
 * copies its code to the clipboard. The progress dialog shown before the request is hidden on
 * every exit: a response, a failure, or an exception while building the call. The connectivity and
 * admin-approval callbacks hand off to the base activity's dialogs and handlers.
 */
package com.obvivio;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvivio.adapter.PromoCodeAdapter;
import com.obvivio.models.responsemodels.CouponsResponse;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.parse.ParseContent;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.utils.ItemDecorationCoupons;
import com.obvivio.utils.Utils;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * These views are bound in onCreate but stay empty until showListCoupons runs with the coupon
 * response.
 */
public class ReferralDisplayActivity extends BaseAppCompatActivity {
    private TextView tvDescriptionReferral;
    private RecyclerView rvPromoCodes;
    private TextView tvCouponsAvailableValue;
    private TextView tvDescriptionReferralMessage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral_display);
        initToolBar();
        setTitleOnToolbar(getString(R.string.text_rewards_referrals));
        tvDescriptionReferral = findViewById(R.id.tvDescriptionReferral);
        tvDescriptionReferralMessage = findViewById(R.id.tvDescriptionReferralMessage);
        rvPromoCodes = findViewById(R.id.rvPromoCode);
        TextView tvUserReferralCode = findViewById(R.id.tvUserReferralCode);
        TextView btnShareReferralCode = findViewById(R.id.btnShareReferralCode);
        tvCouponsAvailableValue = findViewById(R.id.tvCouponsAvailableValue);
        btnShareReferralCode.setOnClickListener(this);
        tvUserReferralCode.setText(preferenceHelper.getReferralCode());
        getCoupons();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The admin-approval and connectivity listeners are registered again on each resume, so
        // the base class sends its callbacks to this screen.
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnShareReferralCode:
                shareReferralCode();
                break;
        }
    }



    private void shareReferralCode() {

        // An analytics event is recorded before the chooser opens, so it counts share attempts
        // even when the user cancels the chooser.
        CleverTapUtils.eventAction(this, "Shared_Referral_Code", CurrentTrip.Companion.getInstance(), preferenceHelper, null, null, null, false, false);
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        // The stored dynamic message and then the referral code are put into the share_code format
        // string, in that order.
        sendIntent.putExtra(Intent.EXTRA_TEXT, String.format(getString(R.string.share_code), preferenceHelper.getReferralDynamicMessage(), preferenceHelper.getReferralCode()));
        startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.text_referral_share_with_)));
    }





    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The slide-in-left and slide-out-right animation runs after the activity finishes, so the
        // screen leaves to the right.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // When the connection returns, the no-internet dialog is closed; when it is lost, the
        // no-connection bottom sheet is shown.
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

    @Override
    protected boolean isValidate() {
        return false;
    }

    private void getCoupons() {
        Utils.showCustomProgressDialog(this, false);
        try {
            // An empty stored latitude or longitude is sent as 0 because Double.parseDouble throws
            // on an empty string; for example "" becomes 0.0 and "19.4" becomes 19.4. Any other
            // text that cannot be parsed throws and lands in the catch below.
            Call<CouponsResponse> responseCall = ApiClient.getClientWithoutJwt(this).create(ApiInterface.class)
                    .getCoupons(preferenceHelper.getUserId(), preferenceHelper
                            .getSessionToken(), Double.parseDouble(preferenceHelper.getLatitude().isEmpty() ? "0" :
                            preferenceHelper.getLatitude()), Double.parseDouble(preferenceHelper.getLongitude().isEmpty() ? "0"
                            : preferenceHelper.getLongitude()), "", "", preferenceHelper.getCountryId(), true);
            responseCall.enqueue(new Callback<CouponsResponse>() {
                @Override
                public void onResponse(@NotNull Call<CouponsResponse> call, @NotNull Response<CouponsResponse> response) {
                    Utils.hideCustomProgressDialog();
                    // Coupons are shown only when the parse layer reports success and a body is
                    // present. Otherwise the texts and the list keep their layout defaults and no
                    // message is shown.
                    if (ParseContent.getInstance().isSuccessful(response) && response.body() != null) {
                        showListCoupons(response.body());
                    }
                }

                @Override
                public void onFailure(@NotNull Call<CouponsResponse> call, @NotNull Throwable t) {
                    Utils.hideCustomProgressDialog();
                    AppLog.handleThrowable("CustomAddPaymentDialog", t);
                }
            });
        } catch (Exception e) {
            // This catch covers failures while building the call, such as a latitude that cannot
            // be parsed, so the dialog shown above is still closed.
            Utils.hideCustomProgressDialog();
            AppLog.handleException(ReferralEnterActivity.class.getSimpleName(), e);
        }

    }

    private void showListCoupons(CouponsResponse couponsResponse) {
        if (couponsResponse.getMessages() != null) {
            if (couponsResponse.getMessages().getGeneric() != null) {
                // The language_app string resource chooses the text: only the exact value
                // "English" selects the en text, and any other value selects es.
                if (getString(R.string.language_app).equals("English"))
                    tvDescriptionReferral.setText(couponsResponse.getMessages().getGeneric().getEn());
                else
                    tvDescriptionReferral.setText(couponsResponse.getMessages().getGeneric().getEs());
            }
            if (couponsResponse.getMessages().getCoupons() != null) {
                if (getString(R.string.language_app).equals("English"))
                    tvDescriptionReferralMessage.setText(couponsResponse.getMessages().getCoupons().getEn());
                else
                    tvDescriptionReferralMessage.setText(couponsResponse.getMessages().getCoupons().getEs());
            }

        }
        // One coupon count drives two things: the notification flag, which is true only when there
        // is at least one coupon, and the counter text. For example, 3 coupons give true and "3";
        // 0 coupons give false and "0".
        ArrayList promoCodeList = couponsResponse.getCoupons();
        preferenceHelper.putShowNotificationPromoCode(promoCodeList.size() > 0);
        tvCouponsAvailableValue.setText(String.valueOf(promoCodeList.size()));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // The adapter is an anonymous subclass whose onSelected puts the selected code on the
        // clipboard as plain text and confirms with a short toast.
        PromoCodeAdapter mPromoCodeAdapter = new PromoCodeAdapter(this, promoCodeList) {
            @Override
            public void onSelected(String name) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("text", name);
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), R.string.copied, Toast.LENGTH_SHORT).show();
            }
        };
        // The layout manager, the spacing decoration and the adapter are attached only when the
        // list view exists in the inflated layout.
        if (rvPromoCodes != null) {
            rvPromoCodes.setLayoutManager(linearLayoutManager);
            rvPromoCodes.addItemDecoration(new ItemDecorationCoupons(this));
            rvPromoCodes.setAdapter(mPromoCodeAdapter);
        }

    }


}
