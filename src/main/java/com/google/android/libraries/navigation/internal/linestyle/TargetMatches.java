/*
 * Lists the match modes undefined, any and all with numbers 0, 1 and 2, and maps numbers back to
 * constants through forNumber. internalValueMap returns AnimationClassValidator.INSTANCE, which
 * calls forNumber, so the validator and the lookup accept the same three numbers.
 */
package com.google.android.libraries.navigation.internal.linestyle;

import com.google.android.libraries.navigation.internal.ahb.az;
import com.google.android.libraries.navigation.internal.ahb.bb;

public enum TargetMatches implements az {
    TARGET_MATCHES_UNDEFINED(0),
    TARGET_MATCHES_ANY(1),
    TARGET_MATCHES_ALL(2);
    
    private final int number;

    @Override
    public final int a() {
        return this.number;
    }

    // Returns null for numbers without a matching constant.
    public static TargetMatches forNumber(int i) {
        if (i == 0) {
            return TARGET_MATCHES_UNDEFINED;
        }
        if (i == 1) {
            return TARGET_MATCHES_ANY;
        }
        if (i == 2) {
            return TARGET_MATCHES_ALL;
        }
        return null;
    }

    /**
     * AnimationLayer and LayerGroup place this validator in the tables they build for method code
     * 3.
     */
    public static bb internalValueMap() {
        return AnimationClassValidator.INSTANCE;
    }

    @Override
    public final String toString() {
        // Produces text like "<...TargetMatches@hash number=1 name=TARGET_MATCHES_ANY>", where the
        // hash changes per run, so the result is not suited to comparisons.
        StringBuilder sb = new StringBuilder(88);
        sb.append("<");
        sb.append(getClass().getName());
        sb.append('@');
        sb.append(Integer.toHexString(System.identityHashCode(this)));
        sb.append(" number=");
        sb.append(this.number);
        sb.append(" name=");
        sb.append(name());
        sb.append('>');
        return sb.toString();
    }

    private TargetMatches(int i) {
        this.number = i;
    }
}
