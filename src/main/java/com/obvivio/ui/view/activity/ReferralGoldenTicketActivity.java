/*
 * Shows the user's referral code together with lottery ticket results read from stored
 * preferences, and offers three ways to share: plain text, or an image captured from one layout,
 * sent either through a general chooser or aimed at a single app. onCreate colours the status bar,
 * inflates the layout, binds the capture container and the buttons, and fills every text from
 * PreferenceHelper, which must be assigned first because putDataReferral reads it. The two image
 * buttons go through verifyStoragePermission and then takeScreenShot, which writes the container
 * to a file, wraps it in a FileProvider uri and hands it to shareImage or shareImageIG. The
 * screen's appearance and each share are reported through callEventCleverTap.
 */
package com.obvivio.ui.view.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.core.content.res.ResourcesCompat;

import com.obvivio.R;
import com.obvivio.models.datamodels.LotteryDetail;
import com.obvivio.models.singleton.CurrentTrip;
import com.obvivio.utils.AppLog;
import com.obvivio.utils.CleverTapUtils;
import com.obvivio.utils.PreferenceHelper;
import com.obvivio.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Date;

public class ReferralGoldenTicketActivity extends BaseActivity {


    /**
     * Layout whose drawn content becomes the shared image; set by initView.
     */
    private ConstraintLayout viewCapture;
    /**
     * This class's own helper, assigned in onCreate before any method that reads it.
     */
    private PreferenceHelper preferenceHelper;

    /**
     * Request code sent along with the storage permission prompt.
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;

    // permission array
    private static final String[] PERMISSION_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView; it changes only window flags and colour.
        setStatusBarColor(ResourcesCompat.getColor(getResources() , R.color.background_lottery ,null));
        setContentView(R.layout.activity_referral_golden_ticket);
        preferenceHelper = PreferenceHelper.getInstance(this);
        initView();
        initButton();
        putDataReferral();
        callEventCleverTap("Referral_Screen_Appear",null);
    }

    /*Change the color of the status bar*/
    private void setStatusBarColor(int color) {
        Window window = getWindow();
        // The status bar colour takes effect only when the translucent flag is cleared and the
        // window draws the system bar backgrounds.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    private void initView(){
        viewCapture = findViewById(R.id.container_view_capture);
    }

    private void initButton(){
        ImageView buttonBack = findViewById(R.id.button_back);
        buttonBack.setOnClickListener(view -> {
            // Calls the superclass back handling directly and then sets the slide animation, since
            // goWithBackArrow is empty in this class.
            super.onBackPressed();
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        });
        ImageView buttonShareText = findViewById(R.id.button_share_text);
        buttonShareText.setOnClickListener(view -> {
            shareCode();
        });
        ImageView buttonCapture = findViewById(R.id.button_share_other);
        buttonCapture.setOnClickListener(view -> {
            // When the permission is missing, the prompt is shown and no capture is taken, so the
            // user has to tap again after granting it.
            if(verifyStoragePermission(this)){
                takeScreenShot(false);
            }
        });
        ImageView buttonShareIG = findViewById(R.id.button_share_ig);
        buttonShareIG.setOnClickListener(view -> {
           if(verifyStoragePermission(this)){
               takeScreenShot(true);
           }
        });
    }

    /*Share text*/
    private void shareCode(){
        callEventCleverTap("Referral_Share_Button_Pressed","Text_General");
        Intent intent=new Intent(android.content.Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(android.content.Intent.EXTRA_TEXT, String.format(getString(R.string.share_code),preferenceHelper.getReferralDynamicMessage(),preferenceHelper.getReferralCode()));
        startActivity(Intent.createChooser(intent,getString(R.string.text_referral_share_with_)));
    }

    /**
     * Checks if the storage permission is available.
     * @param activity required for request permission
     */
    private static Boolean verifyStoragePermission(Activity activity) {
        // The screenshot goes to the app's own external files, which need no permission from
        // Android 10 on, where the legacy storage permission is never granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return true;
        }

        // Below Android 10 only the write permission is checked, while both read and write are
        // requested together.
        int permission = ActivityCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    activity,
                    PERMISSION_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );

