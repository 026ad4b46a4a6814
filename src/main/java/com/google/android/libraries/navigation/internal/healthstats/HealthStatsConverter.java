/*
 * Converts Android HealthStats snapshots into protobuf-lite metric messages (Counter, Summary,
 * WakelockStats, SyncStats, TimerStats and JobStats), and computes field-by-field differences
 * between two such messages. The build methods read each measurement, timer or nested stats entry
 * by its integer key, write only non-zero values into a fresh builder, and set the matching
 * presence bit in bitField0 or bitField1. The diff methods subtract rhs from lhs for each field
 * that lhs marks present and keep only non-zero results. Most build and diff methods return null
 * when nothing worth keeping remains. Timer lists inside a JobStats builder can afterwards be
 * rewritten in place through a WorkSourceResolver. Every method is static and the class holds no
 * state of its own.
 */
package com.google.android.libraries.navigation.internal.healthstats;

import android.os.health.HealthStats;
import android.os.health.TimerStat;

import com.google.android.libraries.navigation.internal.clientmetrics.ClientMetrics.Counter;
import com.google.android.libraries.navigation.internal.clientmetrics.ClientMetrics.JobStats;
import com.google.android.libraries.navigation.internal.clientmetrics.ClientMetrics.Label;
import com.google.android.libraries.navigation.internal.clientmetrics.ClientMetrics.Summary;
import com.google.android.libraries.navigation.internal.clientmetrics.ClientMetrics.SyncStats;
import com.google.android.libraries.navigation.internal.clientmetrics.ClientMetrics.TimerStats;
import com.google.android.libraries.navigation.internal.clientmetrics.ClientMetrics.WakelockStats;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * A stateless holder for package-private conversion helpers. The private readers below turn an
 * absent HealthStats, or an absent key, into 0, an empty collection or null, so the public
 * builders never test presence themselves.
 */
final class HealthStatsConverter {
    /**
     * A JobStats counts as empty when it is null, or when every scalar listed here is zero or
     * negative and every listed list and map has no entries. Because the test is <= 0 rather than
     * == 0, a diff whose remaining values are all negative also counts as empty. For example,
     * stat10001 = -3 with every other listed member zero or empty makes this return true, and
     * diffJobStats then returns null instead of a message.
     */
    private static boolean isEmptyJobStats(JobStats stats) {
        return stats == null || (stats.stat10001 <= 0 && stats.stat10002 <= 0 && stats.stat10003 <= 0 && stats.stat10004 <= 0 && stats.list10005.size() == 0 && stats.list10006.size() == 0 && stats.list10007.size() == 0 && stats.list10008.size() == 0 && stats.list10009.size() == 0 && stats.list10010.size() == 0 && stats.list10012.size() == 0 && stats.map10013.size() == 0 && stats.map10014.size() == 0 && stats.map10015.size() == 0 && stats.stat10016 <= 0 && stats.stat10017 <= 0 && stats.stat10018 <= 0 && stats.stat10019 <= 0 && stats.stat10020 <= 0 && stats.stat10021 <= 0 && stats.stat10022 <= 0 && stats.stat10023 <= 0 && stats.stat10024 <= 0 && stats.stat10025 <= 0 && stats.stat10026 <= 0 && stats.stat10027 <= 0 && stats.stat10028 <= 0 && stats.stat10029 <= 0 && stats.stat10031 <= 0 && stats.stat10045 <= 0 && stats.stat10046 <= 0 && stats.stat10047 <= 0 && stats.stat10048 <= 0 && stats.stat10049 <= 0 && stats.stat10050 <= 0 && stats.stat10051 <= 0 && stats.stat10052 <= 0 && stats.stat10053 <= 0 && stats.stat10054 <= 0 && stats.stat10055 <= 0 && stats.stat10056 <= 0 && stats.stat10057 <= 0 && stats.stat10058 <= 0 && stats.stat10059 <= 0 && stats.stat10062 <= 0 && stats.stat10063 <= 0 && stats.stat10064 <= 0);
    }

    /**
     * A null message counts as empty, and so does one whose count and failureCount are both zero
     * or below. The label is not consulted, so a SyncStats that carries only a label is treated as
     * empty. Example: count 0 and failureCount -1 gives true.
     */
    private static boolean isEmptySyncStats(SyncStats stats) {
        return stats == null || (stats.count <= 0 && stats.failureCount <= 0);
    }

    /**
     * Applies the same zero-or-below rule over the six millisecond fields, and the label at bit
     * 0x40 does not count. A diff with partialMs = -20 and the other five fields at 0 is therefore
     * empty, and both wakelock methods return null for it.
     */
    private static boolean isEmptyWakelockStats(WakelockStats stats) {
        return stats == null || (stats.partialMs <= 0 && stats.fullMs <= 0 && stats.screenMs <= 0 && stats.cpuMs <= 0 && stats.gpsMs <= 0 && stats.otherMs <= 0);
    }

    /**
     * Only the two maps decide emptiness. A Summary that has a label but no doubleStats or
     * longStats entries is empty, which makes buildSummary and diffSummary return null for it.
     */
    private static boolean isEmptySummary(Summary summary) {
        return summary == null || (summary.doubleStats.size() == 0 && summary.longStats.size() == 0);
    }

    /**
     * A null source and a missing key both fold into 0, so callers cannot tell a recorded zero
     * from no record. Every builder below skips a zero value, so in both cases the field and its
     * presence bit stay unset.
     */
    private static long readMeasurement(HealthStats hstats, int type) {
        if (hstats == null || !hstats.hasMeasurement(type)) {
            return 0L;
        }
        return hstats.getMeasurement(type);
    }

    /**
     * Returns an immutable empty list when the source or the key is missing. Otherwise it hands
     * the platform's name-to-TimerStat map to TimerListConverter.instance for conversion into
     * TimerStats entries. buildJobStats appends the result to a repeated field with a putAll call,
     * so an empty list adds nothing there.
     */
    private static List<TimerStats> readTimers(HealthStats hstats, int type) {
        return (hstats == null || !hstats.hasTimers(type)) ? Collections.emptyList() : TimerListConverter.instance.convertTimers(hstats.getTimers(type));
    }

    // Always reads key 40002, whatever type is passed.
    private static Map<String, Long> readMeasurements(HealthStats hstats, int type) {
        // getMeasurements yields a name-to-long map. buildSummary passes it to LongStatsConverter;
        // an empty map leaves longStats without entries.
        return (hstats == null || !hstats.hasMeasurements(40002)) ? Collections.emptyMap() : hstats.getMeasurements(40002);
    }

    /**
     * Returns the nested HealthStats map stored under the key, or an immutable empty map when the
     * source is null or lacks that key. The converters' collectEntries receive either form, so
     * callers need no separate presence check.
     */
    private static Map<String, HealthStats> readStats(HealthStats hstats, int type) {
        return (hstats == null || !hstats.hasStats(type)) ? Collections.emptyMap() : hstats.getStats(type);
    }

    /**
     * Returns null for a zero value, so any Counter this method produces has its value bit (1)
     * set. The label, when given, is wrapped by buildLabel and stored under bit 2. For example,
     * buildCounter("x", 7) yields value 7 with bitField0 = 3, while buildCounter(null, 7) yields
     * value 7 with bitField0 = 1.
     */
    static Counter buildCounter(String label, int value) {
        if (value == 0) {
            return null;
        }
        // The builder starts from the shared default instance. The isMutable test followed by
        // copyOnWrite makes sure the builder holds its own writable instance before any field is
        // assigned directly, and the same guard comes before every direct write in this class.
        Counter.Builder counter = (Counter.Builder) Counter.DEFAULT_INSTANCE.createBuilder();
        if (!counter.instance.isMutable()) {
            counter.copyOnWrite();
        }
        Counter message = (Counter) counter.instance;
        // Presence bit 1 records that value was set. diffCounter tests this bit on lhs to decide
        // whether a difference can be taken at all.
        message.bitField0 |= 1;
        message.value = value;
        // A null label leaves bit 2 clear and the label field at its default.
        if (label != null) {
            Label labelProto = buildLabel(label);
            if (!counter.instance.isMutable()) {
                counter.copyOnWrite();
            }
            Counter labelled = (Counter) counter.instance;
            labelled.label = labelProto;
            labelled.bitField0 |= 2;
        }
        // The built Counter is returned as is; a later change would need a new builder.
        return (Counter) counter.build();
    }

