/*
 * Base of a distance rule: holds an exclusive upper limit in meters and leaves the text to
 * subclasses.
 */
package com.google.android.libraries.navigation.internal.phrasing;

abstract class Rule {

    private final int limit;

    protected abstract String render(int meters, String suffix);

    protected Rule(int limit) {
        this.limit = limit;
    }

    final boolean appliesTo(int meters) {
        // Strict less-than, so a distance equal to the limit falls to the next rule.
        return meters < this.limit;
    }
}
