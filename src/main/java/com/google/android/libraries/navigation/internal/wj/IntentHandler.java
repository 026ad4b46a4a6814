/*
 * Lets a component check whether it can handle an intent, then handle it.
 */
package com.google.android.libraries.navigation.internal.wj;

import android.content.Intent;

public interface IntentHandler {
    boolean canHandleIntent(Intent intent);

    void handleIntent(Intent intent);
}
