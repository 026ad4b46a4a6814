/*
 * Declares one method that returns a CountDownLatch for a given count.
 */
package com.google.android.libraries.navigation.internal.lr;

import java.util.concurrent.CountDownLatch;

public interface j {
    CountDownLatch a(int count);
}
