/*
 * Shows a message built from text_user_time_cancel and timeCancel, a count of seconds formatted as
 * minutes and seconds. The dialog cannot be cancelled, so btnCompleted, which only dismisses, is
 * the only way to close it.
 */
package com.obvivio.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.obvivio.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CustomUserCancel extends Dialog {

    public CustomUserCancel(Context context, int timeCancel) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_user_cancel);
        Button btnCompleted = findViewById(R.id.btnCompleted);
        TextView tvTime = findViewById(R.id.tvTime);

        // timeCancel is read as seconds and turned into milliseconds after the epoch, so the
        // Date's time of day equals the duration.
        Date date = new Date(timeCancel * 1000);
        // Only minutes and seconds are shown, so 125 gives "02:05" and a full hour wraps to
        // "00:00". Formatting uses UTC so the device time zone offset does not shift the minutes.
        SimpleDateFormat cancelFormat = new SimpleDateFormat("mm:ss");
        cancelFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String userCancelTime = cancelFormat.format(date);
        // The mm:ss text fills the placeholder in the string resource.
        tvTime.setText(context.getString(R.string.text_user_time_cancel, userCancelTime));

        btnCompleted.setOnClickListener(view -> dismiss());

        if (getWindow() != null) {
            WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(layoutParams);
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Back presses and outside taps are ignored.
        setCancelable(false);

    }

}
