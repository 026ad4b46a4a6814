/*
 * Returns SpanStyle entries by global style id. Each entry is parsed from a
 * LazyMultiZoomStyleTable the first time it is asked for, then cached in entryById; lookups by
 * named-style index are mapped to ids and cached again in entryByIndex. The table holds one of two
 * formats, chosen by isMultiZoom(): a compact multi-zoom table, read through an aft.c decoder at
 * the index that findIndex returns, or a table that yields bz messages directly from getStyle. A
 * parse failure is logged and gives the inherited emptyEntry. getMultiZoomStyle rebuilds a full bz
 * from the compact form by replacing each numeric reference with the message it points to.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.linestyle.af;
import com.google.android.libraries.navigation.internal.linestyle.ag;
import com.google.android.libraries.navigation.internal.linestyle.av;
import com.google.android.libraries.navigation.internal.linestyle.bj;
import com.google.android.libraries.navigation.internal.linestyle.bw;
import com.google.android.libraries.navigation.internal.linestyle.bz;
import com.google.android.libraries.navigation.internal.linestyle.cn;
import com.google.android.libraries.navigation.internal.linestyle.db;
import com.google.android.libraries.navigation.internal.linestyle.dd;
import com.google.android.libraries.navigation.internal.linestyle.ds;
import com.google.android.libraries.navigation.internal.linestyle.u;
import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.camera3.he;
import com.google.android.libraries.navigation.internal.ajj.au;
import com.google.android.libraries.navigation.internal.ajj.bf;
import com.google.android.libraries.navigation.internal.ajk.cm;

/** Style entry table that parses MultiZoomStyles lazily and caches the results. */
public final class StyleEntryTable extends CalloutView {

  /**
   * Source of every style; isMultiZoom() on it picks the parse path in both loadStyleEntry and
   * getMultiZoomStyle.
   */
  private final LazyMultiZoomStyleTable compactTable;
  /**
   * Passed into each LoadOptions. The package constructor takes it from prefetch.d, and the public
   * no-arg constructor sets it to false.
   */
  private final boolean lazy;
  /**
   * These four caches are fields, so they persist across entries; each is passed to every
   * parseCompactStyleEntry call.
   */
  private final bf<StrokeStyle> strokeStyleCache =
      new au<StrokeStyle>();
  private final bf<CalloutStyle> calloutStyleCache =
      new au<CalloutStyle>();
  private final bf<com.google.android.libraries.navigation.internal.afs.p> paintCache =
      new au<com.google.android.libraries.navigation.internal.afs.p>();
  private final bf<com.google.android.libraries.navigation.internal.afs.e> outlineCache =
      new au<com.google.android.libraries.navigation.internal.afs.e>();
  /**
   * Keyed by named-style index rather than id, and only read or written while holding this.
   */
  private final bf<SpanStyle> entryByIndex =
      new au<SpanStyle>();
  /** Guarded by synchronizing on the map itself. */
  private final cm<SpanStyle> entryById =
      new cm<SpanStyle>();

  /** Maps from style name index to global id for the style. */
  private int toCompactIndex(int index) {
    return compactTable.getGlobalStyleIdForNamedStyleIndex(index);
  }

  @Override
  public int size() {
    // Counts only entries parsed so far. A failed parse returns emptyEntry without calling
    // putStyleEntry, so it is not counted here.
    synchronized (entryById) {
      return entryById.size();
    }
  }

  @Override
  public SpanStyle getStyleEntryAt(int index) {
    // getStyleEntry takes the entryById lock while this lock is held. loadStyleEntry followed by
    // putStyleEntry takes the same two locks in the same order, this then entryById.
    synchronized (this) {
      // Whatever getStyleEntry returns is stored here, including emptyEntry. A failed id is
      // therefore remembered per index, though it is never stored by id.
      if (!entryByIndex.b(index)) {
        entryByIndex.a(index, getStyleEntry(toCompactIndex(index)));
      }
      return entryByIndex.c(index);
    }
  }

  @Override
  public SpanStyle getStyleEntry(long id) {
    try (com.google.android.libraries.navigation.internal.ln.d traceSection =
        com.google.android.libraries.navigation.internal.ln.b.a("getStyleEntry")) {
      SpanStyle entry;
      // Only the lookup runs under the map lock; the lock is released before parsing. Callers that
      // hit the cache therefore never wait on a parse, which holds this.
      synchronized (entryById) {
        entry = entryById.c(id);
        if (entry != null) {
          return entry;
        }
        // else: cache miss.
      }
      // loadStyleEntry parses without looking at entryById, so the check above is what prevents
      // repeated parsing of an id that is already cached.
      entry = loadStyleEntry(id);

      return entry;
    }
  }

