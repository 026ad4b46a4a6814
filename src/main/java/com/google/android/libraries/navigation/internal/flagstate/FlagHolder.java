/*
 * Listener that, on each session event while the feature gate's primary check passes, writes a
 * visibility value and a bit of count into the LocationSharingInfo being built. It owns the
 * settable Boolean flag that every ConstantFlagState made by newState reports through getFlag. The
 * value it writes comes from such a state's isEnabled.
 */
package com.google.android.libraries.navigation.internal.flagstate;

import com.google.android.apps.gmm.base.logging.LoggingRegistry;
import com.google.android.libraries.navigation.internal.binding.LayerProvider;
import com.google.android.libraries.navigation.internal.camera3.LocationSharingInfo;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.featureflags.FeatureGate;
import com.google.android.libraries.navigation.internal.featureflags.FlagValue;
import com.google.android.libraries.navigation.internal.featureflags.Marker2;
import com.google.android.libraries.navigation.internal.featureflags.NoOpMarker;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricSession.SessionEventListener;
import com.google.android.libraries.navigation.internal.xl.SettableValue;

public class FlagHolder implements SessionEventListener {
    public final SettableValue<Boolean> flag = new SettableValue();
    private final FeatureGate flags;
    private boolean enabled = false;

    /**
     * Each call makes a new ConstantFlagState over this holder, sharing its flag; FlagStateFactory
     * hands these out.
     */
    final FlagValue newState() {
        return new ConstantFlagState(this);
    }

    public FlagHolder(Enablement enablement, LayerProvider layerProvider, FeatureGate featureGate, LoggingRegistry loggingRegistry) {
        // Delegates with a NoOpMarker in place of a caller-supplied marker.
        this(enablement, layerProvider, featureGate, loggingRegistry, new NoOpMarker());
    }

    private FlagHolder(Enablement enablement, LayerProvider layerProvider, FeatureGate featureGate, LoggingRegistry loggingRegistry, Marker2 marker) {
        this.flags = featureGate;
    }

    @Override
    public final void onEvent(LocationSharingInfo.Builder builder) {
        if (this.flags.isPrimaryEnabled()) {
            boolean isEnabled = newState().isEnabled();
            // The instance is made mutable before the cast and the field writes below.
            if (!builder.instance.isMutable()) {
                builder.makeMutable();
            }
            LocationSharingInfo locationSharingInfo = (LocationSharingInfo) builder.instance;
            // ORs in the 16 bit, leaving the other bits of count as they were, then stores
            // visible, which is false because ConstantFlagState.isEnabled returns false.
            locationSharingInfo.count |= 16;
            locationSharingInfo.visible = isEnabled;
        }
    }
}
