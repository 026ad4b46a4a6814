/*
 * Shows the address that emails will be sent to and lets the user go on to code entry, skip, or go
 * back. The caller's "Activity" extra, when present, is passed on to the code-entry screen on
 * confirm and decides where skip leads. If the stored flag says the email is already verified, the
 * main drawer screen is started at once.
 */
package com.obvivio.ui.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obvivio.R;

public class EmailVerificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification);

        // MainDrawerActivity is started without returning or finishing, so the view setup below
        // still runs for this screen.
        if(preferenceHelper.getEmailVerified()){
            startActivity(new Intent(this, MainDrawerActivity.class));
        }
        ImageView ivBack = findViewById(R.id.ivBack);
        Button btnConfirmation = findViewById(R.id.btnConfrmation);
        TextView tvSkip = findViewById(R.id.tvSkip);
        TextView tvEmailSend = findViewById(R.id.tvEmailSend);

        ivBack.setOnClickListener(v -> goWithBackArrow());
        tvEmailSend.setText(String.format(getString(R.string.text_email_receive),preferenceHelper.getEmail()));

        btnConfirmation.setOnClickListener(v -> {
            Intent intent = new Intent(this, EmailVerificationSentActivity.class);
            // Both the extras bundle and the string are checked because either may be absent;
            // without the extra, the next screen falls back to its own default route.
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("Activity") != null) {
                intent.putExtra("Activity", getIntent().getExtras().getString("Activity"));
            }
            startActivity(intent);
        });

        tvSkip.setOnClickListener(v -> {
            // Only a caller that passed "RegisterActivity" skips into referral entry; any other
            // value, or none, goes to the main drawer with all three flags false.
            if (getIntent().getExtras() != null && getIntent().getExtras().getString("Activity") != null &&
                    getIntent().getExtras().getString("Activity").equals("RegisterActivity")) {
                goToReferralEnterActivity();
            } else {
                goToMainDrawerActivity(false, false, false);
            }
        });
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void goWithBackArrow() {
        hideKeyBoard();
        onBackPressed();
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected)
            closedEnableDialogInternet(false);
        else
            showNoConnectionBottomSheetDialog();
    }

    @Override
    public void onAdminApproved() {

    }

    @Override
    public void onAdminDeclined() {

    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected) {

    }
}
