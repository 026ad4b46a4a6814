/*
 * Stand-in for the Places SDK's AutocompletePrediction (old API; see api.Places): one suggestion of an
 * autocomplete search, a place's id with its name (primary text) and address (secondary text), where the
 * words of the query are marked with the style that the caller gives.
 */
package com.google.android.libraries.places.api.model;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.CharacterStyle;

public final class AutocompletePrediction {

    private final String placeId;
    private final String primaryText;
    private final int[] primaryMatches;
    private final String secondaryText;
    private final int[] secondaryMatches;

    private AutocompletePrediction(String placeId, String primaryText, int[] primaryMatches, String secondaryText,
                                   int[] secondaryMatches) {
        this.placeId = placeId;
        this.primaryText = primaryText;
        this.primaryMatches = primaryMatches;
        this.secondaryText = secondaryText;
        this.secondaryMatches = secondaryMatches;
    }

    /** The matches are start and end offsets of the matched spans, one pair after another. */
    public static AutocompletePrediction newInstance(String placeId, String primaryText, int[] primaryMatches,
                                                     String secondaryText, int[] secondaryMatches) {
        return new AutocompletePrediction(placeId, primaryText, primaryMatches, secondaryText, secondaryMatches);
    }

    public String getPlaceId() {
        return placeId;
    }

    public SpannableString getPrimaryText(CharacterStyle matchStyle) {
        return marked(primaryText, primaryMatches, matchStyle);
    }

    public SpannableString getSecondaryText(CharacterStyle matchStyle) {
        return marked(secondaryText, secondaryMatches, matchStyle);
    }

    private static SpannableString marked(String text, int[] matches, CharacterStyle style) {
        SpannableString out = new SpannableString(text);
        if (style != null) {
            for (int i = 0; i + 1 < matches.length; i += 2) {
                out.setSpan(CharacterStyle.wrap(style), matches[i], matches[i + 1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return out;
    }

    @Override
    public String toString() {
        return primaryText + ", " + secondaryText;
    }
}
