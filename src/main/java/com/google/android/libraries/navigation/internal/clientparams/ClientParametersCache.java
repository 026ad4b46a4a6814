/*
 * Keeps one ClientParameters proto in a persistent file and reads it back, with metrics on every
 * load. loadFrom asks the ProtoFileHelper for the stored message and strips its timestamps when
 * the checksum was not verified. It then hands load, disk-space and cache-age reporting to the
 * executor and returns the message, or null when none was loaded. storeParameters builds a fresh
 * message from a normalized key, a locale string, a timestamp and sharing records, saves it, and
 * calls CrashLoopRecovery.onClientParametersSaved only when the save succeeds. Both the load and
 * the store methods are synchronized on the instance, so a load never interleaves with a save.
 */
package com.google.android.libraries.navigation.internal.clientparams;

import android.content.Context;

import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.base.StringUtil;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.proto.Parser;
import com.google.android.libraries.navigation.internal.proto.ProtoMessage;
import com.google.android.libraries.navigation.internal.inject.Provider2;
import com.google.android.libraries.navigation.internal.camera3.SharingRecord;
import com.google.android.libraries.navigation.internal.camera3.SharingRecordCollection;
import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.clearcut.LongMetricHandle;
import com.google.android.libraries.navigation.internal.params.ClientParametersProto;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import com.google.android.libraries.navigation.internal.storage.ExternalStorage;
import com.google.android.libraries.navigation.internal.lo.StorageDirs;
import com.google.android.libraries.navigation.internal.storage.StorageSizes;
import com.google.android.libraries.navigation.internal.protostore.ProtoFileHelper;
import com.google.android.libraries.navigation.internal.metrics.PlatformInfrastructureMetrics;
import com.google.android.libraries.navigation.internal.metrics.recording.MetricRecorder;
import com.google.android.libraries.navigation.internal.time.Authenticator;

import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

class ClientParametersCache {
    private static final Logger2 LOGGER = Logger2.forName("com/google/android/libraries/navigation/internal/kd/i");
    private final Context context;
    private final Authenticator clock;
    private final Provider2<MetricRecorder> eventLogger;
    private final Executor executor;
    private final Optional2<ExternalStorage> optionalConfig;
    private final ProtoFileHelper<ClientParametersProto.ClientParameters> cache;

