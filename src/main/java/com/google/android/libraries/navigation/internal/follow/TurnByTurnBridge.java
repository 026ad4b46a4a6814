package com.google.android.libraries.navigation.internal.follow;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

import com.google.android.libraries.mapsplatform.turnbyturn.TurnByTurnManager;
import com.google.android.libraries.mapsplatform.turnbyturn.model.NavInfo;
import com.google.android.libraries.mapsplatform.turnbyturn.model.StepInfo;
import com.google.android.libraries.navigation.NavigationUpdatesOptions;
import com.google.android.libraries.navigation.Navigator;
import com.google.android.libraries.navigation.internal.abf.c;

import java.util.Arrays;

/** Navigation to turn-by-turn bridge. */
public class TurnByTurnBridge {

  private static final c logger = c.a("com/google/android/libraries/navigation/internal/yb/v");
  /** Whether a connection to the service is established. */
  public boolean bound;
  private final Navigator navigator;

  private final com.google.android.libraries.navigation.internal.ue.d routeSource;
  private final Context context;

  /**
   * Any reroute sends nav state 2, but only while bound.
   */
  private final Navigator.ReroutingListener reroutingListener = this::sendNavStateTwo;
  /**
   * On a route change the cached steps are cleared, so the next update rebuilds them.
   */
  private final Navigator.RouteChangedListener routeChangedListener = new RouteChangeListener(this);

  /**
   * The number of future steps to populate in the NavInfo messages. Zero indicates that no future
   * steps should be sent.
   */
  private int previewCount;
  private final StepInfoFactory stepConverter;

  /** List of route steps for the current navigation session. Re-created on a route change. */
  public StepInfo[] steps;

  /** Options the steps are built with. */
  private NavigationUpdatesOptions updatesOptions;

  /** Messenger to the bound service. Non-null once the service is connected. */
  public Messenger replyMessenger;

  /** Writes NavInfo objects into message bundles. */
  private TurnByTurnManager turnByTurnManager;

  /** Connection implementation receiving callbacks from the OS. */
  private ServiceConnection serviceConnection = new BindingConnection(this);

  /**
   * Creates a new instance.
   *
   * @param navigator the main Navigator instance - used to get route changes
   * @param context {@link Context} object
   * @param routeSource source for telling us when it's time to notify of a nav state change.
   * @param stepConverter converts Nav steps to {@link StepInfo} objects.
   */
  public TurnByTurnBridge(
      Navigator navigator,
      Context context,
      com.google.android.libraries.navigation.internal.ue.d routeSource,
      StepInfoFactory stepConverter) {
    this.navigator = navigator;
    this.context = context;
    this.routeSource = routeSource;
    this.stepConverter = stepConverter;
    bound = false;
  }

  /** Resets state for the next time. */
  final void reset() {
    // Runs on explicit disconnect and also when the OS drops the service, so both paths leave the
    // same unbound, listener-free state.
    replyMessenger = null;
    bound = false;
    previewCount = 0;
    steps = null;
    routeSource.a(null);
    navigator.removeReroutingListener(reroutingListener);
    navigator.removeRouteChangedListener(routeChangedListener);
    updatesOptions = null;
  }

  /**
   * Sends an update message to the connected service.
   *
   * @param new_nav_state new navigation state
   */
  private void sendNavInfo(NavInfo new_nav_state) {
    // Both checks are needed: bound turns true only in onServiceConnected, and reset clears the
    // messenger.
    if (replyMessenger != null && bound) {
      if (turnByTurnManager == null) {
        // The manager is created lazily on the first send and kept across resets.
        turnByTurnManager = TurnByTurnManager.createInstance();
      }
      Message message = Message.obtain();
      // 7200 is the message code the receiving service matches on; both sides must agree on it.
      message.what = 7200;
      message.setData(turnByTurnManager.writeNavInfoToBundle(new_nav_state));
      try {
        // A failed send to a dead service is dropped; the disconnect callback handles the cleanup.
        replyMessenger.send(message);
      } catch (RemoteException ignored) {
      }
    }
  }

