/*
 * Carries no state or behavior; an instance is passed into SessionProvider.
 */
package com.google.android.libraries.navigation.internal.fa;

public final class SessionModule {
}
