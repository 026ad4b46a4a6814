/*
 * Implements TypeMapping by passing category-map lookups through to the TypeSource and answering
 * per-type flags from DefaultEnabledTypes, UserConfigurableTypes and SettingsVisibleTypes. The
 * grouping of type ids by channel is computed once in the constructor from MetricDefinitions, and
 * getTypeIdsByChannel returns that same value on every call.
 */
package com.google.android.libraries.navigation.internal.typeregistry;

import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.eq;
import com.google.android.libraries.navigation.internal.notification.MetricDefinitions;
import com.google.android.libraries.navigation.internal.notification.NotificationCategoryMap;
import com.google.android.libraries.navigation.internal.typemapping.TypeMapping;
import com.google.android.libraries.navigation.internal.typemapping.TypeSource;

public final class NotificationTypeMapping implements TypeMapping {
    private final TypeSource typeSource;
    private final eq<Integer, Integer> typeIds;

    @Override
    public final ed<Integer, NotificationCategoryMap> getCategoryMaps() {
        return this.typeSource.getCategoryMaps();
    }

    // Groups the type ids by the channel id of each type that has one.
    private static eq<Integer, Integer> buildTypeIds() {
        eq.b builder = new eq.b<>();
        for (MetricDefinitions metricDefinitions : MetricDefinitions.values()) {
            // Definitions with a null channel id are skipped, so their type ids appear under no
            // channel. Example: type ids 5 and 6 with channel 1 and type 7 with no channel group
            // as channel 1 → 5, 6, and 7 does not appear.
            Integer channelId = metricDefinitions.getChannelId();
            if (channelId != null) {
                builder.b(channelId, Integer.valueOf(metricDefinitions.typeId));
            }
        }
        return builder.a();
    }

    @Override
    public final eq<Integer, Integer> getTypeIdsByChannel() {
        return this.typeIds;
    }

    NotificationTypeMapping(TypeSource typeSource) {
        this.typeSource = typeSource;
        this.typeIds = buildTypeIds();
    }

    @Override
    public final boolean isEnabledByDefault(int typeId) {
        return DefaultEnabledTypes.contains(typeId);
    }

    @Override
    public final boolean isUserConfigurable(int typeId) {
        return UserConfigurableTypes.contains(typeId);
    }

    @Override
    public final boolean isShownInSettings(int typeId) {
        return SettingsVisibleTypes.contains(typeId);
    }
}
