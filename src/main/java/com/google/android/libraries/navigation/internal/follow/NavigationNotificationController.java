/*
 * Feeds navigation text to a NavigationViewController and shows or hides that view as a
 * notification. initialize must run first to store the collaborators. After that, lifecycle calls,
 * guidance-state changes and guidance-mode changes flip three flags: started, guidingStarted and
 * notificationShown. showNotification and hideNotification act only when those flags call for a
 * change. Each navigating guidance state goes to the session and the InfoCardController, then
 * updateNotificationText rebuilds the title, detail and combined text that the view reads back
 * through the getters.
 */
package com.google.android.libraries.navigation.internal.follow;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.google.android.libraries.navigation.internal.clock.Clock;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.format.TimeFormatter;
import com.google.android.libraries.navigation.internal.guidancestate.GuidanceState;
import com.google.android.libraries.navigation.internal.guidednav.InfoCardController;
import com.google.android.libraries.navigation.internal.guidednav.NavigationSession;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider.GuidanceMode;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider.GuidanceModeListener;
import com.google.android.libraries.navigation.internal.navview.NavigationViewController;
import com.google.android.libraries.navigation.internal.overlay3.OverlayViewModel;
import com.google.android.libraries.navigation.internal.overlay3.ToggleFlags;
import com.google.android.libraries.navigation.internal.trip.RemainingTripInfo;

import java.util.Date;
import java.util.TimeZone;
import java.util.concurrent.Executor;

public class NavigationNotificationController implements com.google.android.libraries.navigation.internal.component.LifecycleComponent, NavigationViewController.ContentSource, GuidanceModeListener, OverlayViewModel {

  /**
   * Joins title to detail text and distance to arrival time.
   */
  private static final String NOTIFICATION_SEPARATOR = "  •  ";

  /**
   * All collaborators below stay null until initialize, and onCreate, onDestroy and the guidance
   * callbacks dereference them.
   */
  private NavigationViewController mapView;
  private Context context;
  private DurationFormatter formatter;
  private Clock clock;
  private Executor executor;
  private NavigationSession session;
  private InfoCardController guidanceController;
  private NavUiStateProvider guidanceMonitor;

  // Primary text of the notification.
  private CharSequence title;

  // Secondary text of the notification: the formatted distance and the arrival time.
  private String detailText;

  // Full text of the notification: the title followed by the detail text.
  private CharSequence combinedText;

  /**
   * Returned by getToggleFlags; initialize sets it to a new DisabledFlags.
   */
  private ToggleFlags sink;
  /**
   * Set when guidance mode is GUIDING, by onCreate or GuidingStartTask, and cleared when a
   * guidance state is no longer navigating.
   */
  private boolean guidingStarted = false;
  /**
   * Follows onStart and onStop; the notification is shown only while this and guidingStarted are
   * both true.
   */
  private boolean started = false;

  // Whether or not the notification is shown.
  private boolean notificationShown = false;
  /**
   * Last navigating state; updateNotificationText reads its remaining-trip info, so it must be
   * assigned before that call.
   */
  private GuidanceState currentRoute;

  @Override
  public com.google.android.libraries.navigation.internal.infocard.InfoCard getInfoCard() {
    return guidanceController;
  }

  @Override
  public ToggleFlags getToggleFlags() {
    return this.sink;
  }

  /**
   * The values below are fixed: never collapsible, and no banner.
   */
  @Override
  public Boolean isCollapsible() {
    return false;
  }

  @Override
  public com.google.android.libraries.navigation.internal.banner.BannerContent getBanner() {
    return null;
  }

  @Override
  public CharSequence getCombinedText() {
    return this.combinedText;
  }

  @Override
  public CharSequence getPrimaryText() {
    return this.title;
  }