  /** Parses the entry for {@code id} and caches it; returns the empty entry on failure. */
  private synchronized SpanStyle loadStyleEntry(long id) {
    try (com.google.android.libraries.navigation.internal.ln.d traceSection =
        com.google.android.libraries.navigation.internal.ln.b.a("getStyleEntryLazily")) {
      SpanStyle entry;
      bz multiZoomStyle;
      // Compact tables are searched by id with findIndex. Other tables return a bz message
      // directly, which is then parsed with parseStyleEntry.
      if (compactTable.isMultiZoom()) {
        int index = compactTable.findIndex(id);
        // A negative index means the id is absent; emptyEntry is returned and nothing is cached.
        if (index < 0) {
          return emptyEntry;
        }
        try {
          // A new decoder is built over multiZoomTable on every call; it is not kept between
          // calls.
          com.google.android.libraries.navigation.internal.aft.c f =
              com.google.android.libraries.navigation.internal.abb.av.a(compactTable.multiZoomTable);
          entry =
              parseCompactStyleEntry(
                  f,
                  index,
                  new LoadOptions(this.lazy),
                  strokeStyleCache,
                  calloutStyleCache,
                  paintCache,
                  outlineCache);
          // Only successful parses are cached. Both exception paths return emptyEntry uncached, so
          // a later getStyleEntry for the same id parses again.
          putStyleEntry(id, entry);
          return entry;
        } catch (IndexOutOfBoundsException | bg ex) {
          com.google.android.libraries.navigation.internal.lo.p.b(
              "getStyleEntryLazily: Error in parsing CompactMultiZoomStyle with id: %s %s",
              id,
              ex);
          return emptyEntry;
        }
      } else {
        try {
          multiZoomStyle = compactTable.getStyle(id);
          // A null from getStyle means the id is absent; this is treated like a negative index in
          // the compact path.
          if (multiZoomStyle == null) {
            return emptyEntry;
          }
          entry = parseStyleEntry(multiZoomStyle, new LoadOptions(this.lazy));
          putStyleEntry(id, entry);
          return entry;
        } catch (IndexOutOfBoundsException | bg ex) {
          com.google.android.libraries.navigation.internal.lo.p.b(
              "getStyleEntryLazily: Error in parsing MultiZoomStyle with id: %s %s",
              id,
              ex);
          return emptyEntry;
        }
      }
    }
  }

