/*
 * Manages the resume-navigation notification and a broadcast PendingIntent used to clear it. The
 * constructor prepares a PendingIntent for the CLEAR_ACTION broadcast, keyed by the notification
 * type id. cancel removes the notification and any alarm scheduled with that intent, while
 * ClearReceiver removes the same notification when the broadcast arrives.
 */
package com.google.android.libraries.navigation.internal.resume;

import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.channeldefinition.ChannelDefinition;
import com.google.android.libraries.navigation.internal.connection.ClockSource;
import com.google.android.libraries.navigation.internal.notification.NotificationType;
import com.google.android.libraries.navigation.internal.provider.Provider2;

import java.util.concurrent.TimeUnit;

public class ResumeAlarm {
    /**
     * Two hours, which is 7,200,000 milliseconds.
     */
    private static final long CUTOFF_PERIOD_MILLIS = TimeUnit.HOURS.toMillis(2);
    public static final String TAG = ResumeAlarm.class.getCanonicalName();
    /**
     * Broadcast action string matched by the clear intent, formed from the canonical class name
     * plus ".CLEAR".
     */
    private static final String CLEAR_ACTION = TAG + ".CLEAR";
    private final Context context;
    private final PendingIntent clearIntent;

    public static final class ClearReceiver extends BroadcastReceiver {
        @Override // android.content.BroadcastReceiver
        public final void onReceive(Context context, Intent intent) {
            // Uses the same tag and id as cancel, so both paths remove the same notification.
            NotificationManagerCompat.from(context).cancel(ResumeAlarm.TAG, NotificationType.RESUME_NAVIGATION.id);
            // Unregistering after the first broadcast makes a registered receiver handle one clear
            // only; Android throws IllegalArgumentException if this instance was not registered
            // with the context.
            context.unregisterReceiver(this);
        }
    }

    ResumeAlarm(Application application, Authenticator authenticator, ClockSource clockSource, Provider2<ChannelDefinition> channelDefinitionProvider) {
        new ClearReceiver();
        this.context = application;
        // FLAG_CANCEL_CURRENT | FLAG_IMMUTABLE
        this.clearIntent = PendingIntent.getBroadcast(application, NotificationType.RESUME_NAVIGATION.id, new Intent().setAction(CLEAR_ACTION), 335544320);
    }

    public final void cancel() {
        NotificationManagerCompat.from(this.context).cancel(TAG, NotificationType.RESUME_NAVIGATION.id);
        ((AlarmManager) this.context.getSystemService("alarm")).cancel(this.clearIntent);
    }
}
