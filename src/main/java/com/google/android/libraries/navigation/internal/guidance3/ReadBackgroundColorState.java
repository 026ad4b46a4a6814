/*
 * Binding value source that returns a cue's background color, calling getBackgroundColor again on
 * every get.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * isConstant is false and the class holds no fields, so the shared INSTANCE serves all cues.
 */
public final class ReadBackgroundColorState implements ValueSource { private ReadBackgroundColorState() {} public static final ReadBackgroundColorState INSTANCE = new ReadBackgroundColorState(0); @Override public Object get(ViewModel2 object) { return ((ManeuverCue) object).getBackgroundColor(); } @Override public boolean isConstant() { return false; } public ReadBackgroundColorState(int i) {} }
