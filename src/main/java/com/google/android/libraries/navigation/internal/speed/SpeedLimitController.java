/*
 * Holds the state behind the speed-limit sign and the speedometer, and turns it into the values a
 * bound view reads. Listener adapters for speed, pause state and user toggles write the
 * package-private fields, then call updateSpeedLimitVisibility, updateSpeedLimitSettings or
 * displayStateRunner.runOrDefer. The displayState object derives everything shown from those
 * fields, and mapControlsState lets the map controls set colours and allow or forbid each
 * indicator. Pending style, visibility and width changes are kept as flags until getTransition
 * turns them into an animation.
 */
package com.google.android.libraries.navigation.internal.speed;

import android.view.View;

import com.google.android.libraries.geo.mapcore.api.model.LatLng2;
import com.google.android.libraries.navigation.internal.MetricDefinitions;
import com.google.android.libraries.navigation.internal.alerts.AlertProvider;
import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.config.ConfigSource;
import com.google.android.libraries.navigation.internal.eventbus.EventBus;
import com.google.android.libraries.navigation.internal.event.LocationEvent;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.abs.Clock2;
import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.uo.NavUiStateProvider;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.res.Dimens;
import com.google.android.libraries.navigation.internal.transit.TravelMode;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.vb.DistanceOptions;
import com.google.android.libraries.navigation.internal.speedview.AnimationTypes;
import com.google.android.libraries.navigation.internal.speedometer.ExpandCollapseAnimator;
import com.google.android.libraries.navigation.internal.speedometer.MapControlsState;
import com.google.android.libraries.navigation.internal.speedometer.NavigationViewSettings;
import com.google.android.libraries.navigation.internal.speedometer.SpeedLimitSettings;
import com.google.android.libraries.navigation.internal.speedlimit2.SpeedLimitSettingsImpl;
import com.google.android.libraries.navigation.internal.uilogging.LoggingProtos;
import com.google.android.libraries.navigation.internal.guidance2.DistanceDisplay;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.ViewProperty;
import com.google.android.libraries.navigation.internal.visualelements.VisualElementIds3;

import java.util.concurrent.Executor;

public class SpeedLimitController {
    /**
     * Cached result of the last visibility computation; it is compared with each new result so a
     * change is signalled only on a real transition.
     */
    private boolean speedLimitVisible;
    /**
     * Set by onRouteState. It stays null until the first route state, and null hides the
     * speedometer.
     */
    TravelMode travelMode;
    /**
     * Mirrors of the two user settings, pushed in by ToggleListener.
     */
    boolean speedLimitEnabled;
    boolean speedometerSettingOn;
    private ExpandCollapseAnimator animation;
    /**
     * Region and unit start as UNKNOWN and KILOMETERS and are replaced by tracker callbacks.
     */
    SpeedLimitTracker.RegionStandard regionStandard;
    DistanceDisplay.DistanceUnit distanceUnit;
    /**
     * Limit in the current distance unit; -1 means no limit is known.
     */
    int speedLimit;
    /**
     * Speed truncated to whole km/h or mph; -1 means no speed, which the view shows as two dashes.
     */
    int currentSpeed;
    /**
     * Set while a speed-limit alert is active, which hides the sign without discarding the known
     * limit.
     */
    boolean paused;
    /**
     * Pending-change flags: each stays true until getTransition turns it into one animation and
     * clears it.
     */
    boolean styleChanged;
    private boolean visibilityChanged;
    boolean thresholdCrossed;
    /**
     * Set by the map controls. The sign is shown only when this and speedLimitVisible are both
     * true.
     */
    private boolean speedLimitAllowed;
    /**
     * Set by the map controls; it is one of the conditions in isSpeedometerShown.
     */
    private boolean speedometerAllowed;
    /**
     * Only ever assigned true, so the badge depends only on the layout mode and speedLimitVisible.
     */
    private boolean badgeEnabled;
    private final View.OnAttachStateChangeListener attachStateChangeListener;
    final SpeedLimitTracker.SpeedListener speedListener;
    final StateListener stateListener;
    final TextSpec toggleListener;
    public final MapControlsState mapControlsState;
    final NavigationViewSettings displayState;
    private final EventBus eventBus;
    private final Enablement settings;
    private final ConfigSource configSource;
    final SpeedLimitTracker speedLimitTracker;
    final ListenerHub listenerHub;
    final SettingsObserver settingsObserver;
    private final IconSpec.EventParams veType;
    public final SpeedometerCallback callback;
    private final boolean simplifiedMode;
    private SpeedLimitSettings speedLimitSettings;
    /**
     * Wraps displayState; the listener adapters and every setter call runOrDefer on it after
     * changing a value the view reads.
     */
    final HoldableRunner displayStateRunner;
    private final HoldableRunner controlsRunner;
    /**
     * Backed by the SPEED_LIMIT_SHOWN setting, so the first-ever display is written to settings
     * only once.
     */
    private boolean speedLimitEverShown;

