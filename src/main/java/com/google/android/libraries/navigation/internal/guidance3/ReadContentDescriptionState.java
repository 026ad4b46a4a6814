/*
 * Binding value source that returns a cue's content description, fetching it through
 * getContentDescription on each get call.
 */
package com.google.android.libraries.navigation.internal.guidance3;

import com.google.android.libraries.navigation.internal.binding.ValueSource;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.cue.ManeuverCue;

/**
 * isConstant reports false; one stateless INSTANCE is shared, and a model that is not a
 * ManeuverCue throws ClassCastException in get.
 */
public final class ReadContentDescriptionState implements ValueSource { private ReadContentDescriptionState() {} public static final ReadContentDescriptionState INSTANCE = new ReadContentDescriptionState(0); @Override public Object get(ViewModel2 object) { return ((ManeuverCue) object).getContentDescription(); } @Override public boolean isConstant() { return false; } public ReadContentDescriptionState(int i) {} }
