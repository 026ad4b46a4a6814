/*
 * Confirms a PagoMovil wallet payment for amounts the caller has already computed. The dollar
 * amount is labelled with the current trip's currency symbol, and the bolivar amount gets a " Bs."
 * suffix. Unlike MobilePayDialog it does no rate conversion and copies nothing. Accept calls
 * selectPagoMobile, cancel dismisses, and back or outside taps do nothing.
 */
package com.obvivio.ui.view.components.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.ui.view.activity.BaseActivity;
import com.obvivio.utils.Utils;

import java.util.Currency;

/*
 * This class describe a wallet PagoMovil payment view
 *
 */
public abstract class PagoMobileDialog extends Dialog implements View.OnClickListener {

    @SuppressLint("SetTextI18n")
    public PagoMobileDialog(BaseActivity context, double bsAmount, double dollarAmount) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pago_mobile);
        TextView tvAmountToAdd = findViewById(R.id.tvAmountToAdd);
        TextView tvBsAmount = findViewById(R.id.tvBsAmount);

        // The buttons are TextViews, and their clicks go to onClick below.
        TextView btnAccept = findViewById(R.id.btnAccept);
        TextView btnCancel = findViewById(R.id.btnCancel);

        btnAccept.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // An empty symbol is used when the currency code is null or unknown, since the thrown
        // exception is swallowed.
        String currencySymbol = "";
        try {
            Currency currency = Currency.getInstance(CurrentTrip.Companion.getInstance().getCurrencyCode());
            if (currency != null) {
                currencySymbol = currency.getSymbol();
            }
        } catch (Exception ignored) {

        }

        // Both amounts use Utils.twoDigitString. The dollar amount fills the to_recharge template
        // after the currency symbol.
        tvAmountToAdd.setText(context.getString(R.string.to_recharge, currencySymbol +
                Utils.twoDigitString(dollarAmount)));
        tvBsAmount.setText(Utils.twoDigitString(bsAmount) + " Bs.");





        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setCancelable(false);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnAccept: {

                // The dialog stays open; any dismissal is left to the subclass.
                selectPagoMobile();
                break;
            }
            case R.id.btnCancel: {
                dismiss();
                break;
            }

        }

    }

    public abstract void selectPagoMobile();
}
