/*
 * Shows a welcome screen for the wrapped feature and records its appearance as a CleverTap event.
 * The start button logs a second event, opens the wrapped screen and closes this one, while the
 * close icon only closes it. Both views send clicks to this activity's own onClick, and
 * connectivity changes show or dismiss the no-connection prompt.
 */
package com.obvivio.wrapped;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.obvivio.R;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.ui.view.activity.BaseActivity;
import com.obvivio.utils.CleverTapUtils;

public class WelcomeWrappedActivity extends BaseActivity {
    @Override
    public void onAdminApproved() {
    }

    @Override
    public void onAdminDeclined() {
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    public void goWithBackArrow() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome_wrapped);

        ImageView ivClose = findViewById(R.id.ivClose);
        Button btnStart = findViewById(R.id.btnStart);

        // The activity itself is the listener, so both taps arrive in onClick and are told apart
        // by view id.
        ivClose.setOnClickListener(this);
        btnStart.setOnClickListener(this);

        callEventCleverTap("Wrapped_Welcome_Screen_Appear");
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnStart) {
            callEventCleverTap("Wrapped_Start_Button_Pressed");
            goToWrappedActivity();
            // Finishing after the launch keeps this screen out of the back stack.
            finish();
        } else if (id == R.id.ivClose) {
            finish();
        }
    }

    @Override
    public void onNetworkConnectionChanged(boolean state) {
        if (state) {
            // Connection restored, so the prompt shown when it dropped is dismissed.
            closedEnableDialogInternet(false);
        } else {
            showNoConnectionBottomSheetDialog(); //no connection available.
        }
    }

    @Override
    public void onGpsConnectionChanged(boolean enable) {

    }

    private void callEventCleverTap(String eventName) {
        // Every event carries the current trip singleton and the shared preferences.
        CleverTapUtils.eventAction(this, eventName, CurrentTrip.Companion.getInstance(), preferenceHelper, null, null, null,
                false, false);
    }

}
