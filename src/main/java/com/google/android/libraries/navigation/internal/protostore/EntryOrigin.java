/*
 * Two fixed namespaces, each with a lowercase label that getName returns and storage uses as a key
 * part.
 */
package com.google.android.libraries.navigation.internal.protostore;

public enum EntryOrigin implements Namespace {

    BUNDLED("bundled"),

    URI("uri"),

    ;

    private final String label;

    EntryOrigin(String label) {
        this.label = label;
    }

    @Override
    public final String getName() {
        return this.label;
    }
}
