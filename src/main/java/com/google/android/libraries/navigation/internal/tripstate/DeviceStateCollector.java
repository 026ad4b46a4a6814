/*
 * Tracks the device state that was last reported and builds records that carry only the values
 * that have changed since then. buildStateChange maps the three location provider statuses from a
 * StateChange, then calls fillDeviceState for charger, network, volume, audio routing, screen,
 * mute, connection flag and pause state. Each value is written into two builders: the per-call
 * newState that becomes the record payload, and the long-lived stateBuilder that remembers what
 * was reported. Bits in locationState mark which fields have been recorded, so on the first call
 * every field is emitted and later calls emit only the ones that differ.
 */
package com.google.android.libraries.navigation.internal.tripstate;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

import com.google.android.libraries.navigation.internal.abb.Optional;
import com.google.android.libraries.navigation.internal.activityrecognition.Coordinates;
import com.google.android.libraries.navigation.internal.activityrecognition.DeviceState;
import com.google.android.libraries.navigation.internal.camera3.ChargerType;
import com.google.android.libraries.navigation.internal.connection.ClockSource;
import com.google.android.libraries.navigation.internal.config.FeatureConfig;
import com.google.android.libraries.navigation.internal.devicestate.BatteryUtils;
import com.google.android.libraries.navigation.internal.devicestate.ConnectivityState;
import com.google.android.libraries.navigation.internal.devicestate.ExperimentFlags;
import com.google.android.libraries.navigation.internal.devicestate.ScreenClass;
import com.google.android.libraries.navigation.internal.display.DisplayConfigConverter;
import com.google.android.libraries.navigation.internal.location.LocationStatus;
import com.google.android.libraries.navigation.internal.location.StateChange;
import com.google.android.libraries.navigation.internal.network.NetworkType;
import com.google.android.libraries.navigation.internal.provider.LocationProvider;
import com.google.android.libraries.navigation.internal.abu.routing.DisplayConfig;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.config2.FeatureFlagKeys;
import com.google.android.libraries.navigation.internal.speech.DuckingController;
import com.google.android.libraries.navigation.internal.voice.MuteLevel;

/**
 * Collects the device state and writes into each new state only the fields that changed since the
 * last recorded state.
 */
final class DeviceStateCollector {
    private final Context context;
    /**
     * Last reported state, kept across calls. Its locationState bits show which fields have been
     * recorded at least once, and its fields hold the values they were last reported with. Only
     * buildStateChange and fillDeviceState update it.
     */
    private final DeviceState.Builder stateBuilder = (DeviceState.Builder)DeviceState.DEFAULT_INSTANCE.newBuilder();
    private final Enablement settings;
    private final ExperimentFlags connectivity;
    private final FeatureConfig featureFlags;
    private final ClockSource timer;
    private final DuckingController muteSource;
    private final LocationProvider locationProvider;

    /**
     * Stores the collaborators only; nothing is read from them until buildStateChange runs.
     */
    DeviceStateCollector(Enablement settings, ExperimentFlags connectivity,
            Context context, DuckingController muteSource, ClockSource timer, LocationProvider locationProvider,
            FeatureConfig featureFlags) {
        this.settings = settings;
        this.connectivity = connectivity;
        this.context = context;
        this.muteSource = muteSource;
        this.timer = timer;
        this.locationProvider = locationProvider;
        this.featureFlags = featureFlags;
    }

    /**
     * Any LocationStatus without its own case, including ones added later, maps to
     * UNKNOWN_LOCATION.
     */
    private static DeviceState.LocationState mapLocationStatus(LocationStatus status) {
        switch (status) {
            case ENABLED: {
                return DeviceState.LocationState.ENABLED;
            }
            case HARDWARE_MISSING: {
                return DeviceState.LocationState.HARDWARE_MISSING;
            }
            case DISABLED_BY_SETTING: {
                return DeviceState.LocationState.DISABLED_BY_SETTING;
            }
            case DISABLED_BY_SECURITY: {
                return DeviceState.LocationState.DISABLED_BY_SECURITY;
            }
            default: {
                return DeviceState.LocationState.UNKNOWN_LOCATION;
            }
        }
    }

