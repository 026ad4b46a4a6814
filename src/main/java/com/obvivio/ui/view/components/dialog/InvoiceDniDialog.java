/*
 * Full-screen white dialog for entering a DNI. The back icon in the bar dismisses. The done button
 * validates the text with Utils.isValidDni and either flags the field or passes the text to
 * EventInvoiceDni.updateDni. The dialog never dismisses itself after a valid entry, so closing it
 * then is left to the listener.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvivio.R;
import com.obvivio.ui.view.interfaces.EventInvoiceDni;
import com.obvivio.utils.Utils;

/*
 * This class describe a Invoice Dni Dialog View
 *
 */
public class InvoiceDniDialog extends Dialog {

    /**
     * Kept as a field because validate reads it on each done click, after construction.
     */
    private final EditText etRegisterDni;


    public InvoiceDniDialog(Context context, EventInvoiceDni eventInvoiceDni) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_invoice_dni);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;

        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));


        RelativeLayout rlBar=findViewById(R.id.rlBar);

        // The back icon is looked up inside the bar layout rather than the whole dialog.
        ImageView ivBack = rlBar.findViewById(R.id.ivBack);

        etRegisterDni = findViewById(R.id.etRegisterDni);
        FloatingActionButton btnDone = findViewById(R.id.btnDone);


        ivBack.setOnClickListener(view -> dismiss());
        btnDone.setOnClickListener(view -> validate(context, eventInvoiceDni));

    }

    /**
     * On invalid input the field takes focus and shows the msg_enter_dni error. On valid input the
     * raw text is passed untrimmed, and the dialog stays open.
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
