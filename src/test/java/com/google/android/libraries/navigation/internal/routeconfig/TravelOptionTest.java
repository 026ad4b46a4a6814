/*
 * Checks that TravelOption.create keeps its first two flags apart: true then false reads back as
 * ascending and not terminal.
 */
package com.google.android.libraries.navigation.internal.routeconfig;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TravelOptionTest {

    @Test
    public void createdOptionKeepsAscendingAndTerminalApart() {
        TravelOption option = TravelOption.create(true, false, 4);

        assertTrue(option.isAscending());
        assertFalse(option.isTerminal());
    }
}
