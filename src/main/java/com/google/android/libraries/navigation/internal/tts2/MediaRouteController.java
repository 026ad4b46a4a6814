/*
 * Temporarily moves media output from a user-selected route to the device's default route and
 * later restores it, telling a single PromptListener2 when each step completes. The state runs
 * from IDLE to SELECTING after start, to SELECTED when MediaRouter reports the default route, to
 * RESTORING once isPlaying asks for the earlier route back, and to IDLE again on that route's
 * selection callback. isPlaying therefore both reports and drives the restore step.
 */
package com.google.android.libraries.navigation.internal.tts2;

import androidx.mediarouter.media.MediaControlIntent;
import androidx.mediarouter.media.MediaRouteSelector;
import androidx.mediarouter.media.MediaRouter;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.util2.DeviceProfiles;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

final class MediaRouteController implements PromptPlayer {

  private static final MediaRouteSelector SELECTOR =
      new MediaRouteSelector.Builder()
          .addControlCategory(MediaControlIntent.CATEGORY_LIVE_AUDIO)
          .build();

  private final MediaRouter mediaRouter;
  private MediaRouteCallback routeCallback;
  private MediaRouter.RouteInfo selectedRoute;
  private PromptListener2 listener;
  private final Enablement settings;

  private int routeState;

  MediaRouteController(Enablement settings, MediaRouter mediaRouter) {
    ThreadType.UI_THREAD.verify(true);
    this.settings = ArrayUtils.checkNotNull(settings);
    this.mediaRouter = ArrayUtils.checkNotNull(mediaRouter);
    this.routeState = RouteState.IDLE;
  }

  @Override
  public final void start() {
    ThreadType.UI_THREAD.verify(true);
    // The callback is registered once and kept; the current route is remembered for restoring
    // before the default route is selected, and completion arrives through onRouteSelected. When
    // not ready, the listener starts at once.
    if (isReady()) {
      if (routeCallback == null) {
        routeCallback = new MediaRouteCallback(this);
        mediaRouter.addCallback(SELECTOR, routeCallback, MediaRouter.CALLBACK_FLAG_REQUEST_DISCOVERY);
      }
      selectedRoute = mediaRouter.getSelectedRoute();

      routeState = RouteState.SELECTING;

      // Select default - local audio route.
      mediaRouter.selectRoute(mediaRouter.getDefaultRoute());
    } else if (listener != null) {
      listener.onStart();
    }
  }

  void onRouteSelected(MediaRouter.RouteInfo route) {
    if (routeState == RouteState.SELECTING) {
      routeState = RouteState.SELECTED;
      if (listener != null) {
        listener.onStart();
      }
    } else if (routeState == RouteState.SELECTED) {
      // While on the default route, a later selection replaces the remembered route, so the
      // restore targets the most recent choice.
      selectedRoute = route;
    } else if (routeState == RouteState.RESTORING) {
      routeState = RouteState.IDLE;
      if (listener != null) {
        listener.onStop();
      }
      selectedRoute = null;
    }
  }

  @Override
  public final boolean isReady() {
    ThreadType.UI_THREAD.verify(true);
    // The flag defaults to true, so routing stays off unless the setting is false; the IDLE check
    // keeps a second start from running during a switch.
    return DeviceProfiles.MEDIA_ROUTING_ENABLED
        && !settings.getBoolean(FeatureFlagKeys.MEDIA_ROUTING_DISABLED, true)
        && !mediaRouter.getSelectedRoute().getId().equals(mediaRouter.getDefaultRoute().getId())
        && routeState == RouteState.IDLE;
  }

  @Override
  public final boolean isPlaying() {
    ThreadType.UI_THREAD.verify(true);

    MediaRouter.RouteInfo p = selectedRoute;

    // Outside SELECTED, including during RESTORING, this reports not playing.
    if (routeState == RouteState.SELECTED && p != null) {
      if (mediaRouter.getSelectedRoute().getId().equals(p.getId())) {
        // The (user) selected route is back, stop playing.
        routeState = RouteState.IDLE;
        selectedRoute = null;

        return false;
      }
      // Restore the previously selected route; completion arrives in onRouteSelected.
      routeState = RouteState.RESTORING;
      mediaRouter.selectRoute(p);

      return true;
    }

    return false; // Not playing.
  }

  @Override
  public final int getCount() {
    // Volume of the default route, the one start switches to, not of the selected route.
    return mediaRouter.getDefaultRoute().getVolume();
  }

  @Override
  public final void addListener(PromptListener2 listener) {
    this.listener = listener;
  }
}
