/*
 * Asks the user to confirm a cancellation and shows the cancellation fee with the stored currency
 * when the fee is positive. Subclasses implement positiveButton, which runs when btnCancel is
 * tapped. btnAccept only dismisses, and the dialog cannot be cancelled otherwise.
 */
package com.obvivio.components;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obvivio.MainDrawerActivity;
import com.obvivio.R;
import com.obvivio.utils.Utils;

public abstract class CustomUserCancelDestination extends Dialog {

    /**
     * Runs from btnCancel, not btnAccept. The dialog stays open unless the implementation
     * dismisses it.
     */
    public abstract void positiveButton();

    public CustomUserCancelDestination(MainDrawerActivity drawerActivity, double cancelFee) {
        super(drawerActivity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cancel_destination);

        TextView tvCurrency = findViewById(R.id.tvCurrency);
        TextView tvAmount = findViewById(R.id.tvAmount);
        Button btnAccept = findViewById(R.id.btnAccept);
        Button btnCancel = findViewById(R.id.btnCancel);

        // Closes the dialog without calling positiveButton.
        btnAccept.setOnClickListener(view -> dismiss());
        btnCancel.setOnClickListener(view -> positiveButton());

        // A null or empty currency becomes an empty label rather than the text "null".
        String currency = (drawerActivity.preferenceHelper.getCurrency() != null && !drawerActivity.preferenceHelper.getCurrency().isEmpty()) ? drawerActivity.preferenceHelper.getCurrency() : "";
        tvCurrency.setText(currency);
        tvAmount.setText(Utils.twoDigitString(cancelFee));

        // A fee of zero or less hides both the currency and the amount. For example, 0.0 hides
        // them, while 2.5 keeps them visible.
        if (cancelFee <= 0) {
            tvCurrency.setVisibility(View.GONE);
            tvAmount.setVisibility(View.GONE);
        }

        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        setCancelable(false);
    }
}
