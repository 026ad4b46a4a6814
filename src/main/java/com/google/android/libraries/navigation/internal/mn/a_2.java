/*
 * Empty marker interface with no members to implement.
 */
package com.google.android.libraries.navigation.internal.mn;

public interface a_2 {
}
