/*
 * Keeps one mutable RouteResult.Builder describing the better-route prompt, its request flags,
 * route and connectivity, and after each change builds a RouteResult and hands it to the
 * RouteStateListener. Every method that touches the builder holds the holder's lock, so reads,
 * updates and the build-and-notify step never interleave. onPromptReceived, setBusy,
 * onPromptUpdated, markDismissed, onPromptRequested and onPromptFailed publish nothing until some
 * prompt is already stored. onRouteApplied, onPromptRefreshed and onAlternateRoute set the prompt
 * unconditionally. Session start and end swap in a fresh builder, which clears the prompt and so
 * re-arms those guards.
 */
package com.google.android.libraries.navigation.internal.guidance6;

import android.text.TextUtils;

import com.google.android.libraries.geo.navcore.guidance.impl.GuidanceFailure;
import com.google.android.libraries.geo.navcore.guidance.impl.RouteStateListener;
import com.google.android.libraries.navigation.internal.directions.RouteSegment2;
import com.google.android.libraries.navigation.internal.guidancestate.GuidanceState;
import com.google.android.libraries.navigation.internal.incident.BetterRoutePrompt;
import com.google.android.libraries.navigation.internal.alerts.RouteResult;
import com.google.android.libraries.navigation.internal.location.ExtendedLocation2;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.lifecycle.NavigationSession;
import com.google.android.libraries.navigation.internal.lifecycle.RouteSessionListener;
import com.google.android.libraries.navigation.internal.service.NavigationServiceParams;

/** Holds the current navigation state for better route. Can broadcast state updates. */
public final class BetterRouteStateHolder implements RouteSessionListener {
	/**
	 * Replaced wholesale on session start and end. publishState builds the outgoing result from
	 * whatever this builder holds at that moment.
	 */
	private RouteResult.Builder state = new RouteResult.Builder();
	private final com.google.android.libraries.geo.navcore.guidance.impl.RouteStateListener source;

	final synchronized ExtendedLocation2 getRoute() {
		return state.route;
	}

	final synchronized BetterRoutePrompt getPrompt() {
		return state.prompt;
	}

	BetterRouteStateHolder(RouteStateListener source) {
		this.source = source;
	}

	/** Records a received prompt. */
	final synchronized void onPromptReceived(BetterRoutePrompt prompt) {
		// The incoming prompt only replaces one that is already stored. With no prompt present,
		// the call is ignored.
		if (!hasPrompt()) {
			return;
		}
		// A prompt without a better-nav guidance state is rejected after a warning, leaving both
		// the stored prompt and the published state unchanged.
		if (prompt.betterNavGuidanceState() == null) {
			Logger2.warn("Received a BetterRoutePromptNavigationEvent with no betterNavGuidanceState.");
			return;
		}
		state.prompt = prompt;
		publishState();
	}

	final synchronized void setBusy(boolean busy) {
		// The busy flag is stored even without a prompt. It only reaches the listener with a later
		// publish once a prompt exists.
		state.setBusy(busy);
		if (!hasPrompt()) {
			return;
		}
		publishState();
	}

	/** Updates the prompt but doesn't change request state. */
	final synchronized void onPromptUpdated(BetterRoutePrompt prompt) {
		if (!hasPrompt()) {
			return;
		}
		state.prompt = prompt;
		publishState();
	}

	/** Dismisses prompt. */
	final synchronized void markDismissed() {
		if (!hasPrompt()) {
			return;
		}
		state.dismissed = true;
		publishState();
	}

	/** Marks a prompt request as in progress. */
	final synchronized void onPromptRequested(BetterRoutePrompt prompt, boolean dismissed) {
		if (!hasPrompt()) {
			return;
		}
		state.prompt = prompt;
		state.waiting = true;
		// Dismissal comes from the caller rather than being reset, so a request can begin already
		// dismissed.
		state.dismissed = dismissed;
		publishState();
	}

	/** Applies a new route to the current guidance state. */
	final synchronized void onRouteApplied(BetterRoutePrompt prompt, ExtendedLocation2 route, boolean arg2) {
		state.prompt = prompt;
		// A null route keeps the previously stored route while the remaining flags are still
		// reset.
		if (route != null) {
			state.setRoute(route);
		}
		state.waiting = false;
		state.dismissed = false;
		state.rerouting = false;
		// Online can only be raised here, never lowered, whereas offline is cleared whatever the
		// connection state.
		if (prompt.guidanceState().segment.connectionState == RouteSegment2.ConnectionState.ONLINE) {
			state.setOnline(true);
		}
		state.offline = false;
		state.replay = arg2;
		publishState();
	}

	/** Marks the prompt as rerouting. */
	final synchronized void onPromptRefreshed(BetterRoutePrompt prompt) {
		state.prompt = prompt;
		state.waiting = false;
		state.dismissed = false;
		state.rerouting = true;
		publishState();
	}

	/** Records a failed prompt fetch. */
	final synchronized void onPromptFailed(com.google.android.libraries.geo.navcore.guidance.impl.GuidanceFailure.FailureReason reason, BetterRoutePrompt prompt) {
		if (!hasPrompt()) {
			return;
		}
		state.prompt = prompt;
		// A network failure lowers online and an offline failure raises offline. Any other reason
		// only clears waiting and dismissed.
		if (reason == com.google.android.libraries.geo.navcore.guidance.impl.GuidanceFailure.FailureReason.NETWORK_FAILURE) {
			state.setOnline(false);
		} else if (reason == GuidanceFailure.FailureReason.OFFLINE_FAILURE) {
			state.offline = true;
		}
		state.waiting = false;
		state.dismissed = false;
		publishState();
	}

	/** Attaches the alternate route to the current state. */
	final synchronized void onAlternateRoute(BetterRoutePrompt prompt, ExtendedLocation2 route) {

		state.prompt = prompt;
		// The same route is stored both as the current route and as the alternate.
		state.setRoute(route);
		state.setAlternateRoute(route);
		GuidanceState guidanceState = prompt.guidanceState();
		// The name is filled only while unset or empty, so the first non-null route name in a
		// session sticks.
		if (guidanceState != null && (state.name == null || TextUtils.isEmpty(state.name))) {
			String routeName = guidanceState.routeName();
			if (routeName != null) {
				state.setName(routeName);
			}
		}
		publishState();
	}

	@Override
	public final synchronized void onSessionStarted(NavigationSession session) {
		// A fresh builder drops the last session's prompt, so hasPrompt is false until a
		// prompt-setting method runs.
		state = new RouteResult.Builder();
		NavigationServiceParams params = session.params;
		// With null params, the new builder keeps its own defaults for start time, density
		// preference and restrictions.
		if (params != null) {
			state.setStartTime(params.startTimeMillis);
			state.highDensityPreference = params.highDensityPreference;
			state.driveRestrictions = params.driveRestrictions;
		}
	}

	@Override
	public final synchronized void onSessionEnded(boolean finished) {
		// Resets without publishing, so the listener keeps the last result it received.
		state = new RouteResult.Builder();
	}

	/**
	 * Always reached from synchronized methods, so the listener runs while this holder's lock is
	 * held.
	 */
	private final void publishState() {
		RouteResult result = state.build();
		source.onGuidanceUpdate(result);
	}

	final boolean hasPrompt() {
		// Java monitors are reentrant, so this block also works when called from the synchronized
		// mutators.
		synchronized (this) {
			return state.prompt != null;
		}
	}

	public final synchronized boolean isRerouting() {
		return state.rerouting;
	}
}
