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
 * A message with a decline and an enable button, such as "turn on GPS". Subclasses say what each
 * button does; the dialog cannot be cancelled, so one of them must close it.
 */
public abstract class CustomDialogEnable extends Dialog implements View.OnClickListener {

    public CustomDialogEnable(Context context, CharSequence message, String disableLabel, String enableLabel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_enable_driver);
        TextView tvDialogMessageEnable = findViewById(R.id.tvDialogMessageEnable);
        Button btnDisable = findViewById(R.id.btnDisable);
        Button btnEnable = findViewById(R.id.btnEnable);
        tvDialogMessageEnable.setText(message);
        btnDisable.setText(disableLabel);
        btnEnable.setText(enableLabel);
        btnDisable.setOnClickListener(this);
        btnEnable.setOnClickListener(this);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
    }

    public abstract void doWithEnable();

    public abstract void doWithDisable();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnEnable) {
            doWithEnable();
        } else if (id == R.id.btnDisable) {
            doWithDisable();
        }
    }
}
