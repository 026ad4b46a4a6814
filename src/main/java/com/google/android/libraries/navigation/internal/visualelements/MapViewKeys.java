/*
 * Builds a fixed table of ResourceId keys once, when the class is first initialized, and exposes
 * fourteen of them as public constants. Each is made with the one-argument constructor, so its
 * toString yields "UNUSED" and only its integer code tells it apart. Because ResourceId equality
 * compares codes, callers can match these constants against any ai.a_2 carrying the same code
 * without relying on reference identity.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.abs.ai;
import com.google.android.libraries.navigation.internal.aia.ResourceId;

public final class MapViewKeys {
    /**
     * Blank finals: each is assigned exactly once in the static block below, and its name gives
     * the code it holds, so Element112004 carries 112004.
     */
    public static final ai.a_2 Element112004;
    public static final ai.a_2 Element112003;
    public static final ai.a_2 Element112001;
    public static final ai.a_2 Element112002;
    public static final ai.a_2 Element112016;
    public static final ai.a_2 Element112015;
    public static final ai.a_2 Element112013;
    public static final ai.a_2 Element112014;
    public static final ai.a_2 Element26149;
    public static final ai.a_2 Element97904;
    public static final ai.a_2 Element112012;
    public static final ai.a_2 Element112011;
    public static final ai.a_2 Element112009;
    public static final ai.a_2 Element112010;

    static {
        // Runs in source order on first active use of the class; the fields are not compile-time
        // constants, so reading any one of them makes this whole block run.
        new ResourceId(153118);
        // Assignments follow the same order as the field declarations above, interleaved with the
        // other construction calls.
        Element112004 = new ResourceId(112004);
        Element112003 = new ResourceId(112003);
        Element112001 = new ResourceId(112001);
        Element112002 = new ResourceId(112002);
        Element112016 = new ResourceId(112016);
        Element112015 = new ResourceId(112015);
        Element112013 = new ResourceId(112013);
        Element112014 = new ResourceId(112014);
        new ResourceId(111990);
        new ResourceId(111989);
        new ResourceId(111987);
        new ResourceId(111988);
        new ResourceId(46537);
        new ResourceId(46601);
        new ResourceId(46772);
        new ResourceId(46542);
        new ResourceId(46541);
        new ResourceId(46540);
        new ResourceId(46607);
        new ResourceId(46543);
        new ResourceId(46603);
        new ResourceId(46602);
        new ResourceId(46539);
        new ResourceId(46544);
        new ResourceId(46545);
        new ResourceId(46546);
        new ResourceId(46547);
        new ResourceId(46538);
        new ResourceId(77179);
        new ResourceId(112008);
        new ResourceId(112007);
        new ResourceId(112005);
        new ResourceId(112006);
        new ResourceId(69231);
        new ResourceId(20847);
        new ResourceId(76658);
        new ResourceId(83670);
        new ResourceId(23514);
        new ResourceId(22045);
        new ResourceId(22046);
        new ResourceId(22044);
        new ResourceId(27439);
        new ResourceId(27440);
        new ResourceId(23512);
        new ResourceId(29610);
        new ResourceId(69233);
        new ResourceId(69236);
        new ResourceId(69232);
        new ResourceId(69235);
        new ResourceId(62094);
        new ResourceId(61976);
        new ResourceId(61797);
        new ResourceId(61932);
        new ResourceId(27601);
        new ResourceId(27600);
        new ResourceId(70747);
        new ResourceId(83595);
        new ResourceId(22047);
        new ResourceId(22048);
        new ResourceId(69230);
        new ResourceId(26514);
        new ResourceId(26515);
        new ResourceId(26074);
        new ResourceId(26073);
        new ResourceId(26076);
        new ResourceId(73395);
        new ResourceId(76657);
        new ResourceId(27280);
        new ResourceId(69238);
        new ResourceId(69237);
        new ResourceId(69239);
        new ResourceId(53014);
        new ResourceId(53015);
        // The hash for this key is 26149 * 31 = 810619, well inside int range.
        Element26149 = new ResourceId(26149);
        new ResourceId(121620);
        new ResourceId(32016);
        new ResourceId(32015);
        new ResourceId(32012);
        new ResourceId(32013);
        new ResourceId(32014);
        new ResourceId(23513);
        new ResourceId(69234);
        // Element97904 and the four constants after it complete the fourteen public keys; they are
        // assigned out of numeric order (112012 before 112009), so matching has to go through
        // equals, not position.
        Element97904 = new ResourceId(97904);
        Element112012 = new ResourceId(112012);
        Element112011 = new ResourceId(112011);
        Element112009 = new ResourceId(112009);
        Element112010 = new ResourceId(112010);
        new ResourceId(12180);
        new ResourceId(46688);
        new ResourceId(46881);
        new ResourceId(46687);
        new ResourceId(46860);
        new ResourceId(46878);
        new ResourceId(46880);
        new ResourceId(46859);
        // Last call of the block; once it returns, all fourteen constants are non-null.
        new ResourceId(88807);
    }
}
