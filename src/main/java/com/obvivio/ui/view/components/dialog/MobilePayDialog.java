/*
 * Shows a mobile-payment wallet recharge. The requested amount appears with the current trip's
 * currency symbol, next to the bolivar amount from Utils.conversionRateBcv and the stored BCV
 * rate. The payee phone, RIF and bank come from the preference helper. Tapping the Bs amount,
 * phone or RIF copies a reduced form to the clipboard and shows a toast. Accept hands the
 * formatted Bs amount to positiveButton without dismissing. Cancel dismisses, and back or outside
 * taps do not close the dialog.
 */
package com.obvivio.ui.view.components.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.obvivio.R;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.ui.view.activity.BaseActivity;
import com.obvivio.utils.Utils;

import java.util.Currency;

/*
 * This class describe a wallet transaction on Mobile Pay View
 *
 */
public abstract class MobilePayDialog extends Dialog implements View.OnClickListener {

    /**
     * Set near the end of the constructor, after the copy listener is registered. The listener
     * reads it at click time, so it always sees the converted value.
     */
    private double bsAmount;

    @SuppressLint("SetTextI18n")
    public MobilePayDialog(BaseActivity context, double rechargeAmount) {
        super(context);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_mobile_pay);

        TextView tvAmountToAdd = findViewById(R.id.tvAmountToAdd);
        TextView tvBsAmount = findViewById(R.id.tvBsAmount);
        TextView tvNumberMobilePay = findViewById(R.id.tvNumberMobilePay);
        TextView tvRifMobilePay = findViewById(R.id.tvRifMobilePay);
        TextView tvBankMobilePay = findViewById(R.id.tvBankMobilePay);

        Button btnAccept = findViewById(R.id.btnAccept);
        Button btnCancel = findViewById(R.id.btnCancel);

        btnAccept.setOnClickListener(this);
        btnCancel.setOnClickListener(this);

        // The symbol stays empty when the trip currency code is null or not an ISO 4217 code,
        // because Currency.getInstance throws and the exception is swallowed.
        String currencySymbol = "";
        try {
            Currency currency = Currency.getInstance(CurrentTrip.Companion.getInstance().getCurrencyCode());
            if (currency != null) {
                currencySymbol = currency.getSymbol();
            }
        } catch (Exception ignored) {

        }

        tvAmountToAdd.setText(context.getString(R.string.to_recharge, currencySymbol +
                Utils.twoDigitString(rechargeAmount)));

        tvNumberMobilePay.setText(context.preferenceHelper.getPagoMovilPhone());
        tvRifMobilePay.setText(context.preferenceHelper.getPagoMovilRif());
        tvBankMobilePay.setText(context.preferenceHelper.getPagoMovilBank());

        // Split once at construction. Phone "0414-123-4567" copies segments 1 and 2 joined as
        // "1234567". "0414-1234567" copies "1234567", and a phone with no dash is copied whole.
        // RIF "J-12345678" copies "12345678", with any part after a second dash dropped.
        String[] dataPayMobile = context.preferenceHelper.getPagoMovilPhone().split("-");
        String[] dataPayRif = context.preferenceHelper.getPagoMovilRif().split("-");

        // Copies only the two-digit number, without the " Bs." suffix shown on the label.
        tvBsAmount.setOnClickListener(v -> {
            Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_LONG).show();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData userCode = ClipData.newPlainText("label", Utils.twoDigitString(bsAmount));
            clipboard.setPrimaryClip(userCode);
        });
        tvNumberMobilePay.setOnClickListener(v -> {
            Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_LONG).show();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);

            ClipData userCode = ClipData.newPlainText("label", dataPayMobile.length > 2 ? dataPayMobile[1] + dataPayMobile[2] :
                    dataPayMobile.length > 1 ? dataPayMobile[1] : dataPayMobile[0]);
            clipboard.setPrimaryClip(userCode);
        });
        tvRifMobilePay.setOnClickListener(v -> {
            Toast.makeText(context, context.getString(R.string.copied), Toast.LENGTH_LONG).show();
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData userCode = ClipData.newPlainText("label", dataPayRif.length > 1 ? dataPayRif[1] : dataPayRif[0]);
            clipboard.setPrimaryClip(userCode);
        });


        // The converted amount is shown formatted by Utils.twoDigitString with a " Bs." suffix,
        // and the same formatting is used for copying and for positiveButton.
        double rateBcv = context.preferenceHelper.getRateBCV();
        bsAmount = Utils.conversionRateBcv(rechargeAmount, rateBcv);
        tvBsAmount.setText(Utils.twoDigitString(bsAmount) + " Bs.");


        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Only the two buttons can end the dialog.
        setCancelable(false);

    }

    @Override
    public void onClick(View view) {
        // Only the accept and cancel buttons are registered with this listener.
        switch (view.getId()) {
            case R.id.btnAccept: {
                // Passes the formatted string, not the double, and leaves the dialog open; closing
                // it is up to the subclass.
                positiveButton(Utils.twoDigitString(bsAmount));
                break;
            }
            case R.id.btnCancel: {
                dismiss();
                break;
            }

        }

    }

    public abstract void positiveButton(String bsAmount);
}
