/*
 * Turns incoming NavigationState snapshots into the guided-navigation overlay view model.
 * applyFragmentState records the camera, readiness and route flags, pushes the state into the
 * header controller and the step-list presenter, then derives summary text and labels from the
 * presenter's header and rebuilds the alert-driven Route. The text getters only return fields
 * cached by the last update. Event-bus registration follows onCreate and onDetach, while the
 * sheet, header and mute listeners follow onResume and onPause. Queued Runnables go to a
 * SerialExecutor after each state change, each configuration change and each controller callback.
 */
package com.google.android.libraries.navigation.internal.guidednav2;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.connection.ConnectionMonitor;
import com.google.android.libraries.navigation.internal.camera5.CameraMode;
import com.google.android.libraries.navigation.internal.gd.MapOverlayListener;
import com.google.android.libraries.navigation.internal.map.MapContext;
import com.google.android.libraries.navigation.internal.map.MapSettings;
import com.google.android.libraries.navigation.internal.mapcontroller.AbstractController;
import com.google.android.libraries.navigation.internal.guidednav.HeaderPresenter;
import com.google.android.libraries.navigation.internal.guidednav.HeaderViewModelImpl;
import com.google.android.libraries.navigation.internal.guidednav.StepListPresenter;
import com.google.android.libraries.navigation.internal.navstate.NavigationState;
import com.google.android.libraries.navigation.internal.navcue.NavCue;
import com.google.android.libraries.navigation.internal.navcue.NavCueListener;
import com.google.android.libraries.navigation.internal.navcue.NavCueState;
import com.google.android.libraries.navigation.internal.navcue.StepList;
import com.google.android.libraries.navigation.internal.routes.Route;
import com.google.android.libraries.navigation.internal.alerts.Alert;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.legacy.LegacyBase;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.maptypes.DurationFormatter;
import com.google.android.libraries.navigation.internal.maptypes.ResourceStrings;
import com.google.android.libraries.navigation.internal.formatting.SpanBuilder;
import com.google.android.libraries.navigation.internal.analytics.AnalyticsLogger;
import com.google.android.libraries.navigation.internal.overlay3.OverlayViewModel;
import com.google.android.libraries.navigation.internal.overlay3.ToggleFlags;
import com.google.android.libraries.navigation.internal.navui.DisplayStateController;
import com.google.android.libraries.navigation.internal.navui.RouteOverlayController;
import com.google.android.libraries.navigation.internal.navui.TriStateMuteController;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.xb.RouteHandler;
import com.google.android.libraries.navigation.internal.resources.StringTokens;
import com.google.android.libraries.navigation.internal.threading.SerialExecutor;
import com.google.android.libraries.navigation.internal.uo.DelayedBooleanTask;
import com.google.android.libraries.navigation.internal.routeinfo.RouteTimeInfo;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds3;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/** Shared guided nav view model logic. */
public class GuidedNavViewModel extends AbstractController implements OverlayViewModel{

  private static final Logger2 logger = Logger2.forClass("com/google/android/libraries/navigation/internal/xf/a");

  public NavCue getGuidedNavState(){
      return guidedNavController;
  }

  @Override
  public StepList getInfoCard(){
      return infoCardPresenter;
  }

  @Override
  public Route getMapView() {
      return navigation;
  }

  /**
   * Acts on state as well as returning a value. Details open only when the route has details and
   * is not a driving route; in every other case the details flag is cleared and details are
   * closed.
   */
  @Override
  public ViewModel2.NullViewModel getPrimaryAction() {
    if (isDetailed && !isDrivingMode) {
      getState().openDetails();
    } else {
      getState().setDetailsOpen(false);
      getState().closeDetails();
    }
    return ViewModel2.NullViewModel.instance;
  }

  @Override
  public ViewModel2.NullViewModel getSecondaryAction() {
    // Dismisses through the same state object and then returns the shared null view model.
    getState().dismiss();
    return ViewModel2.NullViewModel.instance;
  }

  @Override
  public ToggleFlags getFlags(){ return flags; }

  public Boolean hasNavigation() {
    return navigation != null;
  }

  @Override
  public Boolean isEnabled() {
    return isReady;
  }

  @Override
  public CharSequence getLabel() {
      return selectLabel();
  }

  @Override
  public CharSequence getCombinedText(){
      return combinedText;
  }

  @Override
  public CharSequence getPrimaryText(){
      return primaryText;
  }

