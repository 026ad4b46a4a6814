/*
 * Starts the app: on creation it sets up the Places client, stores a fresh autocomplete session
 * token and gets a Play update manager, then asks the server for app settings and routes the user
 * from the answer. The settings callback stores the settings and asks the update manager whether
 * an immediate update is available. It then shows an update dialog, or sends the user to login
 * (empty token) or home. The network and location receivers registered in onResume call
 * onConnectionChanged and onLocationChanged, which may call fetchAppSettings many times;
 * settingsRequestCount turns those repeats into a single request.
 */
package com.jalnoria.eber;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.jalnoria.eber.components.ErrorDialog;
import com.jalnoria.eber.components.ConfirmDialog;
import com.jalnoria.eber.network.ApiClient;
import com.jalnoria.eber.network.ApiService;
import com.jalnoria.eber.models.datamodels.AdminSettings;
import com.jalnoria.eber.models.responsemodels.SettingsDetailsResponse;
import com.jalnoria.eber.models.singleton.CurrentTrip;
import com.jalnoria.eber.utils.AppLogger;
import com.jalnoria.eber.utils.AppSession;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.OnFailureListener;
import com.google.android.play.core.tasks.OnSuccessListener;
import com.google.android.play.core.tasks.Task;
import com.obvivio.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashScreenActivity extends BaseActivity {

    /**
     * Zero means no settings request has been sent or the last one failed at the network level. It
     * is set to 1 before the request is enqueued and reset to 0 only in the network-failure
     * callback, so a later connectivity or location callback can send again.
     */
    int settingsRequestCount;
    private ConfirmDialog updateDialog;
    /**
     * Must be created in onCreate before checkSessionAndProceed runs, because the settings
     * callback queries it for update info and the update dialog starts the update flow through it.
     */
    private AppUpdateManager appUpdateManager;

    @Override
    public void goBack() {

    }

    @Override
    public void onConnectionChanged(boolean isConnected) {
        // Regaining connectivity re-enters fetchAppSettings; if a request was already sent, the
        // counter guard makes the call a no-op.
        if (isConnected) {
            hideNoInternetView();

            fetchAppSettings();
        } else {
            showNoInternetView();
        }
    }

    @Override
    public void onRetry() {
        retryConnection();
    }

    @Override
    public void onLocationChanged(boolean isEnabled) {
        // Location becoming enabled is another trigger for the settings request, which is how a
        // session without login reaches it after checkSessionAndProceed.
        if (isEnabled) {
            hideLocationView();
            fetchAppSettings();
        } else {
            showLocationView();
        }

    }

    @Override
    public void onDismiss() {
        dismissDialogs();
    }

    private void checkSessionAndProceed() {
        // Without a login session, the location view is shown and no request is sent from here;
        // the request comes later from onLocationChanged or onConnectionChanged reporting true.
        if (!AppSession.getInstance().isLoggedIn()) {
            showLocationView();
        } else {
            hideNoInternetView();
            hideLocationView();
            fetchAppSettings();
        }
    }


    private void fetchAppSettings() {
        // Settings are requested only once per activity instance, unless a request fails
        if (settingsRequestCount == 0) {
            settingsRequestCount = settingsRequestCount + 1;
            JSONObject jsonObject = new JSONObject();

            try {
                // With an empty token the value is null, and org.json's put removes the key on
                // null, so user_id is left out of the body instead of being sent.
                jsonObject.put("user_id", (!TextUtils.isEmpty(prefs.getToken())) ? prefs.getUserId() : null);
                jsonObject.put("token", prefs.getToken());
                jsonObject.put("app_version", getAppVersion());
                jsonObject.put("device_type", "android");


                ApiClient.getClient().create(ApiService.class).getSettings(ApiClient.toRequestBody(jsonObject)).enqueue(new Callback<SettingsDetailsResponse>() {

                    @Override
                    public void onResponse(Call<SettingsDetailsResponse> call, Response<SettingsDetailsResponse> response) {
                        // A response the validator rejects ends the callback with no navigation or
                        // dialog, and settingsRequestCount stays at 1, so later callbacks do not
                        // resend.
                        if (responseValidator.isResponseValid(response)) {


                            responseValidator.storeSettings(response.body());

                            // The update check and navigation run only when an auth token is
                            // stored. Without one, an error dialog is shown whose confirm closes
                            // every activity of the task.
                            if (!TextUtils.isEmpty(prefs.getAuthToken())) {
                                // Kept final so the asynchronous update-info listener can read the
                                // force-update flag.
                                final AdminSettings adminSettings = response.body().getAdminSettings();

                                Task<AppUpdateInfo> appUpdateInfoTask = appUpdateManager.getAppUpdateInfo();
                                appUpdateInfoTask.addOnSuccessListener(new OnSuccessListener<AppUpdateInfo>() {
                                    @Override
                                    public void onSuccess(AppUpdateInfo appUpdateInfo) {

                                        // The dialog is offered only when an update is available
                                        // and the IMMEDIATE type is allowed. An update that allows
                                        // only the flexible type falls through to navigation as if
                                        // there were none.
                                        if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                                            showUpdateDialog(appUpdateInfo, adminSettings.isAndroidUserAppForceUpdate());
                                        } else {
                                            // Routing rule shared by the failure path and the
                                            // declined optional update: an empty token goes to
                                            // login, anything else goes home.
                                            if (TextUtils.isEmpty(prefs.getToken())) {
                                                navigateToLogin();
                                            } else {
                                                navigateToHome();
                                            }
                                        }
                                    }
                                }).addOnFailureListener(new OnFailureListener() {
                                    @Override
                                    public void onFailure(Exception exception) {
                                        // A failed update query is only logged; startup continues
                                        // with the usual routing.
                                        AppLogger.logError(SplashScreenActivity.class.getSimpleName(), exception);

                                        if (TextUtils.isEmpty(prefs.getToken())) {
                                            navigateToLogin();
                                        } else {
                                            navigateToHome();
                                        }
                                    }
                                });
                            } else {
                                new ErrorDialog(SplashScreenActivity.this, getString(R.string.msg_error_stripe)) {
                                    @Override
                                    public void onConfirm() {
                                        finishAffinity();
                                    }
                                }.show();
                            }
                        }

                    }

                    @Override
                    public void onFailure(Call<SettingsDetailsResponse> call, Throwable t) {
                        AppLogger.logError(BaseActivity.class.getSimpleName(), t);
                        settingsRequestCount = 0;
                    }
                });

            } catch (JSONException exception) {
                exception.printStackTrace();
            }
        }

    }


    /**
     * forceUpdate comes from the admin settings and decides both the negative button label (exit
     * versus not now) and whether declining closes the app.
     */
    private void showUpdateDialog(final AppUpdateInfo appUpdateInfo, final boolean forceUpdate) {

        String negativeText = getResources().getString(forceUpdate
                ? R.string.text_exit_caps
                : R.string.text_not_now);
        updateDialog = new ConfirmDialog(this, getResources().getString(R.string.text_update_app),
                getResources().getString(R.string.meg_update_app),
                getResources().getString(R.string.text_update),negativeText) {
            @Override
            public void onPositiveClick() {
                try {
                    // Request code 9 links this flow's result to onActivityResult.
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, AppUpdateType.IMMEDIATE, SplashScreenActivity.this, 9);
                } catch (IntentSender.SendIntentException exception) {
                    AppLogger.logException(SplashScreenActivity.class.getSimpleName(), exception);
                }
                // The dialog is dismissed even when the flow could not be started; that exception
                // is only logged.
                dismiss();
            }

            @Override
            public void onNegativeClick() {
                dismiss();
                // Declining a forced update closes the whole task; declining an optional one
                // continues with the token-based routing.
                if (forceUpdate) {
                    finishAffinity();
                } else {
                    if (!TextUtils.isEmpty(prefs.getToken())) {
                        navigateToHome();
                    } else {
                        navigateToLogin();
                    }
                }
            }
        };
        // The dialog is built inside an asynchronous callback that can arrive after the activity
        // has begun finishing, so showing it is skipped in that case.
        if (!isFinishing()) {

            updateDialog.show();
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9) {
            // Any result other than RESULT_OK from the immediate update flow, such as the user
            // cancelling it, closes the app, whether or not the update was forced.
            if (resultCode != RESULT_OK) {
                finishAffinity();
            }
        }

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (prefs.getGoogleApiKey() != null) {
            Places.initialize(this, prefs.getGoogleApiKey());
        }

        // A new autocomplete session token is put on the shared CurrentTrip singleton each time
        // this screen is created.
        CurrentTrip.getInstance().setAutocompleteSessionToken(AutocompleteSessionToken.newInstance());

        appUpdateManager = AppUpdateManagerFactory.create(this);


        setContentView(R.layout.activity_splash_screen);
        // Runs last in onCreate, after appUpdateManager is set, because a logged-in session sends
        // the settings request at once.
        checkSessionAndProceed();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering with this activity as listener is what delivers onConnectionChanged and
        // onLocationChanged; it happens again on every resume.
        registerNetworkReceiver(this);
        registerLocationReceiver(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

    }



}
