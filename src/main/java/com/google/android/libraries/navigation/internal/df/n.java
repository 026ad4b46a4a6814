/*
 * Collects the values for an o one property at a time and checks that the required ones are
 * present before building it. Each setter stores its argument and returns this builder so calls
 * can be chained. The eight primitive properties also set a bit in initializedFlags, because a
 * primitive field cannot show by being null that it was never set. Six reference properties reject
 * null as soon as they are given, while the rest accept null. a() builds the result only when
 * every flag bit and every required reference is set, and otherwise throws naming each missing
 * property; the copy constructor starts from an existing bo with all eight bits already marked.
 */
package com.google.android.libraries.navigation.internal.df;

import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.guidance2.cy;
import com.google.android.libraries.navigation.internal.guidance2.db;
import com.google.android.libraries.navigation.internal.guidance2.df;

/**
 * Each method here overrides a setter or the build method of bo.a_2. The class is package-private
 * and final, so instances come only from the two constructors at the end. Setting a property twice
 * keeps the last value, and its flag bit stays set.
 */
final class n extends bo.a_2 {
  private db.b entityType;
  private String c;
  private com.google.android.libraries.geo.mapcore.api.model.h d;
  private com.google.android.libraries.geo.mapcore.api.model.s e;
  private String f;
  private com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agc.aj> g;
  private com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agc.ak> h;
  private boolean reverseGeocodeEnabled;
  private boolean preferSameSideOfRoad;
  private int preferredSegmentHeading;
  private com.google.android.libraries.navigation.internal.sm.e l;
  private String m;
  private boolean textIsFixed;
  private com.google.android.libraries.navigation.internal.agb.bb parkingDifficulty;
  private com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agc.bj> p;
  private com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agc.bi> q;
  private com.google.android.libraries.navigation.internal.lw.b<db.d> r;
  private dz<com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agc.bm>> renderables;
  private byte[] suggestSearchContext;
  private byte[] searchRequestTemplate;
  private String v;
  private com.google.android.libraries.navigation.internal.lw.b<cy.a_2> w;
  private dz<com.google.android.libraries.navigation.internal.lw.b<cy.a_2>> otherAlerts;
  private com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agc.a_2> y;
  private boolean shouldSkipOdelayDirectionsCache;
  private String A;
  private String B;
  private com.google.android.libraries.navigation.internal.lw.b<df.d> C;
  private boolean isParking;
  private boolean isTransitStation;
  /**
   * Being a boxed Boolean, F can stay null, so unlike the primitive booleans it has no flag bit
   * and a() never reports it missing.
   */
  private Boolean F;
  private com.google.android.libraries.geo.mapcore.api.model.s G;
  private com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agb.z> H;
  private com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agf.k> I;
  private db.c J;
  /**
   * A default of 0 cannot be told apart from an explicit 0, which is why setting this field also
   * sets bit 0x80.
   */
  private int imprecisionRadiusMeters;
  // One bit per primitive property that has been set; -1 once all are set.
  private byte initializedFlags;

  @Override
  public final bo.a_2 a(com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agc.a_2> value) {
    // Like most setters here, this stores null without complaint; only the six required reference
    // properties are checked.
    this.y = value;
    return this;
  }

  @Override
  public final bo.a_2 b(com.google.android.libraries.navigation.internal.lw.b<cy.a_2> value) {
    this.w = value;
    return this;
  }

  @Override
  public final bo.a_2 a(String value) {
    this.v = value;
    return this;
  }

  @Override
  public final bo.a_2 b(String value) {
    this.A = value;
    return this;
  }

  @Override
  public final bo.a_2 a(db.b entityType) {
    // Rejecting null here makes a bad argument fail at the call that supplied it rather than later
    // in a(); a() still checks the field in case this setter is never called.
    if (entityType == null) {
      throw new NullPointerException("Null entityType");
    }
    this.entityType = entityType;
    return this;
  }

  @Override
  public final bo.a_2 c(com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agc.aj> value) {
    this.g = value;
    return this;
  }

  @Override
  public final bo.a_2 d(com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agb.z> value) {
    this.H = value;
    return this;
  }

  @Override
  public final bo.a_2 e(com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agc.ak> value) {
    this.h = value;
    return this;
  }

  @Override
  public final bo.a_2 a(com.google.android.libraries.geo.mapcore.api.model.h value) {
    this.d = value;
    return this;
  }

  @Override
  public final bo.a_2 a(int imprecisionRadiusMeters) {
    this.imprecisionRadiusMeters = imprecisionRadiusMeters;
    // 0x80 is the top bit of the byte, so once it is set initializedFlags is negative; with all
    // other bits set it reaches -1.
    this.initializedFlags |= (byte) 0x80;
    return this;
  }

  @Override
  public final bo.a_2 a(db.c value) {
    this.J = value;
    return this;
  }

  @Override
  public final bo.a_2 a(boolean isParking) {
    this.isParking = isParking;
    this.initializedFlags |= (byte) 0x20;
    return this;
  }

