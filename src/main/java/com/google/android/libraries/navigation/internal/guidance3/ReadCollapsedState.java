/*
 * Binding value source that exposes a cue's collapsed flag, the same flag FlagResolver checks
 * first.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * isConstant is false; the shared INSTANCE holds no state, and a model that is not a ManeuverCue
 * fails the cast.
 */
public final class ReadCollapsedState implements ValueSource { private ReadCollapsedState() {} public static final ReadCollapsedState INSTANCE = new ReadCollapsedState(0); @Override public Object get(ViewModel2 object) { return ((ManeuverCue) object).isCollapsed(); } @Override public boolean isConstant() { return false; } public ReadCollapsedState(int i) {} }
