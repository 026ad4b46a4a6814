/*
 * Provides the per-key string data that StateReporter turns into records.
 */
package com.google.android.libraries.navigation.internal.le;

import java.util.EnumMap;

public interface KeyMapSource {

	EnumMap<StateKey, String> getKeyMap();
}