    /**
     * Values outside the four phone or tablet orientations leave the switch and map to
     * UNKNOWN_SCREEN.
     */
    private static DeviceState.ScreenType mapScreenLayout(ScreenClass screenLayout) {
        switch (screenLayout) {
            case PHONE_PORTRAIT: {
                return DeviceState.ScreenType.PHONE_PORTRAIT;
            }
            case PHONE_LANDSCAPE: {
                return DeviceState.ScreenType.PHONE_LANDSCAPE;
            }
            case TABLET_PORTRAIT: {
                return DeviceState.ScreenType.TABLET_PORTRAIT;
            }
            case TABLET_LANDSCAPE: {
                return DeviceState.ScreenType.TABLET_LANDSCAPE;
            }
        }
        return DeviceState.ScreenType.UNKNOWN_SCREEN;
    }

    /**
     * Returns a record builder whose payload holds only the fields that differ from the last
     * reported state, or null when nothing differs. Each successful comparison also updates
     * stateBuilder, so calling this twice with an unchanged device returns null the second time.
     */
    final Coordinates.Record.Builder buildStateChange(StateChange change) {
        // Fresh builder for this call. Only changed fields are written into it, so an unchanged
        // device leaves it equal to the default instance.
        DeviceState.Builder newState = (DeviceState.Builder)DeviceState.DEFAULT_INSTANCE.newBuilder();
        DeviceState.LocationState gpsStatus = DeviceStateCollector.mapLocationStatus(change.gpsStatus);
        // The GPS status is stored in the field named width. A stored number that forNumber does
        // not recognise is treated as UNKNOWN_LOCATION in the comparison below.
        DeviceState.LocationState storedGpsStatus = DeviceState.LocationState.forNumber(this.stateBuilder.instance.width);
        // Skip the write only when bit 0x40 shows GPS status was recorded before and the stored
        // value matches. On the first call the bit is clear, so the status is always written.
        // Example: stored ENABLED and now DISABLED_BY_SETTING means the new value goes into both
        // builders.
        if (!((this.stateBuilder.instance.locationState & 0x40) != 0 && (storedGpsStatus == null ? DeviceState.LocationState.UNKNOWN_LOCATION : storedGpsStatus) == gpsStatus)) {
            // The builder's instance must be made mutable before its fields are assigned directly.
            // The same guard comes before every direct write in this class.
            if (!newState.instance.isMutable()) {
                newState.copyOnWrite();
            }
            DeviceState deviceStateProp = newState.instance;
            deviceStateProp.width = gpsStatus.getNumber();
            deviceStateProp.locationState |= 0x40;
            // The same value is stored in stateBuilder so that the next call compares against it.
            if (!this.stateBuilder.instance.isMutable()) {
                this.stateBuilder.copyOnWrite();
            }
            DeviceState deviceStateProp2 = this.stateBuilder.instance;
            deviceStateProp2.width = gpsStatus.getNumber();
            deviceStateProp2.locationState |= 0x40;
        }
        // Network provider status, stored in height under bit 0x80, follows the same
        // compare-and-write pattern as the GPS status.
        DeviceState.LocationState networkStatus = DeviceStateCollector.mapLocationStatus(change.networkStatus);
        DeviceState.LocationState storedNetworkStatus = DeviceState.LocationState.forNumber(this.stateBuilder.instance.height);
        if (!((this.stateBuilder.instance.locationState & 0x80) != 0 && (storedNetworkStatus == null ? DeviceState.LocationState.UNKNOWN_LOCATION : storedNetworkStatus) == networkStatus)) {
            if (!newState.instance.isMutable()) {
                newState.copyOnWrite();
            }
            DeviceState deviceStateProp = newState.instance;
            deviceStateProp.height = networkStatus.getNumber();
            deviceStateProp.locationState |= 0x80;
            if (!this.stateBuilder.instance.isMutable()) {
                this.stateBuilder.copyOnWrite();
            }
            DeviceState deviceStateProp3 = this.stateBuilder.instance;
            deviceStateProp3.height = networkStatus.getNumber();
            deviceStateProp3.locationState |= 0x80;
        }
        // Passive provider status, stored in density under bit 0x100, follows the same pattern.
        DeviceState.LocationState passiveStatus = DeviceStateCollector.mapLocationStatus(change.passiveStatus);
        DeviceState.LocationState storedPassiveStatus = DeviceState.LocationState.forNumber(this.stateBuilder.instance.density);
        if (!((this.stateBuilder.instance.locationState & 0x100) != 0 && (storedPassiveStatus == null ? DeviceState.LocationState.UNKNOWN_LOCATION : storedPassiveStatus) == passiveStatus)) {
            if (!newState.instance.isMutable()) {
                newState.copyOnWrite();
            }
            DeviceState deviceStateProp = newState.instance;
            deviceStateProp.density = passiveStatus.getNumber();
            deviceStateProp.locationState |= 0x100;
            if (!this.stateBuilder.instance.isMutable()) {
                this.stateBuilder.copyOnWrite();
            }
            DeviceState deviceStateProp4 = this.stateBuilder.instance;
            deviceStateProp4.density = passiveStatus.getNumber();
            deviceStateProp4.locationState |= 0x100;
        }
        // Adds the device-level fields to the same newState, so one record holds location and
        // device changes together.
        this.fillDeviceState(newState);
        DeviceState newStateProto = (DeviceState)newState.buildPartial();
        // When no field was written, the partial build equals DEFAULT_INSTANCE and no record is
        // produced. Callers must handle null.
        if (newStateProto.equals(DeviceState.DEFAULT_INSTANCE)) {
            return null;
        }
        Coordinates.Record.Builder recordEvent = ((Coordinates.Record.Builder)Coordinates.Record.DEFAULT_INSTANCE.newBuilder());
        if (!recordEvent.instance.isMutable()) {
            recordEvent.copyOnWrite();
        }
        Coordinates.Record recordProp3 = recordEvent.instance;
        // The getClass call throws NullPointerException early if the payload is null.
        newStateProto.getClass();
        recordProp3.payload = newStateProto;
        // Selects payload case 18 of the record for the DeviceState payload.
        recordProp3.caseIndex = 18;
        return recordEvent;
    }

