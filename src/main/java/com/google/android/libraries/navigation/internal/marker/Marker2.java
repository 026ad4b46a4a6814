/*
 * Declares no members, so implementing it adds a type and nothing more.
 */
package com.google.android.libraries.navigation.internal.marker;

public interface Marker2 {}
