/*
 * Asks o.a.a for a latch with the argument 3, and checks that one countDown leaves a count of two.
 */
package com.google.android.libraries.navigation.internal.ls;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.CountDownLatch;
import org.junit.Test;

public class oTest {

    @Test
    public void latchWaitsForTheRequestedNumberOfCountDowns() {
        CountDownLatch latch = o.a.a(3);
        latch.countDown();

        assertEquals(2, latch.getCount());
    }
}
