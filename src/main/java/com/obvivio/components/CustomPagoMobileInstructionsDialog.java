/*
 * Shows a full-width, untitled dialog with the trip's getPagoMobileBs amount, a support link and
 * an accept button. The constructor does all the work: it inflates the layout, wires the support
 * link to either the Kodif web view or the Dranebex chat, fills in the amount and sizes the
 * window, all before the caller shows it.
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
import com.obvivio.utils.DranebexUtils;
import com.obvivio.utils.Utils;
import com.obvivio.utils.ZendeskUtils;

public class CustomPagoMobileInstructionsDialog extends Dialog {

    public CustomPagoMobileInstructionsDialog(MainDrawerActivity context, Trip trip) {
        super(context);
        // requestWindowFeature must run before setContentView, because Android throws once content
        // has been added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_pago_mobile_instructions);

        TextView tvBsAmount = findViewById(R.id.tvBsAmount);
        TextView tvSupport = findViewById(R.id.tvSupport);
        TextView btnAccept = findViewById(R.id.btnAccept);

        tvSupport.setText(Utils.underText(context.getString(R.string.text_support)));
        tvSupport.setOnClickListener(view -> {
            // Kodif takes precedence; the Dranebex chat is opened only when the Kodif preference
            // is off.
            if (context.preferenceHelper.getKodifActive()) { ZendeskUtils.KodifWebView(context); } else {
            DranebexUtils.Companion_2.init(
                    context.getApplication(),
                    true,
                    context.preferenceHelper
            );
            }
        });

        btnAccept.setOnClickListener(view -> dismiss());

        // The amount is shown as returned, with a fixed " Bs." suffix; no rounding or currency
        // preference is applied.
        tvBsAmount.setText(trip.getPagoMobileBs() + " Bs.");

        // getWindow can return null, so the full width and transparent background are applied only
        // when a window exists. The transparent background lets the layout draw its own frame in
        // place of the default dialog box.
        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back presses and outside taps are ignored, and tapping the support link leaves the
        // dialog open, so btnAccept is the only way to close it.
        setCancelable(false);
    }

}
