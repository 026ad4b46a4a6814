/*
 * Holds three shared IconSpec.EventParams values, each a ResourceId built from a fixed integer,
 * for other code to read as constants. One static initializer builds a long run of ResourceId
 * objects in source order and stores only the 64th, 139th and 339th of them in the final fields.
 * The JVM runs that block once, on the class's first active use, such as reading any of the three
 * fields. No other thread can see the fields until every constructor call in the block has
 * returned. The class declares no methods, so these fields are all it offers.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.abs.IconSpec;
import com.google.android.libraries.navigation.internal.aia.ResourceId;

/**
 * Declares no constructor, so Java supplies a public no-argument one. An instance carries no
 * state, and all use goes through the static fields.
 */
public final class VisualElementIds {
    /**
     * This is not a compile-time constant, so a read from another class is not inlined and
     * triggers class initialization. The field refers to the object built from 17451 and always
     * yields that same object. A separately constructed ResourceId with the same number is a
     * different object, so == against it is false, and any other equality rests on
     * ResourceId.equals.
     */
    public static final IconSpec.EventParams PRIMARY_ELEMENT;
    /**
     * Refers to the object built from 13505, set partway through the static block. Like the other
     * two fields, it is never reassigned after initialization.
     */
    public static final IconSpec.EventParams SECONDARY_ELEMENT;
    /**
     * Refers to the object built from 24288. It is assigned by the block's last statement, so it
     * is the final field to become non-null.
     */
    public static final IconSpec.EventParams TERTIARY_ELEMENT;

