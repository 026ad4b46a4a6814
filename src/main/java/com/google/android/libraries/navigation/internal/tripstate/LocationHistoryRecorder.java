/*
 * Turns each location fix into one or two samples, raw and snapped, and encodes them into a
 * per-source stream of compact records. record is the entry point: it decides which sources a fix
 * produces, builds each sample through createSample, fillFromLocation and fillSample, then passes
 * the chosen samples to appendDelta. appendDelta keeps the last absolute values of each source in
 * builderByType and a TypeState per source in stateByType. The first record of a source carries
 * absolute values; later records carry only differences or changed values. drainRecords hands out
 * the collected records and clears the per-source state, while recordCount and serializedSize keep
 * accumulating across drains.
 */
package com.google.android.libraries.navigation.internal.tripstate;

import android.location.Location;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.activityrecognition.ConnectivityState;
import com.google.android.libraries.navigation.internal.activityrecognition.LocationSource;
import com.google.android.libraries.navigation.internal.activityrecognition.PlaybackConfig;
import com.google.android.libraries.navigation.internal.activityrecognition.SensorData;
import com.google.android.libraries.navigation.internal.ahb.dc;
import com.google.android.libraries.navigation.internal.ahb.dr;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.transit.TravelMode;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Compresses raw/snapped locations into a delta encoded stream of proto records.
 */
final class LocationHistoryRecorder {

    /** The summed serialized size of all recorded samples. */
    public int serializedSize;

    /**
     * Builds a sample from the given extended location.
     */
    private PlaybackConfig createSample(LocationSource locationSource,
                                        boolean doTracking, long capturedTimeMs,
                                        ExtendedLocation2 extendedLocation) {
        // fillSample adds the snap fields only when the source is a snapped type, so this overload
        // suits both snapped sources that record passes it; the built sample then goes to
        // appendDelta.
        PlaybackConfig.Builder sample = (PlaybackConfig.Builder) PlaybackConfig.DEFAULT_INSTANCE.q();
        fillSample(sample, locationSource, doTracking, capturedTimeMs, extendedLocation);
        return (PlaybackConfig) sample.p();
    }

    /**
     * Used for plain Location fixes: only fillFromLocation runs, so neither the enabled flag (bit
     * 0x100) nor a snap start time is set, which is what appendDelta requires of non-snapped
     * sources.
     */
    private PlaybackConfig createSample(LocationSource locationSource,
                                        boolean doTracking, long capturedTimeMs, Location location) {
        PlaybackConfig.Builder sample = (PlaybackConfig.Builder) PlaybackConfig.DEFAULT_INSTANCE.q();
        fillFromLocation(sample, locationSource, doTracking, capturedTimeMs, location);
        return (PlaybackConfig) sample.p();
    }

    /**
     * Number of location samples recorded.
     */
    public int recordCount;

    /**
     * Returns the number of recorded samples.
     */
    final int size() {
        // Counts only records since the last drainRecords, unlike recordCount, which keeps growing
        // across drains.
        return records.size();
    }

    /**
     * Returns an altitude level for a given altitude.
     */
    private static SensorData.Placement toAltitudeLevel(int height) {
        // Only the sign is kept here; appendDelta stores the magnitude separately as level, so an
        // altitude of -12 becomes BELOW with level 12.
        if (height > 0) {
            return SensorData.Placement.ABOVE;
        } else if (height < 0) {
            return SensorData.Placement.BELOW;
        } else {
            return SensorData.Placement.GROUND;
        }
    }

    /**
     * Its options are read in record to decide which of the raw and snapped samples are appended.
     */
    private final RecorderConfig settings;
    /**
     * Handed to each TypeState that appendDelta creates.
     */
    private final Clock snapClock;
    /**
     * Its value is copied into the limit field of every sample at fill time.
     */
    private final Clock rawClock;
    /**
     * Supplies the travel mode written into every sample and is also handed to each TypeState.
     */
    private final ViewAttributeSetters motionConfig;
    /**
     * Replaced rather than cleared by drainRecords, so a list already handed out is not changed by
     * later appends.
     */
    private List<SensorData> records;
    /**
     * One TypeState per location source, created the first time that source is appended after
     * construction or a drain.
     */
    private final Map<LocationSource, TypeState> stateByType;
    /**
     * Holds, per source, the last absolute value of every field; this is the baseline that later
     * deltas are taken from.
     */
    private final Map<LocationSource, SensorData.Builder> builderByType;

