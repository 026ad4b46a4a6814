/*
 * One-button notice built through view binding. It holds no state and reports nothing back, so
 * showing it is all a caller does.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.obvivio.databinding.DialogNoTimeBinding;

/**
 * Tells the rider that the time to answer ran out; its one button closes it.
 */
public class NoTimeDialog extends Dialog {

    public NoTimeDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogNoTimeBinding binding = DialogNoTimeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnAccept.setOnClickListener(view -> dismiss());

        // Full width and transparent around the layout; skipped when there is no window.
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Back and outside touch are disabled, so only the button closes it.
        setCancelable(false);
    }
}
