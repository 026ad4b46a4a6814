/*
 * Shows the user's referral code, lets them share it through a system chooser, and loads the
 * available coupons from the server into a horizontal list where a tap copies the code. onCreate
 * binds the views, fills in the stored referral code and starts the coupon request once. The
 * asynchronous callback passes a successful body to showListCoupons, which fills the two
 * description texts, the coupon count and the list. Connection and admin-approval callbacks come
 * from BaseActivity and are forwarded to its dialog and navigation helpers, and the listeners are
 * registered again on each resume.
 */
package com.obvivio.ui.view.activity;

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

import com.obvivio.R;
import com.obvivio.models.responsemodels.CouponsResponse;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.parse.ApiClient;
import com.obvivio.parse.ApiInterface;
import com.obvivio.parse.ParseContent;
import com.obvivio.ui.view.adapter.PromoCodeAdapter;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.utils.ItemDecorationCoupons;
import com.obvivio.utils.Utils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReferralDisplayActivity extends BaseActivity {
    /**
     * Kept as fields because showListCoupons fills them after the response arrives; the code view
     * and the share button are only needed inside onCreate.
     */
    private TextView tvCouponsAvailableValue;
    private RecyclerView rvPromoCodes;
    private TextView tvDescriptionReferral;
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

        // The activity itself is the click listener, and onClick routes by view id.
        btnShareReferralCode.setOnClickListener(this);

        // The code comes from stored preferences, so it appears at once without waiting for the
        // network.
        tvUserReferralCode.setText(preferenceHelper.getReferralCode());
        getCoupons();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume, so coming back to this screen restores connectivity and
        // approval notifications.
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    @Override
    public void goWithBackArrow() {
        onBackPressed();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnShareReferralCode) {
            shareReferralCode();
        }
    }

    /*
     * Start sharing Referral Code with other people
     * */
    private void shareReferralCode()
    {
        CleverTapUtils.eventAction(this, "Shared_Referral_Code", CurrentTrip.Companion.getInstance(), preferenceHelper, null, null, null,false,  false);
        Intent intent=new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The share template gets the stored dynamic message as its first argument and the
        // referral code as its second.
        intent.putExtra(android.content.Intent.EXTRA_TEXT, String.format(getString(R.string.share_code),preferenceHelper.getReferralDynamicMessage(),preferenceHelper.getReferralCode()));
        startActivity(Intent.createChooser(intent,getResources().getString(R.string.text_referral_share_with_)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the slide animation replaces the default exit transition; the
        // toolbar back arrow also ends up here.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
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
        if (isConnected) {
            closedEnableDialogGps();
        } else {
            openGpsDialog();
        }
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    public void onAdminApproved() {
        goWithAdminApproved();
    }

    @Override
    public void onAdminDeclined() {
        goWithAdminDecline();
    }

    /*Obtenemos los cupones*/
    private void getCoupons() {
        // The dialog is hidden on every exit path: a successful or unsuccessful response, a
        // network failure, and an exception while building the call.
        Utils.showCustomProgressDialog(this, false);
        try {
            ApiInterface apiService = ApiClient.getClientWithoutJwt(this).create(ApiInterface.class);
            // An empty stored coordinate is sent as 0 because parseDouble throws on an empty
            // string; for example, a latitude of "" becomes 0.0, while a non-numeric value still
            // throws and lands in the catch below.
            Call<CouponsResponse> responseCall = apiService.getCoupons(
                    preferenceHelper.getUserId(),
                    preferenceHelper.getSessionToken(),
                    Double.parseDouble(preferenceHelper.getLatitude().isEmpty() ? "0" : preferenceHelper.getLatitude()),
                    Double.parseDouble(preferenceHelper.getLongitude().isEmpty() ? "0" : preferenceHelper.getLongitude()),
                    "",
                    "",
                    preferenceHelper.getCountryId(),
                    true
            );

            responseCall.enqueue(new Callback<CouponsResponse>() {
                @Override
                public void onResponse(Call<CouponsResponse> call, Response<CouponsResponse> response) {
                    Utils.hideCustomProgressDialog();
                    // An unsuccessful or empty response only closes the dialog, leaving the texts,
                    // count and list as the layout defines them, with no error shown.
                    if (ParseContent.getInstance().isSuccessful(response) && response.body() != null) {
                        showListCoupons(response.body());
                    }
                }

                @Override
                public void onFailure(Call<CouponsResponse> call, Throwable t) {
                    Utils.hideCustomProgressDialog();
                    // A failure is only logged; the request is not retried.
                    AppLog.throwable("ReferralDisplayActivity", t);
                }
            });
        } catch (Exception e) {
            Utils.hideCustomProgressDialog();
            AppLog.exception("ReferralEnterActivity", e);
        }
    }

    /*Show coupons of service*/
    private void showListCoupons(CouponsResponse couponsResponse) {
        if(couponsResponse.getMessages() != null){
            if(couponsResponse.getMessages().getGeneric() != null){
                // Any language value other than "English" selects the Spanish text, and the same
                // choice is made again for the coupon message below.
                if(getString(R.string.language_app).equals("English"))
                    tvDescriptionReferral.setText(couponsResponse.getMessages().getGeneric().getEn());
                else
                    tvDescriptionReferral.setText(couponsResponse.getMessages().getGeneric().getEs());
            }
            if(couponsResponse.getMessages().getCoupons() != null){
                if(getString(R.string.language_app).equals("English"))
                    tvDescriptionReferralMessage.setText(couponsResponse.getMessages().getCoupons().getEn());
                else
                    tvDescriptionReferralMessage.setText(couponsResponse.getMessages().getCoupons().getEs());
            }
        }

        //colocamos que el cupon es visible
        ArrayList cupones = couponsResponse.getCoupons();

        if(preferenceHelper != null){
            // Records whether any coupon exists: a list of 3 coupons stores true and shows "3"
            // below, an empty list stores false and shows "0".
            preferenceHelper.putShowNotificationPromoCode(!cupones.isEmpty());
        }

        tvCouponsAvailableValue.setText(String.valueOf(cupones.size()));

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);

        //conectamos el adaptador
        PromoCodeAdapter promoCodeAdapter = new PromoCodeAdapter(this, cupones) {
            // Tapping a coupon copies its code to the system clipboard under the label "text" and
            // confirms with a short toast.
            @Override
            public void onSelected(String promoCode) {
                //obtenemos el portapapeles del sistem
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

                //copiamos el codigo en el portapapeles
                clipboardManager.setPrimaryClip(ClipData.newPlainText("text", promoCode));

                //mostramos un toast para informar al usuario
                Toast.makeText(getApplicationContext(), R.string.copied, Toast.LENGTH_SHORT).show();
            }
        };

        // The layout manager, decoration and adapter are attached only when the list view was
        // found in the layout.
        if(rvPromoCodes != null){
            rvPromoCodes.setLayoutManager(manager);
            rvPromoCodes.addItemDecoration(new ItemDecorationCoupons(this));
            rvPromoCodes.setAdapter(promoCodeAdapter);
        }
    }
}
