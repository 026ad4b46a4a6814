/*
 * Floating notification popup with no background dim that back or outside taps cannot close. It
 * starts with only the title visible. notifyProviderArrived reveals the subtitle and message, and
 * notifyDataSetChange sets a new title and hides them again. The close button calls doWithClose
 * and never dismisses by itself, so the subclass decides what closing means.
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

/*
 * This class describe a Popup Notification
 *
 */
public abstract class NotificationDialog extends Dialog implements View.OnClickListener {
    private final TextView tvNotifyTitle, tvNotifyMessage, tvNotifySubtitle;

    public NotificationDialog(Context context, String message) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_notification_window);
        tvNotifyTitle = findViewById(R.id.tvNotifyTitle);
        tvNotifySubtitle = findViewById(R.id.tvNotifySubtitle);
        tvNotifyMessage = findViewById(R.id.tvNotifyMessage);
        Button btnClose = findViewById(R.id.btnClose);

        btnClose.setOnClickListener(this);

        tvNotifyTitle.setText(message);

        tvNotifySubtitle.setVisibility(View.GONE);
        tvNotifyMessage.setVisibility(View.GONE);

        WindowManager.LayoutParams lp = getWindow().getAttributes();

        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);

        // A dim of zero leaves the screen behind fully undimmed while the popup shows.
        getWindow().setDimAmount(0);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        setCancelable(false);
    }


    /**
     * Puts the dialog back in its title-only state with a new title.
     */
    public void notifyDataSetChange(String title) {

        tvNotifyTitle.setText(title);
        tvNotifySubtitle.setVisibility(View.GONE);
        tvNotifyMessage.setVisibility(View.GONE);
    }

    /**
     * Leaves the title as it is; the subtitle and message keep whatever text the layout gives
     * them.
     */
    public void notifyProviderArrived() {

        tvNotifySubtitle.setVisibility(View.VISIBLE);
        tvNotifyMessage.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the title text currently shown, including changes made by notifyDataSetChange.
     */
    public String getTitle() {
        return tvNotifyTitle.getText().toString();
    }


    /**
     * Only btnClose is registered, so every call comes from the close button.
     */
    @Override
    public void onClick(View view) {
        doWithClose();
    }

    public abstract void doWithClose();
}
