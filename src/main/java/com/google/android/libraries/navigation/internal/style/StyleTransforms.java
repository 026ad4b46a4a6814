/*
 * Maps a style id through a chain of lookup tables that are read lazily from a LazyResponse. The
 * constructor makes one Transform per response item, keyed by the span value at that index and
 * holding only the item index. A table is parsed from its item the first time transformStyleId
 * meets that Transform while its id is active. Transforms run in list order, and each output feeds
 * the next, so a later table can remap an id that an earlier one produced.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.abd.gm;
import com.google.android.libraries.navigation.internal.ahb.bg;
import com.google.android.libraries.navigation.internal.ajj.da;
import com.google.android.libraries.navigation.internal.ajk.bw;
import com.google.android.libraries.navigation.internal.ajk.bx;
import com.google.android.libraries.navigation.internal.ajk.cc;
import com.google.android.libraries.navigation.internal.linestyle.TransformStyleProto.TransformStyle;
import com.google.android.libraries.navigation.internal.lazyparse.LazyResponse;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.util.List;

public class StyleTransforms {
  private final LazyResponse style;
  private final List<Transform> transforms;
  private static final com.google.android.libraries.navigation.internal.abf.c logger = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/tg/bs");

  /**
   * Returns styleId unchanged when no ids are active; otherwise only transforms whose styleId is
   * in activeIds take part.
   */
  public final long transformStyleId(long styleId, da activeIds) {
    if (activeIds.isEmpty()) {
      return styleId;
    } else {
      TraceSection section = Tracing.beginSection("StyleTransforms.getTransformedStyleId");
      Throwable failure = null;

      try {
        int transformsSize = this.transforms.size();

        for(int i = 0; i < transformsSize; ++i) {
          Transform transform = this.transforms.get(i);
          if (activeIds.a(transform.styleId)) {
            // Parses the table on first use. Because resolve is synchronized and rechecks the
            // index, two threads that reach it together still parse the item once.
            if (transform.isPending()) {
              transform.resolve(this.style);
            }

            // lookup stays null when parsing threw or the two lists differ in size, and such a
            // transform leaves the id as it is.
            if (transform.lookup != null) {
              long lookupStyleId = transform.lookup.e(styleId);
              // A result of -1 leaves the id unchanged; any other value replaces it for the
              // transforms that follow.
              if (lookupStyleId != -1L) {
                styleId = lookupStyleId;
              }
            }
          }
        }

        long result = styleId;
        return result;
      } catch (Throwable thrown) {
        // The thrown error is recorded so the finally block can attach any close failure to it
        // instead of replacing it.
        failure = thrown;
        throw thrown;
      } finally {
        // When the body threw, a failure from closing the section is added to it as suppressed;
        // when the body succeeded, a close failure propagates.
        if (section != null) {
          if (failure != null) {
            try {
              section.close();
            } catch (Throwable closeFailure) {
              ExceptionUtil.addSuppressed(failure, closeFailure);
            }
          } else {
            section.close();
          }
        }

      }
    }
  }

  /** Builds a map from the delta-encoded key and value lists; returns null if their sizes differ. */
  private static bw buildLookup(TransformStyle style) {
    if (style.primaryColors.size() != style.secondaryColors.size()) {
      return null;
    } else {
      cc lookupBuilder = new cc(style.primaryColors.size());
      lookupBuilder.b(-1L);
      long i = 0L;
      long o = 0L;

      for(int j = 0; j < style.primaryColors.size(); ++j) {
        // Keys and values are running sums of the deltas, so primary entries 5, 3, 2 give keys 5,
        // 8 and 10.
        i += (long)style.primaryColors.b(j);
        o += (long)style.secondaryColors.b(j);
        if (!lookupBuilder.c(i)) {
          lookupBuilder.a(i, o);
        }
      }

      return bx.a(lookupBuilder);
    }
  }

  public StyleTransforms(LazyResponse style) {
    this.style = style;
    // The list is presized to the item count, and each Transform starts pending with its own item
    // index.
    this.transforms = gm.b(style.buffer.count);

    for(int i = 0; i < style.buffer.count; ++i) {
      // The span at index i, cast to int, becomes the transform's style id.
      this.transforms.add(Transform.create((int)style.getSpan(i), i));
    }

  }

  static class Transform {
    public final int styleId;
    public bw lookup;
    private int sourceIndex;

    public synchronized void resolve(LazyResponse response) {
      int index = this.sourceIndex;
      if (index >= 0) {
        try {
          // If getItem or buildLookup throws bg, lookup stays null.
          this.lookup = StyleTransforms.buildLookup(response.getItem(index));
        } catch (bg ignored) {
        }

        // The transform is marked done even after a failure, so a bad item is not read again.
        this.sourceIndex = -1;
      }

    }

    final boolean isPending() {
      // -1 marks a resolved transform; the constructor only passes indexes from 0 upward, so a new
      // transform is always pending.
      return this.sourceIndex != -1;
    }

    private Transform(int styleId, bw lookup, int sourceIndex) {
      this.styleId = styleId;
      this.lookup = null;
      this.sourceIndex = sourceIndex;
    }

    public static Transform create(int styleId, int sourceIndex) {
      return new Transform(styleId, null, sourceIndex);
    }
  }
}
