/*
 * A Flag whose stored value is a Base64 string that the supplied BytesParser turns into a typed
 * value. decode yields the parsed object, or null when the raw value is not a String or when
 * decoding or parsing throws.
 */
package com.google.android.libraries.navigation.internal.flags2;

import android.util.Base64;

import java.io.IOException;

final class ParsedFlag extends Flag {

    private final BytesParser parser;

    @Override
    final Object decode(Object object) {
        if (object instanceof String) {
            try {
                // An IllegalArgumentException from Base64.decode on malformed text is caught by
                // the same handler as parser IOExceptions, so both fall through to null.
                return this.parser.parse(Base64.decode((String) object, 3));
            } catch (IOException | IllegalArgumentException ignored) {
            }
        }
        super.key();
        String.valueOf(object);
        return null;
    }

    ParsedFlag(FlagConfig flagConfig, String key, Object owner, boolean option, BytesParser parser) {
        super(flagConfig, key, owner, option, (byte) 0);
        this.parser = parser;
    }
}
