/*
 * Holds a place record, wrapped for serialization, together with an optional ViewAttribute, and
 * derives a location, a place reference and a display name from that record. Derived values live
 * in transient fields filled lazily by their getters, so after deserialization they are rebuilt
 * from the stored record on first use. The constructor fixes place and position, preferring the
 * given home values and otherwise falling back to the values derived from the record, so the
 * record must be stored before those getters run. Nested Tier, Mode and Level hold int codes 1 to
 * 3, and wheelchairLevel reports a Level code read from the record's attribute groups.
 */
package com.google.android.libraries.navigation.internal.placemark2;

import com.google.android.libraries.geo.mapcore.api.model.h;
import com.google.android.libraries.geo.mapcore.api.model.s;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.abd.ev;
import com.google.android.libraries.navigation.internal.abs.ai;
import com.google.android.libraries.navigation.internal.ads.bj;
import com.google.android.libraries.navigation.internal.agf.m;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.visualelements.l;
import com.google.android.libraries.navigation.internal.camera3.ez;
import com.google.android.libraries.navigation.internal.power.ao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class TextViewSpec implements Serializable {

  /**
   * Filled lazily by getRefs from the record's h field; transient, so it is rebuilt after
   * deserialization.
   */
  private transient as<ViewAttributeSetters> refs;

  @Override
  public String toString() {
    return "Placemark [" + this.getDisplayName() + "]@" + Integer.toHexString(this.hashCode());
  }

  /**
   * True only when a ViewAttribute is present and reports SEARCH_AD; getAdType also yields
   * SEARCH_AD for an unrecognized ad code, so those cases count as search ads too.
   */
  private final boolean isSearchAd() {
    ViewAttribute viewAttribute = this.viewAttribute;
    return viewAttribute != null && viewAttribute.getAdType() == com.google.android.libraries.navigation.internal.agb.d.SEARCH_AD;
  }

  /**
   * Cache for getPlaceRef; transient, unlike the serialized place field that is set once in the
   * constructor.
   */
  private transient h placeRef;
  private final h place;
  /**
   * Cache for getLocation, transient and refilled from the record whenever it is null.
   */
  private transient s location;
  /**
   * Fixed at construction; it is null when no home position was passed and the record lacks its
   * location bit.
   */
  private final s position;
  public static final long serialVersionUID = 0L;
  /**
   * Serialized wrapper around the record; getRecord decodes it on every call.
   */
  private final com.google.android.libraries.navigation.internal.lw.b<ez.f> record;
  /**
   * Cache for getDisplayName; when the resolved name is null it stays null, so the lookup is
   * repeated on the next call.
   */
  private transient String displayName;
  private final ViewAttribute viewAttribute;
  /**
   * Shared constant copied from l.ab in the static initializer; the constructor parameter of the
   * same name does not touch it.
   */
  public static final ai.a_2 visualElementParams;

  static {
    com.google.android.libraries.navigation.internal.ek.b.a(com.google.android.libraries.navigation.internal.abu.f.c.b.ASSIST_CONTENT);
    com.google.android.libraries.navigation.internal.ek.b.a(com.google.android.libraries.navigation.internal.abu.f.c.b.GMM_PLACE_SHARE);
    ev.a(com.google.android.libraries.navigation.internal.ado.e.a_2.b.RELATION_OCCUPIES,
        com.google.android.libraries.navigation.internal.ado.e.a_2.b.RELATION_CONTAINED_BY);
    visualElementParams = l.ab;
  }

    /**
     * Builds the location only when bit 0x1 of the record's b field is set, from field g or from
     * the aer.b default when g is null; otherwise it returns null and tries again on the next
     * call.
     */
    public final s getLocation() {
        if (this.location == null && (this.getRecord().b & 1) != 0x0) {
            final ez.f record = this.getRecord();
            this.location = s.a(record.g == null ? com.google.android.libraries.navigation.internal.aer.b.a : record.g);
        }
        return this.location;
    }

  /**
   * Builds the references from field h, or from the agn.b default when h is null; an empty result
   * is cached like any other.
   */
  private final as<ViewAttributeSetters> getRefs() {
    if (refs == null) {
      ez.f record = getRecord();
      refs = ViewAttributeSetters.create(
              record.h == null ? com.google.android.libraries.navigation.internal.agn.b.a : record.h);
    }
    return refs;
  }

  // Takes the place of the first reference, falling back to h.a when there is none.
  private final h getPlaceRef() {
    // The lookup through PlacemarkFunction and the two fallbacks runs only while the cache is
    // null, so after the first call it is skipped until deserialization clears the field.
    if (placeRef == null) {
      placeRef =
          (h) ((as) ((as) this.getRefs()
              .a(PlacemarkFunction.INSTANCE))
              .a((Object) com.google.android.libraries.navigation.internal.abb.a_2.a))
              .a(h.a);
    }
    return placeRef;
  }

  /**
   * Decodes the serialized record with the parser taken from the default instance ez.f.a, passing
   * that default as the fallback; the result is not cached here.
   */
  private final ez.f getRecord() {
    return (ez.f) this.record.a((cq) ez.f.a.a(ar.g.g, null), ez.f.a);
  }

  /**
   * Locale.US keeps the decimal separator a dot whatever the default locale is; for example fields
   * a=1.5 and b=-2.25 give "1.500000,-2.250000".
   */
  private static String formatLocation(s geoPoint) {
    return String.format(Locale.US, "%.6f,%.6f", geoPoint.a, geoPoint.b);
  }

  /**
   * Int codes 1, 2 and 3 kept as static finals rather than an enum, with VALUES listing them in
   * order.
   */
  public static final class Tier {
    public static final int VALUE_1;
    private static final int VALUE_2;
    private static final int VALUE_3;
    private static final int[] VALUES;

    private static int[] values() {
      return new int[]{VALUE_1, VALUE_2, VALUE_3};
    }

    static {
      VALUE_1 = 1;
      VALUE_2 = 2;
      VALUE_3 = 3;
      // These finals are assigned in the static block, so they are not compile-time constants;
      // values() must run after the three assignments, or VALUES would hold zeros.
      VALUES = values();
    }
  }
  /**
   * Same layout as Tier: codes 1 to 3, collected in VALUES in order.
   */
  public static final class Mode {
    public static final int VALUE_1;
    private static final int VALUE_2;
    private static final int VALUE_3;
    private static final int[] VALUES;

    private static int[] values() {
      return new int[]{VALUE_1, VALUE_2, VALUE_3};
    }

    static {
      VALUE_1 = 1;
      VALUE_2 = 2;
      VALUE_3 = 3;
      VALUES = values();
    }
  }
  /**
   * Codes returned by wheelchairLevel; unlike the other two holders, every value here is public.
   */
  public static final class Level {
    public static final int VALUE_1;
    public static final int VALUE_2;
    public static final int VALUE_3;
    private static final int[] VALUES;

    private static int[] values() {
      return new int[]{VALUE_1, VALUE_2, VALUE_3};
    }

    static {
      VALUE_1 = 1;
      VALUE_2 = 2;
      VALUE_3 = 3;
      VALUES = values();
    }
  }

  /**
   * Starts from the record's l field; when abb.at.d accepts that name and a location exists, the
   * formatted coordinates replace it, for example "1.500000,-2.250000". Every return, cached or
   * not, passes through abb.av.a.
   */
  private final String getDisplayName() {
    String s = displayName;
    if (s == null) {
      displayName = getRecord().l;
      // getLocation runs here even when the name turns out to be usable, so it may fill the
      // location cache as a side effect.
      s geoPoint = getLocation();
      s = displayName;
      if (com.google.android.libraries.navigation.internal.abb.at.d(s) && geoPoint != null) {
        displayName = formatLocation(geoPoint);
        s = displayName;
      }
    }
    return com.google.android.libraries.navigation.internal.abb.av.a(s);
  }

  // Level.VALUE_1 when the wheelchair entrance attribute is missing, else VALUE_2 (set) or VALUE_3 (not set).
  private static int wheelchairLevel(com.google.android.libraries.navigation.internal.adi.c groupRecord) {
    // Scans entries and then items in order and returns on the first matching item, so later
    // duplicates of the attribute are ignored.
    Iterator entryRecordIt = groupRecord.b.iterator();
    while (entryRecordIt.hasNext()) {
      com.google.android.libraries.navigation.internal.adi.d entryRecord = (com.google.android.libraries.navigation.internal.adi.d) entryRecordIt.next();
      if (entryRecord.c.equals("accessibility")) {
        Iterator itemRecordIt = entryRecord.d_3.iterator();
        while (itemRecordIt.hasNext()) {
          com.google.android.libraries.navigation.internal.adi.b itemRecord = (com.google.android.libraries.navigation.internal.adi.b) itemRecordIt.next();
          if (itemRecord.c.equals("/geo/type/establishment_poi/has_wheelchair_accessible_entrance")) {
            // A missing d falls back to the adi.e default instance, and only a choice whose case c
            // is 3 supplies its own toggle; any other case reads the flag of the default toggle
            // instead.
            com.google.android.libraries.navigation.internal.adi.e choiceRecord =
                itemRecord.d == null
                    ? com.google.android.libraries.navigation.internal.adi.e.a
                    : itemRecord.d;
            com.google.android.libraries.navigation.internal.adi.a_2 toggleRecord;
            if (choiceRecord.c == 3) {
                toggleRecord = (com.google.android.libraries.navigation.internal.adi.a_2) choiceRecord.d;
            } else {
                toggleRecord = com.google.android.libraries.navigation.internal.adi.a_2.a;
            }
            return toggleRecord.c ? Level.VALUE_2 : Level.VALUE_3;
          }
        }
      }
    }
    return Level.VALUE_1;
  }

  /**
   * Stores the wrapped record first, because getPlaceRef and getLocation further down decode it; a
   * non-null homeRef or homePosition takes precedence over the derived value.
   */
  TextViewSpec(
      ez.f record,
      ViewAttribute viewAttribute,
      com.google.android.libraries.navigation.internal.aii.ev.b info,
      boolean isAd,
      boolean isBlank,
      boolean isEmpty,
      boolean isDestination,
      boolean isFixElevation,
      dz elevations,
      boolean isBuiltin,
      boolean isHome,
      boolean isWork,
      boolean isClusterable,
      String clientId,
      String amenityName,
      ai.a_2 visualElementParams,
      String vectorStyleRef,
      String rasterStyle,
      ao event,
      com.google.android.libraries.navigation.internal.agf.c animationSpec,
      Set labelAreas,
      TextViewSpec area,
      boolean milestone,
      Long idleDuration,
      List places,
      boolean isTimeZone,
      boolean shouldShowBanner,
      int peg,
      com.google.android.libraries.navigation.internal.aes.av collectionInfo,
      com.google.android.libraries.navigation.internal.aes.e surfaceOptionsV2,
      List routeUpdates,
      com.google.android.libraries.navigation.internal.v.a_2.a_3 routeOptions,
      h homeRef,
      s homePosition,
      boolean isAnimating,
      int mainDomeTransparency,
      int peopleDomeTransparency,
      boolean isIdlePositionChanged,
      boolean previousAnimating,
      boolean isRecurrent,
      com.google.android.libraries.navigation.internal.afs.l animationFlag,
      PlacemarkBase base,
      boolean perspectiveUpdateRequiresStyle,
      m dataSpec,
      com.google.android.libraries.navigation.internal.mu.a_2 bounds,
      com.google.android.libraries.navigation.internal.mu.a_2 areas,
      bj.a_2 ticket) {
    this.record = com.google.android.libraries.navigation.internal.lw.b.a(record);
    this.viewAttribute = viewAttribute;
    com.google.android.libraries.navigation.internal.lw.b.b(info);
    dz elevationSet = (dz) com.google.android.libraries.navigation.internal.lw.b.a(elevations, new dz.a_2());
    com.google.android.libraries.navigation.internal.lw.b.a(collectionInfo != null ? collectionInfo
        : com.google.android.libraries.navigation.internal.aes.av.a);
    com.google.android.libraries.navigation.internal.lw.b.a(surfaceOptionsV2 != null ? surfaceOptionsV2
        : com.google.android.libraries.navigation.internal.aes.e.a);
    com.google.android.libraries.navigation.internal.lw.b.a(routeUpdates, new ArrayList());
    this.isSearchAd();
    com.google.android.libraries.navigation.internal.lw.b.b(routeOptions);
    // Calling getPlaceRef here fills the refs and placeRef caches during construction; both are
    // transient and refill after deserialization.
    this.place = homeRef != null ? homeRef : getPlaceRef();
    this.position = homePosition != null ? homePosition : getLocation();
    // A null M field is replaced by the adi.c default instance before the scan.
    wheelchairLevel(record.M == null ? com.google.android.libraries.navigation.internal.adi.c.a : record.M);
    com.google.android.libraries.navigation.internal.lw.b.b(animationFlag);
    com.google.android.libraries.navigation.internal.lw.b.b(dataSpec);
    com.google.android.libraries.navigation.internal.lw.b.b(ticket);
  }
}