            return false;
        }

        return true;
    }

    /* Method to take a screenshot in its present state */
    private void takeScreenShot(Boolean shareOnIg) {
        // hh is the 12-hour clock with no AM/PM marker and the name goes down to the second, so
        // two captures in the same second share one file name and the second overwrites the first.
        final CharSequence timeStamp = DateFormat.format("MM-dd-yyyy_hh:mm:ss", new Date());
        final View buttonGroup = viewCapture;
        Handler handler = new Handler(Looper.getMainLooper());
        // The capture runs 50 ms later on the main thread, where reading the view's drawing cache
        // is allowed.
        handler.postDelayed(() -> {
            try {
                File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "FilShare");
                // Creates the folder if it is absent; an existing folder is left as it is.
                dir.mkdirs();
                String pathTofile = dir + "/yummy-" + timeStamp + ".jpeg";
                buttonGroup.setDrawingCacheEnabled(true);
                // createBitmap copies the cached bitmap, so the copy stays valid after the cache
                // is disabled on the next line.
                Bitmap bitmap = Bitmap.createBitmap(buttonGroup.getDrawingCache());
                buttonGroup.setDrawingCacheEnabled(false);
                File imageFile = new File(pathTofile);
                FileOutputStream fos = new FileOutputStream(imageFile);
                int quality = 90;
                bitmap.compress(Bitmap.CompressFormat.PNG, quality, fos);
                fos.flush();
                fos.close();
                // The authority string must match a provider declared in the app manifest; the
                // content uri lets the receiving app read the file without a raw file path.
                Uri imgUri = FileProvider.getUriForFile(this, "com.obvivio.provider", imageFile);
                // The event is sent only after the file has been written, and its type tells which
                // of the two buttons was used.
                callEventCleverTap("Referral_Share_Button_Pressed",shareOnIg ? "Image_Instagram" : "Image_General");
                if(shareOnIg){
                    shareImageIG(imgUri);
                }else {
                    shareImage(imgUri);
                }
            } catch (IOException e) {
                // On a write error the trace is printed, nothing is shared and no event is sent.
                e.printStackTrace();
            }
        }, 50);
    }

    /**
     * Share the captured image
     * @param uri uri of captured image
     */
    private void shareImage(Uri uri) {
        try{
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM,  uri);
            startActivity(Intent.createChooser(intent, getString(R.string.text_referral_share_with_)));
        } catch (Exception e){
            // Any failure to start the chooser is logged and its message shown as a toast.
            Log.e("ERROR shareImage",e.toString());
            Utils.showToast(e.getMessage(),this);
        }
    }

    private void shareImageIG(Uri uri){
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("image/*");
            intent.putExtra(Intent.EXTRA_STREAM,  uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            // Restricts the intent to a single app package; any exception while starting it is
            // reported to the user as that app not being installed.
            intent.setPackage("com.instagram.android");
            startActivity(Intent.createChooser(intent, getString(R.string.text_referral_share_with_)));
        } catch (Exception e) {
            Utils.showToast(getResources().getString(R.string.not_have_instagram_installed),this);
        }
    }

    private void putDataReferral(){
        LotteryDetail lotteryDetail = preferenceHelper.getLotteryDetail();
        String ticketsWon = String.valueOf(lotteryDetail.getLotterWinners());
        String prize = preferenceHelper.getCurrency() + Utils.decimalFormat(String.valueOf(lotteryDetail.getLotteryPrizeAmount()));
        // The total is winners times the prize amount: 3 winners at 50 give 150, which is then
        // formatted and prefixed with the currency.
        String totalWon = preferenceHelper.getCurrency() + Utils.decimalFormat(String.valueOf(lotteryDetail.getLotterWinners() * lotteryDetail.getLotteryPrizeAmount()));
        TextView textPrize = findViewById(R.id.text_prize);
        textPrize.setText(prize);
        TextView textMessage = findViewById(R.id.textView_message);
        String message = String.format(getString(R.string.tickets_won_message_one), ticketsWon, prize);
        textMessage.setText(message);
        TextView textCodeReferral = findViewById(R.id.text_code_referral);
        textCodeReferral.setText(preferenceHelper.getReferralCode());
        TextView textNumberTicket = findViewById(R.id.text_number_ticket);
        textNumberTicket.setText(String.valueOf(lotteryDetail.getEarnedTickets()));
        // Views whose ids end in _capture get a second set of texts, with the total shown in place
        // of the single prize used above.
        TextView textPrizeCapture = findViewById(R.id.text_prize_capture);
        textPrizeCapture.setText(totalWon);
        TextView textCodeReferralCapture = findViewById(R.id.text_code_referral_capture);
        textCodeReferralCapture.setText(preferenceHelper.getReferralCode());
        TextView textMessageCapture = findViewById(R.id.text_message_capture);
        String messageCapture = String.format(getString(R.string.message_view_capture),ticketsWon, prize);
        // Parsed as HTML so any markup in the formatted string renders as styled text.
        textMessageCapture.setText(Html.fromHtml(messageCapture));
        TextView textDateCapture = findViewById(R.id.text_date_capture);
        // Start and end dates are inserted as LotteryDetail returns them, without reformatting.
        textDateCapture.setText(String.format(getString(R.string.date_view_capture), lotteryDetail.getLotteryStartDate(), lotteryDetail.getLotteryEndDate()));
    }

    @Override
    protected boolean isValidate() {
        return false;
    }

    /**
     * Admin approval, view clicks, the toolbar back arrow and GPS changes do nothing on this
     * screen; the buttons use their own lambdas instead of onClick.
     */
    @Override
    public void onAdminApproved() {

    }

    @Override
    public void onAdminDeclined() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void goWithBackArrow() {

    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (isConnected)
            closedEnableDialogInternet(false);
        else
            showNoConnectionBottomSheetDialog();
    }

    @Override
    public void onGpsConnectionChanged(boolean isConnected) {

    }

    @Override
    public String getAppVersion() {
        try {
            // Returns the installed version name, or null when the package lookup fails.
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.exception(BaseActivity.class.getName(), e);
        }
        return null;
    }

    private void callEventCleverTap(String event , String type){
        // Passes the type as the last argument; the screen-appear event uses null.
        CleverTapUtils.eventAction(this, event, CurrentTrip.Companion.getInstance(),  preferenceHelper, null, null, null, false, false, type);
    }
}