    /**
     * Host hooks. isSpeedLimitValid and onSpeedLimitChanged are consulted only while the sign is
     * shown, onSpeedDisplayUpdate receives the unrounded converted speed on each sample, and
     * onReset is forwarded from the tracker's reset.
     */
    public interface SpeedometerCallback {
        boolean isSpeedLimitValid(int speed, int speedLimit, DistanceDisplay.DistanceUnit unit);

        boolean onSpeedLimitChanged(int speed, int speedLimit, DistanceDisplay.DistanceUnit unit);

        void onSpeedDisplayUpdate(float speed, int speedLimit);

        void onLocationUpdate(float lat, float lng, double bearing);

        void onReset();

        void onRefresh();
    }

    /**
     * Builds a new tracker, a new ListenerHub and a SettingsObserver that share the given event
     * bus, executor and settings. The controller is tagged with the SPEED_LIMIT visual element and
     * uses the full layout.
     */
    public static SpeedLimitController create(EventBus eventBus, AlertProvider alertProvider, Executor executor, Enablement settings, ConfigSource configSource, SpeedometerCallback callback, NavUiStateProvider navUiStateProvider) {
        return new SpeedLimitController(eventBus, settings, configSource, new SpeedLimitTracker(eventBus, navUiStateProvider, executor), new ListenerHub(alertProvider, executor, eventBus), new SettingsObserver(settings), VisualElementIds3.SPEED_LIMIT, callback, false);
    }

