/*
 * Shortens text to a length limit and marks the cut with three dots; null and short strings come
 * back as they are.
 */
package com.google.android.libraries.navigation.internal.util2;

import com.google.android.libraries.navigation.internal.base.StringUtil2;

public final class TextTruncation {

    // Strings longer than maxCharacters are cut to maxCharacters - 3 and end in "...".
    public static String truncate(String str, int maxCharacters) {
        if (str != null && str.length() > maxCharacters) {
            String truncated = StringUtil2.truncate(str, maxCharacters - 3);
            // The capacity is the exact final length, so the builder never grows.
            StringBuilder stringBuilder = new StringBuilder(truncated.length() + 3);
            stringBuilder.append(truncated);
            stringBuilder.append("...");
            str = stringBuilder.toString();
        }
        return str;
    }
}
