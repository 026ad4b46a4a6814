/*
 * One-button notice made through view binding. It holds no state and reports nothing back to its
 * caller.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.obvivio.databinding.DialogTdcRollbackBinding;

/**
 * Tells the rider that the card payment of the trip was rolled back and the funds will be
 * returned; its one button closes it.
 */
public class TdcRollbackDialog extends Dialog {

    public TdcRollbackDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogTdcRollbackBinding binding = DialogTdcRollbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.buttonAccept.setOnClickListener(view -> dismiss());

        // Full width with a transparent background; skipped when the dialog has no window.
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Cancelling is off, so the accept button is the only way to close it.
        setCancelable(false);
    }
}
