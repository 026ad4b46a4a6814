/*
 * Binding item factory that returns StepCueLayouts.isCompactDisplay for the given Context; the cue
 * is cast but never consulted.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * A model that is not a ManeuverCue still throws ClassCastException from the cast, and the single
 * INSTANCE holds no state.
 */
public final class ResolveCompactDisplay implements ItemFactory { private ResolveCompactDisplay() {} public static final ResolveCompactDisplay INSTANCE = new ResolveCompactDisplay(0); @Override public Object apply(ViewModel2 object, Context context) { ManeuverCue state = (ManeuverCue) object; return com.google.android.libraries.navigation.internal.guidance3.StepCueLayouts.isCompactDisplay(context); } public ResolveCompactDisplay(int i) {} }