    private SpeedLimitController(EventBus eventBus, Enablement settings, ConfigSource configSource, SpeedLimitTracker speedLimitTracker, ListenerHub listenerHub, SettingsObserver settingsObserver, IconSpec.EventParams veType, SpeedometerCallback callback, boolean simplified) {
        // Facade for the map controls. Colour setters forward to displayState, which records a
        // style change. The two allow setters record a visibility or style change and request a
        // refresh.
        this.mapControlsState = new MapControlsState() {
            @Override
            public NavigationViewSettings getDisplayState() {
                return SpeedLimitController.this.displayState;
            }

            @Override
            public void setLimitTextColor(int color) {
                SpeedLimitController.this.displayState.setLimitTextColor(color);
            }

            @Override
            public void setSpeedLimitAllowed(boolean allowed) {
                SpeedLimitController.this.speedLimitAllowed = allowed;
                // Permission feeds isSpeedLimitShown, so changing it is animated as a visibility
                // change.
                SpeedLimitController.this.visibilityChanged = true;
                SpeedLimitController.this.displayStateRunner.runOrDefer();
            }

            @Override
            public void setSpeedometerAllowed(boolean allowed) {
                SpeedLimitController.this.speedometerAllowed = allowed;
                // Speedometer permission alters which indicators are laid out, so it is animated
                // as a style change.
                SpeedLimitController.this.styleChanged = true;
                SpeedLimitController.this.displayStateRunner.runOrDefer();
            }

            @Override
            public void setLimitBorderColor(int color) {
                SpeedLimitController.this.displayState.setLimitBorderColor(color);
            }

            @Override
            public void setLimitBackgroundColor(int color) {
                SpeedLimitController.this.displayState.setLimitBackgroundColor(color);
            }

            @Override
            public void setLimitInnerColor(int color) {
                SpeedLimitController.this.displayState.setLimitInnerColor(color);
            }

            @Override
            public void setSpeedTextColor(int color) {
                SpeedLimitController.this.displayState.setSpeedTextColor(color);
            }

            @Override
            public void setSpeedBackgroundColor(int color) {
                SpeedLimitController.this.displayState.setSpeedBackgroundColor(color);
            }

            @Override
            public void setSpeedingTextColor(int color) {
                SpeedLimitController.this.displayState.setSpeedingTextColor(color);
            }

            @Override
            public void setSpeedingBackgroundColor(int color) {
                SpeedLimitController.this.displayState.setSpeedingBackgroundColor(color);
            }
        };
        // Starts with no limit, no speed and nothing allowed, so nothing is shown until the map
        // controls allow an indicator and a limit or speed arrives.
        this.regionStandard = SpeedLimitTracker.RegionStandard.UNKNOWN;
        this.distanceUnit = DistanceDisplay.DistanceUnit.KILOMETERS;
        this.speedLimit = -1;
        this.currentSpeed = -1;
        this.paused = false;
        this.styleChanged = false;
        this.visibilityChanged = false;
        this.thresholdCrossed = false;
        this.speedLimitAllowed = false;
        this.speedometerAllowed = false;
        this.badgeEnabled = true;
        // Each of these callback objects keeps this controller and writes its fields directly when
        // the tracker, the hub or the settings call it.
        this.attachStateChangeListener = new SpeedometerAttachListener(this);
        this.speedListener = new SpeedListenerAdapter(this);
        this.stateListener = new StateListenerAdapter(this);
        this.toggleListener = new ToggleListener(this);
        // View-facing state: stored colours plus getters derived from the controller's fields.
        // Each colour setter stores its value, records a style change and asks displayStateRunner
        // to refresh.
        this.displayState = new NavigationViewSettings() {
            private int speedTextColor = 16777215;
            private int speedBackgroundColor = 0;
            private int speedingTextColor = 14233637;
            private int speedingBackgroundColor = 14233637;
            private int limitTextColor = 14233637;
            private int limitBorderColor = 14233637;
            private int limitBackgroundColor = 16777215;
            private int limitInnerColor = 16777215;

            @Override
            public void setLimitBackgroundColor(int color) {
                this.limitBackgroundColor = color;
                SpeedLimitController.this.styleChanged = true;
                SpeedLimitController.this.displayStateRunner.runOrDefer();
            }

            @Override
            public void setLimitInnerColor(int color) {
                this.limitInnerColor = color;
                SpeedLimitController.this.styleChanged = true;
                SpeedLimitController.this.displayStateRunner.runOrDefer();
            }

            @Override
            public void setSpeedBackgroundColor(int color) {
                this.speedBackgroundColor = color;
                SpeedLimitController.this.styleChanged = true;
                SpeedLimitController.this.displayStateRunner.runOrDefer();
            }

            @Override
            public void setSpeedTextColor(int color) {
                this.speedTextColor = color;
                SpeedLimitController.this.styleChanged = true;
                SpeedLimitController.this.displayStateRunner.runOrDefer();
            }

            @Override
            public void setSpeedingTextColor(int color) {
                this.speedingTextColor = color;
                SpeedLimitController.this.styleChanged = true;
                SpeedLimitController.this.displayStateRunner.runOrDefer();
            }

            @Override
            public void setSpeedingBackgroundColor(int color) {
                this.speedingBackgroundColor = color;
                SpeedLimitController.this.styleChanged = true;
                SpeedLimitController.this.displayStateRunner.runOrDefer();
            }

            @Override
            public void setLimitTextColor(int color) {
                this.limitTextColor = color;
                SpeedLimitController.this.styleChanged = true;
                SpeedLimitController.this.displayStateRunner.runOrDefer();
            }

            @Override
            public void setLimitBorderColor(int color) {
                this.limitBorderColor = color;
                SpeedLimitController.this.styleChanged = true;
                SpeedLimitController.this.displayStateRunner.runOrDefer();
            }

            @Override
            public View.OnAttachStateChangeListener getAttachStateChangeListener() {
                return SpeedLimitController.this.attachStateChangeListener;
            }

            @Override
            public Integer getLimitTextColor() {
                return this.limitTextColor;
            }

            @Override
            public Integer getLimitBorderColor() {
                return this.limitBorderColor;
            }

            @Override
            public Integer getLimitBackgroundColor() {
                return this.limitBackgroundColor;
            }

            @Override
            public Integer getLimitInnerColor() {
                return this.limitInnerColor;
            }

            @Override
            public Integer getSpeedTextColor() {
                return this.speedTextColor;
            }

            @Override
            public Integer getSpeedBackgroundColor() {
                return this.speedBackgroundColor;
            }

            @Override
            public Integer getSpeedingTextColor() {
                return this.speedingTextColor;
            }

            @Override
            public Integer getSpeedingBackgroundColor() {
                return this.speedingBackgroundColor;
            }

            @Override
            public Integer getSpeedUnitLabel() {
                // Any unit other than MILES falls back to the km/h label.
                return SpeedLimitController.this.distanceUnit == DistanceDisplay.DistanceUnit.MILES ? MetricDefinitions.SpeedUnitLabels.MILES_PER_HOUR : MetricDefinitions.SpeedUnitLabels.KILOMETERS_PER_HOUR;
            }

            @Override
            public Integer getSpeed() {
                return SpeedLimitController.this.currentSpeed;
            }

            @Override
            public Integer getSpeedLimitBackground() {
                // Non-mile units use the one metric sign; miles choose the full or compact US sign
                // according to the layout.
                if (SpeedLimitController.this.distanceUnit != DistanceDisplay.DistanceUnit.MILES) {
                    return Dimens.SPEED_LIMIT_SIGN_METRIC;
                }
                return isFullLayout() ? Dimens.SPEED_LIMIT_SIGN_US : Dimens.SPEED_LIMIT_SIGN_US_COMPACT;
            }

            @Override
            public String getSpeedText() {
                // -1 is the no-speed value set by the constructor and by onReset.
                if (SpeedLimitController.this.currentSpeed == -1) {
                    return "--";
                }
                return Integer.toString(SpeedLimitController.this.currentSpeed);
            }

            @Override
            public ClearcutEvent getSpeedLimitLoggingEvent() {
                // An event is built only when a limit is known and the sign setting is on;
                // otherwise null means there is nothing to log. The toggle state records the
                // speedometer setting, and a sign that is not currently shown is logged with a
                // counterfactual repression.
                if (SpeedLimitController.this.speedLimit >= 0 && SpeedLimitController.this.speedLimitEnabled) {
                    ClearcutEvent.Builder eventBuilder = ClearcutEvent.builder();
                    LoggingProtos.ToggleEvent.Builder toggleBuilder = (LoggingProtos.ToggleEvent.Builder) LoggingProtos.ToggleEvent.DEFAULT_INSTANCE.createBuilder();
                    LoggingProtos.ToggleEvent.State state = SpeedLimitController.this.speedometerSettingOn
                            ? LoggingProtos.ToggleEvent.State.TOGGLE_ON
                            : LoggingProtos.ToggleEvent.State.TOGGLE_OFF;
                    // Protobuf-lite builders must copy an immutable instance before their fields
                    // are written.
                    if (!toggleBuilder.instance.isMutable()) {
                        toggleBuilder.copyOnWrite();
                    }
                    LoggingProtos.ToggleEvent toggleEvent = (LoggingProtos.ToggleEvent) toggleBuilder.instance;
                    toggleEvent.state = state.number;
                    // Sets the first presence bit, recording that state was assigned.
                    toggleEvent.bitField0 |= 1;
                    eventBuilder.toggleEvent = (LoggingProtos.ToggleEvent) (ProtoMessage) toggleBuilder.build();
                    eventBuilder.veType = SpeedLimitController.this.veType;
                    if (!isSpeedLimitShown()) {
                        eventBuilder.addRepression(Clock2.VisibilityEvent.Repression.VISIBILITY_REPRESSED_COUNTERFACTUAL);
                    }
                    return eventBuilder.build();
                }
                return null;
            }

            @Override
            public ClearcutEvent getSpeedometerLoggingEvent() {
                // Logged only while the speedometer setting is on. Here the toggle state records
                // whether the sign is shown, the opposite pairing to the speed-limit event.
                if (!SpeedLimitController.this.speedometerSettingOn) {
                    return null;
                }
                ClearcutEvent.Builder eventBuilder = ClearcutEvent.builder();
                LoggingProtos.ToggleEvent.Builder toggleBuilder = (LoggingProtos.ToggleEvent.Builder) LoggingProtos.ToggleEvent.DEFAULT_INSTANCE.createBuilder();
                LoggingProtos.ToggleEvent.State state = isSpeedLimitShown().booleanValue()
                        ? LoggingProtos.ToggleEvent.State.TOGGLE_ON
                        : LoggingProtos.ToggleEvent.State.TOGGLE_OFF;
                if (!toggleBuilder.instance.isMutable()) {
                    toggleBuilder.copyOnWrite();
                }
                LoggingProtos.ToggleEvent toggleEvent = (LoggingProtos.ToggleEvent) toggleBuilder.instance;
                toggleEvent.state = state.number;
                toggleEvent.bitField0 |= 1;
                eventBuilder.toggleEvent = (LoggingProtos.ToggleEvent) (ProtoMessage) toggleBuilder.build();
                eventBuilder.veType = VisualElementIds3.SPEEDOMETER;
                return eventBuilder.build();
            }

            @Override
            public ViewProperty.ViewPredicate getTransition() {
                // An unfinished animation is returned again, so pending flags wait until it
                // finishes and a later call picks them up.
                if (SpeedLimitController.this.animation != null && !SpeedLimitController.this.animation.finished) {
                    return ArrayUtils.checkNotNull(SpeedLimitController.this.animation);
                }
                // Pending changes are consumed one at a time, style changes first.
                int animationType = AnimationTypes.DEFAULT;
                // For example, with styleChanged and thresholdCrossed both set, this call yields
                // STYLE_CHANGE and the next yields WIDTH_CHANGE; with no flag set, DEFAULT is
                // used.
                if (SpeedLimitController.this.styleChanged) {
                    SpeedLimitController.this.styleChanged = false;
                    animationType = AnimationTypes.STYLE_CHANGE;
                } else if (SpeedLimitController.this.visibilityChanged) {
                    SpeedLimitController.this.visibilityChanged = false;
                    animationType = AnimationTypes.VISIBILITY_CHANGE;
                } else if (SpeedLimitController.this.thresholdCrossed) {
                    SpeedLimitController.this.thresholdCrossed = false;
                    animationType = AnimationTypes.WIDTH_CHANGE;
                }
                SpeedLimitController.this.animation = new ExpandCollapseAnimator(animationType, this);
                return ArrayUtils.checkNotNull(SpeedLimitController.this.animation);
            }

            @Override
            public ViewModel2.NullViewModel onSpeedometerClicked() {
                // Writes the inverse of the current setting. The speedometerSettingOn field
                // changes only when onSpeedometerSettingChanged is later called.
                if (isFullLayout() && isSpeedLimitShown()) {
                    SpeedLimitController.this.settings.putBoolean(FeatureFlagKeys.SPEEDOMETER_ENABLED, !SpeedLimitController.this.speedometerSettingOn);
                }
                return ViewModel2.NullViewModel.INSTANCE;
            }

            @Override
            public Boolean isSpeedometerClickable() {
                return isFullLayout() && isSpeedLimitShown();
            }

            @Override
            public Boolean isBadgeShown() {
                // Unlike isSpeedLimitShown, this ignores speedLimitAllowed.
                return !SpeedLimitController.this.simplifiedMode && SpeedLimitController.this.badgeEnabled && SpeedLimitController.this.speedLimitVisible;
            }

            @Override
            public Boolean isSpeedLimitValid() {
                // Reports false while the sign is hidden, without asking the callback.
                if (!isSpeedLimitShown()) {
                    return false;
                }
                return SpeedLimitController.this.callback.isSpeedLimitValid(SpeedLimitController.this.currentSpeed, SpeedLimitController.this.speedLimit, SpeedLimitController.this.distanceUnit);
            }

            @Override
            public Boolean isNorthAmericanSign() {
                return SpeedLimitController.this.regionStandard == SpeedLimitTracker.RegionStandard.NORTH_AMERICA;
            }

            @Override
            public Boolean isSpeedLimitShown() {
                return SpeedLimitController.this.speedLimitAllowed && SpeedLimitController.this.speedLimitVisible;
            }

            @Override
            public Boolean isSpeedThreeDigits() {
                // Three digits start at 100; onSpeed records thresholdCrossed when the speed moves
                // across this boundary.
                return SpeedLimitController.this.currentSpeed >= 100;
            }

            @Override
            public Boolean hasSpeedLimitChanged() {
                if (!isSpeedLimitShown()) {
                    return false;
                }
                return SpeedLimitController.this.callback.onSpeedLimitChanged(SpeedLimitController.this.currentSpeed, SpeedLimitController.this.speedLimit, SpeedLimitController.this.distanceUnit);
            }

            @Override
            public Boolean isFullLayout() {
                return !SpeedLimitController.this.simplifiedMode;
            }

            @Override
            public Boolean isSpeedometerShown() {
                TravelMode travelMode = SpeedLimitController.this.travelMode;
                // Requires the full layout, map-controls permission, the user setting, and a
                // travel mode of TWO_WHEELER, DRIVE, TAXICAB or BICYCLE; null or any other mode
                // hides the speedometer.
                return isFullLayout() && SpeedLimitController.this.speedometerAllowed && SpeedLimitController.this.speedometerSettingOn
                        && (travelMode == TravelMode.TWO_WHEELER || travelMode == TravelMode.DRIVE
                        || travelMode == TravelMode.TAXICAB || travelMode == TravelMode.BICYCLE);
            }

            @Override
            public Boolean isAnyIndicatorShown() {
                return isSpeedLimitShown() || isSpeedometerShown();
            }

            @Override
            public SpeedLimitSettings getSpeedLimitSettings() {
                return SpeedLimitController.this.speedLimitSettings;
            }
        };
        this.eventBus = eventBus;
        this.settings = ArrayUtils.checkNotNull(settings);
        this.configSource = ArrayUtils.checkNotNull(configSource);
        this.speedLimitTracker = ArrayUtils.checkNotNull(speedLimitTracker);
        this.listenerHub = ArrayUtils.checkNotNull(listenerHub);
        this.settingsObserver = ArrayUtils.checkNotNull(settingsObserver);
        this.veType = ArrayUtils.checkNotNull(veType);
        this.callback = ArrayUtils.checkNotNull(callback);
        // The requested mode is ignored; the simplified layout is never used.
        this.simplifiedMode = false;
        // Default settings, kept until updateSpeedLimitSettings first runs.
        this.speedLimitSettings = new SpeedLimitSettingsImpl(DistanceOptions.DEFAULT, false, false);
        // The runners wrap the two view-facing objects; displayStateRunner is shared with the
        // listener adapters.
        this.displayStateRunner = new HoldableRunner(this.displayState);
        this.controlsRunner = new HoldableRunner(this.mapControlsState);
        // Whether a speed limit has ever been shown, defaulting to false when the setting is
        // absent.
        this.speedLimitEverShown = settings.getBoolean(FeatureFlagKeys.SPEED_LIMIT_SHOWN, false);
    }

