/*
 * Binding value source that returns StepCueLayouts.access$7500 for the given cue, calling it on
 * each get; isConstant is false.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * The class holds no state, so one INSTANCE is shared; get throws ClassCastException when handed a
 * model that is not a ManeuverCue.
 */
public final class ReadAccess7500State implements ValueSource { private ReadAccess7500State() {} public static final ReadAccess7500State INSTANCE = new ReadAccess7500State(0); @Override public Object get(ViewModel2 object) { return com.google.android.libraries.navigation.internal.guidance3.StepCueLayouts.access$7500((ManeuverCue) object); } @Override public boolean isConstant() { return false; } public ReadAccess7500State(int i) {} }
