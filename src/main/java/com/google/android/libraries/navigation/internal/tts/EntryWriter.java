/*
 * Writes audio for a TtsData to a path; false marks a failure to callers.
 */
package com.google.android.libraries.navigation.internal.tts;

public interface EntryWriter {
    boolean write(TtsData data, String path);
}
