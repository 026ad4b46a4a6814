/*
 * Binding value source whose get returns StepCueLayouts.access$7700(), which takes no arguments,
 * so the cue does not shape the value.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * The cast still runs, so a model other than a ManeuverCue makes get throw ClassCastException;
 * isConstant stays false.
 */
public final class ReadAccess7700Fn implements ValueSource { private ReadAccess7700Fn() {} public static final ReadAccess7700Fn INSTANCE = new ReadAccess7700Fn(0); @Override public Object get(ViewModel2 object) { ManeuverCue state = (ManeuverCue) object; return com.google.android.libraries.navigation.internal.guidance3.StepCueLayouts.access$7700(); } @Override public boolean isConstant() { return false; } public ReadAccess7700Fn(int i) {} }