  @Override
  public final bo.a_2 b(boolean isTransitStation) {
    this.isTransitStation = isTransitStation;
    // The compound assignment narrows the int result back to a byte implicitly, so leaving out the
    // (byte) cast that other setters use changes nothing.
    this.initializedFlags |= 0x40;
    return this;
  }

  @Override
  public final bo.a_2 a(com.google.android.libraries.navigation.internal.sm.e value) {
    this.l = value;
    return this;
  }

  @Override
  public final bo.a_2 f(com.google.android.libraries.navigation.internal.lw.b<db.d> value) {
    this.r = value;
    return this;
  }

  @Override
  public final bo.a_2 a(
      dz<com.google.android.libraries.navigation.internal.lw.b<cy.a_2>> otherAlerts) {
    // otherAlerts may be an empty dz, which passes this check and a(); only null is refused.
    if (otherAlerts == null) {
      throw new NullPointerException("Null otherAlerts");
    }
    this.otherAlerts = otherAlerts;
    return this;
  }

  @Override
  public final bo.a_2 a(com.google.android.libraries.navigation.internal.agb.bb parkingDifficulty) {
    if (parkingDifficulty == null) {
      throw new NullPointerException("Null parkingDifficulty");
    }
    this.parkingDifficulty = parkingDifficulty;
    return this;
  }

  @Override
  public final bo.a_2 g(com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agc.bi> value) {
    this.q = value;
    return this;
  }

  @Override
  public final bo.a_2 h(com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agc.bj> value) {
    this.p = value;
    return this;
  }

  @Override
  public final bo.a_2 c(String value) {
    this.f = value;
    return this;
  }

  @Override
  public final bo.a_2 a(com.google.android.libraries.geo.mapcore.api.model.s value) {
    this.e = value;
    return this;
  }

  @Override
  public final bo.a_2 c(boolean preferSameSideOfRoad) {
    this.preferSameSideOfRoad = preferSameSideOfRoad;
    // Bit 0x2 belongs to preferSameSideOfRoad, the second flag a() tests.
    this.initializedFlags |= (byte) 0x2;
    return this;
  }

  @Override
  public final bo.a_2 b(int preferredSegmentHeading) {
    this.preferredSegmentHeading = preferredSegmentHeading;
    // Bit 0x4 records preferredSegmentHeading, so an explicit heading of 0 still counts as set.
    this.initializedFlags |= 0x4;
    return this;
  }

  @Override
  public final bo.a_2 d(String value) {
    this.c = value;
    return this;
  }

  @Override
  public final bo.a_2 b(dz<com.google.android.libraries.navigation.internal.lw.b<com.google.android.libraries.navigation.internal.agc.bm>> renderables) {
    if (renderables == null) {
      throw new NullPointerException("Null renderables");
    }
    this.renderables = renderables;
    return this;
  }

  @Override
  public final bo.a_2 d(boolean reverseGeocodeEnabled) {
    // The argument decides whether reverse geocoding is enabled.
    this.reverseGeocodeEnabled = reverseGeocodeEnabled;
    // Bit 0x1 is the lowest flag and the first one a() reports when it is missing.
    this.initializedFlags |= (byte) 0x1;
    return this;
  }

  @Override
  public final bo.a_2 a(byte[] searchRequestTemplate) {
    if (searchRequestTemplate == null) {
      // Only null is refused; an empty array is accepted. The array is stored as given, not copied
      // here, so later writes by the caller to the same array are visible through this builder.
      throw new NullPointerException("Null searchRequestTemplate");
    }
    this.searchRequestTemplate = searchRequestTemplate;
    return this;
  }

  @Override
  public final bo.a_2 e(boolean shouldSkipOdelayDirectionsCache) {
    // The argument decides whether the cache is skipped.
    this.shouldSkipOdelayDirectionsCache = shouldSkipOdelayDirectionsCache;
    // Bit 0x10 records shouldSkipOdelayDirectionsCache; a() checks it after the reference
    // properties.
    this.initializedFlags |= 0x10;
    return this;
  }

  @Override
  public final bo.a_2 b(byte[] suggestSearchContext) {
    if (suggestSearchContext == null) {
      throw new NullPointerException("Null suggestSearchContext");
    }
    this.suggestSearchContext = suggestSearchContext;
    return this;
  }

  @Override
  public final bo.a_2 e(String value) {
    this.m = value;
    return this;
  }

  @Override
  public final bo.a_2 f(boolean textIsFixed) {
    this.textIsFixed = textIsFixed;
    this.initializedFlags |= 0x8;
    return this;
  }

  @Override
  public final bo.a_2 a(Boolean value) {
    this.F = value;
    return this;
  }

  @Override
  public final bo.a_2 f(String value) {
    this.B = value;
    return this;
  }

  @Override
  public final bo.a_2 i(com.google.android.libraries.navigation.internal.lw.b<df.d> value) {
    this.C = value;
    return this;
  }

