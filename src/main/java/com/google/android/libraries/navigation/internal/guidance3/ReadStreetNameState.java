/*
 * Binding value source that returns a cue's street name, fetching it through getStreetName on
 * every get.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * isConstant reports false; the stateless INSTANCE serves all cues, and a model that is not a
 * ManeuverCue fails the cast.
 */
public final class ReadStreetNameState implements ValueSource { private ReadStreetNameState() {} public static final ReadStreetNameState INSTANCE = new ReadStreetNameState(0); @Override public Object get(ViewModel2 object) { return ((ManeuverCue) object).getStreetName(); } @Override public boolean isConstant() { return false; } public ReadStreetNameState(int i) {} }
