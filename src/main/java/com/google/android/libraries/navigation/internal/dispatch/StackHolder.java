/*
 * Holds one shared, mutable Stack of PowerEvent values in a public final field.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import com.google.android.libraries.navigation.internal.power.PowerEvent;

import java.util.Stack;

public final class StackHolder {
    public final Stack<PowerEvent> stack = new Stack<>();
}