  @Override
  public bz getMultiZoomStyle(long id) {
    // In the non-compact format the stored bz is returned as is. Only the compact branch below has
    // to rebuild one.
    if (!compactTable.isMultiZoom()) {
      try (com.google.android.libraries.navigation.internal.ln.d traceSection =
          com.google.android.libraries.navigation.internal.ln.b.a("getMultiZoomStyle")) {
        try {
          return compactTable.getStyle(id);
        } catch (bg ex) {
          com.google.android.libraries.navigation.internal.lo.p.b(
              "getMultiZoomStyle: Error in parsing MultiZoomStyle with id: %s %s",
              id,
              ex);
          return null;
        }
      }
    } else {
      try (com.google.android.libraries.navigation.internal.ln.d traceSection =
          com.google.android.libraries.navigation.internal.ln.b.a("getMultiZoomStyle compact")) {
        int index = compactTable.findIndex(id);
        if (index < 0) {
          return null;
        }
        try {
          com.google.android.libraries.navigation.internal.aft.c f =
              com.google.android.libraries.navigation.internal.abb.av.a(compactTable.multiZoomTable);

          // The compact message refers to other parts of the table by int index instead of holding
          // nested messages; each reference is resolved through an accessor on f.
          ag mzs = f.e(index);
          if (mzs == null) {
            return null;
          }
          // Rebuild the full MultiZoomStyle, resolving every compact reference into its message.
          bz.b mbuilder = (bz.b) bz.a.q();
          if (!mbuilder.b_4.B()) {
            mbuilder.r();
          }
          bz styleProto = (bz) mbuilder.b_4;
          styleProto.b |= 1;
          styleProto.c = mzs.c;

          // Bit 2 of mzs.b marks label reference e as set; f.l resolves it into field f, flagged
          // by bit 8.
          if ((mzs.b & 2) != 0) {
            db labelPair = f.l(mzs.e);
            if (!mbuilder.b_4.B()) {
              mbuilder.r();
            }
            bz withLabel = (bz) mbuilder.b_4;
            labelPair.getClass();
            withLabel.f = labelPair;
            withLabel.b |= 8;
          }

          // Each af in mzs.d becomes one av entry, built here and appended at the end of the loop.
          // The av fields d, e, f, g and h are filled only when style.b has bit 2, 4, 8, 0x20 or
          // 0x40 set, and av.b gets the same bit.
          for (af style : mzs.d) {
            av.a_2 paramsBuilder = (av.a_2) av.a.q();
            if (!paramsBuilder.b_4.B()) {
              paramsBuilder.r();
            }
            av paramsProto = (av) paramsBuilder.b_4;
            paramsProto.b |= 1;
            paramsProto.c = style.c;
            if ((style.b & 2) != 0) {
              u layer = f.d(style.d);
              // A layer with no rule references is stored unchanged. Otherwise a copy is made, and
              // each index in d_3 is resolved with f.k and added before d_3 is emptied. For
              // example, d_3 = [3, 7] adds f.k(3) and f.k(7) and leaves an empty index list.
              if (layer.d_3.size() == 0) {
                if (!paramsBuilder.b_4.B()) {
                  paramsBuilder.r();
                }
                av target = (av) paramsBuilder.b_4;
                layer.getClass();
                target.d = layer;
                target.b |= 2;
              } else {
                u.a_2 layerBuilder = (u.a_2) u.a.a(layer);
                for (int ruleIndex : layer.d_3) {
                  layerBuilder.a(f.k(ruleIndex));
                }
                if (!layerBuilder.b_4.B()) {
                  layerBuilder.r();
                }
                ((u) layerBuilder.b_4).d_3 = u.t();
                if (!paramsBuilder.b_4.B()) {
                  paramsBuilder.r();
                }
                av target = (av) paramsBuilder.b_4;
                u builtLayer = (u) layerBuilder.p();
                builtLayer.getClass();
                target.d = builtLayer;
                target.b |= 2;
              }
            }

            if ((style.b & 4) != 0) {
              bj styleSheet = f.g(style.e);
              // The sheet is stored unchanged only when it holds nothing to resolve: no f
              // references, no shield s references, and both bit 0x4000 and bit 0x10000 clear.
              if (styleSheet.f.size() == 0
                  && (styleSheet.h == null ? dd.b_5 : styleSheet.h).s.size() == 0
                  && (styleSheet.b & 0x4000) == 0
                  && (styleSheet.b & 0x10000) == 0) {
                if (!paramsBuilder.b_4.B()) {
                  paramsBuilder.r();
                }
                av target = (av) paramsBuilder.b_4;
                styleSheet.getClass();
                target.e = styleSheet;
                target.b |= 4;
              } else {
                bj.b b = (bj.b) bj.a.a(styleSheet);
                if (styleSheet.f.size() > 0) {
                  // Each index is first looked up with f.f and then expanded with expandCompact;
                  // the index list is emptied afterwards.
                  for (int k : styleSheet.f) {
                    b.a(expandCompact(f, f.f(k)));
                  }
                  if (!b.b_4.B()) {
                    b.r();
                  }
                  ((bj) b.b_4).f = bj.t();
                }
                // A null h is read as the default dd.b_5. The shield is rebuilt from a copy, its s
                // references are expanded, s is emptied, and the result is stored in h with bit 8.
                if ((styleSheet.h == null ? dd.b_5 : styleSheet.h).s.size() > 0) {
                  dd shield = styleSheet.h == null ? dd.b_5 : styleSheet.h;
                  dd.a_2 shb = (dd.a_2) dd.b_5.a(shield);
                  for (int k : (styleSheet.h == null ? dd.b_5 : styleSheet.h).s) {
                    shb.a(expandCompact(f, f.f(k)));
                  }
                  if (!shb.b_4.B()) {
                    shb.r();
                  }
                  ((dd) shb.b_4).s = dd.t();
                  if (!b.b_4.B()) {
                    b.r();
                  }
                  bj target = (bj) b.b_4;
                  dd builtShield = (dd) shb.p();
                  builtShield.getClass();
                  target.h = builtShield;
                  target.b |= 8;
                }
                // Paint index s is resolved into q with bit 0x1000. Then bit 0x4000 is cleared and
                // s is zeroed, so the sheet no longer reports an unresolved paint reference.
                if ((styleSheet.b & 0x4000) != 0) {
                  com.google.android.libraries.navigation.internal.afs.p paint = f.c(styleSheet.s);
                  if (!b.b_4.B()) {
                    b.r();
                  }
                  bj target = (bj) b.b_4;
                  paint.getClass();
                  target.q = paint;
                  target.b |= 0x1000;
                  if (!b.b_4.B()) {
                    b.r();
                  }
                  bj cleared = (bj) b.b_4;
                  cleared.b &= ~0x4000;
                  cleared.s = 0;
                }
                // Bit 0x10000 and u are handled the same way as paint: they become t with bit
                // 0x8000, and the index and its bit are then cleared.
                if ((styleSheet.b & 0x10000) != 0) {
                  com.google.android.libraries.navigation.internal.afs.e outline = f.b(styleSheet.u);
                  if (!b.b_4.B()) {
                    b.r();
                  }
                  bj target = (bj) b.b_4;
                  outline.getClass();
                  target.t = outline;
                  target.b |= 0x8000;
                  if (!b.b_4.B()) {
                    b.r();
                  }
                  bj cleared = (bj) b.b_4;
                  cleared.b &= ~0x10000;
                  cleared.u = 0;
                }
                if (!paramsBuilder.b_4.B()) {
                  paramsBuilder.r();
                }
                av target = (av) paramsBuilder.b_4;
                bj builtSheet = (bj) b.p();
                builtSheet.getClass();
                target.e = builtSheet;
                target.b |= 4;
              }
            }

            if ((style.b & 8) != 0) {
              bw textSpec = f.i(style.f);
              // The d references of the text spec are resolved with f.k and emptied, just like
              // layer rules.
              if (textSpec.d.size() == 0) {
                if (!paramsBuilder.b_4.B()) {
                  paramsBuilder.r();
                }
                av target = (av) paramsBuilder.b_4;
                textSpec.getClass();
                target.f = textSpec;
                target.b |= 8;
              } else {
                bw.a_2 b = (bw.a_2) bw.a.a(textSpec);
                for (int k : textSpec.d) {
                  b.a(f.k(k));
                }
                if (!b.b_4.B()) {
                  b.r();
                }
                ((bw) b.b_4).d = bw.t();
                if (!paramsBuilder.b_4.B()) {
                  paramsBuilder.r();
                }
                av target = (av) paramsBuilder.b_4;
                bw builtText = (bw) b.p();
                builtText.getClass();
                target.f = builtText;
                target.b |= 8;
              }
            }

            // The viewport and vehicle-state params are copied as returned, with no nested
            // references expanded.
            if ((style.b & 0x20) != 0) {
              ds viewportParams = f.m(style.g);
              if (!paramsBuilder.b_4.B()) {
                paramsBuilder.r();
              }
              av target = (av) paramsBuilder.b_4;
              viewportParams.getClass();
              target.g = viewportParams;
              target.b |= 0x20;
            }
            if ((style.b & 0x40) != 0) {
              cn vehicleStateParams = f.j(style.h);
              if (!paramsBuilder.b_4.B()) {
                paramsBuilder.r();
              }
              av target = (av) paramsBuilder.b_4;
              vehicleStateParams.getClass();
              target.h = vehicleStateParams;
              target.b |= 0x40;
            }
            mbuilder.a(paramsBuilder);
          }

          return (bz) mbuilder.p();
        } catch (bg ex) {
          com.google.android.libraries.navigation.internal.lo.p.b(
              "getMultiZoomStyle: Error in parsing CompactMultiZoomStyle with id: %s %s",
              id,
              ex);
          return null;
        }
      }
    }
  }

