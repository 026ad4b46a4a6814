/*
 * Abstract holder for four ai.a_2 values of the opt-out screen; create() returns a
 * NotificationOptOutUiValue, which rejects null for each argument.
 */
package com.google.android.libraries.navigation.internal.notification;

import com.google.android.libraries.navigation.internal.abs.ai;

public abstract class NotificationOptOutUi {

    public static NotificationOptOutUi create(
            ai.a_2 noThanksVe,
            ai.a_2 noThanksSecondaryVe,
            ai.a_2 pageVe,
            ai.a_2 backPressVe) {
        return new NotificationOptOutUiValue(
                noThanksVe, noThanksSecondaryVe, pageVe, backPressVe);
    }

    abstract ai.a_2 getNoThanksVe();

    abstract ai.a_2 getNoThanksSecondaryVe();

    abstract ai.a_2 getPageVe();

    abstract ai.a_2 getBackPressVe();
}
