/*
 * Shows a non-cancelable message with an elapsed time, given in seconds and formatted as minutes
 * and seconds inside a string resource; the completed button closes it.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obvivio.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * Dialog de cancelacion del usuario
 */
public class UserCancelDialog extends Dialog {

    public UserCancelDialog(Context context, int valor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.dialog_user_cancel);

        Button btnCompleted = findViewById(R.id.btnCompleted);
        TextView tvTime = findViewById(R.id.tvTime);

        // valor is in seconds, and multiplying by 1000 gives the milliseconds Date expects, so 90
        // becomes 90000 ms after the epoch.
        Date date = new Date(valor * 1000);
        // "mm:ss" only covers under one hour, for example 90 gives "01:30" and 3700 gives "01:40";
        // formatting in UTC keeps the device's time zone offset out of the minutes.
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));

        // The formatted time is passed as the format argument of the text_user_time_cancel
        // resource.
        tvTime.setText(context.getString(R.string.text_user_time_cancel,sdf.format(date)));

        btnCompleted.setOnClickListener(view -> dismiss());

        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Back and outside taps are ignored, so the completed button is the only way to close the
        // dialog.
        setCancelable(false);
    }
}
