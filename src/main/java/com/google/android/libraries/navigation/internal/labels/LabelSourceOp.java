package com.google.android.libraries.navigation.internal.labels;

/** Encapsulates the different types of pending operations on labels sources. */
final class LabelSourceOp {
  public LabelListener source;
  public int op;

  LabelSourceOp() {}

  /**
   * Clears the source reference so a pooled op does not keep a listener alive.
   */
  final LabelSourceOp reset() {
    source = null;
    op = 0;
    return this;
  }

  final LabelSourceOp set(LabelListener newSource, int newOp) {
    this.source = newSource;
    this.op = newOp;
    return this;
  }
}
