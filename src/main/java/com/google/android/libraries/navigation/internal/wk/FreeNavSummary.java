/*
 * Immutable value holding a navigation notification's title, normal and big content texts, and an
 * optional resume component. The three texts must be non-null; the component may be null. equals
 * and hashCode both cover all four fields. equals compares against any NotificationSummary through
 * its getters, so from this side two summaries with the same values match whichever class built
 * the other one.
 */
package com.google.android.libraries.navigation.internal.wk;

import android.content.ComponentName;

final class FreeNavSummary extends NotificationSummary {
    private final CharSequence bigContentText;
    private final CharSequence normalContentText;
    private final ComponentName resumeComponentName;
    private final CharSequence titleText;

    @Override // java.lang.Object
    public final int hashCode() {
        // Folds the field hashes: each step XORs in one text's hash and multiplies by 1000003,
        // starting from the title. The resume component is XORed in last with no multiply and
        // counts as 0 when null, which matches equals treating two null components as equal.
        int hashCode = (((((this.titleText.hashCode() ^ 1000003) * 1000003) ^ this.normalContentText.hashCode()) * 1000003) ^ this.bigContentText.hashCode()) * 1000003;
        ComponentName componentName = this.resumeComponentName;
        return hashCode ^ (componentName == null ? 0 : componentName.hashCode());
    }

    @Override // com.google.android.libraries.navigation.internal.wk.NotificationSummary
    public final ComponentName getResumeComponentName() {
        return this.resumeComponentName;
    }

    @Override // com.google.android.libraries.navigation.internal.wk.NotificationSummary
    public final CharSequence getBigContentText() {
        return this.bigContentText;
    }

    @Override // com.google.android.libraries.navigation.internal.wk.NotificationSummary
    public final CharSequence getNormalContentText() {
        return this.normalContentText;
    }

    @Override // com.google.android.libraries.navigation.internal.wk.NotificationSummary
    public final CharSequence getTitleText() {
        return this.titleText;
    }

    @Override // java.lang.Object
    public final String toString() {
        String valueOf = String.valueOf(this.titleText);
        String valueOf2 = String.valueOf(this.normalContentText);
        String valueOf3 = String.valueOf(this.bigContentText);
        String valueOf4 = String.valueOf(this.resumeComponentName);
        // Presizes the builder from the four field strings plus a constant for the literal labels.
        // It is only a capacity hint, so the builder still grows if short. String.valueOf prints a
        // null component as "null".
        StringBuilder sb = new StringBuilder(valueOf.length() + 99 + valueOf2.length() + valueOf3.length() + valueOf4.length());
        sb.append("FreeNavSummary{titleText=");
        sb.append(valueOf);
        sb.append(", normalContentText=");
        sb.append(valueOf2);
        sb.append(", bigContentText=");
        sb.append(valueOf3);
        // The label reads resumeIntentComponentName, not the field name, so searches in logged
        // output must use this text.
        sb.append(", resumeIntentComponentName=");
        sb.append(valueOf4);
        sb.append("}");
        return sb.toString();
    }

    FreeNavSummary(CharSequence charSequence, CharSequence charSequence2, CharSequence charSequence3, ComponentName componentName) {
        // Texts are checked in argument order, and the first null one is named in the exception
        // message. The component is stored without a check because null is allowed.
        if (charSequence == null) {
            throw new NullPointerException("Null titleText");
        }
        this.titleText = charSequence;
        if (charSequence2 == null) {
            throw new NullPointerException("Null normalContentText");
        }
        this.normalContentText = charSequence2;
        if (charSequence3 == null) {
            throw new NullPointerException("Null bigContentText");
        }
        this.bigContentText = charSequence3;
        this.resumeComponentName = componentName;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any NotificationSummary, not only this class, and reads the other side through
        // its getters.
        if (!(obj instanceof NotificationSummary)) {
            return false;
        }
        NotificationSummary notificationSummary = (NotificationSummary) obj;
        if (this.titleText.equals(notificationSummary.getTitleText()) && this.normalContentText.equals(notificationSummary.getNormalContentText()) && this.bigContentText.equals(notificationSummary.getBigContentText())) {
            ComponentName componentName = this.resumeComponentName;
            // Null-safe component comparison: equal when both are null, or when this component
            // equals the other's.
            if (componentName == null) {
                if (notificationSummary.getResumeComponentName() == null) {
                    return true;
                }
            } else if (componentName.equals(notificationSummary.getResumeComponentName())) {
                return true;
            }
        }
        return false;
    }
}
