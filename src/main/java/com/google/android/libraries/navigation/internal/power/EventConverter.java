/*
 * Converts a PinKind into a logging Event by copying field groups one by one into an Event
 * builder. The three repeated lists (labels, place types, features) are always copied, and each
 * element passes through a shared mapper in Converters. The scalar and message fields are copied
 * only when their presence bit in pin.bitField0 is set, and each copier sets its own, differently
 * numbered, presence bit on the Event. Subclasses supply copyExtras and may override the
 * package-private copyGeometry and copyDetails.
 */
package com.google.android.libraries.navigation.internal.power;

import com.google.android.libraries.navigation.internal.abb.ad;
import com.google.android.libraries.navigation.internal.ahb.bc;
import com.google.android.libraries.navigation.internal.common.Geometry;
import com.google.android.libraries.navigation.internal.details.Details;
import com.google.android.libraries.navigation.internal.logging.Event;
import com.google.android.libraries.navigation.internal.logging.ProviderInfo;
import com.google.android.libraries.navigation.internal.ads.PinKind;
import com.google.android.libraries.navigation.internal.pins.ProviderData;
import com.google.android.libraries.navigation.internal.types.Provider;
import com.google.android.libraries.navigation.internal.types.Reason;

/**
 * Implements the same ad mapping interface as the Converters mappers, with a() as the conversion
 * entry point.
 */
abstract class EventConverter implements ad<PinKind, Event> {

    /**
     * Called from a() only when pin bit 4 is set; an implementation writes whatever extra fields
     * it needs into the builder.
     */
    abstract void copyExtras(PinKind pin, Event.Builder builder);

    /** Copies the repeated fields always and each optional field only when its presence bit is set. */
    @Override
    public final Event a(PinKind pin) {
        Event.Builder builder = newBuilder();
        copyLabels(pin, builder);
        copyPlaceTypes(pin, builder);
        // Pin bits and Event bits differ: pin bit 2 (provider data) becomes Event bit 1, pin bit 8
        // (reason) becomes 4, and pin bit 65536 (geometry) becomes 2048. A clear pin bit leaves
        // both the Event field and its bit unset.
        if ((pin.bitField0 & 2) != 0) {
            copyProvider(pin, builder);
        }
        if ((pin.bitField0 & 4) != 0) {
            copyExtras(pin, builder);
        }
        if ((pin.bitField0 & 8) != 0) {
            copyReason(pin, builder);
        }
        if ((pin.bitField0 & 32) != 0) {
            copySource(pin, builder);
        }
        copyFeatures(pin, builder);
        if ((pin.bitField0 & 128) != 0) {
            copyPriority(pin, builder);
        }
        if ((pin.bitField0 & 256) != 0) {
            copyScore(pin, builder);
        }
        if ((pin.bitField0 & 1024) != 0) {
            copyDetails(pin, builder);
        }
        if ((pin.bitField0 & 2048) != 0) {
            copyOffset(pin, builder);
        }
        // Range (pin bit 512) is checked after offset (2048), so the copy order does not follow
        // bit order; the copiers here write separate fields and bits.
        if ((pin.bitField0 & 512) != 0) {
            copyRange(pin, builder);
        }
        if ((pin.bitField0 & 65536) != 0) {
            copyGeometry(pin, builder);
        }
        return (Event) builder.p();
    }

    private static void copyProvider(PinKind pin, Event.Builder builder) {
        // A pin without provider data is mapped from ProviderData.DEFAULT_INSTANCE, so the Event
        // still gets provider info whenever pin bit 2 is set.
        ProviderInfo providerInfo = Converters.providerInfoMapper.a(pin.providerData == null
                ? ProviderData.DEFAULT_INSTANCE : pin.providerData);
        // Every setter below runs this same check on b_4 before casting it to Event and writing
        // fields directly.
        if (!builder.b_4.B()) {
            builder.r();
        }
        Event event = (Event) builder.b_4;
        // getClass() throws NullPointerException if the mapper returned null, before any Event
        // field is written.
        providerInfo.getClass();
        event.providerInfo = providerInfo;
        event.bitField0 |= 1;
    }

