/*
 * An abstract dialog that shows the fee for cancelling a destination and asks for confirmation.
 * The accept button only dismisses the dialog, while the cancel button calls the subclass's
 * positiveButton. The fee line is hidden when there is nothing to charge.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.ui.view.activity.MainDrawerActivity;
import com.obvivio.utils.Utils;

/**
 * Dialog donde se muestra la cancelacion de destino del usuario
 */
public abstract class UserCancelDestinationDialog extends Dialog {

    public UserCancelDestinationDialog(MainDrawerActivity drawerActivity, double fee) {
        super(drawerActivity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_cancel_destination);

        TextView tvCurrency = findViewById(R.id.tvCurrency);
        TextView tvAmount = findViewById(R.id.tvAmount);
        Button btnAccept = findViewById(R.id.btnAccept);
        Button btnCancel = findViewById(R.id.btnCancel);

        btnAccept.setOnClickListener(view -> dismiss());
        // The pairing is inverted from the names: the button with id btnCancel triggers
        // positiveButton, and btnAccept only closes the dialog.
        btnCancel.setOnClickListener(view -> positiveButton());

        // A null or empty stored currency becomes an empty label.
        String currency = "";
        if (drawerActivity.preferenceHelper.getCurrency() != null && !drawerActivity.preferenceHelper.getCurrency().isEmpty()) {
            currency = drawerActivity.preferenceHelper.getCurrency();
        }

        tvCurrency.setText(currency);
        tvAmount.setText(Utils.twoDigitString(fee));

        // A fee of 0 or less hides both the currency and the amount, so a free cancellation shows
        // no figure at all.
        if (fee <= 0){
            tvCurrency.setVisibility(View.GONE);
            tvAmount.setVisibility(View.GONE);
        }

        if (getWindow() != null) {
            WindowManager.LayoutParams lP = getWindow().getAttributes();
            lP.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lP);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
    }

    public abstract void positiveButton();
}
