/*
 * Binding value source that hands a cue to StepCueLayouts.access$6300 and returns the result;
 * isConstant reports false.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * With no fields, one shared INSTANCE serves every cue; a model that is not a ManeuverCue makes
 * get throw ClassCastException.
 */
public final class ReadAccess6300State implements ValueSource { private ReadAccess6300State() {} public static final ReadAccess6300State INSTANCE = new ReadAccess6300State(0); @Override public Object get(ViewModel2 object) { return com.google.android.libraries.navigation.internal.guidance3.StepCueLayouts.access$6300((ManeuverCue) object); } @Override public boolean isConstant() { return false; } public ReadAccess6300State(int i) {} }
