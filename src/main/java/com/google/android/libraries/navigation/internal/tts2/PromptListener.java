/*
 * Turns events from the playing AudioSource into Playback callbacks for the controller; both
 * handlers assert they run on the UI thread.
 */
package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.speech.PlaybackOutcome;
import com.google.android.libraries.navigation.internal.threading.ThreadType;

final class PromptListener implements PromptEventListener {
    private final PromptController controller;

    PromptListener(PromptController controller) {
        this.controller = controller;
    }

    @Override
    public final void onPromptFinished(AudioSource prompt) {
        ThreadType.UI_THREAD.assertCurrent(true);
        // The lock keeps cancelled stable while the outcome is chosen, and the session is resumed
        // before the callback is told.
        synchronized (controller.session) {
            controller.session.resume();

            if (controller.callback != null) {
                if (controller.cancelled) {
                    controller.callback.onCompleted(PlaybackOutcome.CANCELLED);
                } else if (prompt.getType().ordinal() != 3) {
                    controller.callback.onCompleted(PlaybackOutcome.FINISHED_AUDIO);
                } else {
                    controller.callback.onCompleted(PlaybackOutcome.FINISHED_NON_AUDIO);
                }
            }
            return;
        }
    }

    @Override
    public final void onPromptStarted(AudioSource prompt) {
        ThreadType.UI_THREAD.assertCurrent(true);
        if (controller.callback != null) {
            // The source's duration is passed as the callback's timeout, and the configured volume
            // is applied as playback begins.
            controller.callback.onTimeout(prompt.getDuration());
        }

        controller.voice.setVolume(controller.config.options.volume);
    }
}
