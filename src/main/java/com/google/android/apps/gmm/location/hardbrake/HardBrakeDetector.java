/*
 * Down-samples motion-sensor readings and scalar speed values into timestamped samples and passes
 * them to one of two detectors, which configure chooses from config.k. The three-axis streams
 * accumulate readings in an AxisAverager and forward an average only once at least one sample
 * period has passed since that stream's last forwarded sample. The two scalar streams are gated by
 * time alone. WindowDetector runs a peak-then-quiet state machine over time-pruned queues, while
 * PeakTracker keeps running maxima and waits a configured span past the earliest one that
 * qualifies. When either detector reports a hit, DetectorBase.buildEvent applies a random gate,
 * copies every queued sample into an event relative to the peak, clears detector state and returns
 * an m. configure must run before any process or reset call, because it is the only place that
 * creates the detector and the filters.
 */
package com.google.android.apps.gmm.location.hardbrake;

import android.hardware.SensorEvent;

import com.google.android.libraries.navigation.internal.abd.ci;
import com.google.android.libraries.navigation.internal.activityrecognition.a_2;
import com.google.android.libraries.navigation.internal.abz.g;
import com.google.android.libraries.navigation.internal.ahb.dc;
import com.google.android.libraries.navigation.internal.camera3.bf;
import com.google.android.libraries.navigation.internal.gnss.m;

import java.math.RoundingMode;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.Random;

/** Detector for hard braking during driving. */
public class HardBrakeDetector {
  public static final com.google.android.libraries.navigation.internal.abf.c LOGGER =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/apps/gmm/location/hardbrake/a");

  /**
   * Optional; processSpeedSample asks the detector for a peak only when this is non-null.
   */
  private SensorSignalProcessingJni jni;

  /**
   * Stays null until configure runs; every process method reads its sample period, so calling any
   * of them earlier throws a NullPointerException.
   */
  public DetectorBase detector;

  private AxisAverager accelFilter;
  /**
   * Time of the last accelerometer sample forwarded to the detector; it starts at 0, so the first
   * accepted event at or after one sample period is forwarded. PeakTracker also reads this field
   * and the other last*Time fields in isHardBrake.
   */
  public long lastAccelTime;

  private AxisAverager gyroFilter;
  public long lastGyroTime;

  private AxisAverager magFilter;
  public long lastMagnetometerTime;

  private AxisAverager orientationFilter;
  public long lastOrientationTime;

  private AxisAverager linearFilter;
  public long lastLinearTime;

  /**
   * Gate time for processSpeed; processSpeedSample keeps its own gate in lastSpeedSampleTime, so
   * the two speed paths throttle independently.
   */
  private long lastSpeedTime;
  public long lastSpeedSampleTime;

  public m processAccelerometerEvent(SensorEvent event) {
    return processAccelerometer(event.timestamp, event.values);
  }

  /**
   * The result is null when the reading has the wrong length, when the period has not elapsed, or
   * when the detector does not report an event.
   */
  private m processAccelerometer(long timeNanos, float[] values) {
    // A rejected reading is not accumulated and does not advance the gate.
    if (!accelFilter.accumulate(values)) {
      return null;
    }
    m timedEvent = null;
    // Example: with config.e = 50 the period is 20000000 ns. Events at 100, 105, 110 and 120 ms
    // forward at 100 ms, accumulate 105 and 110 ms, then forward the average of 105, 110 and 120
    // ms at 120 ms.
    if (timeNanos >= lastAccelTime + detector.getSamplePeriodNanos()) {
      // The averaged sample is stamped with the time of the reading that closed the period, not
      // with the midpoint of the readings averaged.
      Sample sample = Sample.create(timeNanos, accelFilter.average());
      lastAccelTime = sample.getTimeNanos();
      timedEvent = detector.addAccelerationSample(sample);

      // Reset only after forwarding, so readings that arrive inside the period keep adding to the
      // same average.
      accelFilter.reset();
    }

    return timedEvent;
  }

  /**
   * Same accumulate-and-gate path as processAccelerometer, but for the gyroscope stream, which
   * both detectors also use to decide axis validity.
   */
  public m processGyroscope(long timeNanos, float[] values) {
    if (!gyroFilter.accumulate(values)) {
      return null;
    }
    m timedEvent = null;
    if (timeNanos >= lastGyroTime + detector.getSamplePeriodNanos()) {
      Sample sample = Sample.create(timeNanos, gyroFilter.average());
      lastGyroTime = sample.getTimeNanos();
      timedEvent = detector.addGyroscopeSample(sample);

      gyroFilter.reset();
    }

    return timedEvent;
  }

  public void processMagnetometerEvent(SensorEvent event) {
    processMagnetometer(event.timestamp, event.values);
  }

  private void processMagnetometer(long timeNanos, float[] values) {
    if (!magFilter.accumulate(values)) {
      return;
    }

    if (timeNanos >= lastMagnetometerTime + detector.getSamplePeriodNanos()) {
      Sample sample = Sample.create(timeNanos, magFilter.average());
      lastMagnetometerTime = sample.getTimeNanos();
      detector.addMagnetometerSample(sample);

      magFilter.reset();
    }
  }

