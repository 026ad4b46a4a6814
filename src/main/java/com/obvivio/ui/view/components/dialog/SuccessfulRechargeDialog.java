/*
 * An abstract confirmation shown after a wallet recharge; the subclass supplies onAccept, which
 * both the close icon and the accept button call. The constructor picks one of three layouts from
 * the amount and isAutomatic. An amount of -1 or below gives a generic message with only the close
 * icon. An automatic recharge names the amount, also with only the close icon. A manual recharge
 * names the amount and shows the new balance with an accept button.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.ui.view.activity.BaseActivity;
import com.obvivio.utils.Utils;

/**
 * Dialogo para indicar que se realizo correctamente la recarga
 */
public abstract class  SuccessfulRechargeDialog extends Dialog {

    public SuccessfulRechargeDialog(BaseActivity drawerActivity, String currency, double amount, boolean isAutomatic) {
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

        // Values of -1 or below mean no amount is known, while 0 still takes the known-amount
        // path.
        if (amount > -1){
            if (isAutomatic){
                tvTitle.setText(R.string.text_successful_recharge_title_automatic);
                // String.valueOf prints the raw double, so an amount of 10 appears as "10.0" in
                // the description.
                tvSubtitle.setText(Html.fromHtml(drawerActivity.getString(R.string.text_successful_recharge_description_automatic, currency, String.valueOf(amount))));
                ivCloseRecharge.setVisibility(View.VISIBLE);
                llAmount.setVisibility(View.GONE);
                btnAccept.setVisibility(View.GONE);
            }else{
                tvTitle.setText(R.string.text_successful_recharge_title);
                tvSubtitle.setText(Html.fromHtml(drawerActivity.getString(R.string.text_successful_recharge_description, currency, String.valueOf(amount))));

                // The stored balance may use a comma as its decimal separator, so commas become
                // dots before parsing. For example, "12,50" parses as 12.5, and with an amount of
                // 10 the total passed to twoDigitString is 22.5.
                double currentAmount = Double.parseDouble(drawerActivity.preferenceHelper.getWalletAmount().replaceAll(",", "."));
                tvCurrency.setText(currency);
                tvAmount.setText(Utils.twoDigitString(amount + currentAmount));

                ivCloseRecharge.setVisibility(View.GONE);
                llAmount.setVisibility(View.VISIBLE);
                btnAccept.setVisibility(View.VISIBLE);
            }
        }else{
            tvTitle.setText(R.string.text_successful_recharge_title_automatic);
            tvSubtitle.setText(drawerActivity.getString(R.string.text_successful_recharge_description_no_amount));
            ivCloseRecharge.setVisibility(View.VISIBLE);
            llAmount.setVisibility(View.GONE);
            btnAccept.setVisibility(View.GONE);
        }

        // Neither listener dismisses the dialog, so closing it is left to onAccept.
        ivCloseRecharge.setOnClickListener(v -> onAccept());
        btnAccept.setOnClickListener(view -> onAccept());

        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setCancelable(false);
    }

    /**
     * Metodo para realizar acciones accept
     */
    public abstract void onAccept();
}
