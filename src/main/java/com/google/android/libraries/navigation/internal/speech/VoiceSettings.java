package com.google.android.libraries.navigation.internal.speech;

/**
 * Read access to the chosen voice and language, plus setVoice, which takes a voice name and a
 * locale string.
 */
public interface VoiceSettings {
    String getVoice();

    void setVoice(String name, String locale);

    String getLanguage();

    boolean isEnabled();

    boolean isDefault();
}
