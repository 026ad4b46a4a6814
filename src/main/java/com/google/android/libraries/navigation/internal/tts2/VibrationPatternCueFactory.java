/*
 * Maps a voice message to a vibration PatternType and the matching timing array, and packs both
 * with the message text into a PromptTask bound to an event bus. The stage ordinal decides first,
 * selectPatternType refines the choice by turn, and patternFor turns the type into timings. Every
 * switch here works on enum ordinals, so reordering Stage, the turn type or PatternType silently
 * changes the results.
 */
package com.google.android.libraries.navigation.internal.tts2;

import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteStepFactory;
import com.google.android.libraries.navigation.internal.events.EventBus;
import com.google.android.libraries.navigation.internal.vibration.VibrationPatterns.Vibration.PatternType;
import com.google.android.libraries.navigation.internal.message.VoiceMessage;
import com.google.android.libraries.navigation.internal.message.VoiceMessage.Stage;

/**
 * Creates vibration cues tagged with their vibration pattern type.
 */
final class VibrationPatternCueFactory implements PromptSource {

  /**
   * Same timings as the left-turn array in VibrationCueFactory; patternFor returns it for
   * PatternType ordinal 1.
   */
  private static final long[] pattern1 = {0, 200, 300, 200, 300, 500};
  private static final long[] rightTurnPattern = {0, 500, 300, 200, 300, 200};
  private static final long[] otherTurnPattern = {0, 200, 300, 200, 300, 200};
  private static final long[] errorPattern = {0, 1500, 500, 1500};
  private static final long[] shortPattern = {0, 500};
  private static final long[] silentPattern = {0};

  /**
   * Turn types with an ordinal above 2 break out of the switch and, like non-turn steps, get
   * OTHER_ACT_INSTRUCTION.
   */
  private static PatternType selectPatternType(Stage stage, RouteOverlay overlay) {
    if (stage == Stage.ERROR) {
      return PatternType.VIBRATION_PATTERN_ERROR;
    } else if (overlay != null && RouteStepFactory.isTurnOrUturn(overlay.maneuver)) {
      switch (overlay.turnType.ordinal()) {
        case 0:
          return PatternType.VIBRATION_PATTERN_LEFT_TURN;
        case 1:
          return PatternType.VIBRATION_PATTERN_RIGHT_TURN;
        case 2:
          return PatternType.VIBRATION_PATTERN_OTHER_TURN;
        default:
          break;
      }
    }

    return PatternType.VIBRATION_PATTERN_OTHER_ACT_INSTRUCTION;
  }

  private final EventBus vibrationSink;

  @Override
  public final void cancel() {}

  @Override
  public final AudioSource createPrompt(VoiceMessage voiceRequest) {
    PatternType pattern;
    // Stage ordinal 0 always gets PREPARE; ordinal 1 is refined by the route step, or gets
    // NO_VIBRATION without one; any other stage gets NO_VIBRATION. Unlike VibrationCueFactory, a
    // missing route step still yields a task, not null.
    switch (voiceRequest.stage.ordinal()) {
      case 0:
        pattern = PatternType.VIBRATION_PATTERN_PREPARE;
        break;
      case 1:
        if (voiceRequest.routeStep != null) {
          pattern = selectPatternType(voiceRequest.stage, voiceRequest.routeStep.getOverlay());
        } else {
          pattern = PatternType.VIBRATION_PATTERN_NO_VIBRATION;
        }
        break;
      default:
        pattern = PatternType.VIBRATION_PATTERN_NO_VIBRATION;
        break;
    }

    return new PromptTask(
        vibrationSink,
        patternFor(pattern),
        pattern,
        voiceRequest.ttsData.getText());
  }

  /**
   * Builds a task with the single-zero timing array and NO_VIBRATION, whatever the message's stage
   * or route step.
   */
  public final AudioSource createSilentCue(VoiceMessage r) {
    return new PromptTask(
        vibrationSink,
        silentPattern,
        PatternType.VIBRATION_PATTERN_NO_VIBRATION,
        r.ttsData.getText());
  }

  public VibrationPatternCueFactory(EventBus vibrationSink) {
    this.vibrationSink = vibrationSink;
  }

  /**
   * Example: a type with ordinal 5 gets the 1500/500/1500 error timings; ordinals 0, 7 and any not
   * listed get the silent array, while 4 and 6 share the single 500 ms buzz.
   */
  private static long[] patternFor(PatternType pattern) {
    switch (pattern.ordinal()) {
      case 0:
      case 7:
        return silentPattern;
      case 1:
        return pattern1;
      case 2:
        return rightTurnPattern;
      case 3:
        return otherTurnPattern;
      case 4:
      case 6:
        return shortPattern;
      case 5:
        return errorPattern;
      default:
        return silentPattern;
    }
  }
}
