/*
 * Prompt source that serves only requests naming a bundled resource, building a source for
 * request.resourceId and returning null for anything else so callers can fall back.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.content.res.Resources;

import com.google.android.libraries.navigation.internal.prompts.PromptRequest;
import com.google.android.libraries.navigation.internal.config2.Enablement;
import com.google.android.libraries.navigation.internal.speech.VolumeLevel;

/**
 * Provides prompts for requests that name a bundled resource; returns null for any other request.
 */
public final class TtsPromptProvider implements PromptSource {
  private final Resources resources;
  private final SourceFactory promptFactory;
  private final Enablement enablement;

  /**
   * Nothing is loaded ahead of time, so there is nothing to cancel.
   */
  @Override
  public final void cancel() {}

  @Override
  public final AudioSource createPrompt(PromptRequest request) {
    // The volume level is read from the enablement settings on each call, so a settings change
    // applies to the next prompt.
    VolumeLevel volumeLevel = VolumeLevel.fromSettings(this.enablement);
    if (request.isResourcePrompt()) {
      return this.promptFactory
          .createFromResource(this.resources, request.resourceId, volumeLevel);
    }
    return null;
  }

  TtsPromptProvider(Resources resources, SourceFactory promptFactory, Enablement enablement) {
    this.resources = resources;
    this.promptFactory = promptFactory;
    this.enablement = enablement;
  }
}
