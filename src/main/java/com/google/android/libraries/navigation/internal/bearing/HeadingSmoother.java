/*
 * Smooths noisy heading readings by driving a heading rate toward the observed error in damped
 * steps of at most 0.5, rather than jumping to each reading. The last time, heading and rate
 * persist between update calls. A first call, time going backwards, or a long gap snaps straight
 * to the reading.
 */
package com.google.android.libraries.navigation.internal.bearing;

/**
 * Smooths a stream of heading values, optionally keeping them within [0, 360).
 */
public final class HeadingSmoother {
  /**
   * 0 marks that no update has happened yet, so a timeMs of 0 also makes the next call snap.
   */
  private long lastTimeMs = 0;
  private float heading;
  private float headingRate;
  private final boolean wrapAround;

  public final float update(long timeMs, float observedHeading) {
    if (this.lastTimeMs == 0 || timeMs < this.lastTimeMs) {
      this.heading = observedHeading;
    } else {
      // Moves the reading by 360 toward the current heading so the correction goes the short way:
      // a heading of 350 with a reading of 10 turns the reading into 370.
      if (this.wrapAround && Math.abs(observedHeading - this.heading) * 2.0F > 360.0F) {
        if (observedHeading < this.heading) {
          observedHeading += 360.0F;
        } else {
          observedHeading -= 360.0F;
        }
      }

      // This is elapsed milliseconds divided by 100. A 300 ms gap gives 3.0, which runs as six 0.5
      // steps, and a gap over 1000 ms snaps.
      float updateTimeSeconds = (timeMs - this.lastTimeMs) / 100.0F;

      if (updateTimeSeconds > 10.0F || updateTimeSeconds < 0.0F) {
        this.heading = observedHeading;
        this.headingRate = 0.0F;
      } else {
        while (updateTimeSeconds > 0.0F) {
          float waitTime = Math.min(0.5F, updateTimeSeconds);
          applyCorrection(waitTime, observedHeading);
          updateTimeSeconds -= waitTime;
        }
      }
    }

    this.lastTimeMs = timeMs;

    if (this.wrapAround) {
      while (this.heading >= 360.0F) {
        this.heading -= 360.0F;
      }
      while (this.heading < 0.0F) {
        this.heading += 360.0F;
      }
    }

    return this.heading;
  }

  public HeadingSmoother(boolean wrapAround) {
    this.headingRate = 0.0F;
    this.wrapAround = wrapAround;
  }

  private final void applyCorrection(float timeSeconds, float observedHeading) {
    float observedHeadingRate = (observedHeading - this.heading) / 10.0F;
    this.headingRate += Math.abs(observedHeadingRate) * observedHeadingRate * timeSeconds;

    // Prevents a division by zero in the next line.
    if (this.headingRate == 0.0F) {
      return;
    }

    float normalizedRate = 10.0F * observedHeadingRate / this.headingRate;
    float rateAdjustment = (float) (0.5 + 1.0 * Math.exp(-normalizedRate * normalizedRate));

    // The decay factor 1 - rateAdjustment*timeSeconds would be zero or negative, so the rate is
    // zeroed.
    if (rateAdjustment * timeSeconds >= 1.0F) {
      this.headingRate = 0.0F;
      return;
    }

    this.headingRate -= rateAdjustment * this.headingRate * timeSeconds;
    this.heading += this.headingRate * timeSeconds;
  }
}
