/*
 * Abstract key made of a namespace and a version string, compared by value. equals uses the
 * namespace's own equals, while hashCode and toString use its name(), so equal namespaces must
 * share a name; a namespace named ROUTES with version "0" prints as ROUTES-0.
 */
package com.google.android.libraries.navigation.internal.protostore;

import java.io.Serializable;
import java.util.Arrays;

public abstract class ScopedKey implements Serializable {
    public abstract Namespace getNamespace();

    public abstract String getVersion();

    public int hashCode() {
        return Arrays.hashCode(new Object[] { getNamespace().name(), getVersion() });
    }

    public String toString() {
        return getNamespace().name() + "-" + getVersion();
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof ScopedKey)) {
            return false;
        } else {
            Namespace namespace = this.getNamespace();
            ScopedKey scopedKey = (ScopedKey) obj;
            return namespace.equals(scopedKey.getNamespace()) &&
                    this.getVersion().equals(scopedKey.getVersion());
        }
    }
}
