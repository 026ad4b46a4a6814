/*
 * Binding value source that returns a cue's exit number, fetching it through getExitNumber on each
 * get.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * isConstant reports false; the shared INSTANCE holds no state, and a model that is not a
 * ManeuverCue throws ClassCastException.
 */
public final class ReadExitNumberState implements ValueSource { private ReadExitNumberState() {} public static final ReadExitNumberState INSTANCE = new ReadExitNumberState(0); @Override public Object get(ViewModel2 object) { return ((ManeuverCue) object).getExitNumber(); } @Override public boolean isConstant() { return false; } public ReadExitNumberState(int i) {} }
