/*
 * Binding value source that returns a cue's road sign, fetching it through getRoadSign on each
 * get.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * isConstant is false; the shared INSTANCE has no fields, and a model that is not a ManeuverCue
 * throws ClassCastException.
 */
public final class ReadRoadSignState implements ValueSource { private ReadRoadSignState() {} public static final ReadRoadSignState INSTANCE = new ReadRoadSignState(0); @Override public Object get(ViewModel2 object) { return ((ManeuverCue) object).getRoadSign(); } @Override public boolean isConstant() { return false; } public ReadRoadSignState(int i) {} }
