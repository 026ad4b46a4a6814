/*
 * Shows a non-cancelable dialog with a title, a message and three buttons, and maps each button
 * tap to one abstract callback for the subclass. Only the yes and no buttons get their text from
 * the constructor, so the pay button keeps its layout label. The message can be replaced later
 * while the dialog stays open.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvivio.R;
import com.obvivio.ui.view.components.view.MyFontButton;

public abstract class BigLabel1Dialog extends Dialog implements View.OnClickListener {

    private final TextView tvDialogMessage;

    public BigLabel1Dialog(Context context, String title, String msg, String option1, String option2) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_big_label1);
        TextView tvDialogLabel = findViewById(R.id.tvDialogLabel);
        tvDialogMessage = findViewById(R.id.tvDialogMessage);
        MyFontButton btnYes = findViewById(R.id.btnYes);
        MyFontButton btnPay = findViewById(R.id.btnPay);
        MyFontButton btnNo = findViewById(R.id.btnNo);
        btnNo.setOnClickListener(this);
        btnYes.setOnClickListener(this);
        btnPay.setOnClickListener(this);
        btnYes.setText(option1);
        btnNo.setText(option2);
        tvDialogLabel.setText(title);
        tvDialogMessage.setText(msg);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside taps do not close it, so a callback must dismiss it.
        setCancelable(false);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.btnYes) {
            positiveButton();
        } else if (v.getId() == R.id.btnNo) {
            negativeButton();
        } else if (v.getId() == R.id.btnPay) {
            payButton();
        }

    }

    /**
     * Replaces only the message, leaving the title and button labels as they are.
     */
    public void notifyDataSetChanged(String dialogMessage) {
        this.tvDialogMessage.setText(dialogMessage);
    }

    public abstract void positiveButton();

    public abstract void negativeButton();

    public abstract void payButton();
}
