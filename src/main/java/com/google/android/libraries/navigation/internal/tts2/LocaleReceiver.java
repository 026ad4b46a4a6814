package com.google.android.libraries.navigation.internal.tts2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

/** Passes the new default locale to the TTS engines when the system locale changes. */
final class LocaleReceiver extends BroadcastReceiver {
    private final PromptManager manager;

    LocaleReceiver(PromptManager promptManager) {
        manager = promptManager;
    }

    /**
     * Both engines are read through the manager's lazy values, so the first locale change creates
     * any engine not built yet.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        ((PreloadingTtsEngine) PromptManager.getTextProvider(manager).get()).setLocale(Locale.getDefault());
        ((LocaleTtsEngine) PromptManager.getAudioProvider(manager).get()).setLocale(Locale.getDefault());
    }
}
