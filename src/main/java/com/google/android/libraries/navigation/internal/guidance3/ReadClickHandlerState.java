/*
 * Binding value source that returns a cue's click handler, fetching it through getClickHandler on
 * each get.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * isConstant reports false, and the stateless INSTANCE is shared; a model that is not a
 * ManeuverCue throws ClassCastException.
 */
public final class ReadClickHandlerState implements ValueSource { private ReadClickHandlerState() {} public static final ReadClickHandlerState INSTANCE = new ReadClickHandlerState(0); @Override public Object get(ViewModel2 object) { return ((ManeuverCue) object).getClickHandler(); } @Override public boolean isConstant() { return false; } public ReadClickHandlerState(int i) {} }
