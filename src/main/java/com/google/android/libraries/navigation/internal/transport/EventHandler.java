/*
 * Contract shared by the transport handlers: a synchronous event entry point, an asynchronous one,
 * and a status callback.
 */
package com.google.android.libraries.navigation.internal.transport;

import com.google.android.libraries.navigation.internal.abs.ai;
import com.google.android.libraries.navigation.internal.abs.j;

public interface EventHandler {
    void handleEvent(j event);

    void handleEventAsync(j event);

    void handleStatus(ai.a_2 status);
}
