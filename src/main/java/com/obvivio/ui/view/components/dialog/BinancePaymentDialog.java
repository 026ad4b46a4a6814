/*
 * Shows a full-width confirmation of an amount to pay and hands that amount to the subclass when
 * the user accepts. The constructor builds the label from the stored currency prefix and the
 * amount. onCreate then attaches the buttons: Accept calls onAccept and Cancel dismisses.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.ui.view.activity.BaseActivity;
import com.obvivio.utils.Utils;

public abstract class BinancePaymentDialog extends Dialog {

    private final double totalPay;
    private final Button btnAccept;
    private final Button btnCancel;

    public BinancePaymentDialog(BaseActivity drawerActivity, double totalPay) {

        super(drawerActivity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_binance_pay);

        // The stored value is only rounded, not clamped, so onAccept receives it as given, while
        // the label below shows zero for a negative amount.
        this.totalPay = Utils.twoDigitDouble(totalPay);

        TextView tvAmount = findViewById(R.id.tvAmount);
        btnAccept = findViewById(R.id.btnAccept);
        btnCancel = findViewById(R.id.btnCancel);

        double amount = totalPay > 0 ? totalPay : 0.00;

        String currency = drawerActivity.preferenceHelper.getCurrency() != null && !drawerActivity.preferenceHelper.getCurrency().isEmpty()
                ? drawerActivity.preferenceHelper.getCurrency()
                : "";

        tvAmount.setText(currency.concat(Utils.twoDigitString(amount)));

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Accept does not dismiss the dialog; the onAccept implementation decides whether to close
        // it.
        btnAccept.setOnClickListener(v -> onAccept(totalPay));
        btnCancel.setOnClickListener(v -> dismiss());
    }

    public abstract void onAccept(double amount);

}
