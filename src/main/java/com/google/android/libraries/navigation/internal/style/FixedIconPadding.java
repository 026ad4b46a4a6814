/*
 * Holds four fixed integer insets as an IconPadding value. The constructor stores them, the
 * getters return them unchanged, and equals, hashCode and toString all treat the four together as
 * the value.
 */
package com.google.android.libraries.navigation.internal.style;

final class FixedIconPadding extends IconPadding {

  private final int paddingLeft;

  private final int paddingTop;

  private final int paddingRight;

  private final int paddingBottom;

  FixedIconPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
    this.paddingLeft = paddingLeft;
    this.paddingTop = paddingTop;
    this.paddingRight = paddingRight;
    this.paddingBottom = paddingBottom;
  }

  @Override
  public final int getPaddingLeft() {
    return paddingLeft;
  }

  @Override
  public final int getPaddingTop() {
    return paddingTop;
  }

  @Override
  public final int getPaddingRight() {
    return paddingRight;
  }

  @Override
  public final int getPaddingBottom() {
    return paddingBottom;
  }

  @Override
  public final String toString() {
    return "IconPadding{"
        + "paddingLeft="
        + paddingLeft
        + ", "
        + "paddingTop="
        + paddingTop
        + ", "
        + "paddingRight="
        + paddingRight
        + ", "
        + "paddingBottom="
        + paddingBottom
        + "}";
  }

  /**
   * Compares against any IconPadding through its getters, so a different IconPadding subclass
   * reporting the same four values counts as equal.
   */
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IconPadding) {
      IconPadding that = (IconPadding) o;
      return this.paddingLeft == that.getPaddingLeft()
          && this.paddingTop == that.getPaddingTop()
          && this.paddingRight == that.getPaddingRight()
          && this.paddingBottom == that.getPaddingBottom();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each value is folded in by multiplying by 1000003 and then XOR-ing, in left, top, right,
    // bottom order, so moving a value to another side, such as (1,0,0,0) against (0,1,0,0), feeds
    // it in at a different step; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= paddingLeft;
    h$ *= 1000003;
    h$ ^= paddingTop;
    h$ *= 1000003;
    h$ ^= paddingRight;
    h$ *= 1000003;
    h$ ^= paddingBottom;
    return h$;
  }
}