  /**
   * No averaging here: a value that arrives inside the period is dropped, and the next value after
   * the period is forwarded as a one-element sample.
   */
  public void processSpeed(long timeNanos, float value) {
    if (timeNanos >= lastSpeedTime + detector.getSamplePeriodNanos()) {
      Sample sample = Sample.create(timeNanos, new float[] {value});
      lastSpeedTime = sample.getTimeNanos();

      detector.addSpeedSample(sample);
    }
  }

  public void processOrientationEvent(SensorEvent event) {
    processOrientation(event.timestamp, event.values);
  }

  private void processOrientation(long timeNanos, float[] values) {
    if (!orientationFilter.accumulate(values)) {
      return;
    }

    if (timeNanos >= lastOrientationTime + detector.getSamplePeriodNanos()) {
      Sample sample = Sample.create(timeNanos, orientationFilter.average());
      lastOrientationTime = sample.getTimeNanos();
      detector.addOrientationSample(sample);

      orientationFilter.reset();
    }
  }

  public void processLinearAccelerationEvent(SensorEvent event) {
    processLinearAcceleration(event.timestamp, event.values);
  }

  /**
   * The filter accepts only arrays of exactly three values, so longer readings are truncated to
   * their first three entries and shorter ones are ignored.
   */
  public void processLinearAcceleration(long timeNanos, float[] values) {
    // Filter to just the first three values.
    if (values.length < 3) {
      return;
    }
    // Arrays.copyOf gives a new array, so the caller's event.values is never modified.
    values = Arrays.copyOf(values, 3);
    if (!linearFilter.accumulate(values)) {
      return;
    }

    if (timeNanos >= lastLinearTime + detector.getSamplePeriodNanos()) {
      Sample sample = Sample.create(timeNanos, linearFilter.average());
      lastLinearTime = sample.getTimeNanos();
      detector.addLinearSample(sample);

      linearFilter.reset();
    }
  }

  /**
   * Forwards gated values to the rotation queue and then asks for a peak over that queue with a
   * 900000000 ns (0.9 s) window.
   */
  public void processSpeedSample(long timeNanos, float value) {
    if (timeNanos >= lastSpeedSampleTime + detector.getSamplePeriodNanos()) {
      Sample sample = Sample.create(timeNanos, new float[] {value});
      lastSpeedSampleTime = sample.getTimeNanos();

      // The sample is added before the peak is computed, so the queue passed to computeJniPeak
      // already contains it.
      detector.addRotationSample(sample);
      Sample jniPeak =
          this.jni == null
              ? null
              : this.detector.computeJniPeak(this.jni, sample, detector.rotationQueue, 900000000L);
      // recordPeak is called even when jniPeak is null; both detectors ignore a null peak.
      detector.recordPeak(jniPeak, timeNanos);
    }
  }

  public void fillAxisValidity(boolean[] valid) {
    detector.fillAxisValidity(valid);
  }

  /**
   * Zeroes every gate time so the next reading on each stream is forwarded at once, and clears the
   * detector's own state. The filters' partial sums are left as they are.
   */
  public void reset() {
    lastAccelTime = 0;
    lastSpeedSampleTime = 0;
    lastSpeedTime = 0;
    lastMagnetometerTime = 0;
    lastOrientationTime = 0;
    lastLinearTime = 0;
    lastGyroTime = 0;
    detector.clearState();
  }

  /**
   * Builds a fresh detector and fresh filters on every call, so queued samples and partial
   * averages from before are discarded.
   */
  public void configure(bf config) {
    if (config.k) {
      detector = new WindowDetector(config);
    } else {
      detector = new PeakTracker(config);
    }
    detector.configure(config);
    // Each filter is three-axis, which is why the linear-acceleration path trims its input to
    // three values.
    accelFilter = new AxisAverager(3);
    gyroFilter = new AxisAverager(3);
    magFilter = new AxisAverager(3);
    orientationFilter = new AxisAverager(3);
    linearFilter = new AxisAverager(3);
  }

  /**
   * Running per-axis sums and counts that are averaged and reset by the process methods.
   */
  static class AxisAverager {
    private float[] sums;
    private int[] counts;

    AxisAverager(int axes) {
      sums = new float[axes];
      counts = new int[axes];
    }

    public final void reset() {
      Arrays.fill(sums, 0f);
      Arrays.fill(counts, 0);
    }

    /**
     * Returns false and leaves the sums untouched when the array length does not match the axis
     * count; true means the reading was taken, even if every value in it was NaN.
     */
    public boolean accumulate(float[] values) {
      if (values.length != sums.length) {
        return false;
      }

      for (int axis = 0; axis < sums.length; axis++) {
        // A NaN value is skipped for that axis only, so the axes can have different counts.
        if (!Float.isNaN(values[axis])) {
          sums[axis] = sums[axis] + values[axis];
          counts[axis]++;
        }
      }

      return true;
    }

    /**
     * An axis with a count of 0 yields 0f / 0 = NaN. WindowDetector.countAxisHits and
     * PeakTracker.fillAxisValidity rely on that NaN to mark the axis as having no data.
     */
    public final float[] average() {
      float[] averages = sums.clone();
      for (int i = 0; i < averages.length; i++) {
        averages[i] = averages[i] / counts[i];
      }

      return averages;
    }
  }