    // Returns lhs unchanged when either side is missing.
    static Counter diffCounter(Counter lhs, Counter rhs) {
        if (lhs == null || rhs == null) {
            return lhs;
        }
        // When lhs has no value bit, the result is null rather than a difference, even if rhs
        // carries a value.
        if ((lhs.bitField0 & 1) == 0) {
            return null;
        }
        // Plain int subtraction: lhs 10 and rhs 4 give 6. rhs.value is read whether or not rhs has
        // bit 1 set, and the result wraps on overflow, as Java int arithmetic does.
        int result = lhs.value - rhs.value;
        // Equal values produce no Counter at all, so callers must treat null as "unchanged".
        if (result == 0) {
            return null;
        }
        Counter.Builder diff = (Counter.Builder) Counter.DEFAULT_INSTANCE.createBuilder();
        // The label is carried over only when lhs flags one at bit 2. A flagged but null label is
        // replaced with Label.DEFAULT_INSTANCE, so the copied bit always comes with a non-null
        // field.
        if ((lhs.bitField0 & 2) != 0) {
            Label label = lhs.label == null ? Label.DEFAULT_INSTANCE : lhs.label;
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            Counter message = (Counter) diff.instance;
            message.label = label;
            message.bitField0 |= 2;
        }
        if (!diff.instance.isMutable()) {
            diff.copyOnWrite();
        }
        Counter message = (Counter) diff.instance;
        // The value bit is set on every non-null result, because the method has already returned
        // null for a zero difference.
        message.bitField0 |= 1;
        message.value = result;
        return (Counter) diff.build();
    }

    /**
     * Wraps the string in a Label whose only set field is name, flagged by bit 2 of the Label's
     * own bitField0; bit 1 is left clear. Each caller in this class tests its label for null
     * before calling here.
     */
    private static Label buildLabel(String label) {
        Label.Builder proto = (Label.Builder) Label.DEFAULT_INSTANCE.createBuilder();
        if (!proto.instance.isMutable()) {
            proto.copyOnWrite();
        }
        Label message = (Label) proto.instance;
        message.bitField0 |= 2;
        message.name = label;
        return (Label) proto.build();
    }

    /**
     * Fills two maps: doubleStats from the nested stats under key 40001 through
     * SummaryMapConverter, and longStats from the named measurements through LongStatsConverter.
     * The label is attached before the emptiness check but does not count toward it. A labelled
     * summary with no entries in either map therefore returns null.
     */
    static Summary buildSummary(String label, HealthStats summary) {
        Summary.Builder proto = (Summary.Builder) Summary.DEFAULT_INSTANCE.createBuilder();
        // A null summary, or one without key 40001, gives an empty map here, and the call adds
        // nothing.
        proto.putAllDoubleStats(SummaryMapConverter.instance.collectEntries(readStats(summary, 40001)));
        // The key passed here has no effect on what readMeasurements reads.
        proto.putAllLongStats(LongStatsConverter.instance.collectEntries(readMeasurements(summary, 40002)));
        // The label sits at bit 1 of Summary's bitField0, unlike Counter and Label, which use bit
        // 2.
        if (label != null) {
            Label labelProto = buildLabel(label);
            if (!proto.instance.isMutable()) {
                proto.copyOnWrite();
            }
            Summary message = (Summary) proto.instance;
            message.label = labelProto;
            message.bitField0 |= 1;
        }
        // The message is built first because isEmptySummary reads the maps of the finished
        // message.
        Summary result = (Summary) proto.build();
        if (isEmptySummary(result)) {
            return null;
        }
        return result;
    }

    /**
     * Merges each pair of maps through the matching converter's merge, and the merged maps alone
     * decide emptiness; there is no per-field presence test as in the scalar diffs. The label is
     * always set, taken from lhs or from the default Label, and bit 1 is always raised. The result
     * is still returned as null when both merged maps come back empty.
     */
    static Summary diffSummary(Summary lhs, Summary rhs) {
        // With either side missing, lhs comes back as the very object passed in, and no merging
        // happens.
        if (lhs == null || rhs == null) {
            return lhs;
        }
        Summary.Builder diff = (Summary.Builder) Summary.DEFAULT_INSTANCE.createBuilder();
        // The same converter pair is used as in buildSummary: SummaryMapConverter for doubleStats
        // and LongStatsConverter for longStats. A summary built by one method can therefore be
        // merged by the other.
        diff.putAllDoubleStats(SummaryMapConverter.instance.merge(lhs.doubleStats, rhs.doubleStats));
        diff.putAllLongStats(LongStatsConverter.instance.merge(lhs.longStats, rhs.longStats));
        // A lhs without a label still produces a label field holding the default Label, so bit 1
        // is set on every diff this method returns.
        Label label = lhs.label == null ? Label.DEFAULT_INSTANCE : lhs.label;
        if (!diff.instance.isMutable()) {
            diff.copyOnWrite();
        }
        Summary message = (Summary) diff.instance;
        message.label = label;
        message.bitField0 |= 1;
        Summary result = (Summary) diff.build();
        if (isEmptySummary(result)) {
            return null;
        }
        return result;
    }

    /**
     * Reads the six measurements under keys 30001 to 30006 into partialMs, fullMs, screenMs,
     * cpuMs, gpsMs and otherMs, with presence bits 1, 2, 4, 8, 0x10 and 0x20. Each value is
     * written only when it is non-zero, and the label takes bit 0x40. Example: 30001 = 1200 and
     * nothing else recorded gives partialMs 1200 with bitField0 = 1, or 0x41 when a label is
     * given.
     */
    static WakelockStats buildWakelockStats(String label, HealthStats summary) {
        WakelockStats.Builder wakelock = (WakelockStats.Builder) WakelockStats.DEFAULT_INSTANCE.createBuilder();
        // A missing key reads as 0, which leaves partialMs and bit 1 unset, exactly as a recorded
        // zero does.
        long pMs = readMeasurement(summary, 30001);
        if (pMs != 0) {
            if (!wakelock.instance.isMutable()) {
                wakelock.copyOnWrite();
            }
            WakelockStats message = (WakelockStats) wakelock.instance;
            message.bitField0 |= 1;
            message.partialMs = pMs;
        }
        // Same pattern as above, storing into fullMs under bit 2.
        long fMs = readMeasurement(summary, 30002);
        if (fMs != 0) {
            if (!wakelock.instance.isMutable()) {
                wakelock.copyOnWrite();
            }
            WakelockStats message = (WakelockStats) wakelock.instance;
            message.bitField0 |= 2;
            message.fullMs = fMs;
        }
        // Stored into screenMs under bit 4.
        long sMs = readMeasurement(summary, 30003);
        if (sMs != 0) {
            if (!wakelock.instance.isMutable()) {
                wakelock.copyOnWrite();
            }
            WakelockStats message = (WakelockStats) wakelock.instance;
            message.bitField0 |= 4;
            message.screenMs = sMs;
        }
        // Stored into cpuMs under bit 8.
        long cMs = readMeasurement(summary, 30004);
        if (cMs != 0) {
            if (!wakelock.instance.isMutable()) {
                wakelock.copyOnWrite();
            }
            WakelockStats message = (WakelockStats) wakelock.instance;
            message.bitField0 |= 8;
            message.cpuMs = cMs;
        }
        // Stored into gpsMs under bit 0x10.
        long gMs = readMeasurement(summary, 30005);
        if (gMs != 0) {
            if (!wakelock.instance.isMutable()) {
                wakelock.copyOnWrite();
            }
            WakelockStats message = (WakelockStats) wakelock.instance;
            message.bitField0 |= 0x10;
            message.gpsMs = gMs;
        }
        // Stored into otherMs under bit 0x20, the last of the time fields that diffWakelockStats
        // checks.
        long oMs = readMeasurement(summary, 30006);
        if (oMs != 0) {
            if (!wakelock.instance.isMutable()) {
                wakelock.copyOnWrite();
            }
            WakelockStats message = (WakelockStats) wakelock.instance;
            message.bitField0 |= 0x20;
            message.otherMs = oMs;
        }
        // The label is added last. It cannot make the message non-empty, because
        // isEmptyWakelockStats ignores it.
        if (label != null) {
            Label labelProto = buildLabel(label);
            if (!wakelock.instance.isMutable()) {
                wakelock.copyOnWrite();
            }
            WakelockStats message = (WakelockStats) wakelock.instance;
            message.label = labelProto;
            message.bitField0 |= 0x40;
        }
        // The message is built before the emptiness check because isEmptyWakelockStats reads the
        // fields of the finished message. When every reading was zero or missing, the labelled
        // message is discarded and null is returned.
        WakelockStats result = (WakelockStats) wakelock.build();
        if (isEmptyWakelockStats(result)) {
            return null;
        }
        return result;
    }

