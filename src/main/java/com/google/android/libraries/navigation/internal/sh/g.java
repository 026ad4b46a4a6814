/*
 * An immutable value holding a required stroke style and three optional texture keys, for the
 * line, the start cap and the end cap, all exposed through `k`'s accessors. `equals` compares
 * against any `k` through those accessors, and `hashCode` folds the same four fields. Equal
 * objects therefore hash alike, which makes instances usable as map or set keys.
 */
package com.google.android.libraries.navigation.internal.sh;

final class g
extends k {
    /**
     * Required: the constructor throws `NullPointerException` with the message "Null strokeStyle"
     * when it is null.
     */
    private final com.google.android.libraries.navigation.internal.afs.cz strokeStyle;
    /**
     * May be null, as may the two cap keys; `equals` matches null only with null, and `hashCode`
     * counts null as 0.
     */
    private final com.google.android.libraries.geo.mapcore.internal.vector.gl.c lineTextureKey;
    private final com.google.android.libraries.geo.mapcore.internal.vector.gl.c startCapTextureKey;
    private final com.google.android.libraries.geo.mapcore.internal.vector.gl.c endCapTextureKey;

    @Override
    public final int hashCode() {
        // Each step XORs in one field's hash (0 for null) and multiplies by 1000003, with int
        // overflow wrapping. Example: with all three keys null the result is `((h ^ 1000003) *
        // 1000003) * 1000003 * 1000003`, where `h` is the stroke style's hash, because XOR with 0
        // leaves the value unchanged.
        int n = (this.strokeStyle.hashCode() ^ 1000003) * 1000003;
        int n2 = (n ^ (this.lineTextureKey == null ? 0 : this.lineTextureKey.hashCode())) * 1000003;
        int n3 = (n2 ^ (this.startCapTextureKey == null ? 0 : this.startCapTextureKey.hashCode())) * 1000003;
        return n3 ^ (this.endCapTextureKey == null ? 0 : this.endCapTextureKey.hashCode());
    }

    @Override
    final com.google.android.libraries.geo.mapcore.internal.vector.gl.c a() {
        return this.endCapTextureKey;
    }

    @Override
    final com.google.android.libraries.geo.mapcore.internal.vector.gl.c b() {
        return this.lineTextureKey;
    }

    @Override
    final com.google.android.libraries.geo.mapcore.internal.vector.gl.c c() {
        return this.startCapTextureKey;
    }

    @Override
    final com.google.android.libraries.navigation.internal.afs.cz d() {
        return this.strokeStyle;
    }

    @Override
    public final String toString() {
        return "BitmapLineDefinitionInternal{strokeStyle=" + this.strokeStyle + ", lineTextureKey=" + this.lineTextureKey + ", startCapTextureKey=" + this.startCapTextureKey + ", endCapTextureKey=" + this.endCapTextureKey + "}";
    }

    g(com.google.android.libraries.navigation.internal.afs.cz strokeStyle,
            com.google.android.libraries.geo.mapcore.internal.vector.gl.c lineTextureKey,
            com.google.android.libraries.geo.mapcore.internal.vector.gl.c startCapTextureKey,
            com.google.android.libraries.geo.mapcore.internal.vector.gl.c endCapTextureKey) {
        if (strokeStyle == null) {
            throw new NullPointerException("Null strokeStyle");
        }
        this.strokeStyle = strokeStyle;
        this.lineTextureKey = lineTextureKey;
        this.startCapTextureKey = startCapTextureKey;
        this.endCapTextureKey = endCapTextureKey;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Reads the other object through its accessors rather than its fields, so any `k` with
        // equal values counts as equal. The mapping is `d` to stroke style, `b` to line key, `c`
        // to start cap and `a` to end cap.
        if (object instanceof k) {
            k other = (k) object;
            // `strokeStyle` can be dereferenced directly because the constructor rejects null; the
            // three keys use null-aware comparison.
            if (this.strokeStyle.equals(other.d())
                    && (this.lineTextureKey == null ? other.b() == null : this.lineTextureKey.equals(other.b()))
                    && (this.startCapTextureKey == null ? other.c() == null : this.startCapTextureKey.equals(other.c()))
                    && (this.endCapTextureKey == null ? other.a() == null : this.endCapTextureKey.equals(other.a()))) {
                return true;
            }
        }
        return false;
    }
}
