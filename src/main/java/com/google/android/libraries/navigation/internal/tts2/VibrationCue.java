/*
 * A non-audio prompt that hands a fixed timing array to the Android Vibrator once, with no repeat,
 * and reports start and finish to an optional listener around that call.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.os.Vibrator;

/** A cue that plays a vibration pattern. */
public final class VibrationCue implements AudioSource {
	
  private final Vibrator vibrator;
  private final long[] pattern;

  @Override
  public final AudioType getType() {
    return AudioType.NON_AUDIO;
  }

  public VibrationCue(Vibrator vibrator, long[] pattern) {
    this.vibrator = vibrator;
	this.pattern = pattern;
  }
  
  /**
   * Both events fire during play itself, around the vibrate call, so finish is reported when the
   * pattern is handed over rather than when it ends.
   */
  @Override
  public final void play(PromptEventListener callback) {
    if (callback != null) {
      callback.onPromptStarted(this);
    }

    vibrator.vibrate(pattern, -1);

    if (callback != null) {
      callback.onPromptFinished(this);
    }
  }

  @Override
  public final void stop() {}

  /**
   * Gives -1 for duration, the same value FileCue gives when no source is resolved.
   */
  @Override
  public final long getDuration() {
    return -1L;
  }

  @Override
  public final boolean isInstant() {
    return true;
  }
}