    /**
     * Subtracts rhs from lhs for each millisecond field that lhs marks present, and keeps a field
     * only when the difference is non-zero. Fields that lhs lacks are skipped even if rhs has
     * them. Example: lhs partialMs 500 with bit 1 and rhs partialMs 200 give partialMs 300. If rhs
     * were also 500 the field would be left out, and when every field is left out the label-only
     * result is returned as null.
     */
    static WakelockStats diffWakelockStats(WakelockStats lhs, WakelockStats rhs) {
        // A missing side returns lhs itself, so a null rhs yields lhs's absolute values and a null
        // lhs yields null.
        if (lhs == null || rhs == null) {
            return lhs;
        }
        WakelockStats.Builder diff = (WakelockStats.Builder) WakelockStats.DEFAULT_INSTANCE.createBuilder();
        if ((lhs.bitField0 & 1) != 0) {
            // rhs.partialMs is used as stored, without testing rhs's bit 1.
            long _partialMs = lhs.partialMs - rhs.partialMs;
            if (_partialMs != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                WakelockStats message = (WakelockStats) diff.instance;
                message.bitField0 |= 1;
                message.partialMs = _partialMs;
            }
        }
        if ((lhs.bitField0 & 2) != 0) {
            // fullMs follows the same rule under bit 2. Example: lhs 80 and rhs 100 give -20,
            // which is stored, because this check only rejects zero.
            long _fullMs = lhs.fullMs - rhs.fullMs;
            if (_fullMs != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                WakelockStats message = (WakelockStats) diff.instance;
                message.bitField0 |= 2;
                message.fullMs = _fullMs;
            }
        }
        if ((lhs.bitField0 & 4) != 0) {
            // screenMs under bit 4, with the same non-zero rule.
            long _screenMs = lhs.screenMs - rhs.screenMs;
            if (_screenMs != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                WakelockStats message = (WakelockStats) diff.instance;
                message.bitField0 |= 4;
                message.screenMs = _screenMs;
            }
        }
        if ((lhs.bitField0 & 8) != 0) {
            // cpuMs under bit 8.
            long _cpuMs = lhs.cpuMs - rhs.cpuMs;
            if (_cpuMs != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                WakelockStats message = (WakelockStats) diff.instance;
                message.bitField0 |= 8;
                message.cpuMs = _cpuMs;
            }
        }
        if ((lhs.bitField0 & 0x10) != 0) {
            // gpsMs under bit 0x10.
            long _gpsMs = lhs.gpsMs - rhs.gpsMs;
            if (_gpsMs != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                WakelockStats message = (WakelockStats) diff.instance;
                message.bitField0 |= 0x10;
                message.gpsMs = _gpsMs;
            }
        }
        if ((lhs.bitField0 & 0x20) != 0) {
            // otherMs under bit 0x20.
            long _otherMs = lhs.otherMs - rhs.otherMs;
            if (_otherMs != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                WakelockStats message = (WakelockStats) diff.instance;
                message.bitField0 |= 0x20;
                message.otherMs = _otherMs;
            }
        }
        // The label is always written, with a default when lhs has none, so bit 0x40 is set on
        // every diff. Emptiness still depends only on the six time fields.
        Label label = lhs.label == null ? Label.DEFAULT_INSTANCE : lhs.label;
        if (!diff.instance.isMutable()) {
            diff.copyOnWrite();
        }
        WakelockStats message = (WakelockStats) diff.instance;
        message.label = label;
        message.bitField0 |= 0x40;
        WakelockStats result = (WakelockStats) diff.build();
        // A result whose time fields are all zero or negative is returned as null. Values that
        // only shrank therefore produce no WakelockStats rather than a negative one.
        if (isEmptyWakelockStats(result)) {
            return null;
        }
        return result;
    }

    /**
     * Reads measurement keys 50001 and 50002 into count (bit 1) and failureCount (bit 2), with the
     * label at bit 4, and returns null when both counts are zero or below. The long readings are
     * narrowed by an int cast, which keeps their low 32 bits; a reading of 5 stays 5.
     */
    static SyncStats buildSyncStats(String label, HealthStats summary) {
        SyncStats.Builder sync = (SyncStats.Builder) SyncStats.DEFAULT_INSTANCE.createBuilder();
        int count = (int) readMeasurement(summary, 50001);
        if (count != 0) {
            if (!sync.instance.isMutable()) {
                sync.copyOnWrite();
            }
            SyncStats message = (SyncStats) sync.instance;
            message.bitField0 |= 1;
            message.count = count;
        }
        // A zero or missing failure reading leaves bit 2 clear, so diffSyncStats will not take a
        // difference on this field for a lhs built here.
        int failureCount = (int) readMeasurement(summary, 50002);
        if (failureCount != 0) {
            if (!sync.instance.isMutable()) {
                sync.copyOnWrite();
            }
            SyncStats message = (SyncStats) sync.instance;
            message.bitField0 |= 2;
            message.failureCount = failureCount;
        }
        // The label alone cannot keep the message, because isEmptySyncStats ignores it.
        if (label != null) {
            Label labelProto = buildLabel(label);
            if (!sync.instance.isMutable()) {
                sync.copyOnWrite();
            }
            SyncStats message = (SyncStats) sync.instance;
            message.label = labelProto;
            message.bitField0 |= 4;
        }
        // The message is built first so that isEmptySyncStats can inspect the finished count
        // fields.
        SyncStats result = (SyncStats) sync.build();
        if (isEmptySyncStats(result)) {
            return null;
        }
        return result;
    }

