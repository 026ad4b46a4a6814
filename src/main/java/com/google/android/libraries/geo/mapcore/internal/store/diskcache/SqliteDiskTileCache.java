/*
 * Serves map tiles from the disk store `d`, keyed by `cc.a` from config, key factory, tile
 * coordinates, the provider's language and the default-locale country. Reads in a(by), b(by) and
 * e(by) first pass through evictIfStale, which deletes a tile whose creation stamp lies further
 * ahead of now than its expiry lies after that stamp. Before a read returns a tile proto, marker
 * values are stripped and the expiry fields h and i are shifted by clock skew. Writes stamp the
 * current time into m and convert h and i through qh.e.a. Store IOExceptions are caught in every
 * method that touches the store except a(), and the method then returns null, false or nothing.
 */
package com.google.android.libraries.geo.mapcore.internal.store.diskcache;

import com.google.android.libraries.geo.mapcore.api.model.au;
import com.google.android.libraries.geo.mapcore.api.model.ay;
import com.google.android.libraries.geo.mapcore.api.model.bb;
import com.google.android.libraries.navigation.internal.mapconfig.u;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.fe.f;
import com.google.android.libraries.navigation.internal.lo.n;
import com.google.android.libraries.navigation.internal.qh.a_2;
import com.google.android.libraries.navigation.internal.style.by;
import com.google.android.libraries.navigation.internal.style.bz;
import com.google.android.libraries.navigation.internal.style.ca;
import com.google.android.libraries.navigation.internal.style.cc;
import com.google.android.libraries.navigation.internal.style.ce;
import com.google.android.libraries.navigation.internal.style.ch;
import com.google.android.libraries.navigation.internal.style.x;
import com.google.android.libraries.navigation.internal.styletables.bf;

import java.io.IOException;
import java.util.Locale;
import java.util.logging.Level;

/**
 * Tile cache that stores tiles on the disk in a Sqlite database.
 */
public class SqliteDiskTileCache implements com.google.android.libraries.navigation.internal.ts.e {
  /**
   * Used only by b(by), which logs each unpack outcome at FINE on success and at WARNING
   * otherwise.
   */
  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/geo/mapcore/internal/store/diskcache/q");

  /**
   * Supplies the default expiry timestamps for new requests through b and d; -1 from either means
   * that field is left unset.
   */
  private final bb expiryPolicy;
  private final d store;
  /**
   * Taken from config.c, so it always matches the config the keys are built from; it is passed to
   * the expiry policy and the unpacker, and its N indexes the metrics.
   */
  private final u tileType;
  private final au config;
  private final ca keyFactory;
  private final com.google.android.libraries.navigation.internal.ts.d unpacker;
  private final bf languageProvider;
  /**
   * b() is the current time for creation stamps and staleness checks; c() together with b() gives
   * the skew applied on read.
   */
  private final a_2 clock;
  private final com.google.android.libraries.navigation.internal.nr.c metrics;

  public SqliteDiskTileCache(
      bb expiryPolicy,
      d store,
      au config,
      ca keyFactory,
      com.google.android.libraries.navigation.internal.ts.d unpacker,
      bf languageProvider,
      a_2 clock,
      com.google.android.libraries.navigation.internal.nr.c metrics) {
    this.expiryPolicy = expiryPolicy;
    this.store = store;
    this.tileType = config.c;
    this.config = config;
    this.keyFactory = keyFactory;
    this.unpacker = unpacker;
    this.languageProvider = languageProvider;
    this.clock = clock;
    this.metrics = metrics;
  }

  @Override
  public final void a() {
    store.f();
  }

  @Override
  public final boolean b() {
    return true;
  }

  @Override
  public final void a(by tileCoords, bz tileLayer) {
    // Always rejects tile layers; tiles can enter the cache only as a proto plus raw bytes through
    // a(f.b, byte[], a_2).
    throw new IllegalStateException("Don't store unencrypted tiles into tile cache.");
  }

  @Override
  public final boolean c() {
    return true;
  }

  /**
   * Shifts a stored expiry by clock.c() - clock.b() and clamps at 0, e.g. expiry 1000 with
   * c()=5000 and b()=4000 gives 2000, while 100 with c()=1000 and b()=2000 gives max(0, -900) = 0.
   * Any negative input returns -1.
   */
  private static long adjustForClockSkew(a_2 clock, long expirationUtilTs) {
    // Skip processing if no expiry is set
    if (expirationUtilTs >= 0) {
      return Math.max(0, expirationUtilTs + clock.c() - clock.b());
    }
    return -1;
  }

