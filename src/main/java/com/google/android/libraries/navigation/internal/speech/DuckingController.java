package com.google.android.libraries.navigation.internal.speech;

/**
 * Interface for the mute level that speech plays at. It offers the list of selectable levels, an
 * on/off switch, a check of whether given settings may play, and callbacks told of changes.
 */
public interface DuckingController {

    MuteLevel getMuteLevel();

    void addCallback(DuckingCallback duckingCallback);

    void setMuteLevel(MuteLevel muteLevel);

    void setEnabled(boolean enabled);

    boolean shouldPlay(PlaybackSettings playbackSettings);

    void removeCallback(DuckingCallback duckingCallback);

    MuteLevel[] getMuteLevels();

    public interface DuckingCallback {
        void onChanged();
    }
}
