/*
 * Non-cancellable notice. Unlike the plain notices, its button does not dismiss; it only calls
 * goBack, which the subclass implements.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;

import com.obvivio.databinding.DialogNoRoutesBinding;

/**
 * Tells the rider that no fixed route serves the chosen points; its button goes back (goBack).
 */
public abstract class NoRoutesDialog extends Dialog {

    public NoRoutesDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        DialogNoRoutesBinding binding = DialogNoRoutesBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnAccept.setOnClickListener(view -> goBack());

        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // With cancelling off, goBack is the only exit the rider has.
        setCancelable(false);
    }

    /**
     * Called on every press of the button. It must close the dialog itself if the dialog is to go
     * away.
     */
    public abstract void goBack();
}
