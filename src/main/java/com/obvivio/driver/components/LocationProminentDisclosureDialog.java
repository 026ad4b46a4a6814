/*
 * Leaves next() to the subclass. The constructor loads the disclosure text from resources, wires
 * the next button to next() and widens the window.
 */
package com.obvivio.driver.components;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.obvivio.driver.R;

/**
 * Tells the driver, before the system asks, that the app reads the location in the background to
 * offer trips; "next" goes on to the permission request.
 */
public abstract class LocationProminentDisclosureDialog extends Dialog {

    public LocationProminentDisclosureDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.location_prominet_discloser_dialog_driver);
        TextView tvMessage = findViewById(R.id.tvMessage);
        tvMessage.setText(R.string.msg_location_prominent_disclosure);
        findViewById(R.id.btnNext).setOnClickListener(v -> next());

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(layoutParams);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back and outside touches don't close it, and nothing here dismisses it, so next() or its
        // caller must close it.
        setCancelable(false);
    }

    protected abstract void next();
}
