/*
 * Empty final class that declares no fields or methods.
 */
package com.google.android.libraries.navigation.internal.location2;

public final class LocationClients {
}
