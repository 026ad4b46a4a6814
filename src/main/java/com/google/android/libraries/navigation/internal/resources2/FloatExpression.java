package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;

import com.google.android.libraries.navigation.internal.common.ArrayUtils;

import java.util.Arrays;

/**
 * Base class for dimension expressions which evaluate to a float and convert it to pixels.
 */
public abstract class FloatExpression
  implements PixelSource, Dimension {

  /**
   * Holds the operands for equals and hashCode, so two expressions of the same class built from
   * equal operands compare equal.
   */
  private final Object[] values;

  public FloatExpression(Object[] values) {
      this.values = ArrayUtils.checkNotNull(values);
  }

  /** Implementation of an addition dimension expression which adds two values together. */
  public static Dimension sum(Dimension left, Dimension right) {
    return new AddExpression(left, right);
  }

  /** Implementation of a dimension expression which adds three values together. */
  public static Dimension sum(Dimension lhs, Dimension mhs, Dimension rhs) {
    return new SumExpression(lhs, mhs, rhs);
  }

  /**
   * Implementation of a dimension expression which clamps the
   * dimension between two given ones.
   */
  public static Dimension clamp(Dimension min, Dimension max, Dimension current) {
    // The order of the values array is min, max, current, and equality depends on that order.
    return new ClampExpression(new Object[]{min, max, current}, current, max, min);
  }

  /**
   * Implementation of a dimension expression which multiplies the
   * value with a given factor.
   */
  public static Dimension scale(Dimension value, Float factor) {
    return new ScaleExpression(new Object[]{value, factor}, value, factor);
  }

  /** Implementation of a substraction dimension expression which subtracts two values. */
  public static Dimension minus(Dimension left, Dimension right) {
    return new SubtractExpression(new Object[]{left, right}, left, right);
  }


  /**
   * Truncates toward zero, so 2.9 gives 2 and -2.9 gives -2.
   */
  @Override public final int pixels(Context context) {
    return (int) floatValue(context);
  }

  @Override
  public final int roundedPixels(Context context) {
      float dimen = floatValue(context);
      // Rounds half up for positive values, so 2.5 gives 3; 0.3 gives 0 and is then raised to 1
      // below.
      int pixels = (int)(dimen + 0.5f);
      // A non-zero dimension never rounds down to zero pixels.
      if (pixels == 0 && dimen != 0) {
          pixels = 1;
      }
      return pixels;
  }

  /**
   * Requires the exact same class, so a sum and a difference built from the same operands never
   * compare equal.
   */
  @Override public boolean equals(Object other) {
    return other != null && getClass().equals(other.getClass())
        && Arrays.equals(this.values, ((FloatExpression) other).values);
  }

  @Override public int hashCode() {
    return Arrays.hashCode(values);
  }
}
