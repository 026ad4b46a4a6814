/*
 * Declares no members, so it serves only as a type.
 */
package com.google.android.libraries.navigation.internal.logo;

public interface LogoMarker {
}
