/*
 * Immutable holder for a parsed version: three int components, a suffix, and the full version
 * string. Instances compare and hash on all five fields. The constructor rejects null strings, so
 * equals and hashCode can call methods on them directly.
 */
package com.google.android.libraries.navigation.internal.versioninfo;

final class AutoValue_VersionParts extends VersionParts {
    private final int major;
    private final int minor;
    private final int point;
    private final String suffix;
    private final String version;

    @Override
    public final int major() {
        return this.major;
    }

    @Override
    public final int minor() {
        return this.minor;
    }

    @Override
    public final int point() {
        return this.point;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order. It starts with major XOR 1000003, then for each
        // later field multiplies by 1000003 and XORs in that field. int overflow wraps silently.
        return ((((((((this.major ^ 1000003) * 1000003) ^ this.minor) * 1000003) ^ this.point) * 1000003) ^ this.suffix.hashCode()) * 1000003) ^ this.version.hashCode();
    }

    @Override
    public final String suffix() {
        return this.suffix;
    }

    @Override
    public final String version() {
        return this.version;
    }

    @Override
    public final String toString() {
        return "VersionParts{major=" + this.major + ", minor=" + this.minor + ", point=" + this.point + ", suffix=" + this.suffix + ", version=" + this.version + "}";
    }

    /**
     * The suffix is checked before the version, so when both are null the exception message names
     * the suffix.
     */
    AutoValue_VersionParts(int major, int minor, int point, String suffix, String version) {
        this.major = major;
        this.minor = minor;
        this.point = point;
        if (suffix != null) {
            this.suffix = suffix;
            if (version != null) {
                this.version = version;
                return;
            }
            throw new NullPointerException("Null version");
        }
        throw new NullPointerException("Null suffix");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any VersionParts can be equal, not just this class, because the fields are compared
        // through accessors. A null argument fails instanceof and yields false.
        if (obj instanceof VersionParts) {
            VersionParts versionParts = (VersionParts) obj;
            if (this.major == versionParts.major() && this.minor == versionParts.minor() && this.point == versionParts.point() && this.suffix.equals(versionParts.suffix()) && this.version.equals(versionParts.version())) {
                return true;
            }
        }
        return false;
    }
}