    // Returns a copy with the stored timestamp and every record's timestamp cleared.
    private static ClientParametersProto.ClientParameters withDefaults(ClientParametersProto.ClientParameters parameters) {
        // The builder starts from a full copy of parameters, so key, locale and every other field
        // pass through unchanged; only the timestamps and the record list are rewritten below.
        ProtoMessage.Builder firstBuilder = ((ProtoMessage.Builder) parameters.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(parameters);
        ClientParametersProto.ClientParameters.Builder builder = (ClientParametersProto.ClientParameters.Builder) firstBuilder;
        SharingRecordCollection sharingRecordCollection = ((ClientParametersProto.ClientParameters) builder.instance).sharingRecords;
        // A missing collection falls back to the default instance, so the builder below starts
        // empty rather than failing on null.
        if (sharingRecordCollection == null) {
            sharingRecordCollection = SharingRecordCollection.DEFAULT_INSTANCE;
        }
        ProtoMessage.Builder sharingRecordsBuilder = ((ProtoMessage.Builder) sharingRecordCollection.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(sharingRecordCollection);
        SharingRecordCollection.Builder recordsBuilder = (SharingRecordCollection.Builder) sharingRecordsBuilder;
        if (!recordsBuilder.instance.isInitialized()) {
            recordsBuilder.copyOnWrite();
        }
        SharingRecordCollection sharingRecordCollection2 = (SharingRecordCollection) recordsBuilder.instance;
        // mergeFrom already copied the original records into this builder, so the list is emptied
        // first; without this, each record would appear twice, once as copied and once with its
        // timestamp cleared.
        sharingRecordCollection2.records = SharingRecordCollection.emptyRecordList();
        SharingRecordCollection sharingRecordCollection3 = parameters.sharingRecords;
        if (sharingRecordCollection3 == null) {
            sharingRecordCollection3 = SharingRecordCollection.DEFAULT_INSTANCE;
        }
        // The loop bound comes from the original parameters, not from recordsBuilder, so adding
        // records inside the loop cannot change how many times it runs; with no collection the
        // default instance gives zero passes.
        int recordCount = sharingRecordCollection3.records.size();
        for (int i = 0; i < recordCount; i++) {
            SharingRecordCollection sharingRecordCollection4 = parameters.sharingRecords;
            if (sharingRecordCollection4 == null) {
                sharingRecordCollection4 = SharingRecordCollection.DEFAULT_INSTANCE;
            }
            ProtoMessage record = (SharingRecord) sharingRecordCollection4.records.get(i);
            ProtoMessage.Builder sharingRecordBuilder = ((ProtoMessage.Builder) record.dynamicMethod(ProtoMessage.MethodToInvoke.NEW_BUILDER, null)).mergeFrom(record);
            SharingRecord.Builder recordBuilder = (SharingRecord.Builder) sharingRecordBuilder;
            if (!recordBuilder.instance.isInitialized()) {
                recordBuilder.copyOnWrite();
            }
            SharingRecord sharingRecord = (SharingRecord) recordBuilder.instance;
            // -3 is every bit set except the value 2, so this clears only the flag paired with the
            // record timestamp; a bitField of 7 becomes 5.
            sharingRecord.bitField &= -3;
            sharingRecord.timestamp = 0L;
            recordsBuilder.addRecords((SharingRecord) recordBuilder.build());
        }
        ProtoMessage recordsMessage = recordsBuilder.build();
        if (!builder.instance.isInitialized()) {
            builder.copyOnWrite();
        }
        ClientParametersProto.ClientParameters clientParameters = (ClientParametersProto.ClientParameters) builder.instance;
        // getClass serves as a null check: a null message throws NullPointerException here before
        // any field is assigned.
        recordsMessage.getClass();
        clientParameters.sharingRecords = (SharingRecordCollection) recordsMessage;
        // Bit value 8 is the flag paired with sharingRecords, the same bit storeParameters sets.
        clientParameters.bitField |= 8;
        if (!builder.instance.isInitialized()) {
            builder.copyOnWrite();
        }
        ClientParametersProto.ClientParameters clientParameters2 = (ClientParametersProto.ClientParameters) builder.instance;
        // -5 clears only bit value 4, the flag paired with timestamp; a message saved by
        // storeParameters with bitField 15 comes out as 11.
        clientParameters2.bitField &= -5;
        clientParameters2.timestamp = 0L;
        return (ClientParametersProto.ClientParameters) ((ProtoMessage) builder.build());
    }

    /**
     * Returns null when the helper yields no value, and in that case the cache-age metric is
     * skipped.
     */
    synchronized ClientParametersProto.ClientParameters loadFrom() {
        TraceSection span = Tracing.beginSection("ClientParametersCache.loadFrom");
        ClientParametersProto.ClientParameters p;
        try {
            ProtoFileHelper.LoadResult<ClientParametersProto.ClientParameters> result = this.cache.load();
            p = result.value;
            // A message whose checksum was not verified is still returned, but only after passing
            // through withDefaults, so its timestamps read as zero.
            if (p != null && !result.checksumVerified) {
                p = withDefaults(p);
            }
            // p is assigned twice above, so the anonymous Runnable needs this single-assignment
            // copy to capture it.
            ClientParametersProto.ClientParameters cachedP = p;
            // All metric work is passed to the executor instead of being done inline, so the value
            // is returned without doing this reporting under the lock.
            this.executor.execute(new Runnable() {
                @Override // java.lang.Runnable
                public final void run() {
                    // Every load is counted, whether or not a value or file was found.
                    result.reportTo((IndexedMetricHandle) eventLogger.get().resolveCounter(PlatformInfrastructureMetrics.clientParametersLoadsFromDisk));
                    try {
                        // Foreground counters and disk-space sizes are recorded only when the
                        // optional storage is present and reports itself available; an
                        // ExternalStorage.Failure from either check skips just this block.
                        if (optionalConfig.isPresent() && optionalConfig.get().isAvailable()) {
                            result.reportTo((IndexedMetricHandle) eventLogger.get().resolveCounter(PlatformInfrastructureMetrics.clientParametersForegroundLoadsFromDisk));
                            recordStorageSizes(result.isMissingFile());
                        }
                    } catch (ExternalStorage.Failure unused) {
                        // Foreground metrics are skipped when the storage state can't be read.
                    }
                    if (cachedP != null) {
                        // Example: a clock at 1,000,000 ms and a stored timestamp of 400,000 ms
                        // give 600,000 ms, which converts to 10 minutes; the conversion truncates,
                        // so 119,999 ms records as 1 minute.
                        long ageMillis = clock.currentTimeMillis() - cachedP.timestamp;
                        long ageMinutes = TimeUnit.MINUTES.convert(ageMillis, TimeUnit.MILLISECONDS);
                        eventLogger.get().recordLongPair(PlatformInfrastructureMetrics.clientParametersCacheAgeMinutes, ageMinutes, 1L);
                    }
                }
            });
        } catch (Throwable th) {
            // On a throw the span is still closed, and a failure from close is attached to the
            // original throwable as suppressed instead of replacing it.
            if (span != null) {
                try {
                    span.close();
                } catch (Throwable th2) {
                    ThrowableUtils.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        // The normal path closes the span before returning, so each beginSection is matched by
        // exactly one close.
        if (span != null) {
            span.close();
        }
        return p;
    }

    ClientParametersCache(Context context, Authenticator clock, Provider2<MetricRecorder> eventLogger, Executor executor, Optional2<ExternalStorage> optionalConfig) {
        // The helper reads the proto with its own parser, stores it in the persistent file
        // SavedClientParameters.data, and shares this instance's executor.
        this(context, clock, eventLogger, executor, optionalConfig, new ProtoFileHelper<ClientParametersProto.ClientParameters>((Parser) ClientParametersProto.ClientParameters.DEFAULT_INSTANCE.dynamicMethod(ProtoMessage.MethodToInvoke.GET_PARSER, null), context, ProtoFileHelper.StorageLocation.PERSISTENT_FILE, "SavedClientParameters.data", executor));
    }

    private ClientParametersCache(Context context, Authenticator clock, Provider2<MetricRecorder> eventLogger, Executor executor, Optional2<ExternalStorage> optionalConfig, ProtoFileHelper<ClientParametersProto.ClientParameters> cache) {
        this.context = context;
        this.clock = clock;
        this.eventLogger = eventLogger;
        this.executor = executor;
        this.optionalConfig = optionalConfig;
        this.cache = cache;
    }

    /**
     * Both sizes are converted to megabytes once and reused, so the no-file counters receive
     * exactly the same numbers as the general counters.
     */
    private final void recordStorageSizes(boolean isMissingFile) {
        long availableMegabytes = StorageSizes.toMegabytes(StorageDirs.getAvailableBytes2(this.context));
        long totalMegabytes = StorageSizes.toMegabytes(StorageDirs.getTotalBytes2(this.context));
        ((LongMetricHandle) this.eventLogger.get().resolveCounter(PlatformInfrastructureMetrics.clientParametersForegroundLoadAvailableDiskSpaceMb)).record(availableMegabytes);
        ((LongMetricHandle) this.eventLogger.get().resolveCounter(PlatformInfrastructureMetrics.clientParametersForegroundLoadTotalDiskSpaceMb)).record(totalMegabytes);
        // A missing file additionally records the same two sizes under the no-file counters.
        if (isMissingFile) {
            ((LongMetricHandle) this.eventLogger.get().resolveCounter(PlatformInfrastructureMetrics.clientParametersForegroundLoadNoFileAvailableDiskSpaceMb)).record(availableMegabytes);
            ((LongMetricHandle) this.eventLogger.get().resolveCounter(PlatformInfrastructureMetrics.clientParametersForegroundLoadNoFileTotalDiskSpaceMb)).record(totalMegabytes);
        }
    }

    final synchronized boolean storeParameters(String key, Locale locale, long timestamp, SharingRecordCollection sharingRecords) {
        // Writes through this instance's own file helper; the overload below accepts any helper.
        return storeParameters(key, locale, timestamp, sharingRecords, this.cache);
    }

    /**
     * The five fields' flag bits are 8 for sharingRecords, 1 for key, 2 for locale and 4 for
     * timestamp, so the saved message always has bitField 15.
     */
    synchronized boolean storeParameters(String key, Locale locale, long timestamp, SharingRecordCollection sharingRecords, ProtoFileHelper<ClientParametersProto.ClientParameters> cache) {
        ClientParametersProto.ClientParameters.Builder subBuilder = (ClientParametersProto.ClientParameters.Builder) ClientParametersProto.ClientParameters.DEFAULT_INSTANCE.newBuilder();
        if (!subBuilder.instance.isInitialized()) {
            subBuilder.copyOnWrite();
        }
        ClientParametersProto.ClientParameters clientParametersProto = (ClientParametersProto.ClientParameters) subBuilder.instance;
        // A null sharingRecords throws NullPointerException here, before anything is written to
        // disk.
        sharingRecords.getClass();
        clientParametersProto.sharingRecords = sharingRecords;
        clientParametersProto.bitField |= 8;
        // The key is passed through StringUtil.normalize before it is stored, and key2.getClass
        // below throws if that result is null.
        String key2 = StringUtil.normalize(key);
        if (!subBuilder.instance.isInitialized()) {
            subBuilder.copyOnWrite();
        }
        ClientParametersProto.ClientParameters clientParametersProto2 = (ClientParametersProto.ClientParameters) subBuilder.instance;
        key2.getClass();
        clientParametersProto2.bitField |= 1;
        clientParametersProto2.key = key2;
        // The locale is stored as Locale.toString, for example "en_US" for Locale.US.
        String locale2 = locale.toString();
        if (!subBuilder.instance.isInitialized()) {
            subBuilder.copyOnWrite();
        }
        ClientParametersProto.ClientParameters clientParametersProto3 = (ClientParametersProto.ClientParameters) subBuilder.instance;
        locale2.getClass();
        clientParametersProto3.bitField |= 2;
        clientParametersProto3.locale = locale2;
        if (!subBuilder.instance.isInitialized()) {
            subBuilder.copyOnWrite();
        }
        ClientParametersProto.ClientParameters clientParametersProto4 = (ClientParametersProto.ClientParameters) subBuilder.instance;
        clientParametersProto4.bitField |= 4;
        clientParametersProto4.timestamp = timestamp;
        ClientParametersProto.ClientParameters parameters = (ClientParametersProto.ClientParameters) ((ProtoMessage) subBuilder.build());
        // When the save fails, false is returned and the recovery hook is not called.
        boolean saved = cache.save(parameters);
        if (saved) {
            com.google.android.apps.gmm.recovery.crashloop.CrashLoopRecovery.onClientParametersSaved(this.context);
        }
        return saved;
    }
}
