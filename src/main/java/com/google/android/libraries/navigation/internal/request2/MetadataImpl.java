/*
 * Holds one key and one value fixed at construction, both required to be non-null, and gives
 * Metadata value semantics. Two instances are equal when both key and value are equal, the hash
 * code mixes both, and toString shows both.
 */
package com.google.android.libraries.navigation.internal.request2;

final class MetadataImpl<T> extends Metadata<T> {
    private final String key;

    private final T value;

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final T getValue() {
        return this.value;
    }

    public final String toString() {
        final String key = this.key;
        final String value = String.valueOf(this.value);
        // The capacity is only a presizing hint: the literal pieces add up to 22 characters, and
        // the builder grows if the text is longer.
        return new StringBuilder(25 + key.length() + value.length()).append("Metadata{key=").append(key).append(", value=").append(value).append("}").toString();
    }

    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Any Metadata can match, not just this class, because the other side is read through
        // getKey and getValue; this.value.equals relies on the constructor's non-null check.
        if (o instanceof Metadata) {
            final Metadata metadata = (Metadata) o;
            if (this.key.equals(metadata.getKey())) {
                T value = this.value;
                final Object value2 = metadata.getValue();
                if (value.equals(value2)) {
                    return true;
                }
            }
        }
        return false;
    }

    public final int hashCode() {
        // The int arithmetic wraps on overflow; XOR with 0xF4243 (1000003), multiplying by 1000003
        // and then XOR with the value hash spreads both fields into the result.
        return (this.key.hashCode() ^ 0xF4243) * 1000003 ^ this.value.hashCode();
    }

    /**
     * The key is checked first, so when both arguments are null the message is "Null key".
     */
    MetadataImpl(final String str, final T t) {
        if (str == null) {
            throw new NullPointerException("Null key");
        }
        this.key = str;
        if (t != null) {
            this.value = t;
            return;
        }
        throw new NullPointerException("Null value");
    }
}
