/*
 * Binding value source whose get returns StepCueLayouts.defaultValue(), which takes no arguments,
 * so every cue receives whatever that call yields.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * The cue is cast but never read; the cast still throws ClassCastException for a model that is not
 * a ManeuverCue, and isConstant is false.
 */
public final class ReadDefaultValueFn implements ValueSource { private ReadDefaultValueFn() {} public static final ReadDefaultValueFn INSTANCE = new ReadDefaultValueFn(0); @Override public Object get(ViewModel2 object) { ManeuverCue state = (ManeuverCue) object; return com.google.android.libraries.navigation.internal.guidance3.StepCueLayouts.defaultValue(); } @Override public boolean isConstant() { return false; } public ReadDefaultValueFn(int i) {} }
