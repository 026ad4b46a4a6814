/*
 * Empty ConfigCallback that HostRegistry registers with StickyAccountStore for sticky-account
 * packages.
 */
package com.google.android.libraries.navigation.internal.flags3;

public final class NoOpAccountListener implements ConfigCallback {
}
