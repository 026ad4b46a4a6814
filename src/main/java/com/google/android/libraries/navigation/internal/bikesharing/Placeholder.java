/*
 * Empty class with no fields or methods; PlaceholderProvider creates its instances.
 */
package com.google.android.libraries.navigation.internal.bikesharing;

public final class Placeholder {}
