package com.google.android.libraries.navigation.internal.speech;

/**
 * Callback that receives the new audio stream number when the stream changes.
 */
public interface StreamListener {
    void onStreamChanged(int stream);
}