    /**
     * Registers directly with the tracker; the controller keeps no listener list of its own.
     */
    public final void addListener(SpeedLimitTracker.SpeedListener speedListener) {
        this.speedLimitTracker.addListener(speedListener);
    }

    /**
     * Posts the value, tagged with the current unit and North-America flag, as a LocationEvent at
     * the tracker's last snapped position. Nothing is posted when the speedometer config is off,
     * the value is 0 or less, or no snapped position is available.
     */
    final void publishSpeed(int value) {
        if (isSpeedometerEnabled() && value > 0) {
            ExtendedLocation2 location = this.speedLimitTracker.lastLocation;
            if (location != null && location.hasSnappedPosition()) {
                LatLng2 position = location.getSnapResult().position;
                if (position != null) {
                    this.eventBus.post(new LocationEvent(new DistanceOptions(Integer.valueOf(value), this.distanceUnit, this.regionStandard == SpeedLimitTracker.RegionStandard.NORTH_AMERICA), position.toLatLng()));
                }
            }
        }
    }

    public final void removeListener(SpeedLimitTracker.SpeedListener speedListener) {
        this.speedLimitTracker.removeListener(speedListener);
    }

    final void updateSpeedLimitSettings() {
        // A negative limit is stored as null, so -1 becomes no limit. For example, limit 50 in
        // miles in the North America region gives DistanceOptions(50, MILES, true).
        this.speedLimitSettings = new SpeedLimitSettingsImpl(new DistanceOptions(this.speedLimit >= 0 ? Integer.valueOf(this.speedLimit) : null, this.distanceUnit, this.regionStandard == SpeedLimitTracker.RegionStandard.NORTH_AMERICA), this.simplifiedMode, false);
    }

