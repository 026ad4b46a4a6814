/*
 * Shows a full-width, untitled confirmation dialog with a label, a message and up to three
 * buttons, and leaves what each button does to a subclass. The constructor inflates the layout,
 * fills the texts and sends every button tap to this dialog's onClick. onClick picks
 * positiveButton, negativeButton or switchButton by view id. The message can be replaced later
 * through notifyDataSetChanged.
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

public abstract class BigLabelDialog extends Dialog implements View.OnClickListener {

    private final TextView tvDialogMessage;

    public BigLabelDialog(Context context, String dialogLabel, String dialogMessage, String positiveBtnLabel, String negativeBtnLabel, boolean isSwitch) {

        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_big_label);
        TextView tvDialogLabel = findViewById(R.id.tvDialogLabel);
        tvDialogMessage = findViewById(R.id.tvDialogMessage);
        Button btnYes = findViewById(R.id.btnYes);
        Button btnNoLabel = findViewById(R.id.btnNoLabel);
        Button btnSwitch = findViewById(R.id.btnSwitch);

        btnNoLabel.setOnClickListener(this);
        btnYes.setOnClickListener(this);
        btnSwitch.setOnClickListener(this);

        // The third button is laid out only when isSwitch is true; GONE removes it from the layout
        // instead of leaving an empty gap.
        btnSwitch.setVisibility(isSwitch ? View.VISIBLE : View.GONE);

        btnNoLabel.setText(negativeBtnLabel);
        btnYes.setText(positiveBtnLabel);

        tvDialogLabel.setText(dialogLabel);
        tvDialogMessage.setText(dialogMessage);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back presses and outside taps do not close the dialog, and onClick never calls dismiss,
        // so the subclass callbacks must close it themselves.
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
        } else if (id == R.id.btnNoLabel) {
            negativeButton();
        } else if (id == R.id.btnSwitch) {
            switchButton();
        }

    }

    public void notifyDataSetChanged(String data) {
        tvDialogMessage.setText(data);
    }

}
