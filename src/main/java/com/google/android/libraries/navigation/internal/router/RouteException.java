/*
 * Checked exception with no message or fields, thrown by calculateRoute.
 */
package com.google.android.libraries.navigation.internal.router;

public final class RouteException extends Exception {
}
