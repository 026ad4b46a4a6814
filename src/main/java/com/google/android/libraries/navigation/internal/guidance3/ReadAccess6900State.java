/*
 * Binding value source that returns StepCueLayouts.access$6900 applied to the cue, calling it
 * again on every get; isConstant reports false.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * One stateless INSTANCE serves all cues; the cast in get throws ClassCastException for any model
 * that is not a ManeuverCue.
 */
public final class ReadAccess6900State implements ValueSource { private ReadAccess6900State() {} public static final ReadAccess6900State INSTANCE = new ReadAccess6900State(0); @Override public Object get(ViewModel2 object) { return com.google.android.libraries.navigation.internal.guidance3.StepCueLayouts.access$6900((ManeuverCue) object); } @Override public boolean isConstant() { return false; } public ReadAccess6900State(int i) {} }
