/*
 * Turns an utterance into a Prompt and can cancel its own work.
 */
package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.utterance.Utterance;

public interface PromptSource {
    void cancel();
    Prompt createPrompt(Utterance utterance);
}