  /**
   * Merges the old text with the new text. The old text is kept except if:
   *
   * <ul>
   *   <li>either text is null;
   *   <li>the two texts differ in content;
   *   <li>both texts are spanned and have a different number of character styles;
   *   <li>two foreground colors at the same span index differ.
   * </ul>
   *
   * <p>In all these cases, the new text is selected.
   */
  private static CharSequence mergeText(CharSequence oldText, CharSequence newText) {
    // With nothing to compare, the new text wins, so a null newText clears the stored value.
    if (oldText == null || newText == null) {
      return newText;
    }
    // Plain strings are compared first, so any content change replaces the text without looking at
    // spans.
    CharSequence oldTextNoSpan = oldText.toString();
    CharSequence newTextNoSpan = newText.toString();
    if (!oldTextNoSpan.toString().contentEquals(newTextNoSpan)) {
      return newText;
    }
    // If only one side is Spanned, equal content is enough to keep the old text.
    if (oldText instanceof Spanned && newText instanceof Spanned) {
      CharacterStyle[] oldStyles =
          ((Spanned) oldText).getSpans(0, oldText.length(), CharacterStyle.class);
      CharacterStyle[] newStyles =
          ((Spanned) newText).getSpans(0, newText.length(), CharacterStyle.class);
      if (oldStyles.length != newStyles.length) {
        return newText;
      }

      // Styles are paired by their position in the getSpans result, and only pairs where both
      // unwrap to ForegroundColorSpan are compared. For example, old red and new blue at index 0
      // select the new text, while a change in another style kind at the same index keeps the old
      // one.
      for (int i = 0; i < oldStyles.length; i++) {
        if (oldStyles[i].getUnderlying() instanceof ForegroundColorSpan
            && newStyles[i].getUnderlying() instanceof ForegroundColorSpan) {
          ForegroundColorSpan s1 = (ForegroundColorSpan) oldStyles[i].getUnderlying();
          ForegroundColorSpan s2 = (ForegroundColorSpan) newStyles[i].getUnderlying();
          if (s1.getForegroundColor() != s2.getForegroundColor()) {
            return newText;
          }
        }
      }
    }
    // Same content and no colour difference found: the stored object is returned as it is.
    return oldText;
  }

  /**
   * eta is the value built in updateNotificationText: remaining seconds plus the clock reading in
   * whole seconds.
   */
  private static String formatArrivalTime(Context context, long eta, TimeZone etaTimeZone) {
    // The time zone name is only added when it differs from the device's.
    Date instant = new Date();
    TimeZone deviceTimeZone = java.util.TimeZone.getDefault();
    // Each zone's short name is taken at the current instant with its own daylight flag, so two
    // different zones with the same short name are treated as the device's zone.
    String deviceTimeZoneName =
        deviceTimeZone.getDisplayName(deviceTimeZone.inDaylightTime(instant), java.util.TimeZone.SHORT);
    String etaTimeZoneName = etaTimeZone.getDisplayName(etaTimeZone.inDaylightTime(instant), java.util.TimeZone.SHORT);

    if (deviceTimeZoneName.equals(etaTimeZoneName)) {
      return TimeFormatter.formatTime(context, eta);
    }
    // The time is formatted in the destination's zone and joined with that zone's short name
    // through the eta_with_time_zone string resource.
    String etaTime = TimeFormatter.formatTime(context, eta, etaTimeZone);
    return context.getString(com.google.android.libraries.navigation.internal.res.NavStrings.eta_with_time_zone, etaTime, etaTimeZoneName);
  }

  /**
   * Must be called before onCreate, because it stores the collaborators that the other methods
   * use. It also sets the session's view type to DEFAULT.
   */
  public void initialize(
      Context context,
      DurationFormatter formatter,
      Clock clock,
      Executor executor,
      NavigationSession session,
      NavigationViewController mapView,
      InfoCardController guidanceController,
      NavUiStateProvider guidanceMonitor) {
    this.context = context;
    this.formatter = formatter;
    this.clock = clock;
    this.executor = executor;
    this.session = session;
    this.guidanceController = guidanceController;
    this.sink = new DisabledFlags();
    this.mapView = mapView;
    this.guidanceMonitor = guidanceMonitor;
    session.setViewType(com.google.android.libraries.navigation.internal.proto.ViewType.DEFAULT);
  }

  /*
   * Hides the notification once the component is stopped or guidance has ended.
   */
  private final void hideNotification() {
    // Acts only if the notification is shown and either the component stopped or guidance ended.
    // The view is stopped before its content is detached, the reverse of showNotification.
    if (this.notificationShown && (!this.started || !this.guidingStarted)) {
      this.mapView.onStop();
      this.mapView.setContent(null);
      this.notificationShown = false;
    }
  }

  /*
   * Shows the notification once the component is started and guidance is running.
   */
  final void showNotification() {
    // onStart, onCreate and GuidingStartTask can each call this; the notificationShown check means
    // only the first call with both flags true attaches the view.
    if (this.started && this.guidingStarted && !this.notificationShown) {
      // Content is attached before the view starts and is refreshed last, so the view can read
      // this controller's texts once started.
      this.mapView.setContent(this);
      this.mapView.onStart();
      this.mapView.refresh();
      this.notificationShown = true;
    }
  }

