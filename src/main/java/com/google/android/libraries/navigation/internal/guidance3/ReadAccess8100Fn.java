/*
 * Binding value source that hands the cue to StepCueLayouts.access$8100 on each get and returns
 * the result; isConstant is false.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * With no fields, the single INSTANCE serves every cue; a model that is not a ManeuverCue makes
 * the cast throw ClassCastException.
 */
public final class ReadAccess8100Fn implements ValueSource { private ReadAccess8100Fn() {} public static final ReadAccess8100Fn INSTANCE = new ReadAccess8100Fn(0); @Override public Object get(ViewModel2 object) { return com.google.android.libraries.navigation.internal.guidance3.StepCueLayouts.access$8100((ManeuverCue) object); } @Override public boolean isConstant() { return false; } public ReadAccess8100Fn(int i) {} }
