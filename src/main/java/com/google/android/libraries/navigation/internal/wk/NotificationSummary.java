/*
 * Abstract value for notification texts and a resume target; its factory method builds
 * FreeNavSummary.
 */
package com.google.android.libraries.navigation.internal.wk;

import android.content.ComponentName;

public abstract class NotificationSummary {
    /**
     * Sets only the title and resume component, and fills normal and big content texts with empty
     * strings. A null title throws in the FreeNavSummary constructor.
     */
    public static NotificationSummary of(CharSequence charSequence, ComponentName componentName) {
        return create(charSequence, "", "", componentName);
    }

    private static NotificationSummary create(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, ComponentName componentName) {
        return new FreeNavSummary(charSequence, charSequence2, charSequence3, componentName);
    }

    public abstract ComponentName getResumeComponentName();

    public abstract CharSequence getBigContentText();

    public abstract CharSequence getNormalContentText();

    public abstract CharSequence getTitleText();
}