    /**
     * Returns the recorded samples and starts a new record.
     */
    final List<SensorData> drainRecords() {
        // Swapping in a new list instead of clearing the old one keeps the returned list apart
        // from later appends.
        List<SensorData> tmp = records;
        records = new ArrayList<>();
        // Clearing both maps makes the next sample of every source count as a first sample again,
        // so each drained batch starts with absolute values and can be decoded without earlier
        // batches. recordCount and serializedSize are not reset.
        stateByType.clear();
        builderByType.clear();
        return tmp;
    }

    LocationHistoryRecorder(RecorderConfig settings, Clock snapClock, Clock rawClock,
                            ViewAttributeSetters motionConfig) {
        this.settings = settings;
        this.snapClock = snapClock;
        this.rawClock = rawClock;
        this.motionConfig = motionConfig;
        // Both maps are keyed by LocationSource, with unrecognized source numbers mapped to
        // UNKNOWN in appendDelta.
        this.stateByType = new EnumMap<>(LocationSource.class);
        this.builderByType = new EnumMap<>(LocationSource.class);
        this.records = new ArrayList<>();
    }

    final void record(boolean doTracking, long capturedTimeMs,
                      ExtendedLocation2 extendedLocation) {
        Location rawLocation = extendedLocation.rawLocation;
        // A snapped fix that still carries its raw location yields two samples, CLIENT_SNAPPED and
        // RAW, from the same capture time.
        boolean hasSnappedCoords = extendedLocation.isSnapped() && rawLocation != null;
        PlaybackConfig snappedSample = null;
        PlaybackConfig rawSample = null;
        if (hasSnappedCoords) {
            snappedSample = createSample(LocationSource.CLIENT_SNAPPED, doTracking, capturedTimeMs, extendedLocation);
            rawSample = createSample(LocationSource.RAW, doTracking, capturedTimeMs, rawLocation);
        } else if (extendedLocation.isSnapped()) {
            snappedSample = createSample(LocationSource.CLIENT_SNAPPED_ONLY, doTracking, capturedTimeMs, extendedLocation);
        } else {
            // With no raw location, the extended location itself is recorded as a Location under
            // RAW_ONLY.
            Location loc = rawLocation != null ? rawLocation : extendedLocation;
            rawSample = createSample(LocationSource.RAW_ONLY, doTracking, capturedTimeMs, loc);
        }
        // When only one sample exists it is always appended. When both exist: snapEnabled without
        // snapOnly keeps only the snapped one; neither snapEnabled nor rawEnabled keeps only the
        // raw one; any other setting, for example snapEnabled together with snapOnly, appends
        // both, raw first.
        if (snappedSample == null && rawSample != null) {
            appendDelta(rawSample);
        } else if (rawSample == null && snappedSample != null) {
            appendDelta(snappedSample);
        } else if (settings.options.snapEnabled && !settings.options.snapOnly && snappedSample != null) {
            appendDelta(snappedSample);
        } else if (!settings.options.snapEnabled && !settings.options.rawEnabled && rawSample != null) {
            appendDelta(rawSample);
        } else if (rawSample != null && snappedSample != null) {
            appendDelta(rawSample);
            appendDelta(snappedSample);
        }
    }

    /**
     * Whether the location source holds snapped locations; cases are ordinals of {@link LocationSource}.
     */
    private static boolean isSnappedType(LocationSource locationSource) {
        boolean snapped;
        // An ordinal outside the listed cases throws RuntimeException, so every source that
        // reaches appendDelta or fillSample must be one of these seven ordinals.
        switch (locationSource.ordinal()) {
            default:
                throw new RuntimeException();
            case 0:
            case 1:
            case 2:
            case 5:
                snapped = false;
                break;
            case 3:
            case 4:
            case 6:
                snapped = true;
                break;
        }
        return snapped;
    }

