/*
 * Shows a full-width, title-less dialog with three tappable rows that pass the user's choice to an
 * EventOtpSelect callback. Everything is wired in the constructor. The first two rows call
 * selectWhatsapp or selectSMS and then close the dialog. The third row only closes it, so the
 * callback hears nothing on cancel.
 */
package com.obvivio.driver.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvivio.driver.R;
import com.obvivio.driver.interfaces.EventOtpSelect;

public class SelectOtpDialog extends Dialog {

    public SelectOtpDialog(@NonNull Context context, EventOtpSelect eventOtpSelect) {
        super(context);
        // The no-title feature has to be requested before setContentView, because Android rejects
        // feature requests once content is set.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.dialog_select_otp_method_driver);

        ConstraintLayout clWhatsapp = findViewById(R.id.clWhatsapp);
        ConstraintLayout clSMS = findViewById(R.id.clSMS);
        ConstraintLayout clCancel = findViewById(R.id.clCancel);

        clWhatsapp.setOnClickListener(v -> {
            eventOtpSelect.selectWhatsapp();
            dismiss();
        });

        clSMS.setOnClickListener(v -> {
            eventOtpSelect.selectSMS();
            dismiss();
        });

        clCancel.setOnClickListener(v -> dismiss());

        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(lp);
        this.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