  /**
   * Flags a brake when a sample reaches its threshold, later the latest accel, gyro and peak
   * magnitudes are all below their thresholds, and that quiet state lasts brakeDurationNanos. Its
   * queues are trimmed to a window around the newest sample.
   */
  public static final class WindowDetector extends DetectorBase {
    private long lastSampleTime;
    private long shortWindowNanos;
    private long longWindowNanos;
    private long brakeDurationNanos;

    /**
     * The latest magnitude from each stream, not a running maximum, so the quiet test in checkPeak
     * looks only at the most recent value of each.
     */
    private float accelPeak;
    private float gyroPeak;
    private float magPeak;
    /**
     * -1 means no sample has reached its threshold since the last clear.
     */
    private long peakTime;
    /**
     * Start of the current quiet period, or -1 when none is in progress; it is set only while
     * peakTime is not -1.
     */
    private long pendingTime;

    /**
     * For each axis, the number of retained gyro samples whose value on that axis is not NaN.
     * Samples are counted in when added and counted out when pruneWindows removes them.
     */
    private int[] axisHitCounts;

    @Override
    public final m addAccelerationSample(Sample sample) {
      accelQueue.add(sample);
      accelPeak = sample.getMagnitude();
      lastSampleTime = sample.getTimeNanos();
      // Accelerometer samples are tested against config.g, while gyro and recorded peaks are
      // tested against config.h.
      checkPeak(sample, config.g);
      return buildEvent();
    }

    @Override
    public final m addGyroscopeSample(Sample sample) {
      // Counted before queuing so the counts match the queue as soon as the sample is added.
      countAxisHits(sample, 1);
      gyroQueue.add(sample);
      gyroPeak = sample.getMagnitude();
      lastSampleTime = sample.getTimeNanos();
      checkPeak(sample, config.h);
      return buildEvent();
    }

    public WindowDetector(bf wconfig) {
      this.config = wconfig;

      accelQueue = new ArrayDeque<Sample>();
      gyroQueue = new ArrayDeque<Sample>();
      magnetometerQueue = new ArrayDeque<Sample>();
      orientationQueue = new ArrayDeque<Sample>();
      linearQueue = new ArrayDeque<Sample>();
      speedQueue = new ArrayDeque<Sample>();
      rotationQueue = new ArrayDeque<Sample>();

      peakTime = -1;
      pendingTime = -1;
      lastSampleTime = 0;
      accelPeak = 0;
      gyroPeak = 0;
      magPeak = 0;
      // Config values i, j and l are multiplied by 1000000L into nanoseconds; for example, i = 500
      // gives 500000000 ns.
      this.shortWindowNanos = wconfig.i * 1000000L;
      this.brakeDurationNanos = wconfig.j * 1000000L;
      this.longWindowNanos = wconfig.l * 1000000L;
      axisHitCounts = new int[3];
    }

    @Override
    public final void addMagnetometerSample(Sample sample) {
      magnetometerQueue.add(sample);
    }

    @Override
    public final void addOrientationSample(Sample sample) {
      orientationQueue.add(sample);
    }

    @Override
    public final void addLinearSample(Sample sample) {
      linearQueue.add(sample);
    }

    @Override
    public final void addSpeedSample(Sample sample) {
      speedQueue.add(sample);
    }

    @Override
    public final void addRotationSample(Sample sample) {
      rotationQueue.add(sample);
    }

    /**
     * Peaks are tested against config.h like gyro samples, and timeNanos, not the peak's own time,
     * becomes lastSampleTime.
     */
    @Override
    public final void recordPeak(Sample peak, long timeNanos) {
      if (peak != null) {
        peakQueue.add(peak);
        magPeak = peak.getMagnitude();
        lastSampleTime = timeNanos;
        checkPeak(peak, config.h);
      }
    }

    /**
     * With no peak yet, a sample at or above the threshold starts one, and queues are pruned to
     * the short window. Once a peak exists, the first moment all three latest magnitudes are below
     * their thresholds starts a quiet period, and a later sample at or above the threshold cancels
     * it.
     */
    private void checkPeak(Sample sample, float threshold) {
      // While no peak is held, any pending quiet period is also dropped.
      if (peakTime == -1) {
        if (sample.getMagnitude() >= threshold) {
          peakTime = sample.getTimeNanos();
        }
        pruneWindows(sample.getTimeNanos(), shortWindowNanos);
        pendingTime = -1;
      } else if (pendingTime == -1 && accelPeak < config.g && gyroPeak < config.h
          && magPeak < config.h) {
        // The quiet period starts at this sample's time; isHardBrake measures from here.
        pendingTime = sample.getTimeNanos();
      } else if (sample.getMagnitude() >= threshold) {
        // A new over-threshold sample cancels the quiet period but keeps the original peakTime, so
        // event offsets stay relative to the first crossing.
        pendingTime = -1;
      }

      // Runs after the branch as well, so the long window applies on every call, including right
      // after the short-window prune.
      pruneWindows(sample.getTimeNanos(), longWindowNanos);
    }

    @Override
    public final boolean hasBrakeSamples() {
      return !rotationQueue.isEmpty();
    }

    @Override
    public final boolean isHardBrake() {
      // Example: with brakeDurationNanos = 300000000, a quiet period starting at 1.0 s turns true
      // once a sample or peak at 1.3 s or later has updated lastSampleTime.
      return pendingTime != -1 && lastSampleTime - pendingTime >= brakeDurationNanos;
    }

