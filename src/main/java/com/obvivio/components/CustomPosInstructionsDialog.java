/*
 * Shows POS payment instructions in a full-width dialog that cannot be cancelled: the trip's POS
 * payment with the stored currency in front, and its bolivar amount. Only btnAccept closes it.
 */
package com.obvivio.components;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvivio.MainDrawerActivity;
import com.obvivio.R;
import com.obvivio.models.datamodels.Trip;

public class CustomPosInstructionsDialog extends Dialog {

    public CustomPosInstructionsDialog(MainDrawerActivity context, Trip trip) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pos_instructions);

        TextView tvDollarAmount = findViewById(R.id.tvDollarAmount);
        TextView tvBsAmount = findViewById(R.id.tvBsAmount);
        TextView btnAccept = findViewById(R.id.btnAccept);

        btnAccept.setOnClickListener(view -> dismiss());

        // Currency and payment are joined with no separator and no number formatting, so the text
        // is exactly the two values placed side by side.
        tvDollarAmount.setText(context.preferenceHelper.getCurrency() + trip.getPosPayment());
        // As in the dollar line, the bolivar amount is not formatted; it only gets a " Bs."
        // suffix.
        tvBsAmount.setText(trip.getPosBs() + " Bs.");

        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCancelable(false);
    }

}
