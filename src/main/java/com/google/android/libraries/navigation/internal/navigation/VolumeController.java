/*
 * Reports whether sound is muted and accepts an integer volume level through setVolume.
 */
package com.google.android.libraries.navigation.internal.navigation;

public interface VolumeController {
  boolean isMuted();
  void setVolume(int volume);
}
