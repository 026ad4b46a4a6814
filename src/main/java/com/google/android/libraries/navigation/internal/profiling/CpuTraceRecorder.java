/*
 * Runs a repeating cycle of sampled method traces and records each one as a metric. onStart queues
 * TraceStartTask, which calls scheduleIfEligible; that checks the settings, asks the
 * ProfilingScheduler for a future start time and schedules TraceStartRunnable. TraceStartRunnable
 * captures device state and battery level, starts sampling into a per-process file and schedules
 * TraceStopRunnable for the planned end. TraceStopRunnable stops tracing, adds the end state and
 * battery drain, compresses the file into a CpuProfilingMetric, hands it to the MetricRecorder
 * when it holds trace bytes, and calls scheduleIfEligible again. The shared tracingStarted flag
 * keeps scheduleIfEligible from scheduling a new start while one is pending or running.
 */
package com.google.android.libraries.navigation.internal.profiling;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiManager;
import android.os.Debug;

import androidx.core.content.ContextCompat;

import com.google.android.libraries.navigation.internal.common.AbsentValue;
import com.google.android.libraries.navigation.internal.common.OptionalValue;
import com.google.android.libraries.navigation.internal.common.ValueSupplier;
import com.google.android.libraries.navigation.internal.common.ValueSuppliers;
import com.google.android.libraries.navigation.internal.concurrent.FutureTasks;
import com.google.android.libraries.navigation.internal.concurrent.SchedulingExecutor;
import com.google.android.libraries.navigation.internal.futures.FutureChecks;
import com.google.android.libraries.navigation.internal.lazy.LazyValue;
import com.google.android.libraries.navigation.internal.logging.ClassLogger;
import com.google.android.libraries.navigation.internal.metrics.Extension;
import com.google.android.libraries.navigation.internal.metrics.MetricRecorder;
import com.google.android.libraries.navigation.internal.metrics.MetricRecorderFactory;
import com.google.android.libraries.navigation.internal.metrics.RecordedMetric;
import com.google.android.libraries.navigation.internal.primesutil.PrimesUtils;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoBytes;
import com.google.android.libraries.navigation.internal.protoruntime.ProtoMessage;
import com.google.android.libraries.navigation.internal.protos.CpuProfilingProto;
import com.google.android.libraries.navigation.internal.clientmetrics.PrimesProto;
import com.google.android.libraries.navigation.internal.providers.InstanceProvider;
import com.google.android.libraries.navigation.internal.time.TimeSource;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

final class CpuTraceRecorder implements Extension {
    public static final ClassLogger logger = ClassLogger.forName("com/google/android/libraries/navigation/internal/yp/f");
    public final Application application;
    public final TimeSource clock;
    public final LazyValue<CpuProfilingConfigurations> configsSupplier;
    public final SchedulingExecutor executor;
    public final MetricRecorder uploader;
    private final ValueSupplier<ProfilingScheduler> schedulerSupplier;
    /**
     * Filled on the first call to getWifiManager and reused after that.
     */
    private WifiManager wifiManager;
    /**
     * Used with a null receiver, so registerReceiver just returns the last sticky battery-status
     * intent without registering anything.
     */
    public final IntentFilter batteryFilter = new IntentFilter("android.intent.action.BATTERY_CHANGED");
    /**
     * Set when a start is scheduled. Cleared when TraceStartRunnable finds its window already
     * over, or when TraceStopRunnable runs. While it is set, scheduleIfEligible schedules nothing.
     */
    public final AtomicBoolean tracingStarted = new AtomicBoolean(false);
    /**
     * Empty when the profiling directory cannot be created, in which case TraceStartRunnable
     * starts no trace.
     */
    public final ValueSupplier<OptionalValue<File>> traceFileSupplier;