    /**
     * Maps the battery intent's "plugged" extra: 1 gives AC, 2 gives USB and 4 gives WIRELESS. A
     * missing extra (-1) or any other value gives NONE.
     */
    private static ChargerType mapPluggedType(Intent batteryIntent) {
        return switch (batteryIntent.getIntExtra("plugged", -1)) {
            case 2 -> {
                yield ChargerType.USB;
            }
            case 1 -> {
                yield ChargerType.AC;
            }
            case 4 -> {
                yield ChargerType.WIRELESS;
            }
            default -> {
                yield ChargerType.NONE;
            }
        };
    }

    /**
     * Any mute level other than the three listed maps to UNKNOWN_MUTE_LEVEL.
     */
    private static DeviceState.MuteLevel mapMuteLevel(MuteLevel level) {
        return switch (level) {
            case UNMUTED -> {
                yield DeviceState.MuteLevel.UNMUTED;
            }
            case MINIMAL -> {
                yield DeviceState.MuteLevel.MINIMAL;
            }
            case MUTED -> {
                yield DeviceState.MuteLevel.MUTED;
            }
            default -> {
                yield DeviceState.MuteLevel.UNKNOWN_MUTE_LEVEL;
            }
        };
    }

    /**
     * DISCONNECTED takes priority. A connected device with no connectivity state, or with no
     * network type in it, reports OTHER_NETWORK rather than null.
     */
    private final NetworkType currentNetworkType() {
        if (!this.connectivity.isConnected()) {
            return NetworkType.DISCONNECTED;
        }
        ConnectivityState connectivityState = this.connectivity.getConnectivityState();
        if (connectivityState == null) {
            return NetworkType.OTHER_NETWORK;
        }
        if (connectivityState.networkType == null) {
            return NetworkType.OTHER_NETWORK;
        }
        return connectivityState.networkType;
    }