    void copyGeometry(PinKind pin, Event.Builder builder) {
        Geometry geometry;
        if (pin.geometry == null) {
            geometry = Geometry.DEFAULT_INSTANCE;
        } else {
            geometry = pin.geometry;
        }
        if (!builder.b_4.B()) {
            builder.r();
        }
        Event event = (Event) builder.b_4;
        geometry.getClass();
        event.geometry = geometry;
        event.bitField0 |= 2048;
    }

    void copyDetails(PinKind pin, Event.Builder builder) {
        Details details;
        if (pin.details == null) {
            details = Details.DEFAULT_INSTANCE;
        } else {
            details = pin.details;
        }
        if (!builder.b_4.B()) {
            builder.r();
        }
        Event event = (Event) builder.b_4;
        details.getClass();
        event.details = details;
        event.bitField0 |= 256;
    }

    private static void copyLabels(PinKind pin, Event.Builder builder) {
        // Every element yielded for pin.labels is mapped by Converters.labelMapper and appended in
        // iteration order; if none are yielded, no label is added.
        for (PinKind.Label label : new bc<>(pin.labels, PinKind.labelsConverter)) {
            builder.addLabel(Converters.labelMapper.a(label));
        }
    }

    private static void copyScore(PinKind pin, Event.Builder builder) {
        int score = pin.score;
        if (!builder.b_4.B()) {
            builder.r();
        }
        Event event = (Event) builder.b_4;
        event.bitField0 |= 128;
        event.score = score;
    }

    private static void copyPriority(PinKind pin, Event.Builder builder) {
        int priority = pin.priority;
        if (!builder.b_4.B()) {
            builder.r();
        }
        Event event = (Event) builder.b_4;
        event.bitField0 |= 32;
        event.priority = priority;
    }

    private static void copyRange(PinKind pin, Event.Builder builder) {
        int range = pin.range;
        if (!builder.b_4.B()) {
            builder.r();
        }
        Event event = (Event) builder.b_4;
        event.bitField0 |= 1024;
        event.range = range;
    }

    private static void copyOffset(PinKind pin, Event.Builder builder) {
        int offset = pin.offset;
        if (!builder.b_4.B()) {
            builder.r();
        }
        Event event = (Event) builder.b_4;
        event.bitField0 |= 512;
        event.offset = offset;
    }

    private static void copyReason(PinKind pin, Event.Builder builder) {
        ad<PinKind.Reason, Reason> mapper = Converters.reasonMapper;
        // A stored reason number with no matching constant (forNumber returns null) is mapped as
        // UNKNOWN_REASON instead of failing.
        PinKind.Reason reasonType = PinKind.Reason.forNumber(pin.reason);
        Reason reason = mapper.a(reasonType == null ? PinKind.Reason.UNKNOWN_REASON : reasonType);
        if (!builder.b_4.B()) {
            builder.r();
        }
        Event event = (Event) builder.b_4;
        // The Event keeps the mapped enum's number, not the enum object.
        event.reason = reason.number;
        event.bitField0 |= 4;
    }

    private static void copySource(PinKind pin, Event.Builder builder) {
        ad<PinKind.Provider, Provider> mapper = Converters.providerMapper;
        PinKind.Provider providerType = PinKind.Provider.forNumber(pin.provider);
        // Same fallback as copyReason: an unrecognised provider number becomes UNKNOWN_PROVIDER
        // before mapping, and the result goes into event.provider under Event bit 8.
        Provider provider = mapper.a(providerType == null ? PinKind.Provider.UNKNOWN_PROVIDER : providerType);
        if (!builder.b_4.B()) {
            builder.r();
        }
        Event event = (Event) builder.b_4;
        event.provider = provider.number;
        event.bitField0 |= 8;
    }

    private static void copyFeatures(PinKind pin, Event.Builder builder) {
        for (PinKind.PersonalFeatureProvider feature : new bc<>(pin.features, PinKind.featuresConverter)) {
            builder.addFeature(Converters.featureMapper.a(feature));
        }
    }

    private static void copyPlaceTypes(PinKind pin, Event.Builder builder) {
        for (PinKind.PlaceType placeType : new bc<>(pin.placeTypes, PinKind.placeTypesConverter)) {
            builder.addPlaceType(Converters.placeTypeMapper.a(placeType));
        }
    }

    private static Event.Builder newBuilder() {
        return (Event.Builder) Event.DEFAULT_INSTANCE.q();
    }
}
