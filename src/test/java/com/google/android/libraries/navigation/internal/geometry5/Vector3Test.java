/*
 * Checks that set overwrites a default-constructed vector so it equals one built from the same
 * three values.
 */
package com.google.android.libraries.navigation.internal.geometry5;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Vector3Test {

    @Test
    public void setStoresAllThreeComponents() {
        Vector3 vector = new Vector3();
        vector.set(2f, 3f, 4f);

        assertEquals(new Vector3(2f, 3f, 4f), vector);
    }
}