    final void updateSpeedLimitVisibility() {
        // Visible only with a known limit, the user setting on, no active pause and the config
        // flag on. For example, limit 80 while paused gives false.
        boolean visible = this.speedLimit >= 0 && this.speedLimitEnabled && !this.paused && this.configSource.getNavigationParameters().isSpeedLimitEnabled();
        // Nothing happens unless visibility actually flips, so repeated calls neither flag a
        // visibility change nor refresh.
        if (visible != this.speedLimitVisible) {
            this.speedLimitVisible = visible;
            this.visibilityChanged = true;
            // The controls runner is held while the flag and setting are updated, then asked to
            // run and released before the display refresh is requested.
            this.controlsRunner.hold();
            // Records the first time the sign becomes visible, in memory and in settings, so a
            // later controller starts with the flag already set.
            if (this.speedLimitVisible && !this.speedLimitEverShown) {
                this.speedLimitEverShown = true;
                this.settings.putBoolean(FeatureFlagKeys.SPEED_LIMIT_SHOWN, true);
            }
            this.controlsRunner.runOrDefer();
            this.controlsRunner.release();
            this.displayStateRunner.runOrDefer();
        }
    }

    private boolean isSpeedometerEnabled() {
        // simplifiedMode is always false here, so only the config parameter decides.
        return this.configSource.getSpeedometerParameters().isEnabled() && !this.simplifiedMode;
    }

    static {
        new StaticInitHook();
    }
}