    // Every id is created in this order; only three of them are kept in fields.
    static {
        // Java runs static initializer statements top to bottom, so this is the first constructor
        // call. If this or any later ResourceId constructor throws, class initialization fails
        // with ExceptionInInitializerError. Every later use of the class then throws
        // NoClassDefFoundError, and none of the three fields can be read.
        new ResourceId(87945);
        new ResourceId(76910);
        new ResourceId(56099);
        new ResourceId(56100);
        new ResourceId(56098);
        new ResourceId(37981);
        new ResourceId(56169);
        new ResourceId(56170);
        new ResourceId(56168);
        new ResourceId(56102);
        new ResourceId(56103);
        new ResourceId(56101);
        new ResourceId(67382);
        new ResourceId(73350);
        new ResourceId(73351);
        new ResourceId(73353);
        new ResourceId(73349);
        new ResourceId(99956);
        new ResourceId(73368);
        new ResourceId(73367);
        new ResourceId(21289);
        new ResourceId(12704);
        new ResourceId(12706);
        new ResourceId(12702);
        new ResourceId(12703);
        new ResourceId(29106);
        new ResourceId(76554);
        new ResourceId(31985);
        new ResourceId(76552);
        new ResourceId(31982);
        new ResourceId(76551);
        new ResourceId(69633);
        new ResourceId(76582);
        new ResourceId(31984);
        new ResourceId(127871);
        new ResourceId(121617);
        new ResourceId(76553);
        new ResourceId(31983);
        new ResourceId(78119);
        new ResourceId(78118);
        new ResourceId(72595);
        new ResourceId(71455);
        new ResourceId(31989);
        new ResourceId(31986);
        new ResourceId(69634);
        new ResourceId(31988);
        new ResourceId(121618);
        new ResourceId(31987);
        new ResourceId(29107);
        new ResourceId(45790);
        new ResourceId(29273);
        new ResourceId(49978);
        new ResourceId(51758);
        new ResourceId(29105);
        new ResourceId(69632);
        new ResourceId(69639);
        new ResourceId(69640);
        new ResourceId(69641);
        new ResourceId(69637);
        new ResourceId(28017);
        new ResourceId(28020);
        new ResourceId(28019);
        new ResourceId(28018);
        // The 64th construction; the field is set after the 63 before it and before all later
        // ones. While the block is still running, code on the same thread that reads back into
        // this class does not wait for initialization to finish. Such code, for example inside a
        // ResourceId constructor, would see SECONDARY_ELEMENT and TERTIARY_ELEMENT as null. The
        // compiler requires each static final field to be assigned exactly once here, so dropping
        // this assignment or adding a second one fails to compile.
        PRIMARY_ELEMENT = new ResourceId(17451);
        // From here to SECONDARY_ELEMENT, 74 more objects are constructed, and their results are
        // not stored.
        new ResourceId(21360);
        new ResourceId(21361);
        new ResourceId(32619);
        new ResourceId(32625);
        new ResourceId(21385);
        new ResourceId(21362);
        new ResourceId(22212);
        new ResourceId(32620);
        new ResourceId(32621);
        new ResourceId(21363);
        new ResourceId(32622);
        new ResourceId(32623);
        new ResourceId(28762);
        new ResourceId(25346);
        new ResourceId(25347);
        new ResourceId(25348);
        new ResourceId(25349);
        new ResourceId(153225);
        new ResourceId(153226);
        new ResourceId(153219);
        new ResourceId(153222);
        new ResourceId(153224);
        new ResourceId(153221);
        new ResourceId(153223);
        new ResourceId(153220);
        new ResourceId(42838);
        new ResourceId(42828);
        new ResourceId(25934);
        new ResourceId(25935);
        new ResourceId(25932);
        new ResourceId(25930);
        new ResourceId(25933);
        new ResourceId(25931);
        new ResourceId(74651);
        new ResourceId(74652);
        new ResourceId(74654);
        new ResourceId(74653);
        new ResourceId(93953);
        new ResourceId(55497);
        new ResourceId(55499);
        new ResourceId(55498);
        new ResourceId(64200);
        new ResourceId(74649);
        new ResourceId(74650);
        new ResourceId(93952);
        new ResourceId(74751);
        new ResourceId(74752);
        new ResourceId(74753);
        new ResourceId(63298);
        new ResourceId(63299);
        new ResourceId(63297);
        new ResourceId(63300);
        new ResourceId(155589);
        new ResourceId(56785);
        new ResourceId(146734);
        new ResourceId(146736);
        new ResourceId(146640);
        new ResourceId(152852);
        new ResourceId(146735);
        new ResourceId(168291);
        new ResourceId(168293);
        new ResourceId(168292);
        new ResourceId(21426);
        new ResourceId(72351);
        new ResourceId(72352);
        new ResourceId(71697);
        new ResourceId(31264);
        new ResourceId(30690);
        new ResourceId(22580);
        new ResourceId(17632);
        new ResourceId(17636);
        new ResourceId(17634);
        new ResourceId(17635);
        new ResourceId(17633);
        // The 139th construction. At this point PRIMARY_ELEMENT and SECONDARY_ELEMENT are set,
        // while TERTIARY_ELEMENT stays null until the final statement.
        SECONDARY_ELEMENT = new ResourceId(13505);
        // The 199 constructions from here up to TERTIARY_ELEMENT run before that field is
        // assigned. Moving a field assignment up or down changes which constructor calls happen
        // before and after it.
        new ResourceId(60279);
        new ResourceId(21421);
        new ResourceId(45455);
        new ResourceId(32480);
        new ResourceId(32481);
        new ResourceId(35795);
        new ResourceId(35796);
        new ResourceId(21427);
        new ResourceId(30641);
        new ResourceId(21423);
        new ResourceId(23517);
        new ResourceId(26036);
        new ResourceId(46269);
        new ResourceId(21422);
        new ResourceId(37146);
        new ResourceId(37147);
        new ResourceId(21425);
        new ResourceId(46154);
        new ResourceId(46153);
        new ResourceId(46152);
        new ResourceId(30051);
        new ResourceId(32571);
        new ResourceId(32572);
        new ResourceId(32573);
        new ResourceId(40524);
        new ResourceId(21424);
        new ResourceId(70758);
        new ResourceId(52622);
        new ResourceId(52623);
        new ResourceId(52638);
        new ResourceId(52640);
        new ResourceId(52642);
        new ResourceId(52637);
        new ResourceId(52639);
        new ResourceId(52626);
        new ResourceId(52632);
        new ResourceId(52633);
        new ResourceId(52628);
        new ResourceId(52630);
        new ResourceId(52634);
        new ResourceId(52635);
        new ResourceId(52636);
        new ResourceId(52743);
        new ResourceId(52627);
        new ResourceId(52629);
        new ResourceId(52631);
        new ResourceId(52624);
        new ResourceId(81666);
        new ResourceId(73748);
        new ResourceId(59053);
        new ResourceId(70913);
        new ResourceId(50894);
        new ResourceId(152589);
        new ResourceId(168001);
        new ResourceId(101259);
        new ResourceId(107545);
        new ResourceId(102287);
        new ResourceId(102349);
        new ResourceId(76810);
        new ResourceId(113823);
        new ResourceId(58286);
        new ResourceId(76809);
        new ResourceId(103795);
        new ResourceId(103063);
        new ResourceId(116379);
        new ResourceId(103796);
        new ResourceId(103994);
        new ResourceId(60748);
        new ResourceId(60749);
        new ResourceId(59271);
        new ResourceId(59279);
        new ResourceId(59270);
        new ResourceId(59332);
        new ResourceId(59272);
        new ResourceId(59273);
        new ResourceId(60747);
        new ResourceId(60744);
        new ResourceId(60746);
        new ResourceId(60745);
        new ResourceId(60903);
        new ResourceId(60901);
        new ResourceId(60902);
        new ResourceId(59268);
        new ResourceId(59269);
        new ResourceId(60977);
        new ResourceId(60978);
        new ResourceId(60975);
        new ResourceId(60976);
        new ResourceId(70356);
        new ResourceId(74793);
        new ResourceId(74794);
        new ResourceId(74792);
        new ResourceId(74791);
        new ResourceId(56420);
        new ResourceId(55226);
        new ResourceId(50824);
        new ResourceId(50823);
        new ResourceId(67847);
        new ResourceId(64513);
        new ResourceId(64517);
        new ResourceId(50825);
        new ResourceId(74374);
        new ResourceId(54717);
        new ResourceId(74370);
        new ResourceId(58533);
        new ResourceId(80397);
        new ResourceId(73075);
        new ResourceId(73076);
        new ResourceId(52533);
        new ResourceId(51068);
        new ResourceId(51069);
        new ResourceId(52867);
        new ResourceId(99611);
        new ResourceId(99612);
        new ResourceId(99613);
        new ResourceId(51071);
        new ResourceId(51072);
        new ResourceId(51070);
        new ResourceId(52535);
        new ResourceId(51067);
        new ResourceId(51066);
        new ResourceId(51065);
        new ResourceId(58208);
        new ResourceId(58229);
        new ResourceId(51075);
        new ResourceId(51073);
        new ResourceId(52868);
        new ResourceId(59915);
        new ResourceId(51074);
        new ResourceId(52534);
        new ResourceId(64472);
        new ResourceId(74371);
        new ResourceId(48142);
        new ResourceId(51078);
        new ResourceId(51076);
        new ResourceId(51077);
        new ResourceId(58212);
        new ResourceId(87697);
        new ResourceId(87698);
        new ResourceId(100220);
        new ResourceId(56590);
        new ResourceId(53875);
        new ResourceId(53475);
        new ResourceId(38033);
        new ResourceId(92627);
        new ResourceId(92628);
        new ResourceId(90948);
        new ResourceId(79309);
        new ResourceId(81990);
        new ResourceId(78711);
        new ResourceId(38034);
        new ResourceId(53474);
        new ResourceId(38029);
        new ResourceId(38030);
        new ResourceId(40646);
        new ResourceId(40650);
        new ResourceId(41792);
        new ResourceId(41793);
        new ResourceId(54994);
        new ResourceId(56445);
        new ResourceId(40648);
        new ResourceId(40652);
        new ResourceId(40649);
        new ResourceId(40653);
        new ResourceId(38032);
        new ResourceId(104030);
        new ResourceId(126726);
        new ResourceId(126415);
        new ResourceId(125141);
        new ResourceId(125142);
        new ResourceId(104035);
        new ResourceId(104049);
        new ResourceId(104031);
        new ResourceId(104046);
        new ResourceId(104032);
        new ResourceId(125140);
        new ResourceId(104033);
        new ResourceId(104047);
        new ResourceId(104077);
        new ResourceId(111340);
        new ResourceId(81924);
        new ResourceId(83978);
        new ResourceId(81926);
        new ResourceId(81925);
        new ResourceId(63146);
        new ResourceId(63147);
        new ResourceId(57923);
        new ResourceId(61803);
        new ResourceId(61673);
        new ResourceId(58812);
        new ResourceId(77110);
        new ResourceId(58811);
        new ResourceId(40647);
        new ResourceId(40651);
        // This call takes the smallest argument in the block. Values are not sorted anywhere, so
        // insertions can go at any position without disturbing the others, apart from the order of
        // construction.
        new ResourceId(5294);
        new ResourceId(38031);
        new ResourceId(62640);
        new ResourceId(79759);
        new ResourceId(76605);
        // The 339th and last construction. Only once this statement finishes are all three fields
        // non-null, and only then does class initialization complete for other threads waiting on
        // it.
        TERTIARY_ELEMENT = new ResourceId(24288);
    }
}