    /**
     * Takes the difference of the two counters, each only when lhs marks it present and the result
     * is non-zero. Example: lhs count 12 and failureCount 1, against rhs count 9 and failureCount
     * 1, gives count 3 and no failureCount field. Returns lhs when either side is null.
     */
    static SyncStats diffSyncStats(SyncStats lhs, SyncStats rhs) {
        if (lhs == null || rhs == null) {
            return lhs;
        }
        SyncStats.Builder diff = (SyncStats.Builder) SyncStats.DEFAULT_INSTANCE.createBuilder();
        if ((lhs.bitField0 & 1) != 0) {
            // int subtraction, which wraps on overflow as Java int arithmetic does. rhs.count is
            // read without testing rhs's bit 1.
            int _count = lhs.count - rhs.count;
            if (_count != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                SyncStats message = (SyncStats) diff.instance;
                message.bitField0 |= 1;
                message.count = _count;
            }
        }
        if ((lhs.bitField0 & 2) != 0) {
            // failureCount follows the same rule under bit 2. A difference of -1 is kept here, but
            // it counts as empty in the final check if count is also zero or below.
            int _failureCount = lhs.failureCount - rhs.failureCount;
            if (_failureCount != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                SyncStats message = (SyncStats) diff.instance;
                message.bitField0 |= 2;
                message.failureCount = _failureCount;
            }
        }
        // Every non-null lhs yields a label at bit 4, defaulting when lhs has none.
        Label label = lhs.label == null ? Label.DEFAULT_INSTANCE : lhs.label;
        if (!diff.instance.isMutable()) {
            diff.copyOnWrite();
        }
        SyncStats message = (SyncStats) diff.instance;
        message.label = label;
        message.bitField0 |= 4;
        SyncStats result = (SyncStats) diff.build();
        // Both deltas at zero or below, for example count 0 and failureCount -2, make the method
        // return null.
        if (isEmptySyncStats(result)) {
            return null;
        }
        return result;
    }

    /**
     * Converts one platform TimerStat into an unlabelled TimerStats. Returns null when the source
     * or the key is absent, and also when buildTimer finds both count and time at zero.
     * buildJobStats sets a timer field only for a non-null result.
     */
    private static TimerStats readTimer(HealthStats hstats, int type) {
        if (hstats == null || !hstats.hasTimer(type)) {
            return null;
        }
        return buildTimer(null, hstats.getTimer(type));
    }

    /**
     * Returns lhs itself when either side is null, and diffJobStats relies on this: a timer
     * present only in lhs passes through unchanged, and one present only in rhs produces nothing.
     * Otherwise both count and time are written, even when one of them is zero, and the result is
     * null only when both differences are zero. Example: lhs count 5 and time 1000, against rhs
     * count 3 and time 1000, gives count 2 and time 0.
     */
    static TimerStats diffTimer(TimerStats lhs, TimerStats rhs) {
        if (lhs == null || rhs == null) {
            return lhs;
        }
        // Both differences are taken without testing the presence bits of either side, so an unset
        // count or time takes part with its stored value.
        int count = lhs.count - rhs.count;
        long time = lhs.time - rhs.time;
        // This is the only case that drops the timer; one non-zero difference keeps both fields.
        if (count == 0 && time == 0) {
            return null;
        }
        TimerStats.Builder diff = (TimerStats.Builder) TimerStats.DEFAULT_INSTANCE.createBuilder();
        // The label is copied at bit 4 only when lhs flags one, and a flagged null label is
        // replaced by the default Label.
        if ((lhs.bitField0 & 4) != 0) {
            Label label = lhs.label == null ? Label.DEFAULT_INSTANCE : lhs.label;
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            TimerStats message = (TimerStats) diff.instance;
            message.label = label;
            message.bitField0 |= 4;
        }
        // Count and time are written after the label. Bits 1 and 2 are set on every non-null diff,
        // which readers can use to tell a zero delta from a missing one.
        if (!diff.instance.isMutable()) {
            diff.copyOnWrite();
        }
        TimerStats countMessage = (TimerStats) diff.instance;
        countMessage.bitField0 |= 1;
        countMessage.count = count;
        if (!diff.instance.isMutable()) {
            diff.copyOnWrite();
        }
        TimerStats timeMessage = (TimerStats) diff.instance;
        timeMessage.bitField0 |= 2;
        timeMessage.time = time;
        return (TimerStats) diff.build();
    }

    /**
     * Copies count and time from the platform TimerStat and sets bits 1 and 2 unconditionally,
     * then clamps a negative count to 0. The zero test runs after the clamp, so count -2 with time
     * 0 returns null, while count -2 with time 50 gives count 0 and time 50. The timer must be
     * non-null; readTimer checks hasTimer before calling here.
     */
    static TimerStats buildTimer(String label, TimerStat timer) {
        TimerStats.Builder proto = (TimerStats.Builder) TimerStats.DEFAULT_INSTANCE.createBuilder();
        // getCount returns an int, so the count needs no narrowing; time comes from getTime as a
        // long.
        int count = timer.getCount();
        if (!proto.instance.isMutable()) {
            proto.copyOnWrite();
        }
        TimerStats countMessage = (TimerStats) proto.instance;
        countMessage.bitField0 |= 1;
        countMessage.count = count;
        long time = timer.getTime();
        if (!proto.instance.isMutable()) {
            proto.copyOnWrite();
        }
        TimerStats timeMessage = (TimerStats) proto.instance;
        timeMessage.bitField0 |= 2;
        timeMessage.time = time;
        // The count is read back from the instance after it was written, so the clamp applies to
        // the stored value and keeps bit 1 set.
        if (((TimerStats) proto.instance).count < 0) {
            if (!proto.instance.isMutable()) {
                proto.copyOnWrite();
            }
            TimerStats message = (TimerStats) proto.instance;
            message.bitField0 |= 1;
            message.count = 0;
        }
        // The label is attached before the null decision below, so a labelled all-zero timer is
        // still discarded.
        if (label != null) {
            Label labelProto = buildLabel(label);
            if (!proto.instance.isMutable()) {
                proto.copyOnWrite();
            }
            TimerStats message = (TimerStats) proto.instance;
            message.label = labelProto;
            message.bitField0 |= 4;
        }
        // This test runs on the unbuilt instance. When it matches, build is never called and the
        // builder is simply dropped.
        if (((TimerStats) proto.instance).count == 0 && ((TimerStats) proto.instance).time == 0) {
            return null;
        }
        return (TimerStats) proto.build();
    }

