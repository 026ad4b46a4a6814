/*
 * Two-button dialog built from a fixed layout. Both buttons are wired in the constructor, and the
 * dialog keeps no other state.
 */
package com.obvivio.ui.view.components.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.Window;
import android.view.WindowManager;

import com.obvivio.R;

/**
 * Shown when both location permissions were denied: Settings opens this app's page of the system
 * settings, where the permission can be granted by hand; Cancel only closes the dialog.
 */
public class GpsSettingsDialog extends Dialog {

    public GpsSettingsDialog(Activity activity) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_gps_permission);
        findViewById(R.id.btnSettings).setOnClickListener(v -> {
            // The "package" URI built from this app's package name opens the settings screen on
            // this app's own details page.
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivity(intent);
            // Dismissed right after starting Settings, so the dialog is gone when the user comes
            // back.
            dismiss();
        });
        findViewById(R.id.btnCancel).setOnClickListener(v -> dismiss());

        // Full width with a transparent window background. setCancelable is never called, so back
        // press and outside touch still close it.
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
