/*
 * Relays a played inner source's start and finish events to a listener as events of the wrapping
 * FileCue, so the listener never sees the inner source.
 */
package com.google.android.libraries.navigation.internal.tts2;

/** Wrapper class for the {@link PromptEventListener} */
final class CueCallbackWrapper implements PromptEventListener {

  private final TtsCueCache.FileCue cue;
  private final PromptEventListener cb;

  CueCallbackWrapper(TtsCueCache.FileCue cue, PromptEventListener cb) {
    this.cue = cue;
    this.cb = cb;
  }

  @Override
  public final void onPromptFinished(AudioSource unused) {
    // Clearing the resolved source means the next play reports finished at once unless isInstant
    // resolves the file again.
    cue.resolvedCue = null;
    cb.onPromptFinished(cue);
  }

  @Override
  public final void onPromptStarted(AudioSource unused) {
    cb.onPromptStarted(cue);
  }
}
