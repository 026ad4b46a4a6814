/*
 * An a_2 event with no fields, so only its type carries information.
 */
package com.google.android.libraries.navigation.internal.locationfix;

import com.google.android.libraries.navigation.internal.jn.a_2;

public final class EmptyEvent implements a_2 {
    public EmptyEvent() {
    }
}
