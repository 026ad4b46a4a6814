package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.speech.SpeechPlayer;

/**
 * PlaybackHandle that does nothing.
 */
final class NoOpListener implements SpeechPlayer.PlaybackHandle {}