  /** Resets fields that hold their "unset" marker values so they are no longer marked as set. */
  private static f.b clearDefaultFields(f.b tile) {
    // Each block runs only when the presence bit is set and the value equals that field's marker:
    // 0 for e (bit 4) and k (0x100), -1 for h (0x20), i (0x40), f_3 (8), g (0x10) and d (2). It
    // rebuilds the proto with the bit cleared and the value zeroed. A tile with no markers comes
    // back as the same instance. Example: b_5=0x20 and h=-1 becomes b_5=0 and h=0, so later
    // timestamp steps treat it as having no expiry.
    if ((tile.b_5 & 4) != 0 && tile.e == 0) {
      f.b.a_2 builder = (f.b.a_2) ((ar.b) tile.a(ar.g.e, null)).a(tile);
      // The builder's instance is written only after r() runs whenever B() reports false; the same
      // guard precedes every direct field write in this class.
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b cleared = (f.b) builder.b_4;
      cleared.b_5 &= ~4;
      cleared.e = 0;
      tile = (f.b) builder.p();
    }
    if ((tile.b_5 & 0x20) != 0 && tile.h == -1L) {
      f.b.a_2 builder = (f.b.a_2) ((ar.b) tile.a(ar.g.e, null)).a(tile);
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b cleared = (f.b) builder.b_4;
      cleared.b_5 &= ~0x20;
      cleared.h = 0L;
      tile = (f.b) builder.p();
    }
    if ((tile.b_5 & 0x40) != 0 && tile.i == -1L) {
      f.b.a_2 builder = (f.b.a_2) ((ar.b) tile.a(ar.g.e, null)).a(tile);
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b cleared = (f.b) builder.b_4;
      cleared.b_5 &= ~0x40;
      cleared.i = 0L;
      tile = (f.b) builder.p();
    }
    if ((tile.b_5 & 8) != 0 && tile.f_3 == -1) {
      f.b.a_2 builder = (f.b.a_2) ((ar.b) tile.a(ar.g.e, null)).a(tile);
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b cleared = (f.b) builder.b_4;
      cleared.b_5 &= ~8;
      cleared.f_3 = 0;
      tile = (f.b) builder.p();
    }
    if ((tile.b_5 & 0x10) != 0 && tile.g == -1) {
      f.b.a_2 builder = (f.b.a_2) ((ar.b) tile.a(ar.g.e, null)).a(tile);
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b cleared = (f.b) builder.b_4;
      cleared.b_5 &= ~0x10;
      cleared.g = 0;
      tile = (f.b) builder.p();
    }
    if ((tile.b_5 & 0x100) != 0 && tile.k == 0) {
      f.b.a_2 builder = (f.b.a_2) ((ar.b) tile.a(ar.g.e, null)).a(tile);
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b cleared = (f.b) builder.b_4;
      cleared.b_5 &= ~0x100;
      cleared.k = 0;
      tile = (f.b) builder.p();
    }
    if ((tile.b_5 & 0x200) != 0 && tile.l.equals("")) {
      f.b.a_2 builder = (f.b.a_2) ((ar.b) tile.a(ar.g.e, null)).a(tile);
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b cleared = (f.b) builder.b_4;
      cleared.b_5 &= ~0x200;
      cleared.l = f.b.a.l;
      tile = (f.b) builder.p();
    }
    if ((tile.b_5 & 2) != 0 && tile.d == -1) {
      f.b.a_2 builder = (f.b.a_2) ((ar.b) tile.a(ar.g.e, null)).a(tile);
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b cleared = (f.b) builder.b_4;
      cleared.b_5 &= ~2;
      cleared.d = 0;
      tile = (f.b) builder.p();
    }
    return tile;
  }

  /**
   * Read-side conversion. Markers are cleared first, so a -1 expiry never reaches
   * adjustForClockSkew; h and i are then replaced only when their bits remain set.
   */
  private static f.b adjustTimestamps(f.b tile, a_2 clock) {
    tile = clearDefaultFields(tile);
    f.b.a_2 builder = (f.b.a_2) ((ar.b) tile.a(ar.g.e, null)).a(tile);
    if ((tile.b_5 & 0x20) != 0) {
      long adjusted = adjustForClockSkew(clock, tile.h);
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b updated = (f.b) builder.b_4;
      updated.b_5 |= 0x20;
      updated.h = adjusted;
    }
    if ((tile.b_5 & 0x40) != 0) {
      long adjusted = adjustForClockSkew(clock, tile.i);
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b updated = (f.b) builder.b_4;
      updated.b_5 |= 0x40;
      updated.i = adjusted;
    }
    return (f.b) builder.p();
  }

