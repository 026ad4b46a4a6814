/*
 * Binding value source that returns a cue's primary text, fetching it through getPrimaryText on
 * every get call.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * isConstant reports false and the class keeps no state, so the single INSTANCE is shared.
 */
public final class ReadPrimaryTextState implements ValueSource { private ReadPrimaryTextState() {} public static final ReadPrimaryTextState INSTANCE = new ReadPrimaryTextState(0); @Override public Object get(ViewModel2 object) { return ((ManeuverCue) object).getPrimaryText(); } @Override public boolean isConstant() { return false; } public ReadPrimaryTextState(int i) {} }
