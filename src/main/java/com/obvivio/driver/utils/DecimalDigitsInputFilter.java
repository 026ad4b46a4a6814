/*
 * An InputFilter for amount fields: an edit is kept only if the text it would produce fits the
 * digit limits.
 */
package com.obvivio.driver.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Lets an amount field take at most digitsBeforeDot digits before the decimal separator (a dot
 * or a comma) and digitsAfterDot after it.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeDot, int digitsAfterDot) {
        pattern = Pattern.compile("[0-9]{0," + digitsBeforeDot + "}([.,][0-9]{0," + digitsAfterDot + "})?");
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the text as it would read after the edit. With (5, 2), typing "4" after "12.3"
        // gives "12.34" and is kept; typing "5" after that gives "12.345" and is refused.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // null keeps the edit and "" drops it. Deletions are checked too: with 4 digits before the
        // dot, removing the dot from "1234.5" would give "12345", so it is refused.
        return pattern.matcher(result).matches() ? null : "";
    }
}