  /**
   * Returns previousText when it has the same characters as nextText and, pair by pair, the same
   * foreground colors, so callers keep the existing object; otherwise it returns nextText. A null
   * on either side yields nextText, so null with "a" gives "a" and "a" with null gives null.
   */
  private static CharSequence mergeText(CharSequence previousText, CharSequence nextText) {
    // Merge one CharSequence into another.
    if (previousText == null || nextText == null) {
      return nextText;
    }

    if (!previousText.toString().contentEquals(nextText)) {
      return nextText;
    }

    // If the raw strings are the same, check for the spans.
    if (previousText instanceof Spanned && nextText instanceof Spanned) {
      // Assume that spans are added in the same order, in the added text, so do a pair-wise
      // comparison
      CharacterStyle[] oldSpans =
          ((Spanned) previousText).getSpans(0, previousText.length(), CharacterStyle.class);
      CharacterStyle[] newSpans =
          ((Spanned) nextText).getSpans(0, nextText.length(), CharacterStyle.class);

      // A different span count counts as a change; for example, one colored span before and two
      // after returns nextText.
      if (oldSpans.length != newSpans.length){
        return nextText;
      }

      // Spans are matched by position. Pairs that are not both ForegroundColorSpan are not
      // compared, so a difference in other styles alone leaves previousText in place.
      for (int i = 0; i < oldSpans.length; i++) {
        CharacterStyle oldSpan = oldSpans[i].getUnderlying();
        CharacterStyle newSpan = newSpans[i].getUnderlying();

        if (oldSpan instanceof ForegroundColorSpan && newSpan instanceof ForegroundColorSpan) {
          if (((ForegroundColorSpan) oldSpan).getForegroundColor()
              != ((ForegroundColorSpan) newSpan).getForegroundColor()) {
            return nextText;
          }
        }
      }
    }

    // Reached when the characters are equal and no paired color differs, including when either
    // side is plain, unspanned text.
    return previousText;
  }


  @Override
  public String getSummaryText() {
      return summaryText;
  }

  /**
   * Picks the active label only when the shared cue state is present and active; an empty
   * Optional2 falls back to the inactive label. Both labels stay null until updateRouteSummary
   * first runs.
   */
  public String selectLabel(){
      return
        sharedState
            .map(NavCueState::isActive)
            .orElse(false)
                ? activeLabel
                : inactiveLabel;
  }

  /**
   * Stores the collaborators and builds the rest: a ResourceStrings from the context's resources,
   * the StepListPresenter whose header supplies the summary text, and a SerialExecutor over the
   * given executor. config must be non-null because its config field is read here.
   */
  public GuidedNavViewModel(MapContext mapContext,
                            MapSettings mapSettings,
                         Context context,
                         AnalyticsLogger messenger,
                         EventBus eventBus,
                         DurationFormatter durationFormatter,
                         Authenticator authenticator,
                         Optional2<NavCueState> sharedState,
                         ConfigHolder config,
                         HeaderViewModelImpl guidedNavController,
                         NavCueListener stateListener,
                         RouteHandler navigationFactory,
                         ToggleFlags flags,
                         ConnectionMonitor connectionMonitor,
                         Executor executor,
                         DelayedBooleanTask rateToggler){
    super(mapContext,mapSettings);
    this.context = context;
    this.messenger = messenger;
    this.durationFormatter = durationFormatter;
    this.distanceFormatter = new ResourceStrings(context.getResources());
    this.sharedState = sharedState;
    this.eventBus = eventBus;
    this.guidedNavController = guidedNavController;
    // The controller's callback reruns every queued action, just as a state change or a
    // configuration change does.
    this.guidedNavController.setCallback(this::runPendingActions);
    this.stateListener = stateListener;
    this.navigationFactory = navigationFactory;
    this.flags = flags;
    this.timer = connectionMonitor;
    this.infoCardPresenter = new StepListPresenter(context, eventBus, authenticator, context.getResources(), distanceFormatter, config.config,rateToggler);
    this.serialExecutor = new SerialExecutor(executor);
  }

  /**
   * An action stays queued until removePendingAction removes it; list access is guarded by this
   * object's lock.
   */
  public synchronized void addPendingAction(Runnable action){
      pendingActions.add(action);
  }

  /**
   * The list is not cleared, so each call resubmits every queued action. With two actions queued
   * and three state changes, six submissions reach the executor. The lock is held while
   * submitting.
   */
  public synchronized void runPendingActions(){
      for(Runnable action: pendingActions) serialExecutor.execute(action);
  }

