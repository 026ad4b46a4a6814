package com.google.android.libraries.navigation.internal.labels;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

final class LabelGrouper {

  private final List<LabelStyle> labelsWithKey = new ArrayList<>(200);
  private final List<LabelStyle> batch = new ArrayList<>(4);

  /**
   * Sorts labels by key, groups entries into batches based on keys, and runs labelSink on each
   * batch. Labels without keys are instead directly added to output. labelsWithKey is cleared
   * before returning.
   */
  final void groupAndFlush(
      LabelSorter labelSink, List<LabelStyle> input, List<LabelStyle> output) {
    for (int i = 0; i < input.size(); ++i) {
      LabelStyle style = (LabelStyle) input.get(i);
      if (!style.getName().isPresent()) {
        output.add(style);
      } else {
        labelsWithKey.add(style);
      }
    }

    // Sorting puts equal names next to each other, so each group is one contiguous run; e.g. names
    // b,a,b give batches [a] and [b,b].
    Collections.sort(
			labelsWithKey,
			(a, b) -> ( (String) a.getName().get() ).compareTo( (String) b.getName().get() )
    );

    for (int start = 0; start < labelsWithKey.size(); ) {

      String name = (String) ( (LabelStyle) labelsWithKey.get(start)).getName().get();
      int end = start + 1;
      while (end < labelsWithKey.size()) {

        if (!name.equals(
            ((LabelStyle) labelsWithKey.get(end)).getName().get())) {
          break;
        }
        ++end;
      }

      // batch is reused across calls, so processBatch must not keep a reference to it.
      batch.clear();

      while (start < end) {
        batch.add((LabelStyle) labelsWithKey.get(start));
        ++start;
      }

      labelSink.processBatch(batch, output);
    }

    // Cleared so the next call starts empty; the instance is not thread-safe.
    labelsWithKey.clear();
  }
}
