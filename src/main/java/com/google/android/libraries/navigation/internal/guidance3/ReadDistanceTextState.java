/*
 * Binding value source that returns a cue's distance text, fetching it through getDistanceText on
 * every get.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * isConstant is false and the class has no fields, so the single INSTANCE is shared across cues.
 */
public final class ReadDistanceTextState implements ValueSource { private ReadDistanceTextState() {} public static final ReadDistanceTextState INSTANCE = new ReadDistanceTextState(0); @Override public Object get(ViewModel2 object) { return ((ManeuverCue) object).getDistanceText(); } @Override public boolean isConstant() { return false; } public ReadDistanceTextState(int i) {} }
