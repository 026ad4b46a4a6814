/*
 * Value key that pairs a text color with a text size. Equality compares both getters against any
 * TextStylesKey, and the hash mixes the two fields through the constant 1000003.
 */
package com.google.android.libraries.navigation.internal.locationrender;

final class TextStylesCacheKey extends TextStylesKey {
    private final int textColor;
    private final int textSize;

    @Override
    public final int hashCode() {
        // The multiplication overflows int for most colors and wraps silently; equal fields still
        // yield equal hashes.
        return ((this.textColor ^ 1000003) * 1000003) ^ this.textSize;
    }

    @Override
    final int getTextColor() {
        return this.textColor;
    }

    @Override
    final int getTextSize() {
        return this.textSize;
    }

    @Override
    public final String toString() {
        return "TextStylesCacheKey{textColor=" + this.textColor + ", textSize=" + this.textSize + "}";
    }

    TextStylesCacheKey(int textColor, int textSize) {
        this.textColor = textColor;
        this.textSize = textSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any TextStylesKey, not only this class, and compares through its getters.
        if (!(obj instanceof TextStylesKey)) {
            return false;
        }
        TextStylesKey key = (TextStylesKey) obj;
        return this.textColor == key.getTextColor() && this.textSize == key.getTextSize();
    }
}
