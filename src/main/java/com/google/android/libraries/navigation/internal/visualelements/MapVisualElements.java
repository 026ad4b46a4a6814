/*
 * Publishes sixteen fixed element constants as static final fields, all set by one static
 * initializer that runs once when the class is initialized. Each constant wraps a single integer
 * literal, and no field can change afterward.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.abs.ai;
import com.google.android.libraries.navigation.internal.aia.a_2;

public final class MapVisualElements {
    /**
     * The fields are declared alphabetically by name, but the static block below assigns them in
     * ordinal order.
     */
    public static final ai.a_2 eighthMapElement;
    public static final ai.a_2 eleventhMapElement;
    public static final ai.a_2 fifteenthMapElement;
    public static final ai.a_2 fifthMapElement;
    public static final ai.a_2 firstMapElement;
    public static final ai.a_2 fourteenthMapElement;
    public static final ai.a_2 fourthMapElement;
    public static final ai.a_2 ninthMapElement;
    public static final ai.a_2 secondMapElement;
    public static final ai.a_2 seventhMapElement;
    public static final ai.a_2 sixteenthMapElement;
    public static final ai.a_2 sixthMapElement;
    public static final ai.a_2 tenthMapElement;
    public static final ai.a_2 thirdMapElement;
    public static final ai.a_2 thirteenthMapElement;
    public static final ai.a_2 twelfthMapElement;

    static {
        new a_2(74250);
        new a_2(85384);
        new a_2(141707);
        new a_2(145636);
        new a_2(37707);
        new a_2(155266);
        new a_2(155269);
        new a_2(155267);
        new a_2(155268);
        new a_2(117805);
        new a_2(111215);
        new a_2(120405);
        new a_2(63868);
        // The values do not rise with the ordinal names: first through fourth get 112109, 112108,
        // 112106 and 112107.
        firstMapElement = new a_2(112109);
        secondMapElement = new a_2(112108);
        thirdMapElement = new a_2(112106);
        fourthMapElement = new a_2(112107);
        new a_2(112117);
        new a_2(112116);
        new a_2(112114);
        new a_2(112115);
        // Fifth through eighth follow the same uneven pattern: 112113, 112112, 112110 and 112111.
        fifthMapElement = new a_2(112113);
        sixthMapElement = new a_2(112112);
        seventhMapElement = new a_2(112110);
        eighthMapElement = new a_2(112111);
        ninthMapElement = new a_2(112105);
        tenthMapElement = new a_2(112104);
        eleventhMapElement = new a_2(112102);
        twelfthMapElement = new a_2(112103);
        new a_2(170720);
        // Thirteenth through sixteenth get 112101, 112100, 112098 and 112099, so any reordering
        // must keep each name paired with its own literal rather than sorting the values.
        thirteenthMapElement = new a_2(112101);
        fourteenthMapElement = new a_2(112100);
        fifteenthMapElement = new a_2(112098);
        sixteenthMapElement = new a_2(112099);
        new a_2(7695);
        new a_2(13179);
        new a_2(36274);
        new a_2(36276);
    }
}
