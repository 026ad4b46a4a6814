/*
 * Integer codes for pending source operations, matched by the switch in processSourceOps; none is
 * 0, the value LabelSourceOp.reset leaves.
 */
package com.google.android.libraries.navigation.internal.labels;

/** Kinds of pending operations on label sources. */
final class LabelOpType {
  public static final int OP_ADD = 1;
  public static final int OP_REMOVE = 2;
  public static final int OP_UPDATE = 3;
  private static final int[] VALUES = values();

  private static int[] values() {
    return new int[] {OP_ADD, OP_REMOVE, OP_UPDATE};
  }
}
