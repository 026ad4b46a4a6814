/*
 * Reports a finished wallet recharge in one of three layouts, chosen from the recharged amount and
 * the hasWalletFunction flag. Subclasses supply onAccept, which both the close icon and the accept
 * button call. The dialog never dismisses itself, and it cannot be cancelled, so onAccept decides
 * whether and when it closes.
 */
package com.obvivio.components;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivio.BaseAppCompatActivity;
import com.obvivio.R;
import com.obvivio.utils.Utils;

public abstract class CustomSuccessfulRechargeDialog extends Dialog {

    /**
     * Runs from a click listener on the UI thread, whichever of ivCloseRecharge or btnAccept is
     * visible.
     */
    public abstract void onAccept();

    public CustomSuccessfulRechargeDialog(BaseAppCompatActivity drawerActivity, String currency, double wallet, boolean hasWalletFunction) {
        super(drawerActivity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_successful_recharge);

        ImageView ivCloseRecharge = findViewById(R.id.ivCloseRecharge);
        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvSubtitle = findViewById(R.id.tvSubtitle);
        LinearLayout llAmount = findViewById(R.id.llAmount);
        TextView tvCurrency = findViewById(R.id.tvCurrency);
        TextView tvAmount = findViewById(R.id.tvAmount);
        Button btnAccept = findViewById(R.id.btnAccept);

        // A value of -1 or less means no amount is known, and the last branch shows the no-amount
        // text with only the close icon. For example, wallet = -1 takes that branch, while 0 still
        // takes one of the amount branches.
        if (wallet > -1) {
            // With hasWalletFunction set, the recharged amount appears only inside the subtitle,
            // and no total or accept button is shown.
            if (hasWalletFunction) {
                tvTitle.setText(R.string.text_successful_recharge_title_automatic);
                tvSubtitle.setText(Html.fromHtml(drawerActivity.getString(R.string.text_successful_recharge_description_automatic, currency, String.valueOf(wallet))));

                ivCloseRecharge.setVisibility(View.VISIBLE);
                llAmount.setVisibility(View.GONE);
                btnAccept.setVisibility(View.GONE);
            } else {
                tvTitle.setText(R.string.text_successful_recharge_title);
                // String.valueOf prints the raw double, so a recharge of 20 appears as "20.0" in
                // this subtitle, unlike the total below, which goes through twoDigitString.
                tvSubtitle.setText(Html.fromHtml(drawerActivity.getString(R.string.text_successful_recharge_description, currency, String.valueOf(wallet))));

                // The stored balance is a string that may use a comma as the decimal mark, and
                // replacing it lets parseDouble read "15,5" as 15.5. The total shown is recharge
                // plus stored balance: 20 + 15.5 = 35.5, then formatted by twoDigitString.
                double currentWallet = Double.parseDouble(drawerActivity.preferenceHelper.getWalletAmount().replaceAll(",", "."));
                tvCurrency.setText(currency);
                tvAmount.setText(Utils.twoDigitString(wallet + currentWallet));

                ivCloseRecharge.setVisibility(View.GONE);
                llAmount.setVisibility(View.VISIBLE);
                btnAccept.setVisibility(View.VISIBLE);
            }
        } else {
            tvTitle.setText(R.string.text_successful_recharge_title_automatic);
            tvSubtitle.setText(drawerActivity.getString(R.string.text_successful_recharge_description_no_amount));

            ivCloseRecharge.setVisibility(View.VISIBLE);
            llAmount.setVisibility(View.GONE);
            btnAccept.setVisibility(View.GONE);
        }

        // Both controls go to onAccept, so the icon and the button behave the same. Only the
        // visible one can be tapped.
        ivCloseRecharge.setOnClickListener(view -> onAccept());
        btnAccept.setOnClickListener(view -> onAccept());

        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setCancelable(false);
    }

}
