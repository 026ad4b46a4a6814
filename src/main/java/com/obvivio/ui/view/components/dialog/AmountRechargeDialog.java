/*
 * Asks for a top-up amount and hands it to the subclass through goToShowMobilePay. For method 0 it
 * first opens a mobile-pay dialog with the parsed amount and forwards the string that dialog
 * returns. Any other method passes the number straight through as text, for example 12.0 becomes
 * "12.0".
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.ui.view.activity.MainDrawerActivity;

public abstract class AmountRechargeDialog extends Dialog {
    private final EditText etAmount;
    private final Button btnNext;
    private final MainDrawerActivity drawerActivity;
    private MobilePayDialog mobilePayDialog;
    /**
     * Selects the flow: 0 routes through the mobile-pay dialog, and any other value skips it.
     */
    private final int method;

    public AmountRechargeDialog(MainDrawerActivity drawerActivity, int method) {
        super(drawerActivity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_amount_recharge);
        this.drawerActivity = drawerActivity;
        this.method = method;
        etAmount = findViewById(R.id.etAmount);
        btnNext = findViewById(R.id.btnNext);
        TextView tvSign = findViewById(R.id.tvSign);
        // Shows the stored currency sign, or nothing when none is stored.
        tvSign.setText( drawerActivity.preferenceHelper.getCurrency() != null && !drawerActivity.preferenceHelper.getCurrency().isEmpty() ? drawerActivity.preferenceHelper.getCurrency() : "");
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An empty field counts as 0. Spaces are removed and a comma becomes the decimal point, so
        // "1 234,5" parses as 1234.5. Text that still isn't a number is rejected and the tap does
        // nothing.
        btnNext.setOnClickListener(v -> {
            double total;
            if (etAmount.getText().toString().isEmpty())
                total = 0;
            else {
                try {
                    total = Double.parseDouble(etAmount.getText().toString().replaceAll(" ", "").replaceAll(",", "."));
                } catch (NumberFormatException e) {
                    return;
                }
            }

            if(method == 0){
                openMobilePayDialog(total);
            } else {
                goToShowMobilePay(String.valueOf(total));
            }
        });
    }

    private void openMobilePayDialog(double total){
        // If there is a dialog loaded, return
        if (mobilePayDialog != null && mobilePayDialog.isShowing()) return;

        // That dialog's positive button closes it and forwards its own amount string, not the one
        // typed here.
        mobilePayDialog = new MobilePayDialog(this.drawerActivity, total) {
            @Override
            public void positiveButton(String dollars) {
                dismiss();
                AmountRechargeDialog.this.goToShowMobilePay(dollars);
            }
        };
        mobilePayDialog.show();
    }

    /**
     * Called with the amount as text. This dialog is not dismissed here.
     */
    public abstract void goToShowMobilePay(String total);
}
