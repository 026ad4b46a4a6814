/*
 * Mutable holder of an index, -1 until set, and child styles.
 */
package com.google.android.libraries.navigation.internal.labels;

import java.util.ArrayList;
import java.util.List;

public final class StyleNode {
  public int index = -1;
  public List<LabelStyle> children = new ArrayList<>();
}
