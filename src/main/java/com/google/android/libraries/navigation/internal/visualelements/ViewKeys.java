/*
 * Builds a set of ResourceId keys on first initialization of the class and publishes six of them
 * as constants, each labeled "UNUSED" by the one-argument constructor. Equality on these keys
 * depends only on the integer code, so any ai.a_2 with a matching code compares equal.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.abs.ai;
import com.google.android.libraries.navigation.internal.aia.ResourceId;

public final class ViewKeys {
    /**
     * Four names embed their code directly, while Edit and SuggestedQuery carry codes 9358 and
     * 12962 that their names do not show.
     */
    public static final ai.a_2 Element10532;
    public static final ai.a_2 Element10531;
    public static final ai.a_2 Element11293;
    public static final ai.a_2 Element10278;
    public static final ai.a_2 Edit;
    public static final ai.a_2 SuggestedQuery;

    static {
        new ResourceId(10197);
        Element10532 = new ResourceId(10532);
        Element10531 = new ResourceId(10531);
        Element11293 = new ResourceId(11293);
        Element10278 = new ResourceId(10278);
        new ResourceId(10434);
        new ResourceId(12479);
        new ResourceId(12481);
        new ResourceId(11276);
        new ResourceId(25357);
        new ResourceId(30125);
        new ResourceId(32270);
        new ResourceId(17171);
        new ResourceId(17172);
        new ResourceId(17173);
        new ResourceId(17174);
        new ResourceId(30940);
        new ResourceId(30941);
        new ResourceId(30942);
        new ResourceId(9357);
        // Edit holds 9358; its hashCode is 9358 * 31 = 290098.
        Edit = new ResourceId(9358);
        new ResourceId(36306);
        // SuggestedQuery's toString prints "UNUSED", not its field name, so logs show only the
        // label.
        SuggestedQuery = new ResourceId(12962);
        new ResourceId(17976);
        new ResourceId(19954);
        new ResourceId(38471);
        new ResourceId(38470);
        new ResourceId(38469);
        new ResourceId(11278);
        new ResourceId(11280);
        new ResourceId(11279);
        new ResourceId(12017);
        new ResourceId(12013);
        new ResourceId(11316);
        new ResourceId(11315);
        new ResourceId(11277);
        new ResourceId(20868);
        new ResourceId(17343);
        new ResourceId(9474);
        new ResourceId(9473);
        new ResourceId(9359);
        new ResourceId(10707);
        new ResourceId(36008);
        new ResourceId(10927);
        new ResourceId(9790);
        new ResourceId(11565);
        new ResourceId(11566);
        new ResourceId(8723);
        new ResourceId(7834);
    }
}