    @Override
    public final void fillAxisValidity(boolean[] valid) {
      if (valid.length != 3) {
        return;
      }

      // Without any retained gyro sample, every axis is reported invalid, whatever the counts
      // hold.
      if (gyroQueue.isEmpty()) {
        Arrays.fill(valid, false);
        return;
      }

      valid[0] = axisHitCounts[0] > 0;
      valid[1] = axisHitCounts[1] > 0;
      valid[2] = axisHitCounts[2] > 0;
    }

    @Override
    public final Long getPeakTime() {
      // Boxed -1 when there is no peak, never null. buildEvent runs only when pendingTime is not
      // -1, which requires a peak, so events are always measured from a real peak time.
      return peakTime;
    }

    /**
     * Keeps samples within windowNanos on either side of timeNanos. Older ones are removed from
     * each head and newer ones from each tail, which assumes every queue is filled in time order.
     */
    private void pruneWindows(long timeNanos, long windowNanos) {
      long oldest = timeNanos - windowNanos;
      long newest = timeNanos + windowNanos;

      drainOlder((ArrayDeque<Sample>) accelQueue, oldest);
      drainNewer((ArrayDeque<Sample>) accelQueue, newest);

      drainOlder((ArrayDeque<Sample>) magnetometerQueue, oldest);
      drainNewer((ArrayDeque<Sample>) magnetometerQueue, newest);

      drainOlder((ArrayDeque<Sample>) orientationQueue, oldest);
      drainNewer((ArrayDeque<Sample>) orientationQueue, newest);

      drainOlder((ArrayDeque<Sample>) linearQueue, oldest);
      drainNewer((ArrayDeque<Sample>) linearQueue, newest);

      drainOlder((ArrayDeque<Sample>) speedQueue, oldest);
      drainNewer((ArrayDeque<Sample>) speedQueue, newest);

      drainOlder((ArrayDeque<Sample>) rotationQueue, oldest);
      drainNewer((ArrayDeque<Sample>) rotationQueue, newest);

      drainOlder((ArrayDeque<Sample>) peakQueue, oldest);
      drainNewer((ArrayDeque<Sample>) peakQueue, newest);

      // Gyro removals go through countAxisHits with -1 so axisHitCounts keeps describing only the
      // retained samples.
      for (Sample removed : drainOlder((ArrayDeque<Sample>) gyroQueue, oldest)) {
        countAxisHits(removed, -1);
      }
      for (Sample removed : drainNewer((ArrayDeque<Sample>) gyroQueue, newest)) {
        countAxisHits(removed, -1);
      }
    }

    @Override
    public final void clearState() {
      // Only the state-machine fields are reset; the queues and axisHitCounts keep their contents
      // until pruned or reconfigured.
      peakTime = -1;
      pendingTime = -1;
      lastSampleTime = 0;
      accelPeak = 0;
      gyroPeak = 0;
      magPeak = 0;
    }

    @Override
    public final void configure(bf wconfig) {
      this.config = wconfig;
      accelQueue = new ArrayDeque<Sample>();
      gyroQueue = new ArrayDeque<Sample>();
      magnetometerQueue = new ArrayDeque<Sample>();
      orientationQueue = new ArrayDeque<Sample>();
      linearQueue = new ArrayDeque<Sample>();
      speedQueue = new ArrayDeque<Sample>();
      rotationQueue = new ArrayDeque<Sample>();
      peakQueue = new ArrayDeque<Sample>();
      this.peakTime = -1;
      this.pendingTime = -1;
      this.lastSampleTime = 0;
      this.accelPeak = 0;
      this.gyroPeak = 0;
      this.magPeak = 0;
      this.shortWindowNanos = wconfig.i * 1000000L;
      this.brakeDurationNanos = wconfig.j * 1000000L;
      this.longWindowNanos = wconfig.l * 1000000L;
      axisHitCounts = new int[3];
    }

    /**
     * Adds delta to each axis whose value is not NaN; a null sample changes nothing.
     */
    private void countAxisHits(Sample sample, int delta) {
      if (sample == null) {
        return;
      }

      for (int i = 0; i < axisHitCounts.length; i++) {
        if (!Float.isNaN(sample.getValues()[i])) {
          axisHitCounts[i] += delta;
        }
      }
    }

    /**
     * Pops from the tail while the last sample is strictly newer than timeNanos, and returns the
     * removed samples newest first.
     */
    private static List<Sample> drainNewer(ArrayDeque<Sample> queue, long timeNanos) {
      List<Sample> removed = new ArrayList<>();

      for (Sample sample = queue.peekLast();
          sample != null && sample.getTimeNanos() > timeNanos;
          sample = queue.peekLast()) {
        Sample polled = queue.pollLast();
        if (polled != null) {
          removed.add(polled);
        }
      }

      return removed;
    }

    /**
     * Pops from the head while the first sample is strictly older than timeNanos; a sample exactly
     * at the bound is kept.
     */
    private static List<Sample> drainOlder(ArrayDeque<Sample> queue, long timeNanos) {
      List<Sample> removed = new ArrayList<>();

      for (Sample sample = queue.peek();
          sample != null && sample.getTimeNanos() < timeNanos;
          sample = queue.peek()) {
        Sample polled = queue.poll();
        if (polled != null) {
          removed.add(polled);
        }
      }

      return removed;
    }
  }