  /**
   * Logs a summary-text analytics event when anything follows the last no-break space. With no
   * such space, lastIndexOf gives -1 and the whole string is tested. A string ending in that space
   * leaves an empty tail, and nothing is logged.
   */
  private void announceText(String text) {
    int announceIndex = text.lastIndexOf("\u00a0");
    String distanceText = text.substring(announceIndex + 1);
    if (!distanceText.isEmpty()) {
      messenger.getLogger().log(ClearcutEvent.of(VisualElementIds3.summaryText));
    }
  }

  public void onLegacyEvent(LegacyBase event) {
    refreshGuidedNav();
  }

  @Override
  public void onFragmentStateChanged(NavigationState state, NavigationState state2) {
    applyFragmentState(state, /* fromFragmentStateChange= */ true);
  }

  /**
   * Applies one snapshot. A snapshot without a route result only resets the header controller,
   * leaving the cached flags, texts and pending actions untouched. Otherwise the order is fixed:
   * flags first, then the controller so its headers are current, then the presenter, whose header
   * updateRouteSummary reads next.
   */
  private final void applyFragmentState(NavigationState state, boolean fromFragmentStateChange) {
    try (TraceSection s = Tracing.beginSection(
            "SharedGuidedNavViewModelImpl.onFragmentStateChanged")) {
      RouteResult routeResult = state.routeResult;
      if (routeResult == null) {
        guidedNavController.reset();
        return;
      }
      this.isFollowing = state.cameraState.mode == CameraMode.FOLLOWING;
      this.isReady = state.ready;
      this.isDetailed = routeResult.details.hasDetails();
      this.isDrivingMode = routeResult.isDriving;

      guidedNavController.setFragmentState(state);
      List headers = guidedNavController.getHeaders();
      timer.isDisplayActive();
      // The third argument is true when there is no shared cue state or when its fraction is
      // exactly 1.0f; a fraction of 0.99f gives false.
      infoCardPresenter.update(state,
                               headers,
                               sharedState.map( v->v.getFraction()==1.0f).orElse(true),
                               this
                              );

      updateRouteSummary(routeResult);
      // Runs after the summary, so routeIndex already holds this snapshot's value when a new Route
      // is built.
      onNavigationEvent(state);
      NavCueListener listener = this.stateListener;
      if (listener != null) {
        listener.onCameraStateChanged(state.cameraState);
      }
      // Queued actions run last, once every cached field reflects this snapshot.
      runPendingActions();
    }
  }

  @Override
  public void onConfigurationChanged(Configuration config){
      runPendingActions();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // Subscribes this instance to LegacyBase events, which are delivered on the UI thread to
    // onLegacyEvent.
    EventSubscriber.register(eventBus, this);
  }

  @Override
  public void onDetach(){
    eventBus.unregister(this);
  }

  /**
   * Attaches the sheet, header and mute listeners that onPause later detaches. The sheet and
   * header models are skipped when null, and the presenter model is cast to RouteOverlayController
   * before its mute controller is read.
   */
  @Override
  public void onResume() {
    try (TraceSection s = Tracing.beginSection(
            "SharedGuidedNavViewModelImpl.onHostStarted()")) {
      DisplayStateController sheetModel =
          (DisplayStateController) guidedNavController.getSheetModel();
      if (sheetModel != null) {
        sheetModel.subscribe();
      }

      MapOverlayListener headerModel =
          guidedNavController.getHeaderModel();
      if (headerModel != null) {
        headerModel.reset();
      }
      RouteOverlayController presenterModel =
          (RouteOverlayController) guidedNavController.getPresenterModel();
      TriStateMuteController muteController = (TriStateMuteController) presenterModel.getMuteController();
      if (muteController != null) {
        muteController.register();
      }
    }
  }

  /**
   * Reverses onResume: unsubscribes the sheet model, calls update on the header model and
   * unregisters the mute controller, each only when it is non-null.
   */
  @Override
  public void onPause(){
      DisplayStateController bottomSheetModel = (DisplayStateController) guidedNavController.getSheetModel();
      if(bottomSheetModel!=null) bottomSheetModel.unsubscribe();
      MapOverlayListener mapCardModel = guidedNavController.getHeaderModel();
      if(mapCardModel!=null) mapCardModel.update();
      TriStateMuteController muteController = (TriStateMuteController) ((RouteOverlayController) guidedNavController.getPresenterModel()).getMuteController();
      if(muteController!=null) muteController.unregister();

  }

