/*
 * Wraps a KeyMapSource for StateReporter and drops it when its lifecycle owner is destroyed; the
 * other lifecycle callbacks do nothing.
 */
package com.google.android.libraries.navigation.internal.le;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.libraries.navigation.internal.abd.ij;

import java.util.EnumMap;

final class KeyMapHolder implements DefaultLifecycleObserver {

	public KeyMapSource source = null;

	/**
	 * With no source, including after onDestroy, this returns the map from ij.a for StateKey
	 * instead of reaching the source.
	 */
	final EnumMap<StateKey, String> getKeyMap() {
		KeyMapSource current = this.source;
		return current != null ? current.getKeyMap()
				: ij.a(StateKey.class);
	}

	@Override
	public final void onCreate(LifecycleOwner owner) {
	}

	@Override
	public final void onStart(LifecycleOwner owner) {
	}

	@Override
	public final void onResume(LifecycleOwner owner) {
	}

	@Override
	public final void onPause(LifecycleOwner owner) {
	}

	@Override
	public final void onStop(LifecycleOwner owner) {
	}

	@Override
	public final void onDestroy(LifecycleOwner owner) {
		this.source = null;
	}
}