  /**
   * Builds a table over an empty byte array, with lazy set to false.
   */
  public StyleEntryTable() {
    this(
        new LazyMultiZoomStyleTable(
            new byte[0],
            com.google.android.libraries.navigation.internal.afu.a_2.a_3.MULTIZOOM_STYLE_TABLE),
        false);
  }

  StyleEntryTable(
      byte[] text,
      com.google.android.libraries.navigation.internal.afu.a_2.a_3 type,
      he.a_2 prefetch)
      throws IndexOutOfBoundsException {
    // lazy comes from prefetch.d. This constructor is declared to throw IndexOutOfBoundsException.
    this(new LazyMultiZoomStyleTable(text, type), prefetch.d);
  }

  private StyleEntryTable(LazyMultiZoomStyleTable compactTable, boolean lazy) {
    try (com.google.android.libraries.navigation.internal.ln.d traceSection =
        com.google.android.libraries.navigation.internal.ln.b.a("StyleEntryTable.<init>")) {
      this.compactTable = compactTable;
      this.lazy = lazy;
      entryById.a = null;
    }
  }

  private void putStyleEntry(long id, SpanStyle spanStyle) {
    // Uses the same lock under which getStyleEntry and size() read the map.
    synchronized (entryById) {
      entryById.a(id, spanStyle);
    }
  }

  @Override
  public byte[] getBytes() {
    return compactTable.tableText;
  }
}