  /** Handles rerouting listener callbacks. */
  final void sendNavStateTwo() {
    if (bound) {
      sendNavInfo(NavInfo.builder().setNavState(2).build());
    }
  }

  /** Sends a nav state of 3 to the connected service. */
  final void sendNavStateThree() {
    if (bound) {
      sendNavInfo(NavInfo.builder().setNavState(3).build());
    }
  }

  /** Processes NavigationInfo and sends out messages to non-null messengers. */
  final void onNavigationUpdate(com.google.android.libraries.navigation.internal.uy.a_2 update) {
    // Updates without route data or a current step are skipped entirely.
    if (update.a == null || update.b == null) {
      // No update necessary.
      return;
    }

    // Retrieve the new Step List data, if any, else recycle the old one.
    boolean routeChanged = steps == null || update.a.h.length != steps.length;
    if (routeChanged) {
      steps = stepConverter.buildStepInfos(update.a.h, updatesOptions);
    }

    // Convert the step update into the outgoing nav state.
    NavInfo.Builder nav_state_builder =
        NavInfo.builder()
            .setNavState(1)
            .setRouteChanged(routeChanged)
            .setCurrentStep(steps[update.b.i])
            .setTimeToCurrentStepSeconds(update.e)
            .setDistanceToCurrentStepMeters(update.d)
            .setTimeToNextDestinationSeconds(update.c())
            .setDistanceToNextDestinationMeters(update.g)
            .setTimeToFinalDestinationSeconds(update.b())
            .setDistanceToFinalDestinationMeters(update.f);
    if (previewCount > 0) {
      // Preview starts after the current step and is clipped at the route end. For example, with
      // current 3, preview 5 and 6 steps, it covers indexes 4 to 5. On the last step the range is
      // empty.
      int startStep = update.b.i + 1;
      int endStep = Math.min(steps.length, startStep + previewCount);
      nav_state_builder.setRemainingSteps(Arrays.copyOfRange(steps, startStep, endStep));
    }

    sendNavInfo(nav_state_builder.build());
  }

  /**
   * Sets how many future steps should be found after the current step, or clears the list with
   * zero.
   */
  private final void setPreviewCount(int preview_count) {
    // Clamped to the range 0 to MAX_PREVIEW. For example, -2 gives 0 and 5000 gives 1000.
    previewCount = Math.max(0, Math.min(preview_count, MAX_PREVIEW));
  }

  /**
   * Attempts to bind to a service.
   *
   * @param packageName package name to bind to.
   * @param className class name to bind to.
   * @param updatesOptions reference to {@link NavigationUpdatesOptions} object.
   * @return result of {@link Context#bindService(Intent, ServiceConnection, int)} or 'false' if
   *     already bound.
   */
  public final boolean connect(String packageName, String className, NavigationUpdatesOptions updatesOptions) {
    // Already bound means connected; a bind still in flight has bound false, so connect can be
    // called again.
    if (bound) {
      return false;
    }

    Intent intent = new Intent();
    ComponentName component = new ComponentName(packageName, className);
    intent.setComponent(component);

    // Listeners and options are registered only when bindService accepts the request; bound stays
    // false until the service actually connects.
    boolean result = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    if (result) {
      setPreviewCount(updatesOptions.numNextStepsToPreview());
      routeSource.a(this::onNavigationUpdate);
      navigator.addReroutingListener(reroutingListener);
      navigator.addRouteChangedListener(routeChangedListener);
      this.updatesOptions = updatesOptions;
    }

    return result;
  }

  /** Unbinds from a service if connected via succesful {@link TurnByTurnBridge#connect}. */
  public final boolean disconnect() {
    // Returns false when not connected, so the service is never unbound twice.
    if (!bound) {
      return false;
    }

    context.unbindService(serviceConnection);
    reset();
    return true;
  }

  /** Maximum next/remaining steps that can be requested to be sent to the client via the API. */
  private static final int MAX_PREVIEW = 1000;

}
