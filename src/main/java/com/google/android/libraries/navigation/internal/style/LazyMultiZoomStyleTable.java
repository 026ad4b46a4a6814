/*
 * Parses serialized style-table bytes into one of two lazy views, chosen by the table type, and
 * answers lookups against whichever view was filled. After construction exactly one of rawTable
 * and multiZoomTable is set for the types the constructor handles. Lookups wrap that view in small
 * list adapters so Collections.binarySearch can search records by style index or by long span key.
 * A trace section encloses the constructor and the global-id lookup and is closed whether or not
 * they throw.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ahb.af;
import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.lazyparse.LazyFeature;
import com.google.android.libraries.navigation.internal.lazyparse.LazyRequest;
import com.google.android.libraries.navigation.internal.styleformat.StyleTableInfo.StyleTableType;
import com.google.android.libraries.navigation.internal.styleproto.StyleRecord;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;
import java.util.Collections;

/** A style table whose entries are parsed lazily from its serialized bytes. */
final class LazyMultiZoomStyleTable {
  public final LazyRequest rawTable;
  public final LazyFeature multiZoomTable;
  private final int styleCount;
  public final byte[] tableText;

  LazyMultiZoomStyleTable(byte[] bytes, StyleTableType styleTableType) {
    TraceSection traceSection = Tracing.beginSection("LazyMultiZoomStyleTable.<init>");
    try {
      LazyRequest lazyRequestLocal = null;
      LazyFeature lazyFeatureLocal = null;
      // Ordinal 0 parses into a LazyRequest; ordinals 1 and 2 share the LazyFeature path.
      int i = styleTableType.ordinal();
      if (i == 0) {
        lazyRequestLocal = new LazyRequest(af.a());
        lazyRequestLocal.mergeFrom(bytes, 0, bytes.length);
      } else if (i == 1 || i == 2) {
        lazyFeatureLocal = new LazyFeature(af.a());
        lazyFeatureLocal.mergeFrom(bytes, 0, bytes.length);
      }
      // The count comes from the number of spans in whichever view was parsed.
      styleCount = lazyRequestLocal != null ? lazyRequestLocal.spans.size : av.a(lazyFeatureLocal).spans.size;
      rawTable = lazyRequestLocal;
      multiZoomTable = lazyFeatureLocal;
      tableText = 
          rawTable != null 
              ? rawTable.getSlice().toString().getBytes() 
              : av.a(multiZoomTable).getSlice().toString().getBytes();
    } catch (Throwable local1) {
      // On failure the trace section is still closed, and any error from closing is attached as
      // suppressed to the original, which is then rethrown.
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable local2) {
          ThrowableHelper.addSuppressed(local1, local2);
        }
      }
      throw local1;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  /**
   * Synchronized so that concurrent callers do not interleave lazy record reads. The index is
   * narrowed to int and searched among the records' styleIndex values, which must be sorted
   * ascending; an absent index or a record that fails to parse with bg gives -1.
   */
  final synchronized int getGlobalStyleIdForNamedStyleIndex(long index) {
    TraceSection traceSection = Tracing.beginSection("getGlobalStyleIdForNamedStyleIndex");
    int result = -1;
    try {
      int i;
      if (multiZoomTable != null) {
        StyleIndexIntList keys = new StyleIndexIntList(multiZoomTable);
        i = Collections.binarySearch(keys, (int) index);
        if (i >= 0) {
          try {
            result = multiZoomTable.getRecord(i).globalStyleId;
          } catch (bg e) {
            result = -1;
          }
        }
      } else if (rawTable != null) {
        StyleIdList keys = new StyleIdList(rawTable);
        i = Collections.binarySearch(keys, (int) index);
        if (i >= 0) {
          try {
            result = rawTable.getRecord(i).globalStyleId;
          } catch (bg e) {
            result = -1;
          }
        }
      }
    } catch (Throwable local1) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable local2) {
          ThrowableHelper.addSuppressed(local1, local2);
        }
      }
      throw local1;
    }
    if (traceSection != null) {
      traceSection.close();
    }
    return result;
  }

  final boolean isMultiZoom() {
    return multiZoomTable != null;
  }

  /**
   * Binary search over span keys, which must be sorted. With keys 10, 20, 30, index 20 gives 1,
   * while 25 makes binarySearch return -3 and the method returns -1.
   */
  final int findIndex(long index) {
    int i;
    if (multiZoomTable != null) {
      LongIndexList keys = new LongIndexList(multiZoomTable);
      i = Collections.binarySearch(keys, index);
      if (i >= 0 && multiZoomTable.getSpan(i) == index) {
        return i;
      }
    } else if (rawTable != null) {
      ZoomKeyList keys = new ZoomKeyList(rawTable);
      i = Collections.binarySearch(keys, index);
      if (i >= 0 && rawTable.getSpan(i) == index) {
        return i;
      }
    }
    return -1;
  }

  /**
   * Gives null when findIndex finds nothing; a bg from reading the style is passed on to the
   * caller.
   */
  final StyleRecord getStyle(long index) throws bg {
    int i = findIndex(index);
    return i < 0 ? null : av.a(rawTable).getStyle(i);
  }
}
