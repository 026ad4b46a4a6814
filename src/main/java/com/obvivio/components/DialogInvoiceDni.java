/*
 * Collects a DNI in a full-screen dialog with a white background and passes it to an
 * EventInvoiceDni listener once Utils.isValidDni accepts it. The back icon dismisses. The done
 * button checks the value: on failure it focuses the field and shows an error, and on success it
 * reports the text.
 */
package com.obvivio.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivio.R;
import com.obvivio.interfaces.EventInvoiceDni;
import com.obvivio.utils.Utils;

public class DialogInvoiceDni extends Dialog {

    /**
     * Kept as a field so validate can read the field and mark it after the constructor has run.
     */
    private final EditText etRegisterDni;

    public DialogInvoiceDni(Context context, EventInvoiceDni eventInvoiceDni) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invoice_dni);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        RelativeLayout rlBar = findViewById(R.id.rlBar);
        // The back icon is looked up inside rlBar.
        ImageView ivBack = rlBar.findViewById(R.id.ivBack);
        etRegisterDni = findViewById(R.id.etRegisterDni);
        FloatingActionButton btnDone = findViewById(R.id.btnDone);

        ivBack.setOnClickListener(v -> dismiss());
        btnDone.setOnClickListener(v -> validate(context, eventInvoiceDni));
    }

    /**
     * On valid input the text goes to updateDni, and the dialog stays open, so the listener must
     * dismiss it if needed. The text is read separately for the check and for the report.
     */
    private void validate(Context context, EventInvoiceDni eventInvoiceDni) {
        if (!Utils.isValidDni(etRegisterDni.getText().toString())) {
            etRegisterDni.requestFocus();
            etRegisterDni.setError(context.getString(R.string.msg_enter_dni));
        } else {
            eventInvoiceDni.updateDni(etRegisterDni.getText().toString());
        }
    }
}
