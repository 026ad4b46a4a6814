/*
 * Builds a fixed set of identifier objects once, in a static initializer that runs when the class
 * is first initialized, and publishes seven of them through public static final fields typed as
 * ai.a_2. Each object comes from the aia.a_2 constructor, given a single int literal, and the
 * calls run strictly top to bottom in the order written. Callers read the fields directly. The
 * class has no methods and no mutable static state. The fields are not compile-time constants, so
 * reading any of them from another class triggers the whole initializer, and every constructor
 * call in the block runs before the first field value is returned.
 */
package com.google.android.libraries.navigation.internal.visualelements;

import com.google.android.libraries.navigation.internal.abs.ai;

/**
 * Visual element identifiers. Every identifier is created when the class loads; only some of
 * them are kept in fields.
 */
public final class VisualElementConstants {
  /**
   * Assigned inside the static block rather than at the declaration. Java requires a blank static
   * final field to be assigned exactly once on every path through the initializer, so deleting or
   * duplicating its assignment below is a compile error.
   */
  public static final ai.a_2 PRIMARY_NAV_ENTRYPOINT_TOGGLE_MODE_BOTTOM_SHEET;
  /**
   * Declared as ai.a_2 but assigned an aia.a_2 instance, which compiles only because the latter
   * type is assignable to the former. Changing either type must keep that relationship, or every
   * field assignment in the block stops compiling.
   */
  public static final ai.a_2 PRIMARY_NAV_ENTRYPOINT_TOGGLE_MODE_BOTTOM_SHEET_DRIVING_MODE_TAB;
  /**
   * Holds one reference for the life of the class in its class loader, so code comparing against
   * it with == sees the same object each time. An aia.a_2 built elsewhere with the same argument
   * is a distinct object, because every new expression creates a fresh instance.
   */
  public static final ai.a_2 QUERY_PLACE_TAP_WITH_SEARCH_ALONG_ROUTE;
  /**
   * The final modifier fixes only the reference. Whether the referenced object's state can change
   * is decided by ai.a_2 and aia.a_2, not by this declaration.
   */
  public static final ai.a_2 TERTIARY_VE_TYPE;
  /**
   * Fields are assigned in the same order they are declared, each after a run of calls that are
   * not stored. Code that read one of these fields while the block was still running would see
   * null for any field whose assignment had not yet been reached.
   */
  public static final ai.a_2 ADVANCED_NAV_ON_RAMP_LANE_HIGHLIGHT_REGULAR;
  /**
   * The class has no static methods, so a read of one of these fields, reflection, or
   * Class.forName is what starts class initialization. A read on another thread while
   * initialization is in progress waits until the static block finishes.
   */
  public static final ai.a_2 TOP_SLOT;
  /**
   * If the static block throws before it finishes, the class is marked erroneous. The first reader
   * gets ExceptionInInitializerError and later readers get NoClassDefFoundError, so no field,
   * assigned or not, can be read afterwards.
   */
  public static final ai.a_2 ACCOUNT_SETTINGS;

