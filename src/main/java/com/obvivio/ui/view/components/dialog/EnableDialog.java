/*
 * Template for a two-button prompt. The constructor fills the message and labels from its
 * arguments, and onClick routes each button to the action the subclass implements. Neither button
 * dismisses by itself, so the subclass's action has to call dismiss for the dialog to close.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obvivio.R;

/**
 * Base dialog that asks the user to enable something (a setting, a permission): a message with a
 * decline and an enable button; subclasses supply the two actions. It cannot be cancelled by back
 * press or outside touch, so one of the buttons must close it.
 */
public abstract class EnableDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept as a field so setVisibleNegativeButton can hide it after construction.
     */
    private final Button btnDisable;

    public EnableDialog(Context context, String message, String disableLabel, String enableLabel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_custom_enable);
        TextView tvDialogMessageEnable = findViewById(R.id.tvDialogMessageEnable);
        btnDisable = findViewById(R.id.btnDisable);
        Button btnEnable = findViewById(R.id.btnEnable);
        btnDisable.setOnClickListener(this);
        btnEnable.setOnClickListener(this);

        tvDialogMessageEnable.setText(message);
        btnDisable.setText(disableLabel);
        btnEnable.setText(enableLabel);

        // Full width with a transparent window background, so only the layout's own background is
        // drawn.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
    }

    /** Shows or hides the decline button, for a message that has only one answer. */
    public void setVisibleNegativeButton(boolean visible) {
        btnDisable.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public abstract void doWithEnable();

    public abstract void doWithDisable();

    @Override
    public void onClick(View v) {
        // Clicks on any other view are ignored.
        int id = v.getId();
        if (id == R.id.btnEnable) {
            doWithEnable();
        } else if (id == R.id.btnDisable) {
            doWithDisable();
        }
    }
}
