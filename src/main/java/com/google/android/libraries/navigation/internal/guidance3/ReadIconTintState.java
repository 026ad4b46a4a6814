/*
 * Binding value source that returns a cue's icon tint, fetching it again on each get.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * isConstant is false; one stateless INSTANCE serves all cues, and a model that is not a
 * ManeuverCue fails the cast.
 */
public final class ReadIconTintState implements ValueSource { private ReadIconTintState() {} public static final ReadIconTintState INSTANCE = new ReadIconTintState(0); @Override public Object get(ViewModel2 object) { return ((ManeuverCue) object).getIconTint(); } @Override public boolean isConstant() { return false; } public ReadIconTintState(int i) {} }