    /**
     * Adds device fields to newState using the same rule as the location fields: write when the
     * presence bit in stateBuilder is clear or the stored value differs, and store each written
     * value back into stateBuilder. The display config is the only exception, since it is written
     * to newState alone.
     */
    private final void fillDeviceState(DeviceState.Builder newState) {
        // When no battery intent is available, the charger field is skipped entirely for this call
        // and its stored value stays as it was.
        Intent batteryIntent = BatteryUtils.getBatteryIntent(this.context);
        if (batteryIntent != null) {
            ChargerType plugged = DeviceStateCollector.mapPluggedType(batteryIntent);
            // The charger type is stored in the field named muteLevel under bit 1. An unrecognised
            // stored number compares as NONE.
            ChargerType storedPlugged = ChargerType.forNumber(this.stateBuilder.instance.muteLevel);
            // The if branch is empty, so the else branch runs when bit 1 is clear or the stored
            // charger differs from the current one.
            if (!(0 == (this.stateBuilder.instance.locationState & 1) || (storedPlugged == null ? ChargerType.NONE : storedPlugged) != plugged)) {} else {
                if (!newState.instance.isMutable()) {
                    newState.copyOnWrite();
                }
                DeviceState deviceStateProp = newState.instance;
                deviceStateProp.muteLevel = plugged.getNumber();
                deviceStateProp.locationState |= 1;
                if (!this.stateBuilder.instance.isMutable()) {
                    this.stateBuilder.copyOnWrite();
                }
                DeviceState deviceStateProp5 = this.stateBuilder.instance;
                deviceStateProp5.muteLevel = plugged.getNumber();
                deviceStateProp5.locationState |= 1;
            }
        }
        // The network type is stored in screenType under bit 2. An unrecognised stored number
        // compares as OTHER_NETWORK.
        NetworkType newNetworkType = this.currentNetworkType();
        NetworkType storedNetworkType = NetworkType.forNumber(this.stateBuilder.instance.screenType);
        if (!((this.stateBuilder.instance.locationState & 2) != 0 && (storedNetworkType == null ? NetworkType.OTHER_NETWORK : storedNetworkType) == newNetworkType)) {
            if (!newState.instance.isMutable()) {
                newState.copyOnWrite();
            }
            DeviceState deviceStateProp = newState.instance;
            deviceStateProp.screenType = newNetworkType.getNumber();
            deviceStateProp.locationState |= 2;
            if (!this.stateBuilder.instance.isMutable()) {
                this.stateBuilder.copyOnWrite();
            }
            DeviceState deviceStateProp6 = this.stateBuilder.instance;
            deviceStateProp6.screenType = newNetworkType.getNumber();
            deviceStateProp6.locationState |= 2;
        }
        AudioManager am = (AudioManager)this.context.getSystemService("audio");
        // Volume of stream 3 as an integer percentage of its maximum, rounded down. Example:
        // volume 7 with a maximum of 15 gives 700 / 15 = 46.
        int volumePercent = 100 * am.getStreamVolume(3) / am.getStreamMaxVolume(3);
        // The percentage is stored in ready under bit 4. It is compared as a raw int, so any
        // change of at least one percentage point produces a new value.
        if (!(0 != (this.stateBuilder.instance.locationState & 4) && this.stateBuilder.instance.ready == volumePercent)) {
            if (!newState.instance.isMutable()) {
                newState.copyOnWrite();
            }
            DeviceState deviceStateProp = newState.instance;
            deviceStateProp.locationState |= 4;
            deviceStateProp.ready = volumePercent;
            if (!this.stateBuilder.instance.isMutable()) {
                this.stateBuilder.copyOnWrite();
            }
            DeviceState deviceStateProp7 = this.stateBuilder.instance;
            deviceStateProp7.locationState |= 4;
            deviceStateProp7.ready = volumePercent;
        }
        // The wired headset state is stored in the field named enabled under bit 8.
        boolean headphonesOn = am.isWiredHeadsetOn();
        if (!(0 != (this.stateBuilder.instance.locationState & 8) && this.stateBuilder.instance.enabled == headphonesOn)) {
            if (!newState.instance.isMutable()) {
                newState.copyOnWrite();
            }
            DeviceState deviceStateProp = newState.instance;
            deviceStateProp.locationState |= 8;
            deviceStateProp.enabled = headphonesOn;
            if (!this.stateBuilder.instance.isMutable()) {
                this.stateBuilder.copyOnWrite();
            }
            DeviceState deviceStateProp8 = this.stateBuilder.instance;
            deviceStateProp8.locationState |= 8;
            deviceStateProp8.enabled = headphonesOn;
        }
        // Either SCO or A2DP routing counts as Bluetooth audio. The combined flag is stored in
        // charging under bit 0x10.
        boolean bluetoothOn = am.isBluetoothScoOn() || am.isBluetoothA2dpOn();
        if (!(0 != (this.stateBuilder.instance.locationState & 0x10) && this.stateBuilder.instance.charging == bluetoothOn)) {
            if (!newState.instance.isMutable()) {
                newState.copyOnWrite();
            }
            DeviceState deviceStateProp = newState.instance;
            deviceStateProp.locationState |= 0x10;
            deviceStateProp.charging = bluetoothOn;
            if (!this.stateBuilder.instance.isMutable()) {
                this.stateBuilder.copyOnWrite();
            }
            DeviceState deviceStateProp9 = this.stateBuilder.instance;
            deviceStateProp9.locationState |= 0x10;
            deviceStateProp9.charging = bluetoothOn;
        }
        // The screen class comes from the context on every call, so an orientation change shows up
        // as a new screen type. It is stored in speed under bit 0x20.
        DeviceState.ScreenType screenLayout = DeviceStateCollector.mapScreenLayout(ScreenClass.forContext(this.context));
        DeviceState.ScreenType storedScreenLayout = DeviceState.ScreenType.forNumber(this.stateBuilder.instance.speed);
        // The empty if branch means the else branch writes when bit 0x20 is clear or the stored
        // screen type differs.
        if (!(0 == (this.stateBuilder.instance.locationState & 0x20) || (storedScreenLayout == null ? DeviceState.ScreenType.UNKNOWN_SCREEN : storedScreenLayout) != screenLayout)) {} else {
            if (!newState.instance.isMutable()) {
                newState.copyOnWrite();
            }
            DeviceState deviceStateProp = newState.instance;
            deviceStateProp.speed = screenLayout.getNumber();
            deviceStateProp.locationState |= 0x20;
            if (!this.stateBuilder.instance.isMutable()) {
                this.stateBuilder.copyOnWrite();
            }
            DeviceState deviceStateProp10 = this.stateBuilder.instance;
            deviceStateProp10.speed = screenLayout.getNumber();
            deviceStateProp10.locationState |= 0x20;
        }
        // The mute level from the ducking controller is stored in heading under bit 0x200. An
        // unrecognised stored number compares as UNKNOWN_MUTE_LEVEL.
        DeviceState.MuteLevel muteLevel = DeviceStateCollector.mapMuteLevel(this.muteSource.getMuteLevel());
        DeviceState.MuteLevel storedMuteLevel = DeviceState.MuteLevel.forNumber(this.stateBuilder.instance.heading);
        if (!(0 == (this.stateBuilder.instance.locationState & 0x200) || (storedMuteLevel == null ? DeviceState.MuteLevel.UNKNOWN_MUTE_LEVEL : storedMuteLevel) != muteLevel)) {} else {
            if (!newState.instance.isMutable()) {
                newState.copyOnWrite();
            }
            DeviceState deviceStateProp = newState.instance;
            deviceStateProp.heading = muteLevel.getNumber();
            deviceStateProp.locationState |= 0x200;
            if (!this.stateBuilder.instance.isMutable()) {
                this.stateBuilder.copyOnWrite();
            }
            DeviceState deviceStateProp11 = this.stateBuilder.instance;
            deviceStateProp11.heading = muteLevel.getNumber();
            deviceStateProp11.locationState |= 0x200;
        }
        // The CONNECTED setting, read with a default of false, is stored in connected under bit
        // 0x400.
        boolean connected = this.settings.getBoolean(FeatureFlagKeys.CONNECTED, false);
        if (!(0 != (this.stateBuilder.instance.locationState & 0x400) && this.stateBuilder.instance.connected == connected)) {
            if (!newState.instance.isMutable()) {
                newState.copyOnWrite();
            }
            DeviceState deviceStateProp = newState.instance;
            deviceStateProp.locationState |= 0x400;
            deviceStateProp.connected = connected;
            if (!this.stateBuilder.instance.isMutable()) {
                this.stateBuilder.copyOnWrite();
            }
            DeviceState deviceStateProp12 = this.stateBuilder.instance;
            deviceStateProp12.locationState |= 0x400;
            deviceStateProp12.connected = connected;
        }
        // The clock source's paused state is stored in paused under bit 0x800.
        boolean initPausedCheck = this.timer.getState().isPaused();
        if (!(0 != (this.stateBuilder.instance.locationState & 0x800) && this.stateBuilder.instance.paused == initPausedCheck)) {
            if (!newState.instance.isMutable()) {
                newState.copyOnWrite();
            }
            DeviceState deviceStateProp = newState.instance;
            deviceStateProp.locationState |= 0x800;
            deviceStateProp.paused = initPausedCheck;
            if (!this.stateBuilder.instance.isMutable()) {
                this.stateBuilder.copyOnWrite();
            }
            DeviceState deviceStateProp13 = this.stateBuilder.instance;
            deviceStateProp13.locationState |= 0x800;
            deviceStateProp13.paused = initPausedCheck;
            // The display config is attached only when paused has just been written as true and
            // the feature flag allows it. It therefore appears once for each transition into the
            // paused state, not on every call while paused.
            if (initPausedCheck && this.featureFlags.isDeviceStateEnabled()) {
                Optional<DisplayConfig> displayConfig = this.locationProvider.getDisplayConfig();
                // The full converted config is used only when a config is present and proto
                // snapshots are enabled. Otherwise the minimal form below is built.
                if (!displayConfig.isPresent() || !this.featureFlags.isProtoSnapshotEnabled()) {
                    // Only the display type of the current config is recorded.
                    DisplayConfig.Builder config = (DisplayConfig.Builder)DisplayConfig.DEFAULT_INSTANCE.newBuilder();
                    // The display type is read from the revision field of the current config. An
                    // absent config or an unrecognised number becomes UNKNOWN.
                    DisplayConfig.DisplayType displayType = displayConfig.isPresent() ? DisplayConfig.DisplayType.forNumber(displayConfig.get().revision) : null;
                    if (displayType == null) {
                        displayType = DisplayConfig.DisplayType.UNKNOWN;
                    }
                    if (!config.instance.isMutable()) {
                        config.copyOnWrite();
                    }
                    DisplayConfig configProp = config.instance;
                    configProp.revision = displayType.getNumber();
                    // Bit 1 of kind marks the display type field as set in the minimal config.
                    configProp.kind |= 1;
                    if (!newState.instance.isMutable()) {
                        newState.copyOnWrite();
                    }
                    DeviceState deviceStateProp14 = newState.instance;
                    DisplayConfig displayConfigProto = (DisplayConfig)config.buildPartial();
                    displayConfigProto.getClass();
                    deviceStateProp14.config = displayConfigProto;
                    // Bit 0x1000 is set on newState only. stateBuilder never records the config,
                    // so nothing suppresses it on a later pause.
                    deviceStateProp14.locationState |= 0x1000;
                } else {
                    // Converts the whole current display config instead of keeping only its type.
                    DisplayConfig config = DisplayConfigConverter.convert(displayConfig.get());
                    if (!newState.instance.isMutable()) {
                        newState.copyOnWrite();
                    }
                    DeviceState deviceStateProp15 = newState.instance;
                    config.getClass();
                    deviceStateProp15.config = config;
                    deviceStateProp15.locationState |= 0x1000;
                }
            }
        }
    }
}
