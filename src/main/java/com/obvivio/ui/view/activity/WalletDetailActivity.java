/*
 * Shows the details of one wallet transaction passed in as a Parcelable under the key "BUNDLE",
 * which WalletHistoryActivity sets when a row is tapped. onCreate looks up the views and then
 * calls bindWalletData. That method sets the toolbar title from the comment id and the sign,
 * colour and currency from the status. It also formats the creation time with the shared
 * ParseContent formats and shows the rate row only for a conversion. The remaining overrides react
 * to connectivity, GPS and admin-approval changes by opening or closing the matching dialogs, with
 * the listeners registered in onResume.
 */
package com.obvivio.ui.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.obvivio.R;
import com.obvivio.models.datamodels.WalletHistory;
import com.obvivio.parse.ParseContent;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.Utils;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Date;
import java.util.TimeZone;

public class WalletDetailActivity extends BaseActivity {
    private WalletHistory walletHistory;
    private TextView totalAmountView, amountView, currentRateView;
    private TextView idView, dateView, timeView, descriptionView, currentRateTagView, amountTagView;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_wallet_detail);
        initToolBar();
        totalAmountView = findViewById(R.id.tvTotalWalletAmount);
        amountView = findViewById(R.id.tvAmount);
        idView = findViewById(R.id.tvWithdrawalID);
        dateView = findViewById(R.id.tvTransactionDate);
        timeView = findViewById(R.id.tvTransactionTime);
        currentRateView = findViewById(R.id.tvCurrentRate);
        descriptionView = findViewById(R.id.tvDescription);
        currentRateTagView = findViewById(R.id.tvTagCurrentRate);
        amountTagView = findViewById(R.id.tvAmountTag);
        // This must come after every findViewById above, since binding writes into those views.
        bindWalletData();
    }

    @Override
    public void onClick(View view) {
    }

    private void bindWalletData() {
        // Without extras nothing is bound and the views keep their layout defaults.
        if (getIntent().getExtras() != null) {
            walletHistory = getIntent().getExtras().getParcelable("BUNDLE");
            // The title comes from the comment id mapped through getStatusText, while the amount
            // display below uses a separate wallet status.
            setTitleOnToolbar(getStatusText(walletHistory.getWalletCommentId()));
            showAmounts(walletHistory.getWalletStatus());
            // The result is the localized ID label, a space, and the entry's unique id.
            idView.setText(getResources().getString(R.string.text_id) + " " + walletHistory.getUniqueId());
            try {
                // This sets the time zone on the shared webFormat instance, so the UTC
                // setting stays in effect for every later caller of that format.
                ParseContent.getInstance().webFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                // If parsing fails, the exception is logged and the date and time views keep their
                // layout defaults.
                Date date = ParseContent.getInstance().webFormat.parse(walletHistory.getCreatedAt());
                dateView.setText(ParseContent.getInstance().dateFormatDayMonthYear.format(date));
                timeView.setText(ParseContent.getInstance().timeFormat_am.format(date));
            } catch (ParseException e) {
                AppLog.exception(WalletDetailActivity.class.getName(), e);
            }
            descriptionView.setText(walletHistory.getWalletDescription());
            // The exchange rate is only shown when a currency conversion took place
            if (walletHistory.getCurrentRate() == 1) {
                currentRateTagView.setVisibility(View.GONE);
                currentRateView.setVisibility(View.GONE);
            } else {
                // The pattern always prints four decimals, so 1.23456 is shown as 1.2346 and 0.5
                // as 0.5000.
                DecimalFormat decimalFormat = new DecimalFormat("0.0000");
                currentRateTagView.setVisibility(View.VISIBLE);
                currentRateView.setVisibility(View.VISIBLE);
                // With a rate of 0.5 from USD to EUR this shows "1USD (0.5000EUR)", with no space
                // between the 1 and the code.
                currentRateView.setText("1" + walletHistory.getFromCurrencyCode() + " (" + decimalFormat.format(walletHistory.getCurrentRate()) + walletHistory.getToCurrencyCode() + ")");
            }
        }
    }

    /**
     * Codes 1 to 4 map to localized strings; any other code yields the literal "NA", which is not
     * localized.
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
        // Additions are shown in the destination currency and deductions in the source currency,
        // and both read their figure from getAddedWallet. Any status other than 1 or 2 leaves the
        // amount, tag and total views untouched.
        switch (status) {
            case 1:
                amountView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_app_wallet_added, null));
                amountTagView.setText(getResources().getString(R.string.text_added_amount));
                amountView.setText("+" + Utils.twoDigitString(walletHistory.getAddedWallet()) + " " + walletHistory.getToCurrencyCode());
                totalAmountView.setText(Utils.twoDigitString(walletHistory.getTotalWalletAmount()) + " " + walletHistory.getToCurrencyCode());
                break;
            case 2:
                amountView.setTextColor(ResourcesCompat.getColor(getResources(), R.color.color_app_wallet_deduct, null));
                amountTagView.setText(getResources().getString(R.string.text_deducted_amount));
                amountView.setText("-" + Utils.twoDigitString(walletHistory.getAddedWallet()) + " " + walletHistory.getFromCurrencyCode());
                totalAmountView.setText(Utils.twoDigitString(walletHistory.getTotalWalletAmount()) + " " + walletHistory.getFromCurrencyCode());
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The listeners are re-registered on each resume, so this activity gets the callbacks
        // whenever it is in front.
        setAdminApprovedListener(this);
        setConnectivityListener(this);
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    public void goWithBackArrow() {
        // The toolbar arrow goes through onBackPressed, so it gets the same exit animation.
        onBackPressed();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected) {
            // Reconnecting closes the internet dialog, and losing the connection shows the bottom
            // sheet instead.
            closedEnableDialogInternet(false);
        } else {
            showNoConnectionBottomSheetDialog();
        }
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
    public void onAdminApproved() {
        closedUnderReviewDialog();
    }

    @Override
    public void onAdminDeclined() {
        openUnderReviewDialog();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // These slide directions reverse the ones WalletHistoryActivity uses when it opens this
        // screen.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }
}