    /**
     * Builds the DeviceStates for a trace start with only startState filled; TraceStopRunnable
     * later copies it and adds endState and batteryDrain.
     */
    final CpuProfilingProto.DeviceStates buildSnapshot(Intent intent) {
        CpuProfilingProto.DeviceStates.Builder builder = (CpuProfilingProto.DeviceStates.Builder) CpuProfilingProto.DeviceStates.DEFAULT_INSTANCE.createBuilder();
        CpuProfilingProto.DeviceState buildDeviceState = buildDeviceState(intent);
        // The builder's instance may be an immutable message, so it is copied before any field is
        // written; the same guard comes before each write below.
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CpuProfilingProto.DeviceStates deviceStates = (CpuProfilingProto.DeviceStates) builder.instance;
        // getClass() serves as a null check, throwing NullPointerException before a null state
        // could be stored.
        buildDeviceState.getClass();
        deviceStates.startState = buildDeviceState;
        // Bit 1 marks startState as present; bits 2 and 4 are later used for endState and
        // batteryDrain.
        deviceStates.bitField |= 1;
        return (CpuProfilingProto.DeviceStates) builder.build();
    }

    /**
     * Reads Wi-Fi, Bluetooth, screen and charging state into a DeviceState and sets a presence bit
     * for each field it writes: 4 for Wi-Fi, 8 for Bluetooth, 1 for screen and 2 for charging.
     */
    final CpuProfilingProto.DeviceState buildDeviceState(Intent intent) {
        CpuProfilingProto.DeviceState.Builder builder = (CpuProfilingProto.DeviceState.Builder) CpuProfilingProto.DeviceState.DEFAULT_INSTANCE.createBuilder();
        boolean isWifiEnabled = getWifiManager().isWifiEnabled();
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CpuProfilingProto.DeviceState state = (CpuProfilingProto.DeviceState) builder.instance;
        state.bitField |= 4;
        state.wifiEnabled = isWifiEnabled;
        // Bluetooth is read only when the permission is granted (0 is PERMISSION_GRANTED).
        // Otherwise its field and bit stay unset, which differs from reporting false.
        if (ContextCompat.checkSelfPermission(this.application, "android.permission.BLUETOOTH") == 0) {
            BluetoothAdapter defaultAdapter = BluetoothAdapter.getDefaultAdapter();
            // A device with no Bluetooth adapter reports Bluetooth as disabled.
            boolean z = defaultAdapter != null && defaultAdapter.isEnabled();
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CpuProfilingProto.DeviceState state2 = (CpuProfilingProto.DeviceState) builder.instance;
            state2.bitField |= 8;
            state2.bluetoothEnabled = z;
        }
        boolean screenOn = PrimesUtils.isScreenOn(this.application);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CpuProfilingProto.DeviceState state3 = (CpuProfilingProto.DeviceState) builder.instance;
        state3.bitField |= 1;
        state3.screenOn = screenOn;
        boolean isCharging = isCharging(intent);
        if (!builder.instance.isMutable()) {
            builder.copyOnWrite();
        }
        CpuProfilingProto.DeviceState state4 = (CpuProfilingProto.DeviceState) builder.instance;
        state4.bitField |= 2;
        state4.charging = isCharging;
        return (CpuProfilingProto.DeviceState) builder.build();
    }

    @Override
    public final void onStart() {
        // Runs the first scheduling on the executor rather than on the caller's thread.
        FutureChecks.check(FutureTasks.submit(new TraceStartTask(this), this.executor));
    }

    /**
     * Synchronized so that the flag check and the flag set below act as one step for concurrent
     * callers. The argument is true only from TraceStartTask; in that case any trace file left
     * from an earlier run is deleted before the pending check.
     */
    final synchronized void scheduleIfEligible(boolean z) {
        if (!isEnabled()) {
            return;
        }
        if (z) {
            OptionalValue<File> traceFile = this.traceFileSupplier.get();
            if (traceFile.isPresent()) {
                deleteFile(traceFile.get());
            }
        }
        if (this.tracingStarted.get()) {
            return;
        }
        // Asks the scheduler up to five times for a start time still in the future, and a null
        // answer ends scheduling. Example: at now = 10000, answers of 9000 and then 12000 give
        // delays of -1000 (skipped) and 2000, so TraceStartRunnable runs in 2 s with start time
        // 12000. A delay of exactly 0 is also skipped. If all five answers lie in the past,
        // nothing is scheduled and the flag stays clear.
        for (int i = 0; i < 5; i++) {
            Long l = this.schedulerSupplier.get().nextStartTimeMillis();
            if (l == null) {
                return;
            }
            long delay = l - this.clock.currentTimeMillis();
            if (delay > 0) {
                // The flag is set before scheduling, so no later call can schedule a second start
                // in the meantime.
                this.tracingStarted.set(true);
                FutureChecks.checkScheduled(this.executor.schedule(new TraceStartRunnable(l.longValue()), delay, TimeUnit.MILLISECONDS));
                return;
            }
        }
    }

