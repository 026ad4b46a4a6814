/*
 * BroadcastReceiver that turns received intents into event-bus posts. onReceive first calls
 * AndroidInjection.inject with this receiver and the context, and then checks the intent. Only a
 * non-null intent that IntentMessage reports as carrying a message, and from which a message can
 * be read, is wrapped in a PmEventWrapper and posted to eventBus.
 */
package com.google.android.libraries.navigation.internal.guidance7;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.libraries.navigation.internal.ail.AndroidInjection;
import com.google.android.libraries.navigation.internal.bus.EventBus;
import com.google.android.libraries.navigation.internal.event.PmEventWrapper;
import com.google.android.libraries.navigation.internal.intents.IntentMessage;

public final class LocationReceiver extends BroadcastReceiver {
    private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/wc/a");
    public EventBus eventBus;

    private final void handleIntent(Intent intent) {
        IntentMessage message;
        // Each of the three failures ends handling silently. The assignment inside the condition
        // runs only after hasMessage succeeds.
        if (intent == null || !IntentMessage.hasMessage(intent) || (message = IntentMessage.fromIntent(intent)) == null) {
            return;
        }
        handleMessage(message);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // This must run before handleIntent, because handleMessage reads eventBus and no code in
        // this class assigns it.
        AndroidInjection.inject(this, context);
        handleIntent(intent);
    }

    final void handleMessage(IntentMessage intentMessage) {
        EventBus eventBus = this.eventBus;
        PmEventWrapper pmEventWrapper = new PmEventWrapper(intentMessage);
        eventBus.post(pmEventWrapper);
    }
}
