package com.obvivio.driver.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.obvivio.driver.R;

/**
 * Lets the provider choose how the verification code is sent: by WhatsApp or by SMS.
 */
public abstract class CustomDialogVerifyMethod extends Dialog implements View.OnClickListener {

    public CustomDialogVerifyMethod(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_verify_method_driver);
        findViewById(R.id.clWhatsapp).setOnClickListener(this);
        findViewById(R.id.clSMS).setOnClickListener(this);
        findViewById(R.id.clCancelVerify).setOnClickListener(this);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public abstract void whatsapp();

    public abstract void sms();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clWhatsapp) {
            whatsapp();
        } else if (id == R.id.clSMS) {
            sms();
        } else if (id == R.id.clCancelVerify) {
            dismiss();
        }
    }
}