    /**
     * Status values 2 and 5 are BatteryManager's charging and full states. A missing extra yields
     * -1, which reads as not charging.
     */
    private static boolean isCharging(Intent intent) {
        int intExtra = intent.getIntExtra("status", -1);
        return intExtra == 2 || intExtra == 5;
    }

    /**
     * Tracing needs all of the following: explicit enablement, recording allowed by the uploader,
     * a buffer size from 1 to 3145728 bytes (3 MiB), and a positive duration, sampling interval
     * and samples-per-epoch value. The skew is not checked, and the default 2 MiB buffer passes.
     */
    private final boolean isEnabled() {
        CpuProfilingConfigurations cpuProfilingConfigurations = this.configsSupplier.get();
        return cpuProfilingConfigurations.isEnabled() && this.uploader.isRecordingEnabled((String) null) && cpuProfilingConfigurations.getMaxBufferSizeBytes() > 0 && cpuProfilingConfigurations.getMaxBufferSizeBytes() <= 3145728 && cpuProfilingConfigurations.getSampleDurationMs() > 0 && cpuProfilingConfigurations.getSampleFrequencyMicro() > 0 && cpuProfilingConfigurations.getSamplesPerEpoch() > 0.0d;
    }

    CpuTraceRecorder(MetricRecorderFactory recorderFactory, Context context, SchedulingExecutor executor, LazyValue<CpuProfilingConfigurations> configsSupplier, InstanceProvider<PrimesProto.MetricsConfig> metricsConfigProvider, TimeSource clock, InstanceProvider<ProfilingScheduler> schedulerProvider) {
        // The uploader is built from the same executor and settings supplier this recorder uses.
        this.uploader = recorderFactory.create(executor, configsSupplier, metricsConfigProvider);
        // The context must be an Application; any other Context fails here with a
        // ClassCastException.
        this.application = (Application) context;
        this.executor = executor;
        this.configsSupplier = configsSupplier;
        this.clock = clock;
        // Example: for process name proc, the file is primes_profiling_proc/proc.trace under the
        // app's files directory. The supplier returns empty only when the directory is missing and
        // mkdir fails. It locks on this, the same monitor scheduleIfEligible holds. The file is
        // marked for deletion when the VM exits, and any stale copy is removed at once.
        this.traceFileSupplier = ValueSuppliers.memoize(() -> {
            synchronized (this) {
                String processName = PrimesUtils.getProcessName();
                String traceName = processName + ".trace";
                File directory = new File(context.getFilesDir(), "primes_profiling_" + processName);
                if (!directory.exists() && !directory.mkdir()) {
                    return AbsentValue.INSTANCE;
                }
                File traceFile = new File(directory, traceName);
                traceFile.deleteOnExit();
                deleteFile(traceFile);
                return OptionalValue.of(traceFile);
            }
        });
        this.schedulerSupplier = ValueSuppliers.memoize(() -> (ProfilingScheduler) schedulerProvider.get());
    }

    /**
     * Battery charge as a fraction, computed as level divided by scale in float: level 50 of scale
     * 100 gives 0.5. With both extras missing the result is -1/-1 = 1.0.
     */
    static float getBatteryLevel(Intent intent) {
        return (float) intent.getIntExtra("level", -1) / intent.getIntExtra("scale", -1);
    }

    /**
     * "wifi" is Context.WIFI_SERVICE.
     */
    private final WifiManager getWifiManager() {
        if (this.wifiManager == null) {
            this.wifiManager = (WifiManager) this.application.getSystemService("wifi");
        }
        return this.wifiManager;
    }

    /**
     * Best-effort removal: the delete result is ignored and runtime exceptions such as
     * SecurityException are swallowed, so cleanup never fails the caller.
     */
    private static void deleteFile(File file) {
        try {
            if (file.exists()) {
                file.delete();
            }
        } catch (RuntimeException unused) {
        }
    }

    /** Starts method tracing and schedules the run that stops it. */
    private final class TraceStartRunnable implements Runnable {
        /**
         * The start time the scheduler chose, which may be earlier than when run actually
         * executes.
         */
        private final long startMillis;

        TraceStartRunnable(long j) {
            this.startMillis = j;
        }

