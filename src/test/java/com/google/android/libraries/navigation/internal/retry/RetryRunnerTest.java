/*
 * Checks RetryRunner.callWithRetry with a callable that counts its calls. With a maximum of 5,
 * four failures are retried and the fifth call's result is returned. With a maximum of 1, the
 * first exception reaches the caller and no second call is made.
 */
package com.google.android.libraries.navigation.internal.retry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;

public class RetryRunnerTest {

    @Test
    public void callableRunsUpToTheCallersMaximum() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        String result = RetryRunner.callWithRetry(() -> {
            // Throws on calls 1 to 4 and returns on call 5, the last call the maximum allows.
            if (calls.incrementAndGet() < 5) {
                throw new IllegalStateException("try " + calls.get());
            }
            return "done";
        }, 5);

        assertEquals("done", result);
        assertEquals(5, calls.get());
    }

    @Test
    public void singleTryIsNotRetried() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        try {
            RetryRunner.callWithRetry(() -> {
                calls.incrementAndGet();
                throw new IllegalStateException("fails");
            }, 1);
            fail("expected the failure to reach the caller");
        } catch (IllegalStateException expected) {
            assertEquals(1, calls.get());
        }
    }
}
