/*
 * Completes the focus handshake for AudioFocusManager under the same SpeechPlayer lock. When the
 * default route is in use, it restores any saved volume, marks focus FOCUSED and releases the
 * player. When the earlier route is back, it abandons focus and resumes the player.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.media.AudioManager;

final class VolumeRestorer implements PromptListener2 {

  private final AudioFocusManager owner;

  VolumeRestorer(AudioFocusManager owner) {
    this.owner = owner;
  }

  @Override
  public final void onStart() {
    synchronized (owner.session) {
      if (owner.savedVolume != 0) {
        int newVolume = owner.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        // Example: a stream at 5 with 3 saved and a maximum of 7 gives 8, clamped to 7; a negative
        // sum clamps to 0.
        newVolume += owner.savedVolume;
        // Make sure the calculated volume is between 0 and the max, inclusive.
        newVolume =
            Math.min(
                Math.max(newVolume, 0),
                owner.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        owner.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, 1);
        owner.savedVolume = 0;
      }
      owner.focusGain = FocusState.STATE_FOCUSED;
      owner.session.release();
    }
  }

  // Called when the previously selected route has been restored.
  @Override
  public final void onStop() {
    synchronized (owner.session) {
      owner.abandonFocus();
      owner.session.resume();
    }
  }
}
