/*
 * Full-width, non-cancelable dialog with a single accept button. The button calls positiveButton
 * and then dismisses, so the subclass callback runs while the dialog is still showing.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.obvivio.R;

public abstract class NoSearchDialog extends Dialog {

    public NoSearchDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_no_search);
        Button btnAccept = findViewById(R.id.btnAccept);

        btnAccept.setOnClickListener(view -> {
            positiveButton();
            dismiss();
        });

        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Back presses and outside taps do not close it; only the accept button does.
        setCancelable(false);
    }

    /**
     * Called before dismiss on every accept tap.
     */
    public abstract void positiveButton();
}
