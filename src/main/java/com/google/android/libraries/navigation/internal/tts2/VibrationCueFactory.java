/*
 * Picks a vibration timing array for a voice message from its stage and its route step's turn, and
 * wraps it in a VibrationCue; messages without a route step get no cue. The vibrator is the only
 * state, so cancel has nothing to do.
 */
package com.google.android.libraries.navigation.internal.tts2;

import android.os.Vibrator;

import com.google.android.libraries.navigation.internal.directions.RouteOverlay;
import com.google.android.libraries.navigation.internal.directions.RouteStepFactory;
import com.google.android.libraries.navigation.internal.message.VoiceMessage;

/**
 * Creates vibration cues for voice messages.
 */
final class VibrationCueFactory implements PromptSource {

	private final Vibrator vibrator;

	VibrationCueFactory(Vibrator vibrator) {
		this.vibrator = vibrator;
	}
	/**
	 * Vibrator timing is a start delay, then alternating on and off times in milliseconds: here
	 * buzz 200, pause 300, buzz 200, pause 300, buzz 500, 1500 ms in all.
	 */
	private static final long[] leftTurnPattern = {
			0, 200, 300, 200, 300, 500
	};

	private static final long[] rightTurnPattern = {
			0, 500, 300, 200, 300, 200
	};

	private static final long[] otherTurnPattern = {
			0, 200, 300, 200, 300, 200
	};

	private static final long[] errorPattern = {
			0, 1500, 500, 1500
	};

	/**
	 * The ERROR stage wins even for turns; a turn or U-turn then picks by turnType ordinal, 0
	 * giving the left pattern, 1 the right and any other the generic turn pattern; everything else
	 * gets defaultPattern.
	 */
	private static long[] selectPattern(VoiceMessage.Stage stage, RouteOverlay overlay) {
		if (stage == VoiceMessage.Stage.ERROR) {
			return errorPattern;
		} else if (overlay != null && RouteStepFactory.isTurnOrUturn(overlay.maneuver)) {
			switch (overlay.turnType.ordinal()) {
				case 0: return leftTurnPattern;
				case 1: return rightTurnPattern;
				default: return otherTurnPattern;
			}
		}

		return defaultPattern;
	}

	@Override
	public final void cancel() {}

	/**
	 * Declared after selectPattern, but all static initializers run when the class initializes,
	 * before any method call, so it is never null there.
	 */
	private static final long[] defaultPattern = {0, 500};

	@Override
	public final AudioSource createPrompt(VoiceMessage voiceRequest) {
		// A message with no route step gets null, ERROR-stage ones included, so errors vibrate
		// only when a step is attached.
		if (voiceRequest.routeStep == null) {
			return null;
		}
		final long[] pattern = selectPattern(voiceRequest.stage, voiceRequest.routeStep.getOverlay());
		return new VibrationCue(vibrator, pattern);
	}

}