    /**
     * Appends the sample, delta encoded against the last sample of the same location source.
     */
    private void appendDelta(PlaybackConfig sample) {
        // An unrecognized version number falls back to UNKNOWN, the same fallback used below for
        // builderByType, so the TypeState and the baseline for a source stay paired.
        LocationSource locationSource = LocationSource.forNumber(sample.version);
        if (locationSource == null) {
            locationSource = LocationSource.UNKNOWN;
        }

        SensorData.Builder newSample = (SensorData.Builder) SensorData.DEFAULT_INSTANCE.q();
        TypeState state = stateByType.get(locationSource);
        if (state == null) {
            state = new TypeState(settings, motionConfig, snapClock);
            stateByType.put(locationSource, state);
        }

        LocationSource key = LocationSource.forNumber(sample.version);
        // A missing baseline means this is the first sample of the source since construction or
        // the last drain, and every field below is then written in absolute form.
        SensorData.Builder oldSample = builderByType.get((null == key ? LocationSource.UNKNOWN : key));
        boolean newSampleType = false;
        if (oldSample == null) {
            newSampleType = true;
        }

        if (oldSample == null) {
            oldSample = (SensorData.Builder) SensorData.DEFAULT_INSTANCE.q();
            LocationSource key1 = LocationSource.forNumber(sample.version);
            builderByType.put((key1 == null ? LocationSource.UNKNOWN : key1), oldSample);
        }

        // Decides whether the snap start time and the enabled flag are encoded below.
        boolean snapped = isSnappedType(locationSource);

        av.b((sample.flags & 1) != 0);
        {
            if (!newSample.instance.B()) newSample.r();
            // The source number is written into every record and is never delta-coded, so a reader
            // can route each record to the running values of its source.
            newSample.instance.count = locationSource.number;
            newSample.instance.id |= 1;
            if (!oldSample.instance.B()) oldSample.r();
            oldSample.instance.count = locationSource.number;
            oldSample.instance.id |= 1;
        }

        av.b((sample.flags & 2) != 0);
        {
            boolean v = sample.active;
            // A sample whose clock goes backwards within one location source is dropped before
            // any field other than the source is stored in oldSample.
            if (!newSampleType && com.google.android.libraries.navigation.internal.ahd.a_2.a(
                    (sample.clock == null ? dr.a : sample.clock)) < oldSample.instance.timestamp) {
                return;
            }
            // Booleans and enums are written only when they differ from the baseline, and on a
            // first sample they are always written.
            if (newSampleType || v != oldSample.instance.flag) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 2;
                newSample.instance.flag = v;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 2;
                oldSample.instance.flag = v;
            }
        }

