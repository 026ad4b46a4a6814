/*
 * Orders LabelStyle instances by passing pairs of their attributes, in a fixed sequence, to a
 * chain started from br.a, with a per-label rank as one of the pairs. The constructor computes the
 * rank once from each label's raw height. Italic labels are lifted to the greatest height recorded
 * for their id among drawable labels. compare reads the rank back through rankedLabels.b.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.abb.ax;
import com.google.android.libraries.navigation.internal.abd.br;
import com.google.android.libraries.navigation.internal.ajk.bg;
import com.google.android.libraries.navigation.internal.ajk.bh;
import com.google.android.libraries.navigation.internal.mapview.fg;
import com.google.android.libraries.navigation.internal.mapview.fl;
import com.google.android.libraries.navigation.internal.proto.Frame;
import com.google.android.libraries.navigation.internal.linestyle.Placement;

import java.util.Comparator;
import java.util.List;

/**
 * Orders labels by their placement attributes and rank, falling back to hash codes to break ties.
 */
final class LabelComparator implements Comparator<LabelStyle> {
  private final fg<LabelStyle> rankedLabels;

  @Override
  public int compare(LabelStyle label1, LabelStyle label2) {
    return compareLabels(label1, label2);
  }

  private int compareLabels(LabelStyle label1, LabelStyle label2) {
    // A null placement or frame is replaced by its DEFAULT_INSTANCE before hashCode is called, so
    // a missing field compares like a default one and never throws.
    return br.a
        .a(label1.isPadded(), label2.isPadded())
        .a(label1.isAligned(), label2.isAligned())
        .a(label1.isSpaced(), label2.isSpaced())
        .a(rankedLabels.b(label1), rankedLabels.b(label2))
        .a(label1.isItalic(), label2.isItalic())
        .a(label1.getRawKey().rotation, label2.getRawKey().rotation)
        .a(label1.getAnchor(), label2.getAnchor())
        .a(
            (label1.getRawKey().placement == null
                    ? Placement.DEFAULT_INSTANCE
                    : label1.getRawKey().placement)
                .hashCode(),
            (label2.getRawKey().placement == null
                    ? Placement.DEFAULT_INSTANCE
                    : label2.getRawKey().placement)
                .hashCode())
        .a(
            (label1.getRawKey().frame == null ? Frame.DEFAULT_INSTANCE : label1.getRawKey().frame)
                .hashCode(),
            (label2.getRawKey().frame == null ? Frame.DEFAULT_INSTANCE : label2.getRawKey().frame)
                .hashCode())
        .a(label1.isUnderline(), label2.isUnderline())
        .a(label1.hashCode(), label2.hashCode())
        .a();
  }

  /** Creates a label comparator that ranks each label by its height. */
  public LabelComparator(List<LabelStyle> labels, ax<LabelStyle> drawability) {
    this.rankedLabels = new fl<>(labels.size());
    this.rankedLabels.a(0);

    // Greatest height among drawable labels, keyed by label id.
    bg heights = new bh();
    // Only labels the drawability predicate accepts feed the height table. An id is written when
    // it has no entry yet or when its entry is lower, so heights 3 then 5 under one id end at 5,
    // and 5 then 3 also end at 5.
    for (LabelStyle label : labels) {
      if (drawability.a(label)) {
        long styleId = label.getId();
        if (!heights.b(styleId) || heights.c(styleId) < label.getRawKey().height) {
          heights.a(styleId, label.getRawKey().height);
        }
      }
    }

    // Every label is ranked, drawable or not. A non-italic label, or an italic one whose id has no
    // drawable entry, keeps its own height.
    for (LabelStyle label : labels) {
      int index = label.getRawKey().height;

      // Italic labels take the greatest height recorded for their id.
      if (label.isItalic() && heights.b(label.getId())) {
        index = heights.c(label.getId());
      }

      this.rankedLabels.a(label, index);
    }
  }
}
