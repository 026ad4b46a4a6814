/*
 * Seven visibility states; LabelBuckets keeps one set per state and routes each label by this
 * value.
 */
package com.google.android.libraries.navigation.internal.labels;

public enum LabelVisibility {
  ALL_VISIBLE,
  PRIMARY_SECONDARY_VISIBLE,
  PRIMARY_TERTIARY_VISIBLE,
  ONLY_PRIMARY_VISIBLE,
  REPRESSED,
  PLACED_INVISIBLE,
  TRUMPED_PROMOTED;
}