  /**
   * Tracks running maxima for accelerometer magnitudes, gyro magnitudes and recorded peaks, and
   * reports a brake once enough time has passed after the earliest maximum that beats its
   * threshold. It is an inner class because isHardBrake reads the enclosing detector's last*Time
   * fields.
   */
  final class PeakTracker extends DetectorBase {
    private Sample lastSample;

    /**
     * The accelerometer maximum; second* holds the gyro maximum and third* holds the maximum of
     * the recorded peaks.
     */
    private float peakMagnitude;
    private long peakTime;
    private float secondPeakMagnitude;
    private long secondPeakTime;
    private float thirdPeakMagnitude;
    private long thirdPeakTime;

    @Override
    public final m addAccelerationSample(Sample sample) {
      accelQueue.add(sample);

      // Strict comparison: an equal later magnitude keeps the earlier time.
      if (sample.getMagnitude() > peakMagnitude) {
        peakMagnitude = sample.getMagnitude();
        peakTime = sample.getTimeNanos();
      }
      return buildEvent();
    }

    @Override
    public final void addMagnetometerSample(Sample sample) {
      magnetometerQueue.add(sample);
    }

    @Override
    public final void addOrientationSample(Sample sample) {
      orientationQueue.add(sample);
    }

    @Override
    public final void addLinearSample(Sample sample) {
      linearQueue.add(sample);
    }

    @Override
    public final void addSpeedSample(Sample sample) {
      speedQueue.add(sample);
    }

    @Override
    public final void addRotationSample(Sample sample) {
      rotationQueue.add(sample);
    }

    @Override
    public final void recordPeak(Sample peak, long timeNanos) {
      if (peak != null) {
        peakQueue.add(peak);

        // Uses the caller's timeNanos rather than the peak sample's own time.
        if (peak.getMagnitude() > thirdPeakMagnitude) {
          thirdPeakMagnitude = peak.getMagnitude();
          thirdPeakTime = timeNanos;
        }
      }
    }

    @Override
    public final boolean hasBrakeSamples() {
      return !rotationQueue.isEmpty();
    }

    @Override
    public final boolean isHardBrake() {
      Long peakTime = getPeakTime();
      if (peakTime == null) {
        return false;
      }

      // The six last-sample timestamps of the enclosing detector are combined by acb.m.a into the
      // reference time.
      long lastSampleTime =
          com.google.android.libraries.navigation.internal.acb.m.a(lastAccelTime,
              lastSpeedSampleTime, lastGyroTime, lastMagnetometerTime, lastOrientationTime,
              lastLinearTime);
      // The nanosecond gap is truncated to whole milliseconds and then doubled. Example: a gap of
      // 600400000 ns gives 600 ms and then 1200, which is compared with config.f.
      return (lastSampleTime - peakTime) / 1000000L * 2L >= config.f;
    }

    @Override
    public final void fillAxisValidity(boolean[] valid) {
      if (valid.length != 3) {
        return;
      }

      // Validity comes from the newest gyro sample alone, and each axis is invalid when that
      // sample holds NaN there.
      if (gyroQueue.isEmpty() || lastSample == null || lastSample.getValues().length != 3) {
        Arrays.fill(valid, false);
        return;
      }

      valid[0] = !Float.isNaN(lastSample.getValues()[0]);
      valid[1] = !Float.isNaN(lastSample.getValues()[1]);
      valid[2] = !Float.isNaN(lastSample.getValues()[2]);
    }

    @Override
    public final Long getPeakTime() {
      // Example: accel max 12 at 5 s above config.g, and gyro max 3 at 4 s above config.h, gives 4
      // s; with neither above its threshold the result is null.
      long bestTime = Long.MAX_VALUE;
      // Maxima that do not exceed their thresholds are ignored, so a stream whose peak stays low
      // cannot set the reference time.
      if (peakMagnitude > config.g && peakTime < bestTime) {
        bestTime = peakTime;
      }
      if (secondPeakMagnitude > config.h && secondPeakTime < bestTime) {
        bestTime = secondPeakTime;
      }
      if (thirdPeakMagnitude > config.h && thirdPeakTime < bestTime) {
        bestTime = thirdPeakTime;
      }

      return bestTime == Long.MAX_VALUE ? null : bestTime;
    }

    @Override
    public final void clearState() {
      // Zeroing the maxima means any positive magnitude starts a new one. The speed and rotation
      // queues are not cleared here.
      peakMagnitude = 0;
      peakTime = 0;
      secondPeakMagnitude = 0;
      secondPeakTime = 0;
      thirdPeakMagnitude = 0;
      thirdPeakTime = 0;
      accelQueue.clear();
      magnetometerQueue.clear();
      orientationQueue.clear();
      linearQueue.clear();
      gyroQueue.clear();
      peakQueue.clear();
      lastSample = null;
    }

