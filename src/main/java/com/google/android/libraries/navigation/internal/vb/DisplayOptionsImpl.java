/*
 * Holds one boolean with value semantics: equals accepts any DisplayOptions and compares
 * getHideDestinationPins, while hashCode and toString derive from the same field.
 */
package com.google.android.libraries.navigation.internal.vb;

final class DisplayOptionsImpl extends DisplayOptions {
    private final boolean hideDestinationPins;

    @Override
    public final int hashCode() {
        // 1231 and 1237 are Boolean.hashCode values for true and false; XOR with 1000003 keeps
        // equal flags mapped to equal hashes, as equals requires.
        return (this.hideDestinationPins ? 1231 : 1237) ^ 1000003;
    }

    @Override
    public final String toString() {
        boolean hideDestinationPins = this.hideDestinationPins;
        // 49 is only an initial capacity; the StringBuilder grows if the text is longer.
        StringBuilder builder = new StringBuilder(49);
        builder.append("DisplayOptions{hideDestinationPins=");
        builder.append(hideDestinationPins);
        builder.append("}");
        return builder.toString();
    }

    DisplayOptionsImpl(boolean hideDestinationPins) {
        this.hideDestinationPins = hideDestinationPins;
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (o == this) {
            return true;
        }
        // Any DisplayOptions subclass can compare equal here, since only the getter value is
        // checked.
        if (o instanceof DisplayOptions) {
            DisplayOptions other = (DisplayOptions)o;
            result = this.hideDestinationPins == other.getHideDestinationPins() ? true : false;
            return result;
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final boolean getHideDestinationPins() {
        return this.hideDestinationPins;
    }
}
