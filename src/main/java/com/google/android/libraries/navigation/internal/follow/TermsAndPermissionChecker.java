package com.google.android.libraries.navigation.internal.follow;

import android.app.Activity;

import com.google.android.libraries.navigation.TermsAndConditionsCheckOption;
import com.google.android.libraries.navigation.environment.NavigationEnvironment;
import com.google.android.libraries.navigation.internal.engine.NavigationEngine;
import com.google.android.libraries.navigation.internal.telemetry.ResponseHandler;
import com.google.android.libraries.navigation.internal.events.FrequentEventTracker;
import com.google.android.libraries.navigation.internal.eventtypes.EventType;
import com.google.android.libraries.navigation.internal.iq.StringFilter;
import com.google.android.libraries.navigation.internal.power.RequestBuilder2;
import com.google.android.libraries.navigation.internal.restriction.DayStatus;

/** Contains logic to check terms and conditions and the location permission. */
public final class TermsAndPermissionChecker implements TermsChecker {


    /**
     * This fails the condition check unless the environment's engine handler is present and is a
     * NavigationEngine.
     */
    private static NavigationEngine getNavigationFeature(NavigationEnvironment environment) {
    com.google.android.libraries.navigation.internal.base.Optional2<ResponseHandler> telemListener = environment.getEngineHandler();
    com.google.android.libraries.navigation.internal.base.ArrayUtils.checkCondition(telemListener.isPresent() && telemListener.get() instanceof NavigationEngine);
    return (NavigationEngine) telemListener.get();
  }

    private final TermsManager termsDialog;
    private final StringFilter permissionChecker;
    /**
     * A null activity means the terms dialog can never be shown.
     */
    private final Activity activity; // null if used without an activity.
        private final NavigationEnvironment environment;
    private final com.google.android.libraries.navigation.internal.restriction.DayStatusTracker locationTracker;

    /**
     * Creates a TermsAndPermissionChecker for displaying prompts on top of an activity.
     *
     * @param activity activity to display the terms dialog on top of.
     * @param termsDialog dialog to show terms and conditions of Navigation.
     */
    public static TermsChecker createWithActivity(Activity activity, NavigationEnvironment environment, TermsManager termsDialog) {
    com.google.android.libraries.navigation.internal.restriction.DayStatusTracker locationTracker = new com.google.android.libraries.navigation.internal.restriction.DayStatusTracker(environment.getSettingsStore(), environment.getDataLogger());
    StringFilter enabledChecker = environment.getPermissionChecker();
    return new TermsAndPermissionChecker(activity, environment, termsDialog, locationTracker, enabledChecker);
  }

  /**
   * Creates a TermsAndPermissionChecker that can run in a thread not attached to an app's activity.
   *
   * <p>If the terms have not been accepted yet, the result is reported to the given {@link
   * PermissionResultCallback} synchronously.
   *
   * @param termsDialog dialog to show terms and conditions of Navigation.
   */
    public static TermsChecker createWithoutActivity(NavigationEnvironment environment, TermsManager termsDialog) {
    com.google.android.libraries.navigation.internal.restriction.DayStatusTracker locationTracker = new com.google.android.libraries.navigation.internal.restriction.DayStatusTracker(environment.getSettingsStore(), environment.getDataLogger());
    StringFilter enabledChecker = environment.getPermissionChecker();
    return new TermsAndPermissionChecker(null, environment, termsDialog, locationTracker, enabledChecker);
  }

    private TermsAndPermissionChecker(Activity activity,
                                      NavigationEnvironment environment,
                                      TermsManager termsDialog,
                                      com.google.android.libraries.navigation.internal.restriction.DayStatusTracker locationTracker,
                                      StringFilter permissionChecker) {
        this.activity = activity;
        this.environment = com.google.android.libraries.navigation.internal.base.ArrayUtils.checkNotNull(environment);
        this.termsDialog = com.google.android.libraries.navigation.internal.base.ArrayUtils.checkNotNull(termsDialog);
        this.locationTracker = com.google.android.libraries.navigation.internal.base.ArrayUtils.checkNotNull(locationTracker);
        this.permissionChecker = com.google.android.libraries.navigation.internal.base.ArrayUtils.checkNotNull(permissionChecker);
    }

  /**
   * Requests the user to accept Navigation terms and conditions, then checks the location
   * permission and records the usage events.
   *
   * @param callback listens to the result of terms and conditions acceptance.
   */
  @Override
  public final void requestTermsAcceptance(
          PermissionResultCallback callback, TermsAndConditionsCheckOption option) {
    com.google.android.libraries.navigation.internal.base.ArrayUtils.checkNotNull(callback);
    // Terms that were already accepted skip the dialog and go straight to the permission and
    // engine checks.
    if (this.environment.getTermsState().isAccepted()) {
      checkPermissionAndStart(callback);
    } else {
      if (activity == null) {
        // Without an activity the terms dialog cannot be shown, so the terms are reported as not
        // accepted.
        callback.onResult(2);
      } else {
        // The result comes back through TermsResponseListener, which calls checkPermissionAndStart
        // on acceptance.
        termsDialog.checkTerms(
                activity,
                environment.getAppInfo(),
                environment.getTermsState(),
                environment.getFeatureFlags(), null,
                null, null,
                new TermsResponseListener(this, callback), option);
      }
    }
  }

    /** Checks the location permission and the engine state, then records the usage events. */
    final void checkPermissionAndStart(PermissionResultCallback callback) {
    // Handle the FINE_LOCATION permission.
    boolean hasFineLocationPermission =
        this.permissionChecker.isEnabled("android.permission.ACCESS_FINE_LOCATION");

    // A missing permission reports 4 straight to the callback, without clearing the engine
    // listener the way notifyResult does, and records no usage.
    if (!hasFineLocationPermission) {
      callback.onResult(4);
      return;
    }

    // Report an error if the navigation engine has one.
    NavigationEngine navigationFeature = getNavigationFeature(environment);
    // A nonzero engine error code reports 1 and records no usage events.
    if (navigationFeature.getErrorCode() != 0) {
      notifyResult(callback, 1);
      return;
    }
    // The callback runs before the day status is saved, so usage is recorded only after a
    // successful result has been reported.
    notifyResult(callback, 0);

    // Save the day status and record the usage events.
    DayStatus dayStatus = locationTracker.getDayStatus();
    this.locationTracker.saveDayStatus(dayStatus);
    postLocationNotifications(dayStatus);
  }

    private final void postLocationNotifications(DayStatus dayStatus) {
    FrequentEventTracker tracker = this.environment.getEventTracker();

        // Events are recorded on the background executor so the caller is not blocked. USAGE is
        // recorded on every successful start.
        environment.getBackgroundExecutor().execute(() -> {
      tracker.record(
              new RequestBuilder2()
                      .setRequestType(EventType.USAGE)
                      .build());

      // Record the first use of the day.
      if (dayStatus.isNewDay) {
        tracker.record(
                      new RequestBuilder2()
                              .setRequestType(EventType.DAILY_USAGE)
                              .build());
      }

      // Record the first use of the month.
      if (dayStatus.isNewMonth) {
        tracker.record(
                  new RequestBuilder2()
                          .setRequestType(EventType.MONTHLY_USAGE)
                          .build());
      }
    });
  }

    private final void notifyResult(PermissionResultCallback callback, int result) {
    NavigationEngine navigationFeature = getNavigationFeature(environment);
    // The engine listener is cleared before every result that goes through here, successful or
    // not.
    navigationFeature.setListener((NavigationEngine.Listener) null);
    callback.onResult(result);
  }
}