    @Override
    public final void configure(bf wconfig) {
      this.config = wconfig;
      // Each queue is built by ci.a with a size of config.f / getWindowSize(config) + 1. Example:
      // config.e = 50 gives a window size of 20, so config.f = 1000 yields 51.
      accelQueue = PeakTracker.createQueue(wconfig);
      gyroQueue = PeakTracker.createSizedQueue(wconfig, 500);
      magnetometerQueue = PeakTracker.createQueue(wconfig);
      orientationQueue = PeakTracker.createQueue(wconfig);
      linearQueue = PeakTracker.createQueue(wconfig);
      speedQueue = PeakTracker.createQueue(wconfig);
      rotationQueue = PeakTracker.createQueue(wconfig);
      peakQueue = PeakTracker.createQueue(wconfig);
      peakMagnitude = 0;
      peakTime = 0;
    }

    private static ci<Sample> createQueue(bf config) {
      return ci.a(config.f / getWindowSize(config) + 1);
    }

    private static ci<Sample> createSizedQueue(bf config, int windowSize) {
      // The size is config.f / 500 + 1; the windowSize argument does not enter it.
      return ci.a(config.f / 500 + 1);
    }

    @Override
    public final m addGyroscopeSample(Sample sample) {
      gyroQueue.add(sample);
      // Kept for fillAxisValidity, which looks only at the newest gyro sample.
      this.lastSample = sample;
      if (sample.getMagnitude() > secondPeakMagnitude) {
        secondPeakMagnitude = sample.getMagnitude();
        secondPeakTime = sample.getTimeNanos();
      }
      return buildEvent();
    }

    public PeakTracker(bf wconfig) {
      this.config = wconfig;
      peakMagnitude = 0.0f;
      peakTime = 0;
    }
  }

  public abstract static class DetectorBase {
    /**
     * Stays at bf.a until a subclass constructor or configure replaces it.
     */
    public bf config = bf.a;
    /**
     * Used only by passesSampleGate; configure replaces it with a new instance.
     */
    private Random random = new Random();

    public Queue<Sample> accelQueue = new ArrayDeque<Sample>();
    public Queue<Sample> gyroQueue = new ArrayDeque<Sample>();
    public Queue<Sample> speedQueue = new ArrayDeque<Sample>();
    public Queue<Sample> rotationQueue = new ArrayDeque<Sample>();
    public Queue<Sample> peakQueue = new ArrayDeque<Sample>();

    public Queue<Sample> magnetometerQueue = new ArrayDeque<Sample>();
    public Queue<Sample> orientationQueue = new ArrayDeque<Sample>();
    public Queue<Sample> linearQueue = new ArrayDeque<Sample>();

    DetectorBase() {}

    public int getSamplePeriodMicros() {
      return Math.round(1e6f / config.e);
    }

    public long getSamplePeriodNanos() {
      // Example: config.e = 50 gives round(1e9 / 50) = 20000000 ns. The micros and window-size
      // variants use 1e6 and 1e3 instead of 1e9.
      return Math.round(1e9f / config.e);
    }

    public static int getWindowSize(bf wconfig) {
      return Math.round(1e3f / wconfig.e);
    }

    /**
     * Copies each queued sample's time and first value into parallel arrays in iteration order and
     * passes them, with the current sample, to the static computePeak. An empty queue returns null
     * without a call.
     */
    public Sample computeJniPeak(SensorSignalProcessingJni jni, Sample sample,
      Queue<Sample> queue, long windowNanos) {
      if (queue.isEmpty()) {
        return null;
      }

      long[] times = new long[queue.size()];
      float[] values = new float[queue.size()];
      int index = 0;

      for (Sample neighbor : queue) {
        times[index] = neighbor.getTimeNanos();
        values[index] = neighbor.getValues()[0];
        index++;
      }

      Sample peak = SensorSignalProcessingJni.computePeak(times, values, sample.getTimeNanos(),
        sample.getValues()[0], windowNanos);
      // A NaN first value from computePeak is treated as no peak, and null is returned so
      // recordPeak ignores it.
      if (Double.isNaN(peak.getValues()[0])) {
        peak = null;
      }

      return peak;
    }

    public void configure(bf wconfig) {
      this.config = wconfig;
      this.random = new Random();
    }