  /**
   * Write-side counterpart of adjustTimestamps. It is used by insert and refresh, and converts h
   * and i through qh.e.a instead of the skew formula.
   */
  private static f.b adjustTimestampsByUtil(f.b tile, a_2 clock) {
    tile = clearDefaultFields(tile);
    f.b.a_2 builder = (f.b.a_2) ((ar.b) tile.a(ar.g.e, null)).a(tile);
    if ((tile.b_5 & 0x20) != 0) {
      long adjusted = com.google.android.libraries.navigation.internal.qh.e.a(clock, tile.h);
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b updated = (f.b) builder.b_4;
      updated.b_5 |= 0x20;
      updated.h = adjusted;
    }
    if ((tile.b_5 & 0x40) != 0) {
      long adjusted = com.google.android.libraries.navigation.internal.qh.e.a(clock, tile.i);
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b updated = (f.b) builder.b_4;
      updated.b_5 |= 0x40;
      updated.i = adjusted;
    }
    return (f.b) builder.p();
  }

  /**
   * Builds a plain request with logical level 0 and options 0, so bits 0x100 and 4 stay unset.
   */
  private f.b buildRequestProto(by tileCoords) {
    f.b.a_2 builder =
        buildTileRequest(
            tileCoords,
            /* logicalLevel= */ 0,
            languageProvider.a(),
            n.a(Locale.getDefault()),
            /* options= */ 0);
    return (f.b) builder.p();
  }

  /**
   * The key (bit 1) is always set. k, e and the two expiry fields are set only when non-zero or
   * not -1, which are the same values clearDefaultFields strips, so a request never carries those
   * markers.
   */
  private f.b.a_2 buildTileRequest(
      by tileCoords, int logicalLevel, String language, String country, int options) {
    f.b.a_2 builder = (f.b.a_2) f.b.a.q();
    com.google.android.libraries.navigation.internal.fe.e.a_2 key =
        cc.a(config, keyFactory, tileCoords, language, country);
    if (!builder.b_4.B()) {
      builder.r();
    }
    f.b request = (f.b) builder.b_4;
    // Throws NullPointerException before the assignment if cc.a returned null.
    key.getClass();
    request.c = key;
    request.b_5 |= 1;
    if (logicalLevel != 0) {
      if (!builder.b_4.B()) {
        builder.r();
      }
      request = (f.b) builder.b_4;
      request.b_5 |= 0x100;
      request.k = logicalLevel;
    }
    if (options != 0) {
      if (!builder.b_4.B()) {
        builder.r();
      }
      request = (f.b) builder.b_4;
      request.b_5 |= 4;
      request.e = options;
    }
    // b supplies the first expiry (h, bit 0x20), which evictIfStale later compares against the
    // creation stamp m; d supplies the second expiry (i, bit 0x40).
    long timestamp = expiryPolicy.b(tileType, clock);
    if (timestamp != -1) {
      if (!builder.b_4.B()) {
        builder.r();
      }
      request = (f.b) builder.b_4;
      request.b_5 |= 0x20;
      request.h = timestamp;
    }
    timestamp = expiryPolicy.d(tileType, clock);
    if (timestamp != -1) {
      if (!builder.b_4.B()) {
        builder.r();
      }
      request = (f.b) builder.b_4;
      request.b_5 |= 0x40;
      request.i = timestamp;
    }
    return builder;
  }

  /** Returns the stored tile proto for the coordinates, or null if absent, stale or unreadable. */
  @Override
  public f.b a(by tileCoords) {
    String language = languageProvider.a();
    String country = n.a(Locale.getDefault());

    com.google.android.libraries.navigation.internal.fe.e.a_2 key =
        cc.a(config, keyFactory, tileCoords, language, country);
    f.b tile;
    try {
      tile = store.b(key);
      // Short-circuit order matters: evictIfStale runs only on a non-null tile and may delete it
      // from the store as a side effect.
      if (tile == null || evictIfStale(tileCoords, tile)) {
        return null;
      }
    } catch (IOException e) {
      tileType.name();
      return null;
    }
    // A stored tile is returned only after skew adjustment, never in its raw stored form.
    return adjustTimestamps(tile, clock);
  }

