package com.obvivio.driver.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obvivio.driver.R;

/**
 * A message with a close button. Subclasses say what closing does; the dialog cannot be cancelled
 * otherwise.
 */
public abstract class CustomDialogNotification extends Dialog implements View.OnClickListener {

    public CustomDialogNotification(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notification_window_driver);
        TextView tvNotifyMessage = findViewById(R.id.tvNotifyMessage);
        Button btnClose = findViewById(R.id.btnClose);
        tvNotifyMessage.setText(message);
        btnClose.setOnClickListener(this);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
    }

    public abstract void doWithClose();

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnClose) {
            doWithClose();
        }
    }
}