  static {
    // Each call in the block passes a single int literal, so the constructor's parameter must
    // accept an int directly, by widening, or by boxing. Some literals exceed 65535 (for example
    // 148571), so narrowing that parameter to short or char would fail to compile. Calls whose
    // result is not assigned still run in full at class load, in the order written, and an
    // exception from any of them stops the block there.
    new com.google.android.libraries.navigation.internal.aia.a_2(37856);
    new com.google.android.libraries.navigation.internal.aia.a_2(37858);
    new com.google.android.libraries.navigation.internal.aia.a_2(37857);
    new com.google.android.libraries.navigation.internal.aia.a_2(12318);
    new com.google.android.libraries.navigation.internal.aia.a_2(40449);
    new com.google.android.libraries.navigation.internal.aia.a_2(38588);
    new com.google.android.libraries.navigation.internal.aia.a_2(38584);
    new com.google.android.libraries.navigation.internal.aia.a_2(41290);
    new com.google.android.libraries.navigation.internal.aia.a_2(41186);
    new com.google.android.libraries.navigation.internal.aia.a_2(41291);
    new com.google.android.libraries.navigation.internal.aia.a_2(40450);
    new com.google.android.libraries.navigation.internal.aia.a_2(41325);
    new com.google.android.libraries.navigation.internal.aia.a_2(41324);
    new com.google.android.libraries.navigation.internal.aia.a_2(41323);
    new com.google.android.libraries.navigation.internal.aia.a_2(41322);
    new com.google.android.libraries.navigation.internal.aia.a_2(41321);
    new com.google.android.libraries.navigation.internal.aia.a_2(38586);
    new com.google.android.libraries.navigation.internal.aia.a_2(38581);
    new com.google.android.libraries.navigation.internal.aia.a_2(38585);
    new com.google.android.libraries.navigation.internal.aia.a_2(38583);
    new com.google.android.libraries.navigation.internal.aia.a_2(38580);
    new com.google.android.libraries.navigation.internal.aia.a_2(38582);
    new com.google.android.libraries.navigation.internal.aia.a_2(8575);
    // The first field assignment, reached only after every constructor call above it has returned.
    // If any of those calls throws, this field is never assigned.
    PRIMARY_NAV_ENTRYPOINT_TOGGLE_MODE_BOTTOM_SHEET =
        new com.google.android.libraries.navigation.internal.aia.a_2(8817);
    new com.google.android.libraries.navigation.internal.aia.a_2(8920);
    // Set right after PRIMARY_NAV_ENTRYPOINT_TOGGLE_MODE_BOTTOM_SHEET, with one call between them.
    // The two fields hold separate objects because each comes from its own new expression, even
    // though their arguments, 8817 and 8818, differ by one.
    PRIMARY_NAV_ENTRYPOINT_TOGGLE_MODE_BOTTOM_SHEET_DRIVING_MODE_TAB =
        new com.google.android.libraries.navigation.internal.aia.a_2(8818);
    new com.google.android.libraries.navigation.internal.aia.a_2(8819);
    new com.google.android.libraries.navigation.internal.aia.a_2(8820);
    new com.google.android.libraries.navigation.internal.aia.a_2(20298);
    new com.google.android.libraries.navigation.internal.aia.a_2(20297);
    new com.google.android.libraries.navigation.internal.aia.a_2(28760);
    new com.google.android.libraries.navigation.internal.aia.a_2(28759);
    new com.google.android.libraries.navigation.internal.aia.a_2(8821);
    new com.google.android.libraries.navigation.internal.aia.a_2(8822);
    new com.google.android.libraries.navigation.internal.aia.a_2(36278);
    new com.google.android.libraries.navigation.internal.aia.a_2(33695);
    new com.google.android.libraries.navigation.internal.aia.a_2(84428);
    new com.google.android.libraries.navigation.internal.aia.a_2(30295);
    new com.google.android.libraries.navigation.internal.aia.a_2(54563);
    new com.google.android.libraries.navigation.internal.aia.a_2(54564);
    new com.google.android.libraries.navigation.internal.aia.a_2(20827);
    new com.google.android.libraries.navigation.internal.aia.a_2(23430);
    new com.google.android.libraries.navigation.internal.aia.a_2(23429);
    new com.google.android.libraries.navigation.internal.aia.a_2(23730);
    new com.google.android.libraries.navigation.internal.aia.a_2(23731);
    new com.google.android.libraries.navigation.internal.aia.a_2(23732);
    new com.google.android.libraries.navigation.internal.aia.a_2(23733);
    new com.google.android.libraries.navigation.internal.aia.a_2(20828);
    new com.google.android.libraries.navigation.internal.aia.a_2(19990);
    new com.google.android.libraries.navigation.internal.aia.a_2(148571);
    new com.google.android.libraries.navigation.internal.aia.a_2(148568);
    new com.google.android.libraries.navigation.internal.aia.a_2(148569);
    new com.google.android.libraries.navigation.internal.aia.a_2(148570);
    new com.google.android.libraries.navigation.internal.aia.a_2(118992);
    new com.google.android.libraries.navigation.internal.aia.a_2(121066);
    new com.google.android.libraries.navigation.internal.aia.a_2(119207);
    new com.google.android.libraries.navigation.internal.aia.a_2(122083);
    new com.google.android.libraries.navigation.internal.aia.a_2(120798);
    new com.google.android.libraries.navigation.internal.aia.a_2(115567);
    new com.google.android.libraries.navigation.internal.aia.a_2(121053);
    new com.google.android.libraries.navigation.internal.aia.a_2(116670);
    new com.google.android.libraries.navigation.internal.aia.a_2(116671);
    new com.google.android.libraries.navigation.internal.aia.a_2(117069);
    new com.google.android.libraries.navigation.internal.aia.a_2(126243);
    new com.google.android.libraries.navigation.internal.aia.a_2(126244);
    new com.google.android.libraries.navigation.internal.aia.a_2(117089);
    new com.google.android.libraries.navigation.internal.aia.a_2(115729);
    new com.google.android.libraries.navigation.internal.aia.a_2(115730);
    new com.google.android.libraries.navigation.internal.aia.a_2(149109);
    new com.google.android.libraries.navigation.internal.aia.a_2(122722);
    new com.google.android.libraries.navigation.internal.aia.a_2(116213);
    new com.google.android.libraries.navigation.internal.aia.a_2(116214);
    new com.google.android.libraries.navigation.internal.aia.a_2(116224);
    new com.google.android.libraries.navigation.internal.aia.a_2(133956);
    new com.google.android.libraries.navigation.internal.aia.a_2(116674);
    new com.google.android.libraries.navigation.internal.aia.a_2(116673);
    new com.google.android.libraries.navigation.internal.aia.a_2(117068);
    new com.google.android.libraries.navigation.internal.aia.a_2(116669);
    new com.google.android.libraries.navigation.internal.aia.a_2(121383);
    new com.google.android.libraries.navigation.internal.aia.a_2(121391);
    new com.google.android.libraries.navigation.internal.aia.a_2(121378);
    new com.google.android.libraries.navigation.internal.aia.a_2(121385);
    new com.google.android.libraries.navigation.internal.aia.a_2(121379);
    new com.google.android.libraries.navigation.internal.aia.a_2(121386);
    new com.google.android.libraries.navigation.internal.aia.a_2(121381);
    new com.google.android.libraries.navigation.internal.aia.a_2(121389);
    new com.google.android.libraries.navigation.internal.aia.a_2(121380);
    new com.google.android.libraries.navigation.internal.aia.a_2(121387);
    new com.google.android.libraries.navigation.internal.aia.a_2(121388);
    new com.google.android.libraries.navigation.internal.aia.a_2(121384);
    new com.google.android.libraries.navigation.internal.aia.a_2(121382);
    new com.google.android.libraries.navigation.internal.aia.a_2(121390);
    new com.google.android.libraries.navigation.internal.aia.a_2(115789);
    new com.google.android.libraries.navigation.internal.aia.a_2(115791);
    new com.google.android.libraries.navigation.internal.aia.a_2(115788);
    new com.google.android.libraries.navigation.internal.aia.a_2(115790);
    new com.google.android.libraries.navigation.internal.aia.a_2(135578);
    new com.google.android.libraries.navigation.internal.aia.a_2(113967);
    new com.google.android.libraries.navigation.internal.aia.a_2(113967);
    new com.google.android.libraries.navigation.internal.aia.a_2(151816);
    new com.google.android.libraries.navigation.internal.aia.a_2(140501);
    new com.google.android.libraries.navigation.internal.aia.a_2(147610);
    new com.google.android.libraries.navigation.internal.aia.a_2(151814);
    new com.google.android.libraries.navigation.internal.aia.a_2(129675);
    new com.google.android.libraries.navigation.internal.aia.a_2(135577);
    new com.google.android.libraries.navigation.internal.aia.a_2(151817);
    new com.google.android.libraries.navigation.internal.aia.a_2(140502);
    new com.google.android.libraries.navigation.internal.aia.a_2(147611);
    new com.google.android.libraries.navigation.internal.aia.a_2(151815);
    new com.google.android.libraries.navigation.internal.aia.a_2(15139);
    new com.google.android.libraries.navigation.internal.aia.a_2(24428);
    new com.google.android.libraries.navigation.internal.aia.a_2(15137);
    new com.google.android.libraries.navigation.internal.aia.a_2(15138);
    new com.google.android.libraries.navigation.internal.aia.a_2(25177);
    new com.google.android.libraries.navigation.internal.aia.a_2(17987);
    new com.google.android.libraries.navigation.internal.aia.a_2(15135);
    new com.google.android.libraries.navigation.internal.aia.a_2(24413);
    new com.google.android.libraries.navigation.internal.aia.a_2(15132);
    // Sits in a run of calls with neighbouring arguments (15132 on the line before, 15136 after).
    // Only the call on this statement is stored, so moving the assignment onto a neighbouring line
    // would change which argument the field's object was built from.
    QUERY_PLACE_TAP_WITH_SEARCH_ALONG_ROUTE =
        new com.google.android.libraries.navigation.internal.aia.a_2(15133);
    new com.google.android.libraries.navigation.internal.aia.a_2(15136);
    new com.google.android.libraries.navigation.internal.aia.a_2(25176);
    new com.google.android.libraries.navigation.internal.aia.a_2(15134);
    new com.google.android.libraries.navigation.internal.aia.a_2(109469);
    new com.google.android.libraries.navigation.internal.aia.a_2(34835);
    new com.google.android.libraries.navigation.internal.aia.a_2(71105);
    new com.google.android.libraries.navigation.internal.aia.a_2(71106);
    new com.google.android.libraries.navigation.internal.aia.a_2(71107);
    new com.google.android.libraries.navigation.internal.aia.a_2(121475);
    new com.google.android.libraries.navigation.internal.aia.a_2(26450);
    new com.google.android.libraries.navigation.internal.aia.a_2(78943);
    new com.google.android.libraries.navigation.internal.aia.a_2(26452);
    new com.google.android.libraries.navigation.internal.aia.a_2(86673);
    new com.google.android.libraries.navigation.internal.aia.a_2(28980);
    new com.google.android.libraries.navigation.internal.aia.a_2(70392);
    new com.google.android.libraries.navigation.internal.aia.a_2(26454);
    new com.google.android.libraries.navigation.internal.aia.a_2(75028);
    new com.google.android.libraries.navigation.internal.aia.a_2(26453);
    new com.google.android.libraries.navigation.internal.aia.a_2(29596);
    new com.google.android.libraries.navigation.internal.aia.a_2(26451);
    new com.google.android.libraries.navigation.internal.aia.a_2(44594);
    new com.google.android.libraries.navigation.internal.aia.a_2(75297);
    new com.google.android.libraries.navigation.internal.aia.a_2(75298);
    new com.google.android.libraries.navigation.internal.aia.a_2(150730);
    new com.google.android.libraries.navigation.internal.aia.a_2(68155);
    new com.google.android.libraries.navigation.internal.aia.a_2(25087);
    new com.google.android.libraries.navigation.internal.aia.a_2(35691);
    new com.google.android.libraries.navigation.internal.aia.a_2(24895);
    new com.google.android.libraries.navigation.internal.aia.a_2(68156);
    new com.google.android.libraries.navigation.internal.aia.a_2(68154);
    new com.google.android.libraries.navigation.internal.aia.a_2(6059);
    new com.google.android.libraries.navigation.internal.aia.a_2(6058);
    new com.google.android.libraries.navigation.internal.aia.a_2(6189);
    new com.google.android.libraries.navigation.internal.aia.a_2(146737);
    new com.google.android.libraries.navigation.internal.aia.a_2(161111);
    new com.google.android.libraries.navigation.internal.aia.a_2(146762);
    new com.google.android.libraries.navigation.internal.aia.a_2(146743);
    new com.google.android.libraries.navigation.internal.aia.a_2(146741);
    new com.google.android.libraries.navigation.internal.aia.a_2(146742);
    new com.google.android.libraries.navigation.internal.aia.a_2(161112);
    new com.google.android.libraries.navigation.internal.aia.a_2(146744);
    new com.google.android.libraries.navigation.internal.aia.a_2(146738);
    new com.google.android.libraries.navigation.internal.aia.a_2(11732);
    new com.google.android.libraries.navigation.internal.aia.a_2(11733);
    new com.google.android.libraries.navigation.internal.aia.a_2(27534);
    new com.google.android.libraries.navigation.internal.aia.a_2(27535);
    new com.google.android.libraries.navigation.internal.aia.a_2(27536);
    new com.google.android.libraries.navigation.internal.aia.a_2(27537);
    // Arguments are not written in numeric order (27537 just above, 107851 just below), so a
    // call's position cannot be found by its value. Locate a call by its exact literal before
    // editing around it.
    TERTIARY_VE_TYPE = new com.google.android.libraries.navigation.internal.aia.a_2(27135);
    new com.google.android.libraries.navigation.internal.aia.a_2(107851);
    new com.google.android.libraries.navigation.internal.aia.a_2(57261);
    new com.google.android.libraries.navigation.internal.aia.a_2(55848);
    new com.google.android.libraries.navigation.internal.aia.a_2(55846);
    new com.google.android.libraries.navigation.internal.aia.a_2(55545);
    new com.google.android.libraries.navigation.internal.aia.a_2(55544);
    new com.google.android.libraries.navigation.internal.aia.a_2(55596);
    new com.google.android.libraries.navigation.internal.aia.a_2(55546);
    // When this constructor runs, the four fields assigned earlier in the block are already set,
    // and the two assigned after it are still null.
    ADVANCED_NAV_ON_RAMP_LANE_HIGHLIGHT_REGULAR =
        new com.google.android.libraries.navigation.internal.aia.a_2(86155);
    new com.google.android.libraries.navigation.internal.aia.a_2(53606);
    new com.google.android.libraries.navigation.internal.aia.a_2(55849);
    new com.google.android.libraries.navigation.internal.aia.a_2(55847);
    new com.google.android.libraries.navigation.internal.aia.a_2(55548);
    new com.google.android.libraries.navigation.internal.aia.a_2(55547);
    new com.google.android.libraries.navigation.internal.aia.a_2(55597);
    // Keep this assignment inside the static block. A blank final field cannot also be given an
    // initializer at its declaration, and adding one there as well would not compile.
    TOP_SLOT = new com.google.android.libraries.navigation.internal.aia.a_2(53433);
    new com.google.android.libraries.navigation.internal.aia.a_2(71193);
    new com.google.android.libraries.navigation.internal.aia.a_2(70890);
    new com.google.android.libraries.navigation.internal.aia.a_2(70891);
    new com.google.android.libraries.navigation.internal.aia.a_2(70892);
    new com.google.android.libraries.navigation.internal.aia.a_2(160772);
    new com.google.android.libraries.navigation.internal.aia.a_2(158773);
    new com.google.android.libraries.navigation.internal.aia.a_2(165609);
    new com.google.android.libraries.navigation.internal.aia.a_2(165610);
    new com.google.android.libraries.navigation.internal.aia.a_2(165611);
    new com.google.android.libraries.navigation.internal.aia.a_2(93751);
    new com.google.android.libraries.navigation.internal.aia.a_2(56428);
    new com.google.android.libraries.navigation.internal.aia.a_2(101151);
    new com.google.android.libraries.navigation.internal.aia.a_2(137241);
    new com.google.android.libraries.navigation.internal.aia.a_2(93753);
    new com.google.android.libraries.navigation.internal.aia.a_2(104137);
    new com.google.android.libraries.navigation.internal.aia.a_2(93750);
    new com.google.android.libraries.navigation.internal.aia.a_2(93752);
    new com.google.android.libraries.navigation.internal.aia.a_2(157120);
    new com.google.android.libraries.navigation.internal.aia.a_2(103221);
    new com.google.android.libraries.navigation.internal.aia.a_2(172141);
    new com.google.android.libraries.navigation.internal.aia.a_2(94194);
    new com.google.android.libraries.navigation.internal.aia.a_2(94038);
    new com.google.android.libraries.navigation.internal.aia.a_2(94082);
    new com.google.android.libraries.navigation.internal.aia.a_2(36859);
    new com.google.android.libraries.navigation.internal.aia.a_2(36860);
    new com.google.android.libraries.navigation.internal.aia.a_2(36861);
    new com.google.android.libraries.navigation.internal.aia.a_2(36862);
    new com.google.android.libraries.navigation.internal.aia.a_2(168824);
    new com.google.android.libraries.navigation.internal.aia.a_2(170363);
    new com.google.android.libraries.navigation.internal.aia.a_2(170364);
    new com.google.android.libraries.navigation.internal.aia.a_2(168825);
    new com.google.android.libraries.navigation.internal.aia.a_2(168826);
    new com.google.android.libraries.navigation.internal.aia.a_2(14020);
    // The last field assigned. The calls after it still run before class initialization completes,
    // so a read of ACCOUNT_SETTINGS from another class does not return until the final call of the
    // block has finished.
    ACCOUNT_SETTINGS = new com.google.android.libraries.navigation.internal.aia.a_2(14021);
    new com.google.android.libraries.navigation.internal.aia.a_2(14022);
    new com.google.android.libraries.navigation.internal.aia.a_2(43944);
    new com.google.android.libraries.navigation.internal.aia.a_2(14024);
    new com.google.android.libraries.navigation.internal.aia.a_2(99651);
    // Once this final call returns normally, the class is marked initialized, and no call in the
    // block runs again for this class in its class loader.
    new com.google.android.libraries.navigation.internal.aia.a_2(43945);
  }
}