    /**
     * Walks a fixed sequence of keys from 10001 to 10064. Scalar measurements become statNNNNN
     * fields, timer maps become the repeated timer lists, single timers become timerNNNNN fields,
     * and nested stats maps become map10014 and map10015. Presence bits climb from 1 to 0x80000000
     * in bitField0 and then restart at 1 in bitField1 from timer10043 on. The result is returned
     * without an emptiness check, so a null source yields a JobStats with no fields set and empty
     * collections rather than null.
     */
    static JobStats buildJobStats(HealthStats stats) {
        JobStats.Builder job = (JobStats.Builder) JobStats.DEFAULT_INSTANCE.createBuilder();
        // Every measurement block has the same shape: read, skip zero, make sure the instance is
        // mutable, set the bit, store the value. diffJobStats expects each field under exactly the
        // bit used here.
        long counter = readMeasurement(stats, 10001);
        if (counter != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 1;
            message.stat10001 = counter;
        }
        long counter2 = readMeasurement(stats, 10002);
        if (counter2 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 2;
            message.stat10002 = counter2;
        }
        long counter3 = readMeasurement(stats, 10003);
        if (counter3 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 4;
            message.stat10003 = counter3;
        }
        long counter4 = readMeasurement(stats, 10004);
        if (counter4 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 8;
            message.stat10004 = counter4;
        }
        // Each call appends the converted entries of one timer map to its repeated field, and an
        // absent key appends nothing. These lists carry no presence bits; their size alone shows
        // content.
        job.putAllList10005(readTimers(stats, 10005));
        job.putAllList10006(readTimers(stats, 10006));
        job.putAllList10007(readTimers(stats, 10007));
        job.putAllList10008(readTimers(stats, 10008));
        job.putAllList10009(readTimers(stats, 10009));
        job.putAllList10010(readTimers(stats, 10010));
        // readTimer returns null both for a missing key and for an all-zero timer, and in either
        // case bit 0x10 stays clear.
        TimerStats timer = readTimer(stats, 10011);
        if (timer != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10011 = timer;
            message.bitField0 |= 0x10;
        }
        job.putAllList10012(readTimers(stats, 10012));
        // The nested stats under 10014 and 10015 are turned into map entries by two different
        // converters. diffJobStats merges each map with the same converter, so the pairing must
        // stay the same in both places.
        job.putAllMap10014(NestedStatsConverter.instance.collectEntries(readStats(stats, 10014)));
        job.putAllMap10015(StringStatsConverter.instance.collectEntries(readStats(stats, 10015)));
        // The scalar bits resume at 0x20, because 0x10 was taken by timer10011 above.
        long counter5 = readMeasurement(stats, 10016);
        if (counter5 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x20;
            message.stat10016 = counter5;
        }
        long counter6 = readMeasurement(stats, 10017);
        if (counter6 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x40;
            message.stat10017 = counter6;
        }
        long counter7 = readMeasurement(stats, 10018);
        if (counter7 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x80;
            message.stat10018 = counter7;
        }
        long counter8 = readMeasurement(stats, 10019);
        if (counter8 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x100;
            message.stat10019 = counter8;
        }
        long counter9 = readMeasurement(stats, 10020);
        if (counter9 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x200;
            message.stat10020 = counter9;
        }
        long counter10 = readMeasurement(stats, 10021);
        if (counter10 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x400;
            message.stat10021 = counter10;
        }
        long counter11 = readMeasurement(stats, 10022);
        if (counter11 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x800;
            message.stat10022 = counter11;
        }
        long counter12 = readMeasurement(stats, 10023);
        if (counter12 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x1000;
            message.stat10023 = counter12;
        }
        long counter13 = readMeasurement(stats, 10024);
        if (counter13 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x2000;
            message.stat10024 = counter13;
        }
        long counter14 = readMeasurement(stats, 10025);
        if (counter14 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x4000;
            message.stat10025 = counter14;
        }
        long counter15 = readMeasurement(stats, 10026);
        if (counter15 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x8000;
            message.stat10026 = counter15;
        }
        long counter16 = readMeasurement(stats, 10027);
        if (counter16 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x10000;
            message.stat10027 = counter16;
        }
        long counter17 = readMeasurement(stats, 10028);
        if (counter17 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x20000;
            message.stat10028 = counter17;
        }
        long counter18 = readMeasurement(stats, 10029);
        if (counter18 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x40000;
            message.stat10029 = counter18;
        }
        // Single timers share the same bit sequence as the scalars: timer10030 takes 0x80000
        // between stat10029 (0x40000) and stat10031 (0x100000).
        TimerStats timer2 = readTimer(stats, 10030);
        if (timer2 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10030 = timer2;
            message.bitField0 |= 0x80000;
        }
        long counter19 = readMeasurement(stats, 10031);
        if (counter19 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField0 |= 0x100000;
            message.stat10031 = counter19;
        }
        // Keys 10032 to 10042 are all single timers and take consecutive bits from 0x200000 up to
        // 0x80000000.
        TimerStats timer3 = readTimer(stats, 10032);
        if (timer3 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10032 = timer3;
            message.bitField0 |= 0x200000;
        }
        TimerStats timer4 = readTimer(stats, 10033);
        if (timer4 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10033 = timer4;
            message.bitField0 |= 0x400000;
        }
        TimerStats timer5 = readTimer(stats, 10034);
        if (timer5 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10034 = timer5;
            message.bitField0 |= 0x800000;
        }
        TimerStats timer6 = readTimer(stats, 10035);
        if (timer6 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10035 = timer6;
            message.bitField0 |= 0x1000000;
        }
        TimerStats timer7 = readTimer(stats, 10036);
        if (timer7 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10036 = timer7;
            message.bitField0 |= 0x2000000;
        }
        TimerStats timer8 = readTimer(stats, 10037);
        if (timer8 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10037 = timer8;
            message.bitField0 |= 0x4000000;
        }
        TimerStats timer9 = readTimer(stats, 10038);
        if (timer9 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10038 = timer9;
            message.bitField0 |= 0x8000000;
        }
        TimerStats timer10 = readTimer(stats, 10039);
        if (timer10 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10039 = timer10;
            message.bitField0 |= 0x10000000;
        }
        TimerStats timer11 = readTimer(stats, 10040);
        if (timer11 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10040 = timer11;
            message.bitField0 |= 0x20000000;
        }
        TimerStats timer12 = readTimer(stats, 10041);
        if (timer12 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10041 = timer12;
            message.bitField0 |= 0x40000000;
        }
        TimerStats timer13 = readTimer(stats, 10042);
        if (timer13 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10042 = timer13;
            // 0x80000000 is the highest bit of a 32-bit int. From the next field on, presence bits
            // are kept in bitField1, starting again at 1.
            message.bitField0 |= 0x80000000;
        }
        TimerStats timer14 = readTimer(stats, 10043);
        if (timer14 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10043 = timer14;
            message.bitField1 |= 1;
        }
        TimerStats timer15 = readTimer(stats, 10044);
        if (timer15 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10044 = timer15;
            message.bitField1 |= 2;
        }
        // The scalars in bitField1 start at 4, because bits 1 and 2 went to timer10043 and
        // timer10044.
        long counter20 = readMeasurement(stats, 10045);
        if (counter20 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 4;
            message.stat10045 = counter20;
        }
        long counter21 = readMeasurement(stats, 10046);
        if (counter21 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 8;
            message.stat10046 = counter21;
        }
        long counter22 = readMeasurement(stats, 10047);
        if (counter22 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x10;
            message.stat10047 = counter22;
        }
        long counter23 = readMeasurement(stats, 10048);
        if (counter23 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x20;
            message.stat10048 = counter23;
        }
        long counter24 = readMeasurement(stats, 10049);
        if (counter24 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x40;
            message.stat10049 = counter24;
        }
        long counter25 = readMeasurement(stats, 10050);
        if (counter25 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x80;
            message.stat10050 = counter25;
        }
        long counter26 = readMeasurement(stats, 10051);
        if (counter26 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x100;
            message.stat10051 = counter26;
        }
        long counter27 = readMeasurement(stats, 10052);
        if (counter27 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x200;
            message.stat10052 = counter27;
        }
        long counter28 = readMeasurement(stats, 10053);
        if (counter28 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x400;
            message.stat10053 = counter28;
        }
        long counter29 = readMeasurement(stats, 10054);
        if (counter29 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x800;
            message.stat10054 = counter29;
        }
        long counter30 = readMeasurement(stats, 10055);
        if (counter30 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x1000;
            message.stat10055 = counter30;
        }
        long counter31 = readMeasurement(stats, 10056);
        if (counter31 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x2000;
            message.stat10056 = counter31;
        }
        long counter32 = readMeasurement(stats, 10057);
        if (counter32 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x4000;
            message.stat10057 = counter32;
        }
        long counter33 = readMeasurement(stats, 10058);
        if (counter33 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x8000;
            message.stat10058 = counter33;
        }
        long counter34 = readMeasurement(stats, 10059);
        if (counter34 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x10000;
            message.stat10059 = counter34;
        }
        // Key 10061 is read as a single timer and recorded at bit 0x20000 of bitField1, between
        // stat10059 (0x10000) and stat10062 (0x40000).
        TimerStats timer16 = readTimer(stats, 10061);
        if (timer16 != null) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.timer10061 = timer16;
            message.bitField1 |= 0x20000;
        }
        long counter35 = readMeasurement(stats, 10062);
        if (counter35 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x40000;
            message.stat10062 = counter35;
        }
        long counter36 = readMeasurement(stats, 10063);
        if (counter36 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x80000;
            message.stat10063 = counter36;
        }
        long counter37 = readMeasurement(stats, 10064);
        if (counter37 != 0) {
            if (!job.instance.isMutable()) {
                job.copyOnWrite();
            }
            JobStats message = (JobStats) job.instance;
            message.bitField1 |= 0x100000;
            message.stat10064 = counter37;
        }
        // Emptiness is judged only in diffJobStats, which applies isEmptyJobStats to its result.
        return (JobStats) job.build();
    }

    /**
     * Builds the change between two JobStats. Each scalar present in lhs is kept when lhs minus
     * rhs is non-zero, each repeated timer list is combined by TimerListConverter.mergeLists, the
     * two maps by their converters' merge, and each single timer by diffTimer. Returns lhs when
     * either argument is null, and null when isEmptyJobStats judges the result empty. Example: lhs
     * stat10001 = 40 and rhs stat10001 = 25 give stat10001 = 15 with bit 1.
     */
    static JobStats diffJobStats(JobStats lhs, JobStats rhs) {
        if (lhs == null || rhs == null) {
            return lhs;
        }
        JobStats.Builder diff = (JobStats.Builder) JobStats.DEFAULT_INSTANCE.createBuilder();
        // As in the other diffs, only lhs's bit is tested, and rhs's stored value is subtracted
        // whether or not rhs flags it.
        if ((lhs.bitField0 & 1) != 0) {
            long _stat10001 = lhs.stat10001 - rhs.stat10001;
            if (_stat10001 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 1;
                message.stat10001 = _stat10001;
            }
        }
        if ((lhs.bitField0 & 2) != 0) {
            long _stat10002 = lhs.stat10002 - rhs.stat10002;
            if (_stat10002 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 2;
                message.stat10002 = _stat10002;
            }
        }
        if ((lhs.bitField0 & 4) != 0) {
            long _stat10003 = lhs.stat10003 - rhs.stat10003;
            if (_stat10003 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 4;
                message.stat10003 = _stat10003;
            }
        }
        if ((lhs.bitField0 & 8) != 0) {
            long _stat10004 = lhs.stat10004 - rhs.stat10004;
            if (_stat10004 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 8;
                message.stat10004 = _stat10004;
            }
        }
        // mergeLists receives both full lists and decides what to keep. Its result is appended to
        // the fresh builder, so an empty return leaves the list empty.
        diff.putAllList10005(TimerListConverter.instance.mergeLists(lhs.list10005, rhs.list10005));
        diff.putAllList10006(TimerListConverter.instance.mergeLists(lhs.list10006, rhs.list10006));
        diff.putAllList10007(TimerListConverter.instance.mergeLists(lhs.list10007, rhs.list10007));
        diff.putAllList10008(TimerListConverter.instance.mergeLists(lhs.list10008, rhs.list10008));
        diff.putAllList10009(TimerListConverter.instance.mergeLists(lhs.list10009, rhs.list10009));
        diff.putAllList10010(TimerListConverter.instance.mergeLists(lhs.list10010, rhs.list10010));
        // Each single timer goes to diffTimer as null when its presence bit is clear, or as the
        // stored timer otherwise, with a default when it is flagged but null. With lhs flagged and
        // rhs not, diffTimer returns lhs's timer unchanged; with lhs not flagged it returns null,
        // and the field stays unset.
        TimerStats _timer10011 = diffTimer((lhs.bitField0 & 0x10) != 0 ? (lhs.timer10011 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10011) : null,
                (rhs.bitField0 & 0x10) != 0 ? (rhs.timer10011 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10011) : null);
        if (_timer10011 != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10011 = _timer10011;
            message.bitField0 |= 0x10;
        }
        diff.putAllList10012(TimerListConverter.instance.mergeLists(lhs.list10012, rhs.list10012));
        // NestedStatsConverter merges map10014 and StringStatsConverter merges map10015, the same
        // pairing that buildJobStats uses.
        diff.putAllMap10014(NestedStatsConverter.instance.merge(lhs.map10014, rhs.map10014));
        diff.putAllMap10015(StringStatsConverter.instance.merge(lhs.map10015, rhs.map10015));
        // The scalar blocks resume at bit 0x20, mirroring buildJobStats. Each block writes its own
        // field and bit, so the order of the blocks does not change the result.
        if ((lhs.bitField0 & 0x20) != 0) {
            long _stat10016 = lhs.stat10016 - rhs.stat10016;
            if (_stat10016 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x20;
                message.stat10016 = _stat10016;
            }
        }
        if ((lhs.bitField0 & 0x40) != 0) {
            long _stat10017 = lhs.stat10017 - rhs.stat10017;
            if (_stat10017 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x40;
                message.stat10017 = _stat10017;
            }
        }
        if ((lhs.bitField0 & 0x80) != 0) {
            long _stat10018 = lhs.stat10018 - rhs.stat10018;
            if (_stat10018 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x80;
                message.stat10018 = _stat10018;
            }
        }
        if ((lhs.bitField0 & 0x100) != 0) {
            long _stat10019 = lhs.stat10019 - rhs.stat10019;
            if (_stat10019 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x100;
                message.stat10019 = _stat10019;
            }
        }
        if ((lhs.bitField0 & 0x200) != 0) {
            long _stat10020 = lhs.stat10020 - rhs.stat10020;
            if (_stat10020 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x200;
                message.stat10020 = _stat10020;
            }
        }
        if ((lhs.bitField0 & 0x400) != 0) {
            long _stat10021 = lhs.stat10021 - rhs.stat10021;
            if (_stat10021 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x400;
                message.stat10021 = _stat10021;
            }
        }
        if ((lhs.bitField0 & 0x800) != 0) {
            long _stat10022 = lhs.stat10022 - rhs.stat10022;
            if (_stat10022 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x800;
                message.stat10022 = _stat10022;
            }
        }
        if ((lhs.bitField0 & 0x1000) != 0) {
            long _stat10023 = lhs.stat10023 - rhs.stat10023;
            if (_stat10023 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x1000;
                message.stat10023 = _stat10023;
            }
        }
        if ((lhs.bitField0 & 0x2000) != 0) {
            long _stat10024 = lhs.stat10024 - rhs.stat10024;
            if (_stat10024 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x2000;
                message.stat10024 = _stat10024;
            }
        }
        if ((lhs.bitField0 & 0x4000) != 0) {
            long _stat10025 = lhs.stat10025 - rhs.stat10025;
            if (_stat10025 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x4000;
                message.stat10025 = _stat10025;
            }
        }
        if ((lhs.bitField0 & 0x8000) != 0) {
            long _stat10026 = lhs.stat10026 - rhs.stat10026;
            if (_stat10026 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x8000;
                message.stat10026 = _stat10026;
            }
        }
        if ((lhs.bitField0 & 0x10000) != 0) {
            long _stat10027 = lhs.stat10027 - rhs.stat10027;
            if (_stat10027 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x10000;
                message.stat10027 = _stat10027;
            }
        }
        if ((lhs.bitField0 & 0x20000) != 0) {
            long _stat10028 = lhs.stat10028 - rhs.stat10028;
            if (_stat10028 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x20000;
                message.stat10028 = _stat10028;
            }
        }
        if ((lhs.bitField0 & 0x40000) != 0) {
            long _stat10029 = lhs.stat10029 - rhs.stat10029;
            if (_stat10029 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x40000;
                message.stat10029 = _stat10029;
            }
        }
        // timer10030 sits at 0x80000 of bitField0 on both sides, matching where buildJobStats
        // recorded it.
        TimerStats _timer10030Diff = diffTimer((lhs.bitField0 & 0x80000) != 0 ? (lhs.timer10030 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10030) : null,
                (rhs.bitField0 & 0x80000) != 0 ? (rhs.timer10030 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10030) : null);
        if (_timer10030Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10030 = _timer10030Diff;
            message.bitField0 |= 0x80000;
        }
        if ((lhs.bitField0 & 0x100000) != 0) {
            long _stat10031 = lhs.stat10031 - rhs.stat10031;
            if (_stat10031 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField0 |= 0x100000;
                message.stat10031 = _stat10031;
            }
        }
        TimerStats _timer10032Diff = diffTimer((lhs.bitField0 & 0x200000) != 0 ? (lhs.timer10032 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10032) : null,
                (rhs.bitField0 & 0x200000) != 0 ? (rhs.timer10032 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10032) : null);
        if (_timer10032Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10032 = _timer10032Diff;
            message.bitField0 |= 0x200000;
        }
        TimerStats _timer10033Diff = diffTimer((lhs.bitField0 & 0x400000) != 0 ? (lhs.timer10033 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10033) : null,
                (rhs.bitField0 & 0x400000) != 0 ? (rhs.timer10033 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10033) : null);
        if (_timer10033Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10033 = _timer10033Diff;
            message.bitField0 |= 0x400000;
        }
        TimerStats _timer10034Diff = diffTimer((lhs.bitField0 & 0x800000) != 0 ? (lhs.timer10034 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10034) : null,
                (rhs.bitField0 & 0x800000) != 0 ? (rhs.timer10034 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10034) : null);
        if (_timer10034Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10034 = _timer10034Diff;
            message.bitField0 |= 0x800000;
        }
        TimerStats _timer10035Diff = diffTimer((lhs.bitField0 & 0x1000000) != 0 ? (lhs.timer10035 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10035) : null,
                (rhs.bitField0 & 0x1000000) != 0 ? (rhs.timer10035 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10035) : null);
        if (_timer10035Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10035 = _timer10035Diff;
            message.bitField0 |= 0x1000000;
        }
        TimerStats _timer10036Diff = diffTimer((lhs.bitField0 & 0x2000000) != 0 ? (lhs.timer10036 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10036) : null,
                (rhs.bitField0 & 0x2000000) != 0 ? (rhs.timer10036 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10036) : null);
        if (_timer10036Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10036 = _timer10036Diff;
            message.bitField0 |= 0x2000000;
        }
        TimerStats _timer10037Diff = diffTimer((lhs.bitField0 & 0x4000000) != 0 ? (lhs.timer10037 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10037) : null,
                (rhs.bitField0 & 0x4000000) != 0 ? (rhs.timer10037 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10037) : null);
        if (_timer10037Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10037 = _timer10037Diff;
            message.bitField0 |= 0x4000000;
        }
        TimerStats _timer10038Diff = diffTimer((lhs.bitField0 & 0x8000000) != 0 ? (lhs.timer10038 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10038) : null,
                (rhs.bitField0 & 0x8000000) != 0 ? (rhs.timer10038 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10038) : null);
        if (_timer10038Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10038 = _timer10038Diff;
            message.bitField0 |= 0x8000000;
        }
        TimerStats _timer10039Diff = diffTimer((lhs.bitField0 & 0x10000000) != 0 ? (lhs.timer10039 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10039) : null,
                (rhs.bitField0 & 0x10000000) != 0 ? (rhs.timer10039 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10039) : null);
        if (_timer10039Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10039 = _timer10039Diff;
            message.bitField0 |= 0x10000000;
        }
        TimerStats _timer10040Diff = diffTimer((lhs.bitField0 & 0x20000000) != 0 ? (lhs.timer10040 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10040) : null,
                (rhs.bitField0 & 0x20000000) != 0 ? (rhs.timer10040 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10040) : null);
        if (_timer10040Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10040 = _timer10040Diff;
            message.bitField0 |= 0x20000000;
        }
        TimerStats _timer10041Diff = diffTimer((lhs.bitField0 & 0x40000000) != 0 ? (lhs.timer10041 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10041) : null,
                (rhs.bitField0 & 0x40000000) != 0 ? (rhs.timer10041 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10041) : null);
        if (_timer10041Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10041 = _timer10041Diff;
            message.bitField0 |= 0x40000000;
        }
        // Testing with & 0x80000000 checks the sign bit of the int, which works like any other bit
        // here.
        TimerStats _timer10042Diff = diffTimer((lhs.bitField0 & 0x80000000) != 0 ? (lhs.timer10042 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10042) : null,
                (rhs.bitField0 & 0x80000000) != 0 ? (rhs.timer10042 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10042) : null);
        if (_timer10042Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10042 = _timer10042Diff;
            message.bitField0 |= 0x80000000;
        }
        // From here on, the presence tests read bitField1 on both sides, matching where
        // buildJobStats recorded these fields.
        TimerStats _timer10043Diff = diffTimer((lhs.bitField1 & 1) != 0 ? (lhs.timer10043 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10043) : null,
                (rhs.bitField1 & 1) != 0 ? (rhs.timer10043 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10043) : null);
        if (_timer10043Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10043 = _timer10043Diff;
            message.bitField1 |= 1;
        }
        TimerStats _timer10044Diff = diffTimer((lhs.bitField1 & 2) != 0 ? (lhs.timer10044 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10044) : null,
                (rhs.bitField1 & 2) != 0 ? (rhs.timer10044 == null ? TimerStats.DEFAULT_INSTANCE : rhs.timer10044) : null);
        if (_timer10044Diff != null) {
            if (!diff.instance.isMutable()) {
                diff.copyOnWrite();
            }
            JobStats message = (JobStats) diff.instance;
            message.timer10044 = _timer10044Diff;
            message.bitField1 |= 2;
        }
        // The scalars in bitField1 follow the same non-zero rule; lhs 7 and rhs 7 leave stat10045
        // and bit 4 unset.
        if ((lhs.bitField1 & 4) != 0) {
            long _stat10045 = lhs.stat10045 - rhs.stat10045;
            if (_stat10045 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 4;
                message.stat10045 = _stat10045;
            }
        }
        if ((lhs.bitField1 & 8) != 0) {
            long _stat10046 = lhs.stat10046 - rhs.stat10046;
            if (_stat10046 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 8;
                message.stat10046 = _stat10046;
            }
        }
        if ((lhs.bitField1 & 0x10) != 0) {
            long _stat10047 = lhs.stat10047 - rhs.stat10047;
            if (_stat10047 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x10;
                message.stat10047 = _stat10047;
            }
        }
        if ((lhs.bitField1 & 0x20) != 0) {
            long _stat10048 = lhs.stat10048 - rhs.stat10048;
            if (_stat10048 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x20;
                message.stat10048 = _stat10048;
            }
        }
        if ((lhs.bitField1 & 0x40) != 0) {
            long _stat10049 = lhs.stat10049 - rhs.stat10049;
            if (_stat10049 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x40;
                message.stat10049 = _stat10049;
            }
        }
        if ((lhs.bitField1 & 0x80) != 0) {
            long _stat10050 = lhs.stat10050 - rhs.stat10050;
            if (_stat10050 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x80;
                message.stat10050 = _stat10050;
            }
        }
        if ((lhs.bitField1 & 0x100) != 0) {
            long _stat10051 = lhs.stat10051 - rhs.stat10051;
            if (_stat10051 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x100;
                message.stat10051 = _stat10051;
            }
        }
        if ((lhs.bitField1 & 0x200) != 0) {
            long _stat10052 = lhs.stat10052 - rhs.stat10052;
            if (_stat10052 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x200;
                message.stat10052 = _stat10052;
            }
        }
        if ((lhs.bitField1 & 0x400) != 0) {
            long _stat10053 = lhs.stat10053 - rhs.stat10053;
            if (_stat10053 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x400;
                message.stat10053 = _stat10053;
            }
        }
        if ((lhs.bitField1 & 0x800) != 0) {
            long _stat10054 = lhs.stat10054 - rhs.stat10054;
            if (_stat10054 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x800;
                message.stat10054 = _stat10054;
            }
        }
        if ((lhs.bitField1 & 0x1000) != 0) {
            long _stat10055 = lhs.stat10055 - rhs.stat10055;
            if (_stat10055 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x1000;
                message.stat10055 = _stat10055;
            }
        }
        if ((lhs.bitField1 & 0x2000) != 0) {
            long _stat10056 = lhs.stat10056 - rhs.stat10056;
            if (_stat10056 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x2000;
                message.stat10056 = _stat10056;
            }
        }
        if ((lhs.bitField1 & 0x4000) != 0) {
            long _stat10057 = lhs.stat10057 - rhs.stat10057;
            if (_stat10057 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x4000;
                message.stat10057 = _stat10057;
            }
        }
        if ((lhs.bitField1 & 0x8000) != 0) {
            long _stat10058 = lhs.stat10058 - rhs.stat10058;
            if (_stat10058 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x8000;
                message.stat10058 = _stat10058;
            }
        }
        if ((lhs.bitField1 & 0x10000) != 0) {
            long _stat10059 = lhs.stat10059 - rhs.stat10059;
            if (_stat10059 != 0) {
                if (!diff.instance.isMutable()) {
                    diff.copyOnWrite();
                }
                JobStats message = (JobStats) diff.instance;
                message.bitField1 |= 0x10000;
                message.stat10059 = _stat10059;
            }
        }
        // From timer10061 on, the code goes through the generated accessors (getTimer10061,
        // setTimer10061, hasStatNNNNN, setStatNNNNN) instead of touching fields and bits directly.
        // The lhs presence test and the non-zero rule are the same as in the blocks above.
        TimerStats _timer10061 = diffTimer((lhs.bitField1 & 0x20000) != 0 ? (lhs.timer10061 == null ? TimerStats.DEFAULT_INSTANCE : lhs.timer10061) : null,
                (rhs.bitField1 & 0x20000) != 0 ? rhs.getTimer10061() : null);
        if (_timer10061 != null) {
            diff.setTimer10061(_timer10061);
        }
        if (lhs.hasStat10062()) {
            // Example: lhs 9 and rhs 9 give 0, so setStat10062 is not called and the field stays
            // unset.
            long _stat10062 = lhs.stat10062 - rhs.stat10062;
            if (_stat10062 != 0) {
                diff.setStat10062(_stat10062);
            }
        }
        if (lhs.hasStat10063()) {
            long _stat10063 = lhs.getStat10063() - rhs.getStat10063();
            if (_stat10063 != 0) {
                diff.setStat10063(_stat10063);
            }
        }
        if (lhs.hasStat10064()) {
            long _stat10064 = lhs.getStat10064() - rhs.getStat10064();
            if (_stat10064 != 0) {
                diff.setStat10064(_stat10064);
            }
        }
        // The message is built first because isEmptyJobStats inspects the finished message. A diff
        // left with only non-positive scalars and empty lists and maps becomes null.
        JobStats result = (JobStats) diff.build();
        if (isEmptyJobStats(result)) {
            return null;
        }
        return result;
    }

    /**
     * Rewrites, in place on the given builder, every element of the seven timer lists with the
     * TimerStats that resolver.attribute returns. Lists 10005 to 10008 are tagged WAKELOCK, 10009
     * SYNC, 10010 JOB and 10012 SENSOR. Nothing is returned, and the caller builds the message
     * afterwards. Each list keeps its length and order, because every element is replaced at its
     * own index.
     */
    static void attributeWorkSources(JobStats.Builder job, WorkSourceResolver resolver) {
        Collections.unmodifiableList(((JobStats) job.instance).list10005);
        // The size is read again from job.instance on each pass. setList10005 replaces one
        // element, so the bound does not move during the loop.
        for (int i = 0; i < ((JobStats) job.instance).list10005.size(); i++) {
            job.setList10005(i, resolver.attribute(WorkSourceResolver.WorkSourceType.WAKELOCK, job.getList10005(i)));
        }
        Collections.unmodifiableList(((JobStats) job.instance).list10006);
        for (int i2 = 0; i2 < ((JobStats) job.instance).list10006.size(); i2++) {
            job.setList10006(i2, resolver.attribute(WorkSourceResolver.WorkSourceType.WAKELOCK, job.getList10006(i2)));
        }
        Collections.unmodifiableList(((JobStats) job.instance).list10007);
        for (int i3 = 0; i3 < ((JobStats) job.instance).list10007.size(); i3++) {
            job.setList10007(i3, resolver.attribute(WorkSourceResolver.WorkSourceType.WAKELOCK, job.getList10007(i3)));
        }
        Collections.unmodifiableList(((JobStats) job.instance).list10008);
        for (int i4 = 0; i4 < ((JobStats) job.instance).list10008.size(); i4++) {
            job.setList10008(i4, resolver.attribute(WorkSourceResolver.WorkSourceType.WAKELOCK, job.getList10008(i4)));
        }
        Collections.unmodifiableList(((JobStats) job.instance).list10009);
        // The only list in this method passed to attribute with SYNC.
        for (int i5 = 0; i5 < ((JobStats) job.instance).list10009.size(); i5++) {
            job.setList10009(i5, resolver.attribute(WorkSourceResolver.WorkSourceType.SYNC, job.getList10009(i5)));
        }
        Collections.unmodifiableList(((JobStats) job.instance).list10010);
        // The only list passed with JOB.
        for (int i6 = 0; i6 < ((JobStats) job.instance).list10010.size(); i6++) {
            job.setList10010(i6, resolver.attribute(WorkSourceResolver.WorkSourceType.JOB, job.getList10010(i6)));
        }
        Collections.unmodifiableList(((JobStats) job.instance).list10012);
        // The only list passed with SENSOR, even though it is filled the same way as the others in
        // buildJobStats.
        for (int i7 = 0; i7 < ((JobStats) job.instance).list10012.size(); i7++) {
            job.setList10012(i7, resolver.attribute(WorkSourceResolver.WorkSourceType.SENSOR, job.getList10012(i7)));
        }
    }

    /**
     * Walks the same seven timer lists as attributeWorkSources, but passes each element through
     * resolver.resolve. That call takes no WorkSourceType, so every list is treated alike. The
     * builder is changed in place, and list lengths and order stay as they were.
     */
    static void resolveWorkSources(JobStats.Builder job, WorkSourceResolver resolver) {
        Collections.unmodifiableList(((JobStats) job.instance).list10005);
        // Each element is read, resolved and written back at the same index, one at a time, before
        // the next is read.
        for (int i = 0; i < ((JobStats) job.instance).list10005.size(); i++) {
            job.setList10005(i, resolver.resolve(job.getList10005(i)));
        }
        Collections.unmodifiableList(((JobStats) job.instance).list10006);
        for (int i2 = 0; i2 < ((JobStats) job.instance).list10006.size(); i2++) {
            job.setList10006(i2, resolver.resolve(job.getList10006(i2)));
        }
        Collections.unmodifiableList(((JobStats) job.instance).list10007);
        for (int i3 = 0; i3 < ((JobStats) job.instance).list10007.size(); i3++) {
            job.setList10007(i3, resolver.resolve(job.getList10007(i3)));
        }
        Collections.unmodifiableList(((JobStats) job.instance).list10008);
        for (int i4 = 0; i4 < ((JobStats) job.instance).list10008.size(); i4++) {
            job.setList10008(i4, resolver.resolve(job.getList10008(i4)));
        }
        Collections.unmodifiableList(((JobStats) job.instance).list10009);
        for (int i5 = 0; i5 < ((JobStats) job.instance).list10009.size(); i5++) {
            job.setList10009(i5, resolver.resolve(job.getList10009(i5)));
        }
        Collections.unmodifiableList(((JobStats) job.instance).list10010);
        for (int i6 = 0; i6 < ((JobStats) job.instance).list10010.size(); i6++) {
            job.setList10010(i6, resolver.resolve(job.getList10010(i6)));
        }
        Collections.unmodifiableList(((JobStats) job.instance).list10012);
        for (int i7 = 0; i7 < ((JobStats) job.instance).list10012.size(); i7++) {
            job.setList10012(i7, resolver.resolve(job.getList10012(i7)));
        }
    }
}
