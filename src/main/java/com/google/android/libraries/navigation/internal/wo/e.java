package com.google.android.libraries.navigation.internal.wo;

import androidx.core.app.NotificationCompat;

import com.google.android.libraries.navigation.internal.agf.l;
import com.google.android.libraries.navigation.internal.notification.v;
import com.google.android.libraries.navigation.internal.lo.p;

/**
 * Applies the channel id for navigation status notifications to a notification builder.
 */
public final class e {
    private final com.google.android.libraries.navigation.internal.hq.a_2 a;
    private final com.google.android.libraries.navigation.internal.hp.a_2 b;

    e(com.google.android.libraries.navigation.internal.hq.a_2 status,
                           com.google.android.libraries.navigation.internal.hp.a_2 config) {
        this.a = status;
        this.b = config;
    }

    /**
     * Applies the notification category onto the provided builder, which the caller can turn into a
     * notification. The applied notification category is based on a notification type.
     */
    public final boolean a(NotificationCompat.Builder builder, int notificationType) {
        // Called before the lookup; its result is ignored.
        a.a();
        v categories = b.a(l.NAVIGATION_STATUS.bL);
        // With no categories the builder is left unchanged and false tells the caller.
        if (categories == null) {
            return false;
        }
        String notificationCategoryId =
                categories.a().a(notificationType);

        // A null id for this type is logged and replaced, so the result is still true.
        if (notificationCategoryId != null) {
            builder.setChannelId(notificationCategoryId);
        } else {
            p.b("ChannelId for the navigation status notification type should be non null.");
            // Fall back to a default channel so the notification can still be posted.
            builder.setChannelId("OtherChannel");
        }

        // True whenever categories existed, even if the fallback channel was used.
        return true;
    }
}
