/*
 * Immutable name-and-type pair behind TextureKey.create. The constructor rejects null for either
 * part. equals and hashCode both depend only on name and type, so keys that compare equal also
 * hash alike.
 */
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

final class TextureKeyValue extends TextureKey {
    private final String name;
    private final f type;

    @Override
    public final int hashCode() {
        // For a name hash h, the result is (h ^ 1000003) * 1000003 with int overflow, XORed with
        // the type's hash.
        return ((this.name.hashCode() ^ 1000003) * 1000003) ^ this.type.hashCode();
    }

    @Override
    public final f getType() {
        return this.type;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String toString() {
        return "TextureKey{name=" + this.name + ", type=" + String.valueOf(this.type) + "}";
    }

    /**
     * The null checks run in field order, so when both are null the name is reported first.
     */
    TextureKeyValue(String name, f type) {
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any TextureKey and compares through its getters, not its class, so another
        // subclass with the same name and type compares equal.
        if (obj instanceof TextureKey) {
            TextureKey textureKey = (TextureKey) obj;
            if (this.name.equals(textureKey.getName()) && this.type.equals(textureKey.getType())) {
                return true;
            }
        }
        return false;
    }
}
