package com.jalnoria.eber;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.jalnoria.eber.api.ApiResponseChecker;
import com.jalnoria.eber.components.MyAppTitleFontTextView;
import com.jalnoria.eber.components.MyFontTextView;
import com.jalnoria.eber.models.datamodels.WalletHistory;
import com.jalnoria.eber.utils.AppLogger;
import com.obvivio.R;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

/**
 * Read-only detail screen for one wallet entry, passed in from the history list as a parcelable
 * under the "BUNDLE" extra.
 */
public class WalletDetailActivity extends BaseActivity {
    private WalletHistory walletHistory;
    private MyAppTitleFontTextView totalAmountView, amountView, currentRateView;
    private MyFontTextView idView, dateView, timeView, descriptionView, currentRateTagView, amountTagView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallet_detail);
        initToolBar();
        totalAmountView = (MyAppTitleFontTextView) findViewById(R.id.tvTotalWalletAmount);
        amountView = (MyAppTitleFontTextView) findViewById(R.id.tvAmount);
        idView = (MyFontTextView) findViewById(R.id.tvWithdrawalID);
        dateView = (MyFontTextView) findViewById(R.id.tvTransactionDate);
        timeView = (MyFontTextView) findViewById(R.id.tvTransactionTime);
        currentRateView = (MyAppTitleFontTextView) findViewById(R.id.tvCurrentRate);
        descriptionView = (MyFontTextView) findViewById(R.id.tvDescription);
        currentRateTagView = (MyFontTextView) findViewById(R.id.tvTagCurrentRate);
        amountTagView = (MyFontTextView) findViewById(R.id.tvAmountTag);
        bindWalletData();
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * Does nothing when the intent has no extras, leaving every field on its layout default. If
     * extras exist but hold no "BUNDLE" entry, walletHistory is null and the next line throws.
     */
    private void bindWalletData() {
        if (getIntent().getExtras() != null) {
            walletHistory = getIntent().getExtras().getParcelable("BUNDLE");
            // The toolbar title comes from the wallet comment id, not the wallet status. Any id
            // outside 1 to 4 shows the literal "NA".
            setToolbarTitle(getStatusText(walletHistory.getWalletCommentId()));
            showAmounts(walletHistory.getWalletStatus());
            idView.setText(getResources().getString(R.string.text_id) + " " + walletHistory.getUniqueId());
            try {
                // This sets the time zone on the shared serverDateFormat instance, so the UTC
                // setting stays in effect for every later caller of that format.
                ApiResponseChecker.getInstance().serverDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // Timestamps are read as UTC and shown through dateFormat and timeFormat. On a
                // parse failure both date and time views keep their layout text, and the rest of
                // the screen still binds.
                Date date = ApiResponseChecker.getInstance().serverDateFormat.parse(walletHistory.getCreatedAt());
                dateView.setText(ApiResponseChecker.getInstance().dateFormat.format(date));
                timeView.setText(ApiResponseChecker.getInstance().timeFormat.format(date));
            } catch (ParseException e) {
                AppLogger.handleException(WalletDetailActivity.class.getName(), e);
            }
            descriptionView.setText(walletHistory.getWalletDescription());
            // The exchange rate is only shown when a currency conversion took place
            if (walletHistory.getCurrentRate() == 1) {
                currentRateTagView.setVisibility(View.GONE);
                currentRateView.setVisibility(View.GONE);
            } else {
                // Four decimal places, so a rate of 0.5 reads "0.5000" and 1.23456 reads "1.2346".
                DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                currentRateTagView.setVisibility(View.VISIBLE);
                currentRateView.setVisibility(View.VISIBLE);
                // Shown as "1" plus the source code, then the rate and target code in brackets.
                // For example, 1USD (0.9200EUR).
                currentRateView.setText("1" + walletHistory.getFromCurrencyCode() + " (" + decimalFormat.format(walletHistory.getCurrentRate()) + walletHistory.getToCurrencyCode() + ")");
            }
        }
    }

    /**
     * Maps the wallet comment id to a localised label. The parameter name says status, but only
     * comment ids are passed here.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 1:
                return getResources().getString(R.string.text_wallet_status_added_by_admin);
            case 2:
                return getResources().getString(R.string.text_wallet_status_added_by_card);
            case 3:
                return getResources().getString(R.string.text_wallet_status_added_by_referral);
            case 4:
                return getString(R.string.text_wallet_status_amount_used_in_trip);
            default:
                return "NA";
        }
    }

    // Status 1 means the amount was added, status 2 means it was deducted
    private void showAmounts(int status) {
        switch (status) {
            case 1:
                amountView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_app_wallet_added, null));
                amountTagView.setText(getResources().getString(R.string.text_added_amount));
                amountView.setText("+" + utils.amountFormat.format(walletHistory.getAddedWallet()) + " " + walletHistory.getToCurrencyCode());
                totalAmountView.setText(utils.amountFormat.format(walletHistory.getTotalWalletAmount()) + " " + walletHistory.getToCurrencyCode());
                break;
            case 2:
                amountView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_app_wallet_deduct, null));
                amountTagView.setText(getResources().getString(R.string.text_deducted_amount));
                amountView.setText("-" + utils.amountFormat.format(walletHistory.getAddedWallet()) + " " + walletHistory.getFromCurrencyCode());
                totalAmountView.setText(utils.amountFormat.format(walletHistory.getTotalWalletAmount()) + " " + walletHistory.getFromCurrencyCode());
                break;
        }
    }

    @Override
    public void onBackNavigation() {
        onBackPressed();
    }

    @Override
    public void onNetworkStatusChanged(boolean isInternetAvailable) {
        if (isInternetAvailable) {
            hideNetworkDialog();
        } else {
            showNetworkDialog();
        }
    }

    @Override
    public void onFreeStatusChanged(boolean isFree) {
        if (isFree) {
            hideFreeStatusDialog();
        } else {
            showFreeStatusDialog();
        }
    }

    @Override
    public void onApproved() {
        hideApprovalDialog();
    }

    @Override
    public void onDeclined() {
        showApprovalDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
