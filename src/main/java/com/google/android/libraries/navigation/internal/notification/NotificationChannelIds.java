/*
 * Builds string ids for notification channels from the bL numbers of several l constants, and
 * defines two channel descriptions for the secondary navigation status channels. Ids come from
 * decimal conversion or appended suffixes, so a bL of 7 would give "7", "7_foreground", "7_2" and
 * "7_foreground_1".
 */
package com.google.android.libraries.navigation.internal.notification;

import androidx.core.app.NotificationManagerCompat;

import com.google.android.libraries.navigation.internal.agf.l;
import com.google.android.libraries.navigation.internal.hx.a_2;

/**
 * These are IDs for notification channels.
 */
public final class NotificationChannelIds {

    public static final String navigationStatusId =
            Integer.toString(l.NAVIGATION_STATUS.bL);

    private static final String foregroundNavigationStatusChannel =
            l.NAVIGATION_STATUS.bL + "_foreground";

    /**
     * Depends on the field above being initialized first, so declaration order among these static
     * fields matters; the channel infos below depend on the ids in the same way.
     */
    private static final String navigationStatusSecondaryId =
            navigationStatusId + "_2";

    private static final String foregroundNavigationStatusSecondaryId =
            foregroundNavigationStatusChannel + "_1";

    public static final String reviewAtAPlaceId =
            Integer.toString(l.REVIEW_AT_A_PLACE.bL);

    public static final String photoTakenId =
            Integer.toString(l.PHOTO_TAKEN.bL);

    public static final String postContributionImpactId =
            Integer.toString(l.POST_CONTRIBUTION_IMPACT.bL);

    /**
     * String concatenation puts the decimal value before the suffix, so a bL of 12 gives "12:3".
     */
    public static final String pickupOrderId = l.ADD_YOUR_PICKUP_ORDER.bL + ":3";
    public static final String offRouteId = l.OFF_ROUTE.bL + ":4";

    /**
     * For IMPORTANCE_DEFAULT, builder() already leaves vibration and sound off; the explicit false
     * calls match that default.
     */
    public static final NotificationChannelInfo foregroundNavigationStatusSecondaryChannelInfo =
            NotificationChannelInfo.builder(NotificationManagerCompat.IMPORTANCE_DEFAULT)
                    .setChannelId(foregroundNavigationStatusSecondaryId)
                    .setNameResourceId(a_2.D)
                    .setShouldVibrate(false)
                    .setShouldUseSound(false)
                    .build();

    /**
     * IMPORTANCE_HIGH makes builder() switch vibration and sound on, so the two explicit false
     * calls are what keep this channel silent.
     */
    public static final NotificationChannelInfo navigationStatusSecondaryChannelInfo =
            NotificationChannelInfo.builder(NotificationManagerCompat.IMPORTANCE_HIGH)
                    .setChannelId(navigationStatusSecondaryId)
                    .setNameResourceId(a_2.E)
                    .setShouldVibrate(false)
                    .setShouldUseSound(false)
                    .build();

}