        @Override
        public final void run() {
            // Settings are read once, so the end time and the tracing parameters come from the
            // same values.
            CpuProfilingConfigurations cpuProfilingConfigurations = CpuTraceRecorder.this.configsSupplier.get();
            long plannedEndTime = this.startMillis + cpuProfilingConfigurations.getSampleDurationMs();
            long now = CpuTraceRecorder.this.clock.currentTimeMillis();
            // If the executor ran this too late for any tracing, the slot is given up and the next
            // one is scheduled. Example: a start of 100000 with a 30000 ms duration ends at
            // 130000, so running at 131000 skips tracing.
            if (plannedEndTime <= now) {
                CpuTraceRecorder.this.tracingStarted.set(false);
                CpuTraceRecorder.this.scheduleIfEligible(false);
                return;
            }
            // Battery status at the start, used both for the start snapshot and for the starting
            // battery level.
            Intent registerReceiver = CpuTraceRecorder.this.application.registerReceiver(null, CpuTraceRecorder.this.batteryFilter);
            CpuProfilingProto.DeviceStates buildSnapshot = CpuTraceRecorder.this.buildSnapshot(registerReceiver);
            OptionalValue<File> traceFile = CpuTraceRecorder.this.traceFileSupplier.get();
            // Without a trace file, no tracing starts and no stop is scheduled.
            if (!traceFile.isPresent()) {
                return;
            }
            File file = traceFile.get();
            // Removes any earlier trace so the sampling output begins in a fresh file.
            CpuTraceRecorder.deleteFile(file);
            // Samples call stacks every getSampleFrequencyMicro microseconds into a buffer of
            // getMaxBufferSizeBytes bytes.
            Debug.startMethodTracingSampling(file.getAbsolutePath(), cpuProfilingConfigurations.getMaxBufferSizeBytes(), cpuProfilingConfigurations.getSampleFrequencyMicro());
            // The stop is scheduled for the rest of the window, not for the full duration.
            // Example: start 100000, now 102000 and end 130000 give a 28000 ms trace; now is
            // passed on as the actual start time.
            FutureChecks.checkScheduled(CpuTraceRecorder.this.executor.schedule(new TraceStopRunnable(file, buildSnapshot, Float.valueOf(CpuTraceRecorder.getBatteryLevel(registerReceiver)), plannedEndTime, now, (byte) 0), plannedEndTime - now, TimeUnit.MILLISECONDS));
        }
    }

    /** Stops method tracing and records the compressed trace with the device state. */
    private final class TraceStopRunnable implements Runnable {
        /**
         * Battery fraction at the trace start, from which the level at stop is subtracted.
         */
        private final Float batteryLevel;
        private final CpuProfilingProto.DeviceStates snapshot;
        /**
         * The planned end, against which lateness is measured.
         */
        private final long plannedEndTime;
        /**
         * The time tracing actually began, used to compute actualDurationMs.
         */
        private final long actualStartTime;
        private final File traceFile;

        TraceStopRunnable(File file, CpuProfilingProto.DeviceStates deviceStates, Float f, long j, long j2, byte b) {
            this(file, deviceStates, f, j, j2);
        }

        private TraceStopRunnable(File file, CpuProfilingProto.DeviceStates deviceStates, Float f, long j, long j2) {
            this.traceFile = file;
            this.snapshot = deviceStates;
            this.batteryLevel = f;
            this.plannedEndTime = j;
            this.actualStartTime = j2;
        }