  @Override
  final bo a() {
    // -1 as a byte is 0xFF, meaning all eight bits are set. If only isParking and isTransitStation
    // were set, initializedFlags would be 0x60, which is 96, so this test fails and the else
    // branch runs.
    if (this.initializedFlags == (byte) -1
        && this.entityType != null
        && this.parkingDifficulty != null
        && this.renderables != null
        && this.suggestSearchContext != null
        && this.searchRequestTemplate != null
        && this.otherAlerts != null) {
      // The arguments are positional and several share a type, such as the String and lw.b fields.
      // The order must match the constructor of o exactly, or values land in the wrong properties
      // without any compile error.
      return new o(
          this.entityType,
          this.c,
          this.d,
          this.e,
          this.f,
          this.g,
          this.h,
          this.reverseGeocodeEnabled,
          this.preferSameSideOfRoad,
          this.preferredSegmentHeading,
          this.l,
          this.m,
          this.textIsFixed,
          this.parkingDifficulty,
          this.p,
          this.q,
          this.r,
          this.renderables,
          this.suggestSearchContext,
          this.searchRequestTemplate,
          this.v,
          this.w,
          this.otherAlerts,
          this.y,
          this.shouldSkipOdelayDirectionsCache,
          this.A,
          this.B,
          this.C,
          this.isParking,
          this.isTransitStation,
          this.F,
          this.G,
          this.H,
          this.I,
          this.J,
          this.imprecisionRadiusMeters,
          (byte) 0);
    } else {
      // Every missing item is gathered, not just the first, so one exception lists everything
      // still unset. Each name starts with a space, which separates it from the colon in the
      // message.
      StringBuilder missingPropertiesString = new StringBuilder();
      if (this.entityType == null) {
        missingPropertiesString.append(" entityType");
      }
      if ((this.initializedFlags & 0x1) == 0) {
        missingPropertiesString.append(" reverseGeocodeEnabled");
      }
      if ((this.initializedFlags & 0x2) == 0) {
        missingPropertiesString.append(" preferSameSideOfRoad");
      }
      if ((this.initializedFlags & 0x4) == 0) {
        missingPropertiesString.append(" preferredSegmentHeading");
      }
      if ((this.initializedFlags & 0x8) == 0) {
        missingPropertiesString.append(" textIsFixed");
      }
      if (this.parkingDifficulty == null) {
        missingPropertiesString.append(" parkingDifficulty");
      }
      if (this.renderables == null) {
        missingPropertiesString.append(" renderables");
      }
      if (this.suggestSearchContext == null) {
        missingPropertiesString.append(" suggestSearchContext");
      }
      if (this.searchRequestTemplate == null) {
        missingPropertiesString.append(" searchRequestTemplate");
      }
      if (this.otherAlerts == null) {
        missingPropertiesString.append(" otherAlerts");
      }
      if ((this.initializedFlags & 0x10) == 0) {
        missingPropertiesString.append(" shouldSkipOdelayDirectionsCache");
      }
      if ((this.initializedFlags & 0x20) == 0) {
        missingPropertiesString.append(" isParking");
      }
      if ((this.initializedFlags & 0x40) == 0) {
        missingPropertiesString.append(" isTransitStation");
      }
      if ((this.initializedFlags & 0x80) == 0) {
        missingPropertiesString.append(" imprecisionRadiusMeters");
      }
      // For a new n() where only entityType was set, the message runs from reverseGeocodeEnabled
      // through imprecisionRadiusMeters in the order tested above, listing all eight primitives
      // and the five missing references.
      throw new IllegalStateException("Missing required properties:" + missingPropertiesString);
    }
  }

  /**
   * Starts with initializedFlags at 0 and every reference null, so a() throws until all the
   * required properties have been set.
   */
  n() {}

  n(bo source) {
    // Each property is read back through its accessor on source, so a copy built by a() right away
    // carries the same values, and any one of them can be changed first.
    this.entityType = source.u();
    this.c = source.A();
    this.d = source.n();
    this.e = source.p();
    this.f = source.z();
    this.g = source.f();
    this.h = source.h();
    this.reverseGeocodeEnabled = source.G();
    this.preferSameSideOfRoad = source.F();
    this.preferredSegmentHeading = source.b();
    this.l = source.q();
    this.m = source.B();
    this.textIsFixed = source.I();
    this.parkingDifficulty = source.t();
    this.p = source.k();
    this.q = source.j();
    this.r = source.i();
    this.renderables = source.s();
    // The byte arrays are copied by reference, so the builder and source share the same array
    // objects.
    this.suggestSearchContext = source.K();
    this.searchRequestTemplate = source.J();
    this.v = source.x();
    this.w = source.e();
    this.otherAlerts = source.r();
    this.y = source.d();
    this.shouldSkipOdelayDirectionsCache = source.H();
    this.A = source.y();
    this.B = source.C();
    this.C = source.m();
    this.isParking = source.D();
    this.isTransitStation = source.E();
    this.F = source.w();
    this.G = source.o();
    this.H = source.g();
    this.I = source.l();
    this.J = source.v();
    this.imprecisionRadiusMeters = source.a();
    // All eight primitive flags are marked as set because each primitive was copied above. Whether
    // the required references are non-null is still checked only in a().
    this.initializedFlags = (byte) -1;
  }
}
