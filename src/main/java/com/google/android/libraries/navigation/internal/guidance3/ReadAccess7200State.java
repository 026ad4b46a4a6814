/*
 * Binding value source that forwards each cue to StepCueLayouts.access$7200 and returns its
 * result; isConstant reports false.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * Since no fields exist, the shared INSTANCE serves every cue; a model that is not a ManeuverCue
 * fails the cast with ClassCastException.
 */
public final class ReadAccess7200State implements ValueSource { private ReadAccess7200State() {} public static final ReadAccess7200State INSTANCE = new ReadAccess7200State(0); @Override public Object get(ViewModel2 object) { return com.google.android.libraries.navigation.internal.guidance3.StepCueLayouts.access$7200((ManeuverCue) object); } @Override public boolean isConstant() { return false; } public ReadAccess7200State(int i) {} }
