/*
 * Shows a full-width dialog with the trip's mobile payment amount, a support link and an accept
 * button. The constructor fills the amount from the Trip, wires the support link to the activity's
 * preference helper, and sizes the window. Only the accept button closes the dialog, because it is
 * not cancelable and the support link does not dismiss it.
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
import com.obvivio.utils.DranebexUtils;
import com.obvivio.utils.Utils;
import com.obvivio.utils.ZendeskUtils;

public class PagoMobileInstructionsDialog extends Dialog {

    public PagoMobileInstructionsDialog(MainDrawerActivity context, Trip trip) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_pago_mobile_instructions);

        TextView tvBsAmount = findViewById(R.id.tvBsAmount);
        TextView tvSupport = findViewById(R.id.tvSupport);
        TextView btnAccept = findViewById(R.id.btnAccept);

        tvSupport.setText(Utils.underText(context.getString(R.string.text_support)));

        tvSupport.setOnClickListener(v -> {
            // The support link opens the Kodif web view when that preference is on, otherwise it
            // starts Dranebex with the activity's preference helper.
            if (context.preferenceHelper.getKodifActive()){
                ZendeskUtils.KodifWebView(context);
            }else {
                DranebexUtils.Companion.init(context.getApplication(), true,
                        context.preferenceHelper);
            }
        });

        btnAccept.setOnClickListener(v -> dismiss());

        // The value is printed as the Trip returns it, with " Bs." appended, and no rounding or
        // formatting is applied here.
        tvBsAmount.setText(trip.getPagoMobileBs()+" Bs.");

        // A MATCH_PARENT width and a transparent background let the layout draw its own frame
        // across the full screen width instead of the default dialog frame.
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside taps are ignored.
        setCancelable(false);
    }
}
