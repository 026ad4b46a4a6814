/*
 * Abstract serializable holder of an int value, created through of and converted to an abs.ah.a_2
 * message whose builder receives getValue().
 */
package com.google.android.libraries.navigation.internal.power;

import java.io.Serializable;

public abstract class Level2 implements Serializable {
    public abstract int getValue();

    /**
     * Every instance from this factory is a BaseIdentifier built from i.
     */
    public static Level2 of(int i) {
        return new BaseIdentifier(i);
    }

    public final com.google.android.libraries.navigation.internal.abs.ah.a_2 toProto() {
        com.google.android.libraries.navigation.internal.abs.ah.a_2.a_3 builder = (com.google.android.libraries.navigation.internal.abs.ah.a_2.a_3) com.google.android.libraries.navigation.internal.abs.ah.a_2.a.q();
        return (com.google.android.libraries.navigation.internal.abs.ah.a_2) builder.a(getValue()).p();
    }

    protected Level2() {
    }
}
