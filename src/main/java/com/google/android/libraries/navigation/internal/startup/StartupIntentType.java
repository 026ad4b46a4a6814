/*
 * Immutable value holding an invocation type, an entry point and a delayed flag, exposed through
 * the accessors of Clock2.StartupIntent. equals, hashCode and toString work from the same three
 * values, and null fields are allowed. Equal objects therefore hash alike, and the text form names
 * all three fields.
 */
package com.google.android.libraries.navigation.internal.startup;

import com.google.android.libraries.navigation.internal.camera3.InvocationType;
import com.google.android.libraries.navigation.internal.launch.EntryPoint;

final class StartupIntentType extends Clock2.StartupIntent {
    private final InvocationType externalInvocationType;
    private final EntryPoint intentActionType;
    private final boolean delayedGmmIntent;

    StartupIntentType(InvocationType invocationType, EntryPoint intentActionType, boolean delayedGmmIntent) {
        this.externalInvocationType = invocationType;
        this.intentActionType = intentActionType;
        this.delayedGmmIntent = delayedGmmIntent;
    }

    @Override
    InvocationType getExternalInvocationType() {
        return externalInvocationType;
    }

    @Override
    EntryPoint getIntentActionType() {
        return intentActionType;
    }

    @Override
    boolean isDelayedGmmIntent() {
        return delayedGmmIntent;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Compares against any Clock2.StartupIntent through its accessors, so another subclass
        // with the same three values also counts as equal.
        if (other instanceof Clock2.StartupIntent) {
            Clock2.StartupIntent startupIntent = (Clock2.StartupIntent) other;
            // Two null invocation types match; a null one against a non-null one does not.
            if (externalInvocationType == null) {
                if (startupIntent.getExternalInvocationType() != null) return false;
            } else if (!externalInvocationType.equals(startupIntent.getExternalInvocationType())) {
                return false;
            }
            if (intentActionType == null) {
                if (startupIntent.getIntentActionType() != null) return false;
            } else if (!intentActionType.equals(startupIntent.getIntentActionType())) {
                return false;
            }
            return delayedGmmIntent == startupIntent.isDelayedGmmIntent();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int invocationTypeHash = externalInvocationType == null ? 0 : externalInvocationType.hashCode();
        int actionTypeHash = intentActionType == null ? 0 : intentActionType.hashCode();
        // Each field is folded in with multiplier 1000003, and int overflow simply wraps. The flag
        // adds 1231 for true or 1237 for false, the values Boolean.hashCode gives, so two intents
        // with both fields null differ only in that last term.
        return ((invocationTypeHash ^ 1000003) * 1000003 ^ actionTypeHash) * 1000003 ^ (delayedGmmIntent ? 1231 : 1237);
    }

    @Override
    public String toString() {
        String invocationStr = String.valueOf(externalInvocationType);
        String actionStr = String.valueOf(intentActionType);
        boolean delayed = delayedGmmIntent;
        // The initial capacity is an estimate from the two field strings plus the fixed text;
        // StringBuilder grows if it falls short.
        StringBuilder sb = new StringBuilder(invocationStr.length() + 130 + actionStr.length());
        sb.append("StartupIntentType{externalInvocationType=");
        sb.append(invocationStr);
        sb.append(", intentActionType=");
        sb.append(actionStr);
        sb.append(", isDelayedGmmIntent=");
        sb.append(delayed);
        sb.append("}");
        return sb.toString();
    }
}
