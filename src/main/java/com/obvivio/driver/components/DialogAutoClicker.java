/*
 * Builds the whole dialog in its constructor: it inflates the auto-clicker warning layout, wires
 * its controls and widens its window. The accept button starts the system accessibility settings
 * from the given activity and then closes the dialog. The disable button and the cancel area only
 * close it.
 */
package com.obvivio.driver.components;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.obvivio.driver.R;

/**
 * Warns that an accessibility service (an auto-clicker) is on, and opens the accessibility
 * settings to turn it off.
 */
public class DialogAutoClicker extends Dialog {

    public DialogAutoClicker(Activity activity, int statusDialog) {
        super(activity);
        // This must come before setContentView, because requesting a window feature after the
        // content is set throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_autoclicker_driver);
        findViewById(R.id.btnAccept).setOnClickListener(v -> {
            activity.startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            dismiss();
        });
        findViewById(R.id.btnDisable).setOnClickListener(v -> dismiss());
        findViewById(R.id.rlCancel).setOnClickListener(v -> dismiss());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