    /**
     * Returns null when there is no hit, when the random gate rejects the hit, or when the built
     * event fails the config.m check. Every path that reaches the builder clears state, so one hit
     * yields at most one event.
     */
    m buildEvent() {
      if (!isHardBrake()) {
        return null;
      }
      // A rejected hit clears state, so the same hit is not tried again on the next sample.
      if (!passesSampleGate()) {
        clearState();
        return null;
      }
      a_2.a_3 eventBuilder = (a_2.a_3) a_2.a.q();
      Long detectedPeak = this.getPeakTime();
      // Reached only if a subclass reports a hit with no peak; PeakTracker.isHardBrake already
      // returns false in that case.
      if (detectedPeak == null) {
        throw new IllegalStateException(
          "Attempted to create a HardBrakeEvent when no peak has been detected.");
      }

      long peakTime = detectedPeak;
      // Each queue is copied in iteration order. Every entry holds its offset from the peak time,
      // computed by g.a from the nanosecond difference, 1000000L and HALF_UP, and where it applies
      // an x, y, z vector from values 0 to 2.
      for (Sample s : this.accelQueue) {
        a_2.c.a_3 entryBuilder = (a_2.c.a_3) a_2.c.a.q();
        int offsetMillis = (int) g.a(
          s.getTimeNanos() - peakTime, 1000000L, RoundingMode.HALF_UP);
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.c entry = (a_2.c) entryBuilder.b_4;
        // Offset sets bit 1 of b and the vector sets bit 2; in the vector, x, y and z set bits 1,
        // 2 and 4.
        entry.b |= 1;
        entry.c_3 = offsetMillis;
        a_2.f.a_3 vectorBuilder = (a_2.f.a_3) a_2.f.a.q();
        float x = s.getValues()[0];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorX = (a_2.f) vectorBuilder.b_4;
        vectorX.b |= 1;
        vectorX.c = x;
        float y = s.getValues()[1];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorY = (a_2.f) vectorBuilder.b_4;
        vectorY.b |= 2;
        vectorY.d = y;
        float z = s.getValues()[2];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorZ = (a_2.f) vectorBuilder.b_4;
        vectorZ.b |= 4;
        vectorZ.e = z;
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.c entryWithVector = (a_2.c) entryBuilder.b_4;
        a_2.f vector = (a_2.f) vectorBuilder.p();
        vector.getClass();
        entryWithVector.d = vector;
        entryWithVector.b |= 2;
        eventBuilder.a(entryBuilder);
      }
      // Magnetometer entries use type b, whose bit field is b_5, but take the same
      // offset-and-vector layout.
      for (Sample s : this.magnetometerQueue) {
        a_2.b.a_3 entryBuilder = (a_2.b.a_3) a_2.b.a.q();
        int offsetMillis = (int) g.a(
          s.getTimeNanos() - peakTime, 1000000L, RoundingMode.HALF_UP);
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.b entry = (a_2.b) entryBuilder.b_4;
        entry.b_5 |= 1;
        entry.c = offsetMillis;
        a_2.f.a_3 vectorBuilder = (a_2.f.a_3) a_2.f.a.q();
        float x = s.getValues()[0];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorX = (a_2.f) vectorBuilder.b_4;
        vectorX.b |= 1;
        vectorX.c = x;
        float y = s.getValues()[1];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorY = (a_2.f) vectorBuilder.b_4;
        vectorY.b |= 2;
        vectorY.d = y;
        float z = s.getValues()[2];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorZ = (a_2.f) vectorBuilder.b_4;
        vectorZ.b |= 4;
        vectorZ.e = z;
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.b entryWithVector = (a_2.b) entryBuilder.b_4;
        a_2.f vector = (a_2.f) vectorBuilder.p();
        vector.getClass();
        entryWithVector.d = vector;
        entryWithVector.b_5 |= 2;
        eventBuilder.a(entryBuilder);
      }
      // Orientation, rotation, gyro and peak entries go to the builder's b, b, c and d methods.
      // Accelerometer, magnetometer, speed and linear entries go to a, so the overload picks the
      // list.
      for (Sample s : this.orientationQueue) {
        a_2.c.a_3 entryBuilder = (a_2.c.a_3) a_2.c.a.q();
        int offsetMillis = (int) g.a(
          s.getTimeNanos() - peakTime, 1000000L, RoundingMode.HALF_UP);
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.c entry = (a_2.c) entryBuilder.b_4;
        entry.b |= 1;
        entry.c_3 = offsetMillis;
        a_2.f.a_3 vectorBuilder = (a_2.f.a_3) a_2.f.a.q();
        float x = s.getValues()[0];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorX = (a_2.f) vectorBuilder.b_4;
        vectorX.b |= 1;
        vectorX.c = x;
        float y = s.getValues()[1];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorY = (a_2.f) vectorBuilder.b_4;
        vectorY.b |= 2;
        vectorY.d = y;
        float z = s.getValues()[2];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorZ = (a_2.f) vectorBuilder.b_4;
        vectorZ.b |= 4;
        vectorZ.e = z;
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.c entryWithVector = (a_2.c) entryBuilder.b_4;
        a_2.f vector = (a_2.f) vectorBuilder.p();
        vector.getClass();
        entryWithVector.d = vector;
        entryWithVector.b |= 2;
        eventBuilder.b(entryBuilder);
      }
      // Scalar streams store only values[0] in field d with bit 2; one-element speed samples never
      // reach index 1.
      for (Sample s : this.speedQueue) {
        a_2.e.a_3 entryBuilder = (a_2.e.a_3) a_2.e.a.q();
        int offsetMillis = (int) g.a(
          s.getTimeNanos() - peakTime, 1000000L, RoundingMode.HALF_UP);
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.e entry = (a_2.e) entryBuilder.b_4;
        entry.b |= 1;
        entry.c = offsetMillis;
        float value = s.getValues()[0];
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.e entryWithValue = (a_2.e) entryBuilder.b_4;
        entryWithValue.b |= 2;
        entryWithValue.d = value;
        eventBuilder.a(entryBuilder);
      }
      for (Sample s : this.rotationQueue) {
        a_2.e.a_3 entryBuilder = (a_2.e.a_3) a_2.e.a.q();
        int offsetMillis = (int) g.a(
          s.getTimeNanos() - peakTime, 1000000L, RoundingMode.HALF_UP);
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.e entry = (a_2.e) entryBuilder.b_4;
        entry.b |= 1;
        entry.c = offsetMillis;
        float value = s.getValues()[0];
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.e entryWithValue = (a_2.e) entryBuilder.b_4;
        entryWithValue.b |= 2;
        entryWithValue.d = value;
        eventBuilder.b(entryBuilder);
      }
      for (Sample s : this.gyroQueue) {
        a_2.c.a_3 entryBuilder = (a_2.c.a_3) a_2.c.a.q();
        int offsetMillis = (int) g.a(
          s.getTimeNanos() - peakTime, 1000000L, RoundingMode.HALF_UP);
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.c entry = (a_2.c) entryBuilder.b_4;
        entry.b |= 1;
        entry.c_3 = offsetMillis;
        a_2.f.a_3 vectorBuilder = (a_2.f.a_3) a_2.f.a.q();
        float x = s.getValues()[0];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorX = (a_2.f) vectorBuilder.b_4;
        vectorX.b |= 1;
        vectorX.c = x;
        float y = s.getValues()[1];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorY = (a_2.f) vectorBuilder.b_4;
        vectorY.b |= 2;
        vectorY.d = y;
        float z = s.getValues()[2];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorZ = (a_2.f) vectorBuilder.b_4;
        vectorZ.b |= 4;
        vectorZ.e = z;
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.c entryWithVector = (a_2.c) entryBuilder.b_4;
        a_2.f vector = (a_2.f) vectorBuilder.p();
        vector.getClass();
        entryWithVector.d = vector;
        entryWithVector.b |= 2;
        eventBuilder.c(entryBuilder);
      }
      // Peak samples carry one value, so only the vector's y slot (d, bit 2) is written and x and
      // z stay unset.
      for (Sample s : this.peakQueue) {
        a_2.c.a_3 entryBuilder = (a_2.c.a_3) a_2.c.a.q();
        int offsetMillis = (int) g.a(
          s.getTimeNanos() - peakTime, 1000000L, RoundingMode.HALF_UP);
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.c entry = (a_2.c) entryBuilder.b_4;
        entry.b |= 1;
        entry.c_3 = offsetMillis;
        a_2.f.a_3 vectorBuilder = (a_2.f.a_3) a_2.f.a.q();
        float value = s.getValues()[0];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorY = (a_2.f) vectorBuilder.b_4;
        vectorY.b |= 2;
        vectorY.d = value;
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.c entryWithVector = (a_2.c) entryBuilder.b_4;
        a_2.f vector = (a_2.f) vectorBuilder.p();
        vector.getClass();
        entryWithVector.d = vector;
        entryWithVector.b |= 2;
        eventBuilder.d(entryBuilder);
      }
      for (Sample s : this.linearQueue) {
        a_2.d.a_3 entryBuilder = (a_2.d.a_3) a_2.d.a.q();
        int offsetMillis = (int) g.a(
          s.getTimeNanos() - peakTime, 1000000L, RoundingMode.HALF_UP);
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.d entry = (a_2.d) entryBuilder.b_4;
        entry.b |= 1;
        entry.c = offsetMillis;
        a_2.f.a_3 vectorBuilder = (a_2.f.a_3) a_2.f.a.q();
        float x = s.getValues()[0];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorX = (a_2.f) vectorBuilder.b_4;
        vectorX.b |= 1;
        vectorX.c = x;
        float y = s.getValues()[1];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorY = (a_2.f) vectorBuilder.b_4;
        vectorY.b |= 2;
        vectorY.d = y;
        float z = s.getValues()[2];
        if (!vectorBuilder.b_4.B()) {
          vectorBuilder.r();
        }
        a_2.f vectorZ = (a_2.f) vectorBuilder.b_4;
        vectorZ.b |= 4;
        vectorZ.e = z;
        if (!entryBuilder.b_4.B()) {
          entryBuilder.r();
        }
        a_2.d entryWithVector = (a_2.d) entryBuilder.b_4;
        a_2.f vector = (a_2.f) vectorBuilder.p();
        vector.getClass();
        entryWithVector.d_3 = vector;
        entryWithVector.b |= 2;
        eventBuilder.a(entryBuilder);
      }
      // Cleared before the size check, so state is already reset whether or not the event is
      // returned.
      this.clearState();
      a_2 event = (a_2) eventBuilder.p();
      // An event whose a(null) value exceeds config.m is dropped rather than returned.
      if ((long) event.a((dc) null) > this.config.m) {
        this.clearState();
        return null;
      }
      // The peak time is passed in whole milliseconds by truncating division.
      return new m(peakTime / 1000000L, event);
    }

    public abstract m addAccelerationSample(Sample sample);

    public abstract void addMagnetometerSample(Sample sample);

    public abstract void addOrientationSample(Sample sample);

    public abstract void addLinearSample(Sample sample);

    public abstract void addSpeedSample(Sample sample);

    public abstract void addRotationSample(Sample sample);

    public abstract void recordPeak(Sample peak, long timeNanos);

    public abstract boolean hasBrakeSamples();

    public abstract boolean isHardBrake();

    public abstract void fillAxisValidity(boolean[] valid);

    public abstract Long getPeakTime();

    public abstract void clearState();

    /**
     * Draws a float in [0, 1). With no gyro and no rotation samples a hit passes with probability
     * config.c, otherwise with probability config.d.
     */
    public boolean passesSampleGate() {
      if (gyroQueue.isEmpty() && rotationQueue.isEmpty()) {
        return random.nextFloat() < config.c;
      }

      return random.nextFloat() < config.d;
    }

    public abstract m addGyroscopeSample(Sample sample);
  }
}
