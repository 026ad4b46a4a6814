/*
 * Binding value source that passes the cue to StepCueLayouts.access$6400 on each get and returns
 * what comes back; isConstant is false.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * The class keeps no state, so the single INSTANCE is shared; get throws ClassCastException when
 * the model is not a ManeuverCue.
 */
public final class ReadAccess6400State implements ValueSource { private ReadAccess6400State() {} public static final ReadAccess6400State INSTANCE = new ReadAccess6400State(0); @Override public Object get(ViewModel2 object) { return com.google.android.libraries.navigation.internal.guidance3.StepCueLayouts.access$6400((ManeuverCue) object); } @Override public boolean isConstant() { return false; } public ReadAccess6400State(int i) {} }