  @Override
  public void a(f.b tileProto, byte[] data, a_2 clock) {
    // Tiles with o set are reported through lo.p.b and not stored.
    if (tileProto.o) {
      com.google.android.libraries.navigation.internal.lo.p.b(
          "Attempting to insert an offroad tile into"
              + " the SqliteDiskTileCache should not happen.");
      return;
    }

    f.b.a_2 builder = (f.b.a_2) ((ar.b) tileProto.a(ar.g.e, null)).a(tileProto);
    // The insertion time from clock.b() goes into m with bit 0x400. It is stamped before
    // adjustTimestampsByUtil, so m itself is never converted and only h and i are.
    long now = clock.b();
    if (!builder.b_4.B()) {
      builder.r();
    }
    f.b stamped = (f.b) builder.b_4;
    stamped.b_5 |= 0x400;
    stamped.m = now;
    tileProto = (f.b) builder.p();
    try {
      tileProto = adjustTimestampsByUtil(tileProto, clock);
      // The two-argument store.a takes the proto together with its payload bytes, which b(by) and
      // e(by) later read back as d.
      store.a(tileProto, data);
    } catch (IOException e) {
      com.google.android.libraries.navigation.internal.fe.e.a_2 cacheKey =
          tileProto.c == null
              ? com.google.android.libraries.navigation.internal.fe.e.a_2.a
              : tileProto.c;
      com.google.android.libraries.navigation.internal.ags.b level =
          cacheKey.f == null ? com.google.android.libraries.navigation.internal.ags.b.a : cacheKey.f;
      tileType.name();
    }
  }

  @Override
  public void c(by tileCoords) {
    try {
      // Stores a bare request through the one-argument store.a, with no payload, priority, level
      // or options.
      store.a(buildRequestProto(tileCoords));
    } catch (IOException e) {
      tileType.name();
    }
  }

  @Override
  public void a(
      by tileCoords,
      String language,
      String country,
      int logicalLevel,
      int priority,
      int options) {
    // Unlike c(by), this uses the caller's language and country, so the key can differ from the
    // one reads build from defaults.
    try {
      d store = this.store;
      f.b.a_2 builder = buildTileRequest(tileCoords, logicalLevel, language, country, options);
      if (!builder.b_4.B()) {
        builder.r();
      }
      f.b request = (f.b) builder.b_4;
      // The same priority goes into both g (bit 0x10) and f_3 (bit 8), e.g. priority 3 gives g=3
      // and f_3=3.
      request.b_5 |= 0x10;
      request.g = priority;
      if (!builder.b_4.B()) {
        builder.r();
      }
      request = (f.b) builder.b_4;
      request.b_5 |= 8;
      request.f_3 = priority;
      store.a((f.b) builder.p());
    } catch (IOException e) {
      tileType.name();
    }
  }

  @Override
  public void a(f.b tile) {
    try {
      // Refreshes only entries already present under the tile's own key, or under the default key
      // instance when c is null. Tiles not in the store are ignored.
      if (store.b(
              tile.c == null
                  ? com.google.android.libraries.navigation.internal.fe.e.a_2.a
                  : tile.c)
          != null) {
        // Same order as insert: expiries are converted first, then m is restamped with now, and
        // the result goes to store.b(f.b).
        tile = adjustTimestampsByUtil(tile, clock);
        f.b.a_2 builder = (f.b.a_2) ((ar.b) tile.a(ar.g.e, null)).a(tile);
        long timestamp = clock.b();
        if (!builder.b_4.B()) {
          builder.r();
        }
        f.b flushed = (f.b) builder.b_4;
        flushed.b_5 |= 0x400;
        flushed.m = timestamp;
        tile = (f.b) builder.p();
        store.b(tile);
      }
    } catch (IOException e) {
      com.google.android.libraries.navigation.internal.fe.e.a_2 cacheKey =
          tile.c == null ? com.google.android.libraries.navigation.internal.fe.e.a_2.a : tile.c;
      com.google.android.libraries.navigation.internal.ags.b level =
          cacheKey.f == null ? com.google.android.libraries.navigation.internal.ags.b.a : cacheKey.f;
      tileType.name();
    }
  }