  public void refreshGuidedNav(){
      guidedNavController.rebuildHeaders();
  }

  public synchronized void removePendingAction(Runnable action){
      pendingActions.remove(action);
  }

  /**
   * Rebuilds the Route only when the snapshot's alert differs by reference from the alert the
   * current Route holds. With no Route the comparison uses null, so a null alert with no Route
   * returns early and notifies nobody.
   */
  private final void onNavigationEvent(NavigationState state){
    Alert alert = state.alert;
    if ((navigation == null ? null : navigation.getAlert()) == alert) {
      return;
    }
    guidedNavController.setFocused(alert != null);
    if(alert==null){
      navigation = null;
      guidedNavController.setInteractive(false);
    }else{
      // The ZoneIndexSupplier lets the new Route read this object's routeIndex as it changes. The
      // alert is interactive only if the factory returned a Route and that Route reports ready.
      navigation = navigationFactory.route(alert, new ZoneIndexSupplier(this));
      guidedNavController.setInteractive(navigation==null ? false : navigation.isReady());
    }
    getState().notifyChanged();
  }

  /**
   * Derives the distance and time text from the presenter's header, merging each with its previous
   * value so unchanged styled text keeps its identity. routeIndex is stored before the checks. An
   * index of -1 or a null text clears the formatted duration, the summary and the combined text,
   * but keeps the earlier primaryText and secondaryText. Both labels are rebuilt on every call.
   */
  private final void updateRouteSummary(RouteResult result) {
      HeaderPresenter curr = infoCardPresenter.getHeader();
      CharSequence dist  = mergeText(primaryText  , curr.getHeaderBottom());
      CharSequence time  = mergeText(secondaryText, curr.getHeaderTop());
      RouteTimeInfo info = result.details.getRouteTimeInfo();
      routeIndex = info.getRouteIndex();
      int granularity = info.index;
      if (routeIndex==-1 || granularity==-1 || dist==null || time==null){
          distanceText    = null;
          summaryText     = null;
          combinedText    = null;
      }else{
          // Formats the route duration at the given granularity index. For a duration of "25 min"
          // and a time of "10:42", summaryText becomes "25 min  •  10:42".
          distanceText    = durationFormatter.format(granularity,info.route.duration,true,true);
          summaryText     = distanceText+"  •  "+time;
          announceText(time.toString());
          // combinedText puts the distance in front, for example "8 km  •  25 min  •  10:42", and
          // is merged so that an identical result keeps the previous object.
          if (summaryText != null) combinedText = mergeText(combinedText, TextUtils.concat(dist, "  •  ", summaryText));
          primaryText     = dist;
          secondaryText   = time;
          curr.getTimestamp();
      }
      // Both labels share the header text and differ only by their string-resource suffix.
      CharSequence header = infoCardPresenter.getHeaderText();
      activeLabel         = new SpanBuilder(context).append(header).append(context.getString(StringTokens.activeLabelSuffix  )).toString();
      inactiveLabel       = new SpanBuilder(context).append(header).append(context.getString(StringTokens.inactiveLabelSuffix)).toString();
  }

  private final Context context;
  private final AnalyticsLogger messenger;
  private final DurationFormatter durationFormatter;
  private final ResourceStrings distanceFormatter;
  private final StepListPresenter infoCardPresenter;
  private final Optional2<NavCueState> sharedState;
  private final EventBus eventBus;
  private final HeaderViewModelImpl guidedNavController;
  private final NavCueListener stateListener;
  private final RouteHandler navigationFactory;

  private final ToggleFlags flags;

  private final ConnectionMonitor timer;
  /**
   * The Route built for the current alert; null when there is no alert or the factory returned
   * none.
   */
  private Route navigation;
  private final SerialExecutor serialExecutor;

  /**
   * Accessed only through the three synchronized methods, which lock this object.
   */
  private final List<Runnable> pendingActions = new ArrayList<>();

  private boolean isFollowing;
  private boolean isReady;
  private boolean isDetailed;
  private boolean isDrivingMode;
  private CharSequence primaryText;
  private CharSequence secondaryText;
  private String distanceText;
  private String summaryText;
  /**
   * Starts at -1 and is overwritten on every summary update, even when the texts are cleared;
   * ZoneIndexSupplier reads it.
   */
  public int routeIndex = -1;
  private CharSequence combinedText;
  private String activeLabel;
  private String inactiveLabel;

}
