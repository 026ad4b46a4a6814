/*
 * Two-code verification prompt. Both fields are read and trimmed only when Verify is pressed, and
 * the subclass decides what to do with them. Verify leaves the dialog open, while cancel dismisses
 * it.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.obvivio.R;

/**
 * Asks for the codes sent to the e-mail and by SMS under a title; a code read from an incoming SMS
 * is filled in with notifyDataSetChange. Verify hands both codes to doWithVerify, cancel closes.
 */
public abstract class VerifyDetailDialog extends Dialog implements View.OnClickListener {

    private final EditText etEmailVerify;
    private final EditText etSMSVerify;

    public VerifyDetailDialog(Context context, String title) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_verify_detail);
        TextView tvDialogMessageEnable = findViewById(R.id.tvDialogMessageEnable);
        etEmailVerify = findViewById(R.id.etEmailVerify);
        etSMSVerify = findViewById(R.id.etSMSVerify);
        tvDialogMessageEnable.setText(title);
        findViewById(R.id.btnVerify).setOnClickListener(this);
        findViewById(R.id.btnVerifyCancel).setOnClickListener(this);

        // Full width with a transparent background. It stays cancellable by back or outside touch,
        // since setCancelable is not called.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Fills in the SMS code, as read from the message that brought it.
     */
    public void notifyDataSetChange(String otp) {
        // Replaces whatever the rider typed in the SMS field and leaves the e-mail field
        // untouched.
        etSMSVerify.setText(otp);
    }

    /**
     * Codes arrive trimmed and may be empty; no check is made before this call.
     */
    public abstract void doWithVerify(String emailCode, String smsCode);

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnVerify) {
            // Example: "  1234 " typed in the e-mail field reaches doWithVerify as "1234".
            doWithVerify(etEmailVerify.getText().toString().trim(), etSMSVerify.getText().toString().trim());
        } else if (v.getId() == R.id.btnVerifyCancel) {
            dismiss();
        }
    }
}
