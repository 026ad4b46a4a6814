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
 * A title, a message and two buttons, with an optional third "switch" button; subclasses supply
 * the three actions. It cannot be cancelled, so one of the buttons must close it.
 */
public abstract class CustomDialogBigLabel extends Dialog implements View.OnClickListener {

    public CustomDialogBigLabel(Context context, String dialogLabel, String dialogMessage,
                                String positiveBtnLabel, String negativeBtnLabel, boolean isSwitch) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_big_label_driver);
        TextView tvDialogLabel = findViewById(R.id.tvDialogLabel);
        TextView tvDialogMessage = findViewById(R.id.tvDialogMessage);
        Button btnYes = findViewById(R.id.btnYes);
        Button btnNo = findViewById(R.id.btnNo);
        Button btnSwitch = findViewById(R.id.btnSwitch);
        btnYes.setOnClickListener(this);
        btnNo.setOnClickListener(this);
        btnSwitch.setOnClickListener(this);
        btnSwitch.setVisibility(isSwitch ? View.VISIBLE : View.GONE);
        btnYes.setText(positiveBtnLabel);
        btnNo.setText(negativeBtnLabel);
        tvDialogLabel.setText(dialogLabel);
        tvDialogMessage.setText(dialogMessage);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
    }

    public abstract void positiveButton();

    public abstract void negativeButton();

    public abstract void switchButton();

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btnYes) {
            positiveButton();
        } else if (id == R.id.btnNo) {
            negativeButton();
        } else if (id == R.id.btnSwitch) {
            switchButton();
        }
    }
}
