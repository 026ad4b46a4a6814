/*
 * Abstract texture key made of a name and an f type. create returns the TextureKeyValue
 * implementation, which EMPTY also uses.
 */
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

public abstract class TextureKey {
    public static final TextureKey EMPTY = create("", f.NO_WRAP);

    public static TextureKey create(String name, f type) {
        return new TextureKeyValue(name, type);
    }

    public abstract f getType();

    public abstract String getName();
}