        av.b((sample.flags & 4) != 0);
        {
            // Later samples store the difference from the previous kept time: times 5000 then 6500
            // give 5000 and then 1500 in the records. An equal time writes nothing and leaves bit
            // 4 clear.
            long v = com.google.android.libraries.navigation.internal.ahd.a_2.a((sample.clock == null ? dr.a : sample.clock));
            if (newSampleType) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 4;
                newSample.instance.timestamp = v;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 4;
                oldSample.instance.timestamp = v;
            } else {
                // If the clock goes backwards within one location source, the whole sample is
                // dropped and records gains nothing.
                long dv = v - oldSample.instance.timestamp;
                // Returning here leaves only the source already written into oldSample. That
                // value is the same for every sample of this source.
                if (dv < 0) {
                    return;
                }
                if (dv != 0) {
                    if (!newSample.instance.B()) newSample.r();
                    newSample.instance.id |= 4;
                    newSample.instance.timestamp = dv;
                    if (!oldSample.instance.B()) oldSample.r();
                    oldSample.instance.id |= 4;
                    oldSample.instance.timestamp = v;
                }
            }
        }

        av.b((sample.flags & 8) != 0);
        {
            // Latitude, read from details.b, is scaled to whole units of 1e-7 degrees, so
            // 37.4219999 becomes 374219999. A move to 37.4220499 then records 500, and the
            // baseline becomes 374220499.
            int v = (int) Math.round((sample.details == null ? com.google.android.libraries.navigation.internal.aig.a_2.a
                    : sample.details).b * 1e7);
            if (newSampleType) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 8;
                newSample.instance.width = v;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 8;
                oldSample.instance.width = v;
            } else {
                int dv = v - oldSample.instance.width;
                // A zero delta leaves both the field and its presence bit out of the record, which
                // keeps fixes that have not moved small.
                if (dv != 0) {
                    if (!newSample.instance.B()) newSample.r();
                    newSample.instance.id |= 8;
                    newSample.instance.width = dv;
                    if (!oldSample.instance.B()) oldSample.r();
                    oldSample.instance.id |= 8;
                    oldSample.instance.width = v;
                }
            }
        }

        av.b((sample.flags & 8) != 0);
        {
            // Longitude, read from details.c, uses the same 1e-7 degree scaling. It is held as a
            // long so the wrap arithmetic below cannot overflow before the result is cast back to
            // int.
            long v = (int) Math.round((sample.details == null ? com.google.android.libraries.navigation.internal.aig.a_2.a
                    : sample.details).c * 1e7);
            if (newSampleType) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 0x10;
                newSample.instance.height = (int) v;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 0x10;
                oldSample.instance.height = (int) v;
            } else {
                // Wraps the delta around the antimeridian.
                long dv = v - oldSample.instance.height;
                // From 179.9 degrees (1799000000) to -179.9 degrees (-1799000000), the raw
                // difference of -3598000000 is at most -1800000000, so 3600000000 is added, giving
                // 2000000, a 0.2 degree step that fits in an int.
                if (dv > 1800000000L) {
                    dv -= 3600000000L;
                } else if (dv <= -1800000000L) {
                    dv += 3600000000L;
                }
                if (dv != 0) {
                    if (!newSample.instance.B()) newSample.r();
                    newSample.instance.id |= 0x10;
                    newSample.instance.height = (int) dv;
                    if (!oldSample.instance.B()) oldSample.r();
                    oldSample.instance.id |= 0x10;
                    oldSample.instance.height = (int) v;
                }
            }
        }

        if (snapped) {
            // -1 marks a missing start time, so its absence is delta-coded as well: moving from
            // absent to 1000 records 1001.
            long v = (sample.flags & 0x10) != 0 ? sample.startTimeMillis : -1L;
            if (newSampleType) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 0x20;
                newSample.instance.duration = v;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 0x20;
                oldSample.instance.duration = v;
            } else {
                long dv = v - oldSample.instance.duration;
                if (dv != 0) {
                    if (!newSample.instance.B()) newSample.r();
                    newSample.instance.id |= 0x20;
                    newSample.instance.duration = dv;
                    if (!oldSample.instance.B()) oldSample.r();
                    oldSample.instance.id |= 0x20;
                    oldSample.instance.duration = v;
                }
            }
        }

        {
            // Accuracy arrives in tenths from fillFromLocation; -1 marks a fix without a positive
            // accuracy, so a change in presence is also recorded as a delta.
            int v = (sample.flags & 0x20) != 0 ? sample.retryCount : -1;
            if (newSampleType) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 0x40;
                newSample.instance.left = v;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 0x40;
                oldSample.instance.left = v;
            } else {
                int dv = v - oldSample.instance.left;
                if (dv != 0) {
                    if (!newSample.instance.B()) newSample.r();
                    newSample.instance.id |= 0x40;
                    newSample.instance.left = dv;
                    if (!oldSample.instance.B()) oldSample.r();
                    oldSample.instance.id |= 0x40;
                    oldSample.instance.left = v;
                }
            }
        }

        {
            // attempts is set only together with accuracy, so this field is -1 exactly when the
            // accuracy field above is -1.
            int v = (sample.flags & 0x40) != 0 ? sample.attempts : -1;
            if (newSampleType) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 0x80;
                newSample.instance.top = v;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 0x80;
                oldSample.instance.top = v;
            } else {
                int dv = v - oldSample.instance.top;
                if (dv != 0) {
                    if (!newSample.instance.B()) newSample.r();
                    newSample.instance.id |= 0x80;
                    newSample.instance.top = dv;
                    if (!oldSample.instance.B()) oldSample.r();
                    oldSample.instance.id |= 0x80;
                    oldSample.instance.top = v;
                }
            }
        }

        av.b((sample.flags & 0x80) != 0);
        {
            // An unrecognized mode number, whether in the new sample or in the baseline, is
            // treated as DRIVE, so such a value compares equal to DRIVE and is not written again.
            TravelMode v = TravelMode.forNumber(sample.maxRetries);
            if (v == null) {
                v = TravelMode.DRIVE;
            }
            TravelMode oldMode = TravelMode.forNumber(oldSample.instance.right);
            if (newSampleType || v != (oldMode == null ? TravelMode.DRIVE : oldMode)) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.right = v.number;
                newSample.instance.id |= 0x100;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.right = v.number;
                oldSample.instance.id |= 0x100;
            }
        }

        // Only snapped samples carry the enabled flag.
        if (snapped) {
            // For snapped sources fillSample always sets the enabled flag, so the first record of
            // a source carries it and later records carry it only when it flips.
            av.b((sample.flags & 0x100) != 0);
            boolean v = sample.enabledFlag;
            if (newSampleType || v != oldSample.instance.active) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 0x200;
                newSample.instance.active = v;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 0x200;
                oldSample.instance.active = v;
            }
        } else {
            // Verify that raw locations do not have an active flag.
            av.b((sample.flags & 0x100) == 0);
        }

        {
            // Bearing arrives in whole degrees; -1 marks a bearing that was missing or dropped for
            // a slow non-snapped fix.
            int v = (sample.flags & 0x200) != 0 ? sample.priority : -1;
            if (newSampleType) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 0x400;
                newSample.instance.bottom = v;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 0x400;
                oldSample.instance.bottom = v;
            } else {
                int dv = v - oldSample.instance.bottom;
                if (dv != 0) {
                    if (!newSample.instance.B()) newSample.r();
                    newSample.instance.id |= 0x400;
                    newSample.instance.bottom = dv;
                    if (!oldSample.instance.B()) oldSample.r();
                    oldSample.instance.id |= 0x400;
                    oldSample.instance.bottom = v;
                }
            }
        }

        {
            // Speed arrives in tenths and is stored as rank, with -1 when the fix had no speed.
            int v = (sample.flags & 0x400) != 0 ? sample.width : -1;
            if (newSampleType) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 0x800;
                newSample.instance.rank = v;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 0x800;
                oldSample.instance.rank = v;
            } else {
                int dv = v - oldSample.instance.rank;
                if (dv != 0) {
                    if (!newSample.instance.B()) newSample.r();
                    newSample.instance.id |= 0x800;
                    newSample.instance.rank = dv;
                    if (!oldSample.instance.B()) oldSample.r();
                    oldSample.instance.id |= 0x800;
                    oldSample.instance.rank = v;
                }
            }
        }

        {
            // The placement is taken from the sign of sample.height even when the altitude flag is
            // clear, while the magnitude is -1 in that case. An altitude of 250 after 240 records
            // only level 10, since both are ABOVE; a later -5 records BELOW and level -245.
            SensorData.Placement v = toAltitudeLevel(sample.height);
            int vl = (sample.flags & 0x800) != 0 ? Math.abs(sample.height) : -1;
            if (newSampleType) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.score = v.number;
                newSample.instance.id |= 0x1000;
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 0x2000;
                newSample.instance.level = vl;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.score = v.number;
                oldSample.instance.id |= 0x1000;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 0x2000;
                oldSample.instance.level = vl;
            } else {
                SensorData.Placement oldAltitudeLevel = SensorData.Placement.forNumber(oldSample.instance.score);
                // An unrecognized stored placement number is treated as GROUND when compared.
                if (v != (oldAltitudeLevel == null ? SensorData.Placement.GROUND : oldAltitudeLevel)) {
                    if (!newSample.instance.B()) newSample.r();
                    newSample.instance.score = v.number;
                    newSample.instance.id |= 0x1000;
                    if (!oldSample.instance.B()) oldSample.r();
                    oldSample.instance.score = v.number;
                    oldSample.instance.id |= 0x1000;
                }
                int dvl = vl - oldSample.instance.level;
                if (dvl != 0) {
                    if (!newSample.instance.B()) newSample.r();
                    newSample.instance.id |= 0x2000;
                    newSample.instance.level = dvl;
                    if (!oldSample.instance.B()) oldSample.r();
                    oldSample.instance.id |= 0x2000;
                    oldSample.instance.level = vl;
                }
            }
        }

        {
            // Delta-coded like the other integer fields, with -1 when bit 0x1000 of the sample is
            // clear.
            int v = (sample.flags & 0x1000) != 0 ? sample.offset : -1;
            if (newSampleType) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 0x4000;
                newSample.instance.index = v;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 0x4000;
                oldSample.instance.index = v;
            } else {
                int dv = v - oldSample.instance.index;
                if (dv != 0) {
                    if (!newSample.instance.B()) newSample.r();
                    newSample.instance.id |= 0x4000;
                    newSample.instance.index = dv;
                    if (!oldSample.instance.B()) oldSample.r();
                    oldSample.instance.id |= 0x4000;
                    oldSample.instance.index = v;
                }
            }
        }

        // The connectivity value is attached to every record for which TypeState returns one; it
        // is not compared with any earlier value and is not kept in the baseline.
        ConnectivityState series = state.connectivityFor(null, null);
        if (series != null) {
            if (!newSample.instance.B()) newSample.r();
            newSample.instance.location = series;
            newSample.instance.id |= 0x8000;
        }

        av.b(
                (sample.flags & 0x4000) != 0);

        {
            // limit carries the rawClock value captured in fillFromLocation; it is written in
            // absolute form whenever it changes, not as a difference.
            int v = sample.limit;
            if (newSampleType || v != oldSample.instance.offset) {
                if (!newSample.instance.B()) newSample.r();
                newSample.instance.id |= 0x10000;
                newSample.instance.offset = v;
                if (!oldSample.instance.B()) oldSample.r();
                oldSample.instance.id |= 0x10000;
                oldSample.instance.offset = v;
            }
        }

        // Only samples that reach this point are counted; a sample dropped for a backwards clock
        // adds nothing to records, recordCount or serializedSize.
        SensorData newSampleData = (SensorData) newSample.p();
        records.add(newSampleData);
        ++recordCount;
        serializedSize += newSampleData.a((dc) null);
    }

    /**
     * Fills a new sample from the given extended location 2.
     */
    private void fillSample(PlaybackConfig.Builder sample, LocationSource type,
                              boolean preciseLocationEnabled, long capturedTimeMs,
                              ExtendedLocation2 extendedLocation) {
        // The fields shared with raw samples are filled first, then the snap-only fields are added
        // for snapped sources.
        fillFromLocation(sample, type, preciseLocationEnabled, capturedTimeMs, extendedLocation);
        if (isSnappedType(type)) {
            // The enabled flag is always set for snapped sources, which satisfies the check
            // appendDelta makes for them.
            boolean v = extendedLocation.getSnapInfo().isEnabled();
            if (!sample.instance.B()) sample.r();
            sample.instance.flags |= 0x100;
            sample.instance.enabledFlag = (v ? true : false);
            long v2 = extendedLocation.getSnapInfo().startTimeMillis;
            // A start time of -1 is left unset, so appendDelta reads the flag as clear and encodes
            // -1.
            if (v2 != -1) {
                if (!sample.instance.B()) sample.r();
                sample.instance.flags |= 0x10;
                sample.instance.startTimeMillis = v2;
            }
        }
    }

    private void fillFromLocation(PlaybackConfig.Builder sample, LocationSource type,
                                    boolean preciseLocationEnabled, long capturedTimeMs, Location location) {
        {
            // The doTracking value from record is stored here as active.
            boolean v = preciseLocationEnabled;
            if (!sample.instance.B()) sample.r();
            sample.instance.flags |= 2;
            sample.instance.active = (v ? true : false);
        }

        // capturedTimeMs is stored as a time message; appendDelta reads it back as a number to
        // order samples and take deltas.
        dr v = com.google.android.libraries.navigation.internal.ahd.a_2.a(capturedTimeMs);
        if (!sample.instance.B()) sample.r();
        sample.instance.clock = v;
        sample.instance.flags |= 4;

        if (!sample.instance.B()) sample.r();
        // version holds the source number, which appendDelta uses as the key for both maps.
        sample.instance.version = type.number;
        sample.instance.flags |= 1;

        // Latitude and longitude are kept here as raw doubles; scaling to 1e-7 degrees happens
        // only in appendDelta.
        com.google.android.libraries.navigation.internal.aig.a_2.a_3 v2 =
                (com.google.android.libraries.navigation.internal.aig.a_2.a_3) com.google.android.libraries.navigation.internal.aig.a_2.a.q();
        double v3 = location.getLatitude();
        if (!v2.instance.B()) v2.r();
        ((com.google.android.libraries.navigation.internal.aig.a_2) v2.instance).b = v3;
        double v4 = location.getLongitude();
        {
            if (!v2.instance.B()) v2.r();
            ((com.google.android.libraries.navigation.internal.aig.a_2) v2.instance).c = v4;
        }
        if (!sample.instance.B()) sample.r();
        com.google.android.libraries.navigation.internal.aig.a_2 vr2 =
                (com.google.android.libraries.navigation.internal.aig.a_2) v2.p();
        sample.instance.details = vr2;
        sample.instance.flags |= 8;
        // Accuracy is kept in tenths: 4.26 becomes 43. A zero or negative accuracy is treated like
        // a missing one, and neither retryCount nor attempts is set.
        if (location.hasAccuracy()) {
            float accuracy = location.getAccuracy();
            if (accuracy > 0) {
                int quanl = Math.round(accuracy * 10.0f);
                if (!sample.instance.B()) sample.r();
                sample.instance.retryCount = quanl;
                sample.instance.flags |= 0x20;
                if (!sample.instance.B()) sample.r();
                sample.instance.attempts = 68;
                sample.instance.flags |= 0x40;
            }
        }
        // The travel mode comes from motionConfig at the time of the call, not from the location.
        TravelMode v5 = motionConfig.travelMode;

        {
            if (!sample.instance.B()) sample.r();
            sample.instance.maxRetries = v5.number;
            sample.instance.flags |= 0x80;
        }
        if (location.hasBearing()) {
            // Bearing of non-snapped locations is only kept when moving fast enough.
            if (isSnappedType(type) || (location.hasSpeed() && location.getSpeed() >= 3)) {

                // Bearing is rounded to whole degrees, so 271.6 becomes 272. Snapped sources keep
                // it at any speed, while other sources need a speed of at least 3.
                int quanl = Math.round(location.getBearing());
                if (!sample.instance.B()) sample.r();
                sample.instance.priority = quanl;
                sample.instance.flags |= 0x200;
            }
        }

        if (location.hasSpeed()) {
            float v7 = location.getSpeed();
            // Speed is kept in tenths, so 13.47 becomes 135.
            int quanl = Math.round(v7 * 10.0f);
            if (!sample.instance.B()) sample.r();
            sample.instance.width = quanl;
            sample.instance.flags |= 0x400;
        }
        if (location.hasAltitude()) {
            double v8 = location.getAltitude();
            // Altitude is rounded to a whole number and cast to int.
            long quanl = Math.round(v8);
            if (!sample.instance.B()) sample.r();
            sample.instance.height = (int) quanl;
            sample.instance.flags |= 0x800;
        }

        // The clock value is read again for every sample, so consecutive samples can carry
        // different limits, and appendDelta writes the limit only when it changes.
        int limit = rawClock.value;
        {
            if (!sample.instance.B()) sample.r();
            sample.instance.limit = limit;
            sample.instance.flags |= 0x4000;
        }
    }
}
