/*
 * Immutable value holding a caller's package name, certificate string, integer flags and the
 * isTrusted boolean, all set once by the constructor.
 */
package com.google.android.libraries.navigation.internal.ox;

public final class CallerInfo {
    public final String packageName;
    public final String certificate;
    public final boolean isTrusted;
    public final int flags;

    public CallerInfo(String packageName, String certificate, boolean ignoredFlag, int callerFlags, boolean isTrusted) {
        this.packageName = packageName;
        this.certificate = certificate;
        this.flags = callerFlags;
        this.isTrusted = isTrusted;
    }
}
