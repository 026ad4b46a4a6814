/*
 * Shows a non-cancelable, full-width dialog with the trip's POS payment, once prefixed by the
 * stored currency and once with a " Bs." suffix, and only its accept button closes it.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.models.kotlin.Trip;
import com.obvivio.ui.view.activity.MainDrawerActivity;

public class PosInstructionsDialog extends Dialog {

    public PosInstructionsDialog(MainDrawerActivity context, Trip trip) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_pos_instructions);

        TextView tvDollarAmount = findViewById(R.id.tvDollarAmount);
        TextView tvBsAmount = findViewById(R.id.tvBsAmount);
        TextView btnAccept = findViewById(R.id.btnAccept);

        btnAccept.setOnClickListener(v -> dismiss());
        // The currency is joined to the amount with no space, so "$" and a payment that prints as
        // "12.5" give "$12.5".
        tvDollarAmount.setText(context.preferenceHelper.getCurrency()+trip.getPosPayment());
        tvBsAmount.setText(trip.getPosBs()+" Bs.");

        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
    }
}