        @Override
        public final void run() {
            // Cleared first, so the scheduleIfEligible call on each exit path below can schedule
            // the next trace.
            CpuTraceRecorder.this.tracingStarted.set(false);
            // Tracing stops before any check, so even a discarded late run does not keep sampling.
            Debug.stopMethodTracing();
            long now = CpuTraceRecorder.this.clock.currentTimeMillis();
            // A stop that runs at or after plannedEndTime + skew records nothing. With an end of
            // 130000 and a skew of 5000, running at 135000 drops the trace. The file stays on disk
            // until the next trace start deletes it.
            if (now >= this.plannedEndTime + CpuTraceRecorder.this.configsSupplier.get().getSampleDurationSkewMs()) {
                CpuTraceRecorder.this.scheduleIfEligible(false);
                return;
            }
            Intent registerReceiver = CpuTraceRecorder.this.application.registerReceiver(null, CpuTraceRecorder.this.batteryFilter);
            ProtoMessage message = this.snapshot;
            // Builds from a copy of the start snapshot, so the stored snapshot is not modified.
            CpuProfilingProto.DeviceStates.Builder builder = (CpuProfilingProto.DeviceStates.Builder) ((ProtoMessage.Builder) message.dynamicMethod(ProtoMessage.Operation.NEW_BUILDER, null)).mergeFrom(message);
            CpuProfilingProto.DeviceState buildDeviceState = CpuTraceRecorder.this.buildDeviceState(registerReceiver);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CpuProfilingProto.DeviceStates deviceStates = (CpuProfilingProto.DeviceStates) builder.instance;
            buildDeviceState.getClass();
            deviceStates.endState = buildDeviceState;
            deviceStates.bitField |= 2;
            // The drop in battery fraction across the trace: 0.80 at start and 0.78 at stop gives
            // 0.02; charging can make it negative.
            float batteryDrain = this.batteryLevel - CpuTraceRecorder.getBatteryLevel(registerReceiver);
            if (!builder.instance.isMutable()) {
                builder.copyOnWrite();
            }
            CpuProfilingProto.DeviceStates deviceStates2 = (CpuProfilingProto.DeviceStates) builder.instance;
            deviceStates2.bitField |= 4;
            deviceStates2.batteryDrain = batteryDrain;
            CpuProfilingProto.DeviceStates builtStates = (CpuProfilingProto.DeviceStates) builder.build();
            CpuProfilingProto.CpuProfilingMetric.Builder metricBuilder = (CpuProfilingProto.CpuProfilingMetric.Builder) CpuProfilingProto.CpuProfilingMetric.DEFAULT_INSTANCE.createBuilder();
            if (!metricBuilder.instance.isMutable()) {
                metricBuilder.copyOnWrite();
            }
            CpuProfilingProto.CpuProfilingMetric metric = (CpuProfilingProto.CpuProfilingMetric) metricBuilder.instance;
            builtStates.getClass();
            metric.deviceStates = builtStates;
            // Bit 2 marks deviceStates as present. Trace, samplesPerEpoch, sampleDurationMs,
            // actualDurationMs, sampleFrequencyMicro and maxBufferSizeBytes use bits 1, 4, 8, 16,
            // 32 and 64.
            metric.bitField |= 2;
            File file = this.traceFile;
            if (file != null && file.exists()) {
                long length = this.traceFile.length();
                // Only a non-empty file strictly smaller than the configured buffer size is
                // attached. A file of that size or larger is skipped and stays on disk.
                if (length > 0 && length < CpuTraceRecorder.this.configsSupplier.get().getMaxBufferSizeBytes()) {
                    try {
                        FileInputStream fileInputStream = new FileInputStream(this.traceFile);
                        try {
                            // The raw file length is used as the output's starting size.
                            ProtoBytes.Output output = ProtoBytes.newOutput((int) length);
                            try {
                                // Compresses the whole file into the output.
                                StreamDeflater.deflate(fileInputStream, output);
                                ProtoBytes trace = output.toProtoBytes();
                                if (!metricBuilder.instance.isMutable()) {
                                    metricBuilder.copyOnWrite();
                                }
                                CpuProfilingProto.CpuProfilingMetric metric2 = (CpuProfilingProto.CpuProfilingMetric) metricBuilder.instance;
                                trace.getClass();
                                metric2.bitField |= 1;
                                metric2.trace = trace;
                                // The file is deleted only once its compressed bytes are in the
                                // metric.
                                CpuTraceRecorder.deleteFile(this.traceFile);
                            } catch (Throwable th) {
                                try {
                                    output.close();
                                } catch (Throwable th2) {
                                    SuppressedExceptionsHelper.addSuppressed(th, th2);
                                }
                                throw th;
                            }
                            output.close();
                        } catch (Throwable th) {
                            try {
                                fileInputStream.close();
                            } catch (Throwable th2) {
                                SuppressedExceptionsHelper.addSuppressed(th, th2);
                            }
                            throw th;
                        }
                        fileInputStream.close();
                    } catch (IOException unused) {
                        // An unreadable trace is left out of the metric.
                    }
                }
            }
            // The settings, as read at stop time, are copied into the metric.
            double samplesPerEpoch = CpuTraceRecorder.this.configsSupplier.get().getSamplesPerEpoch();
            if (!metricBuilder.instance.isMutable()) {
                metricBuilder.copyOnWrite();
            }
            CpuProfilingProto.CpuProfilingMetric metric3 = (CpuProfilingProto.CpuProfilingMetric) metricBuilder.instance;
            metric3.bitField |= 4;
            metric3.samplesPerEpoch = samplesPerEpoch;
            int sampleFrequencyMicro = CpuTraceRecorder.this.configsSupplier.get().getSampleFrequencyMicro();
            if (!metricBuilder.instance.isMutable()) {
                metricBuilder.copyOnWrite();
            }
            CpuProfilingProto.CpuProfilingMetric metric4 = (CpuProfilingProto.CpuProfilingMetric) metricBuilder.instance;
            metric4.bitField |= 32;
            metric4.sampleFrequencyMicro = sampleFrequencyMicro;
            long startTime = this.actualStartTime;
            // The elapsed time is stored only when it is below Integer.MAX_VALUE, otherwise -1 is
            // stored. Example: a start of 102000 and now = 130050 give 28050.
            if (now - startTime < 2147483647L) {
                int i = (int) (now - startTime);
                if (!metricBuilder.instance.isMutable()) {
                    metricBuilder.copyOnWrite();
                }
                CpuProfilingProto.CpuProfilingMetric metric5 = (CpuProfilingProto.CpuProfilingMetric) metricBuilder.instance;
                metric5.bitField |= 16;
                metric5.actualDurationMs = i;
            } else {
                if (!metricBuilder.instance.isMutable()) {
                    metricBuilder.copyOnWrite();
                }
                CpuProfilingProto.CpuProfilingMetric metric6 = (CpuProfilingProto.CpuProfilingMetric) metricBuilder.instance;
                metric6.bitField |= 16;
                metric6.actualDurationMs = -1;
            }
            int sampleDurationMs = CpuTraceRecorder.this.configsSupplier.get().getSampleDurationMs();
            if (!metricBuilder.instance.isMutable()) {
                metricBuilder.copyOnWrite();
            }
            CpuProfilingProto.CpuProfilingMetric metric7 = (CpuProfilingProto.CpuProfilingMetric) metricBuilder.instance;
            metric7.bitField |= 8;
            metric7.sampleDurationMs = sampleDurationMs;
            int maxBufferSizeBytes = CpuTraceRecorder.this.configsSupplier.get().getMaxBufferSizeBytes();
            if (!metricBuilder.instance.isMutable()) {
                metricBuilder.copyOnWrite();
            }
            CpuProfilingProto.CpuProfilingMetric metric8 = (CpuProfilingProto.CpuProfilingMetric) metricBuilder.instance;
            metric8.bitField |= 64;
            metric8.maxBufferSizeBytes = maxBufferSizeBytes;
            // Only a metric with trace bytes is recorded. When no trace was attached, the field
            // keeps its empty default and nothing is uploaded.
            if (((CpuProfilingProto.CpuProfilingMetric) metricBuilder.instance).trace.size() > 0) {
                PrimesProto.PrimesLog.Builder logBuilder = (PrimesProto.PrimesLog.Builder) PrimesProto.PrimesLog.DEFAULT_INSTANCE.createBuilder();
                if (!logBuilder.instance.isMutable()) {
                    logBuilder.copyOnWrite();
                }
                PrimesProto.PrimesLog primesLog = (PrimesProto.PrimesLog) logBuilder.instance;
                CpuProfilingProto.CpuProfilingMetric builtMetric = (CpuProfilingProto.CpuProfilingMetric) metricBuilder.build();
                builtMetric.getClass();
                primesLog.cpuProfilingMetric = builtMetric;
                // Bit 16384 marks cpuProfilingMetric as present in the log.
                primesLog.bitField |= 16384;
                PrimesProto.PrimesLog builtLog = (PrimesProto.PrimesLog) logBuilder.build();
                FutureChecks.check(CpuTraceRecorder.this.uploader.record(RecordedMetric.newBuilder().setMetric(builtLog).build()));
            }
            // Each stop that reaches here, whether or not it recorded, schedules the next trace.
            CpuTraceRecorder.this.scheduleIfEligible(false);
        }
    }
}
