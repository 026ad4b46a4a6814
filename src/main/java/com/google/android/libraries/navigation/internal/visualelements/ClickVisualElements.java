/*
 * Publishes fixed element constants as static final fields, which the static initializer below
 * sets once when the class is initialized.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.abs.ai;
import com.google.android.libraries.navigation.internal.aia.a_2;

public final class ClickVisualElements {
    public static final ai.a_2 firstClickElement;
    public static final ai.a_2 secondClickElement;
    public static final ai.a_2 thirdClickElement;

    static {
        // Each public field wraps a single integer literal passed to the constructor, and no field
        // can change afterward.
        firstClickElement = new a_2(74998);
        secondClickElement = new a_2(167913);
        thirdClickElement = new a_2(167912);
        new a_2(20071);
        new a_2(20072);
    }
}
