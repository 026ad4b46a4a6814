/*
 * Two-choice prompt whose answers are image views, not buttons. Each tap only calls the subclass's
 * method, so the subclass decides what happens and when the dialog closes.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.obvivio.databinding.DialogRateBinding;

/**
 * Asks whether the rider likes the app: the happy face answers yes (positiveButton), the sad one
 * no (negativeButton).
 */
public abstract class RateDialog extends Dialog {

    public RateDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogRateBinding binding = DialogRateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.ivHappy.setOnClickListener(view -> positiveButton());
        binding.ivSad.setOnClickListener(view -> negativeButton());

        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back and outside touch are off, so the rider must tap a face unless a subclass method
        // dismisses the dialog.
        setCancelable(false);
    }

    /**
     * Runs on each tap of the happy face, and again if it is tapped twice.
     */
    public abstract void positiveButton();

    public abstract void negativeButton();
}
