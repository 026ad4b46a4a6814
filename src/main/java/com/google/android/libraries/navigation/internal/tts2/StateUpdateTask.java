package com.google.android.libraries.navigation.internal.tts2;

/**
 * Checks the audio focus and, unless playback has to end or wait, starts playing the prompt of the
 * controller.
 */
final class StateUpdateTask implements Runnable {

  private final PromptController controller;

  /**
   * Creates a new task for the controller.
   */
  StateUpdateTask(PromptController controller) {
    this.controller = controller;
  }

  @Override
  public final void run() {
    // Runs on the executor under the session lock, so it cannot interleave with cancel or prepare.
    synchronized (this.controller.session) {

      // When a prompt has audio, check its focus state first.
      if ((this.controller.prompt != null)
          && (this.controller.prompt.getType() != AudioType.NON_AUDIO)) {
        int focusState = this.controller.voice.getFocusState(this.controller.config);
        // Without focus, playback ends without playing. While focus is pending, the task returns
        // and leaves the prompt unplayed; this task does not reschedule itself.
        if (focusState == FocusState.STATE_UNFOCUSED) {
          controller.finish();
          return;
        }
        if (focusState == FocusState.STATE_PENDING) {
          return;
        }
      }

      if (this.controller.prompt != null) {
        // The cases are AudioType ordinals, so reordering that enum changes which counter each
        // prompt type increments.
        switch (this.controller.prompt.getType().ordinal()) {
          case 0:
            this.controller.session.eventLogger.logUriPrompt();
            break;
          case 1:
            this.controller.session.eventLogger.logTtsPrompt();
            break;
          case 4:
            this.controller.session.eventLogger.logCachedPrompt();
            break;
          case 5:
            this.controller.session.eventLogger.logPrerecordedPrompt();
            break;
          default:
            break;
        }

        this.controller.prompt.play(this.controller.listener);
        this.controller.session.eventLogger.logPromptPlayed();
      }
    }
  }
}
