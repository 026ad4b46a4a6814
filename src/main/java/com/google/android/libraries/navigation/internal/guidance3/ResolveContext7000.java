/*
 * Binding item factory that returns StepCueLayouts.access$7000 for the given Context; the cue is
 * cast but does not enter the call.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import android.content.Context;
import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * The cast still throws ClassCastException for a model that is not a ManeuverCue; the shared
 * INSTANCE keeps no fields.
 */
public final class ResolveContext7000 implements ItemFactory { private ResolveContext7000() {} public static final ResolveContext7000 INSTANCE = new ResolveContext7000(0); @Override public Object apply(ViewModel2 object, Context context) { ManeuverCue state = (ManeuverCue) object; return com.google.android.libraries.navigation.internal.guidance3.StepCueLayouts.access$7000(context); } public ResolveContext7000(int i) {} }