  /**
   * Evicts the tile if its creation timestamp lies further in the future than its remaining
   * lifetime, which means the clock was off when it was stored. Returns true if the tile was
   * treated as stale.
   */
  private boolean evictIfStale(by tileCoords, f.b tile) {
    // Example with now=1000 and m=1500: h=1800 gives 500 > 300, so the tile is evicted; h=2200
    // gives 500 <= 700, so it is kept. Tiles with m < now, or without bit 0x20, are always kept.
    long currentTime = clock.b();
    long creationTime = tile.m;
    if (creationTime < currentTime) {
      return false;
    }
    // Check if tile has an expiry
    if ((tile.b_5 & 0x20) == 0) {
      return false;
    }
    if (tile.m - currentTime <= tile.h - tile.m) {
      return false;
    }
    tileType.name();
    try {
      // The delete key is rebuilt from the current language and country rather than read from
      // tile.c.
      com.google.android.libraries.navigation.internal.fe.e.a_2 key =
          cc.a(config, keyFactory, tileCoords, languageProvider.a(), n.a(Locale.getDefault()));
      store.c(key);
      ((com.google.android.libraries.navigation.internal.nq.ar)
              metrics.a(com.google.android.libraries.navigation.internal.ns.f.b))
          .b(tileType.N);
    } catch (IOException e) {
      tileType.name();
    }
    return true;
  }

  @Override
  public bz b(by tileCoords) {
    com.google.android.libraries.navigation.internal.fe.e.a_2 key =
        cc.a(config, keyFactory, tileCoords, languageProvider.a(), n.a(Locale.getDefault()));
    f.a_2 cacheEntry = null;
    try {
      cacheEntry = store.a(key);
    } catch (IOException e) {
      tileType.name();
    }
    if (cacheEntry != null
        && (evictIfStale(tileCoords, cacheEntry.c == null ? f.b.a : cacheEntry.c))) {
      cacheEntry = null;
    }
    if (cacheEntry == null) {
      return null;
    }
    f.b cacheProto = cacheEntry.c == null ? f.b.a : cacheEntry.c;
    // An empty payload means there are no tile data, so the unpacker is skipped and an x layer is
    // built from the adjusted proto alone.
    if (cacheEntry.d.b() == 0) {
      // Return a placeholder tile with no data.
      f.b placeholderProto = adjustTimestamps(cacheProto, clock);
      return new x(placeholderProto, tileType, tileCoords, ay.DISK_CACHE);
    }

    byte[] payloadData = cacheEntry.d.j();
    // The proto is skew-adjusted before unpacking, so the unpacker sees the same timestamps as
    // a(by) would return.
    cacheProto = adjustTimestamps(cacheProto, clock);
    ce unpackResult =
        unpacker.a(cacheProto, tileType, tileCoords, payloadData, true, ay.DISK_CACHE);
    // Entries that fail with IO or parse errors are deleted so that later lookups miss instead of
    // failing again; the unpack result is still recorded and returned below.
    if (unpackResult.a() == ch.IO_ERROR
        || unpackResult.a() == ch.PARSE_ERROR) {
      tileType.name();
      unpackResult.a();
      try {
        store.c(key);
      } catch (IOException ignored) {
        tileType.name();
      }
    }
    // Metrics are recorded for every unpack attempt, whatever its status.
    com.google.android.libraries.navigation.internal.rr.d.a(metrics, tileType.N, unpackResult);
    Level level = (unpackResult.a() == ch.SUCCESS) ? Level.FINE : Level.WARNING;
    ((com.google.android.libraries.navigation.internal.abf.c.b) logger.a(level))
        .a("com/google/android/libraries/geo/mapcore/internal/store/diskcache/q", "b", 304, "PG")
        .a(
            "Sqlite disk unpack result for tile type %s and coords %s - %s",
            tileType.name(), tileCoords, unpackResult.a());
    // The layer comes from the unpack result whatever its status; only the log level and the
    // deletion above depend on it.
    return (bz) unpackResult.b().b();
  }

  @Override
  public boolean d(by tileCoords) {
    try {
      return store.d(
          cc.a(
              config,
              keyFactory,
              tileCoords,
              languageProvider.a(),
              n.a(Locale.getDefault())));
    } catch (IOException e) {
      tileType.name();
      return false;
    }
  }

  @Override
  public final boolean e() {
    return true;
  }

  @Override
  public final boolean a(bz tileLayer) {
    // Placeholders built by b(by) are x instances, so this returns true for them.
    return tileLayer instanceof x;
  }

  @Override
  public byte[] e(by tileCoords) {
    f.a_2 cacheEntry = null;
    try {
      com.google.android.libraries.navigation.internal.fe.e.a_2 key =
          cc.a(
              config,
              keyFactory,
              tileCoords,
              languageProvider.a(),
              n.a(Locale.getDefault()));
      cacheEntry = store.a(key);
    } catch (IOException e) {
      tileType.name();
    }
    if (cacheEntry != null
        && (evictIfStale(tileCoords, cacheEntry.c == null ? f.b.a : cacheEntry.c))) {
      return null;
    }
    if (cacheEntry == null) {
      return null;
    }
    return cacheEntry.d.j();
  }
}
