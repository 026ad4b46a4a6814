/*
 * Empty class with no members, state or behavior.
 */
package com.google.android.libraries.navigation.internal.binding;

public final class Marker2 {
}