  @Override
  public void onGuidanceStateChanged(GuidanceState route, GuidanceState route2) {
    // A state that is not navigating ends guidance: clearing the flag stops a later onStart from
    // showing the notification again, and the stored texts are left unchanged.
    if (!route.isNavigating()) {
      this.guidingStarted = false;
      hideNotification();
      return;
    }
    // currentRoute is stored and the controller updated before updateNotificationText, which reads
    // the route's remaining trip and the controller's headline.
    this.currentRoute = route;
    this.session.setGuidanceState(route);
    this.guidanceController.update(route, this.session.getDisplayOptions(), false, this);
    updateNotificationText();
  }

  @Override
  public void onGuidanceModeChanged(GuidanceMode prevMode, GuidanceMode currentMode) {
    // Only the switch into GUIDING is handled here; the end of guidance is detected in
    // onGuidanceStateChanged. Setting the flag and showing run as a task on the executor, not
    // inline.
    if (GuidanceMode.GUIDING.equals(currentMode)) {
      this.executor.execute(new GuidingStartTask(this));
    }
  }

  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    this.mapView.onConfigurationChanged(newConfig);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Registering before reading the mode means a switch to GUIDING between the two steps is still
    // delivered; a second showNotification call is then a no-op.
    this.guidanceMonitor.addListener(this, this.executor);

    // Guidance may already be running when this component is created.
    if (GuidanceMode.GUIDING.equals(this.guidanceMonitor.getMode())) {
      // If onStart has not run yet, started is false, so this only records the flag and the
      // notification appears at onStart.
      this.guidingStarted = true;
      showNotification();
    }

    this.mapView.onCreate(savedInstanceState);
  }

  @Override
  public void onDestroy() {
    // Unregisters so no further guidance-mode callbacks reach this controller.
    this.guidanceMonitor.removeListener(this);
    this.mapView.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // mapView is null until initialize, so saving state before that does nothing.
    if (this.mapView != null) {
      this.mapView.onSaveInstanceState(outState);
    }
  }

  @Override
  public void onStart() {
    this.started = true;
    showNotification();
  }

  @Override
  public void onStop() {
    this.started = false;
    hideNotification();
  }

  /** Recomputes the notification texts from the current guidance state. */
  private final void updateNotificationText() {
    // The title is the info card headline, merged so an unchanged headline keeps the previous
    // object.
    this.title = mergeText(this.title, this.guidanceController.getContent().getHeadline());
    RemainingTripInfo guidanceInfo = this.currentRoute.navigation.progress.getRemainingTripInfo();
    int remainingSeconds = guidanceInfo.getRemainingSeconds();
    int distanceValue = guidanceInfo.remainingDistance;

    // -1 in either value means there is no estimate. Detail and combined text are cleared, so
    // getSummaryText and getCombinedText return null, while the title keeps its new value.
    if (remainingSeconds == -1 || distanceValue == -1) {
      this.detailText = null;
      this.combinedText = null;
      return;
    }

    String distanceText =
        this.formatter.format(
            distanceValue,
            guidanceInfo.destination.distanceUnits,
            true,
            true);
    // Arrival time in seconds. With 600 remaining seconds and a clock reading of 5,999 ms, the
    // clock gives 5 s after integer division, so the result is 605.
    long time = remainingSeconds + this.clock.currentTimeMillis() / 1_000L;
    String etaText = formatArrivalTime(this.context, time, guidanceInfo.destination.getTimeZone());
    this.detailText = distanceText + NOTIFICATION_SEPARATOR + etaText;
    // The combined text is title, separator and detail, merged against the previous combined text
    // so an identical result keeps the old object.
    this.combinedText = mergeText(this.combinedText, TextUtils.concat(this.title, NOTIFICATION_SEPARATOR, this.detailText));
  }

  @Override
  public CharSequence getLabel() {
    return null;
  }

  @Override
  public String getSummaryText() {
    return this.detailText;
  }

  @Override
  public void setInitialGuidanceState(GuidanceState route) {}

  @Override
  public com.google.android.libraries.navigation.internal.renderer.StyleSheet.Entry getPrimaryStyle() {
    return null;
  }

  @Override
  public com.google.android.libraries.navigation.internal.renderer.StyleSheet.Entry getSecondaryStyle() {
    return null;
  }

  /**
   * Called by GuidingStartTask; sets guidingStarted on the given controller so the following
   * showNotification can pass its check.
   */
  static void setGuidingStarted(NavigationNotificationController nnc, boolean val) {
    nnc.guidingStarted = true;
  }
}
