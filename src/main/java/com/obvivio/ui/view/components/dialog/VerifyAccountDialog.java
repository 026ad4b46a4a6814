/*
 * Prompt that hands its text field itself, not the text, to doWithEnable, so the subclass reads
 * the value there. isEmailType switches the field between e-mail and masked password input, and
 * also decides whether the forgot-password link is shown and listened to. onClick routes the three
 * clickables to the subclass's abstract actions, none of which dismisses the dialog here.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obvivio.R;

/**
 * Asks for one value in a text field under a title, with an enable and a decline button: the
 * current password before the profile is saved, or with isEmailType an e-mail (the
 * forgot-password link is then hidden). The rider's twin of the driver's CustomDialogVerifyAccount.
 */
public abstract class VerifyAccountDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept as a field so onClick can pass it to doWithEnable.
     */
    private final EditText etCurrentPassword;

    public VerifyAccountDialog(Context context, String title, String enableLabel, String disableLabel,
                               String editTextHint, boolean isEmailType) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_verify_account);
        TextView tvDialogMessageEnable = findViewById(R.id.tvDialogMessageEnable);
        TextView tvProfileForgotPassword = findViewById(R.id.tvProfileForgotPassword);
        Button btnEnablePassword = findViewById(R.id.btnEnablePassword);
        Button btnDisablePassword = findViewById(R.id.btnDisablePassword);
        etCurrentPassword = findViewById(R.id.etCurrentPassword);

        tvDialogMessageEnable.setText(title);
        btnEnablePassword.setText(enableLabel);
        btnDisablePassword.setText(disableLabel);
        etCurrentPassword.setHint(editTextHint);
        if (isEmailType) {
            // E-mail keyboard variation. The link is hidden, and its click listener is never set.
            etCurrentPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            tvProfileForgotPassword.setVisibility(View.GONE);
        } else {
            // The password variation masks the typed characters.
            etCurrentPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            tvProfileForgotPassword.setVisibility(View.VISIBLE);
            tvProfileForgotPassword.setOnClickListener(this);
        }
        btnEnablePassword.setOnClickListener(this);
        btnDisablePassword.setOnClickListener(this);

        // Full width with a transparent background. setCancelable is not called, so back and
        // outside touch still close it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Receives the field itself; the entered value is read from it there.
     */
    public abstract void doWithEnable(EditText editText);

    public abstract void doWithDisable();

    /**
     * Reachable only when isEmailType was false, since the link has no listener otherwise.
     */
    public abstract void clickOnText();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnEnablePassword) {
            doWithEnable(etCurrentPassword);
        } else if (id == R.id.btnDisablePassword) {
            doWithDisable();
        } else if (id == R.id.tvProfileForgotPassword) {
            clickOnText();
        }
    }
}
