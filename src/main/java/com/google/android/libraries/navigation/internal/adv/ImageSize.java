/*
 * Immutable width-and-height value whose equals, hashCode and toString all use both fields, so two
 * sizes with the same numbers are interchangeable.
 */
package com.google.android.libraries.navigation.internal.adv;

import java.util.Arrays;

/***
 * Immutable 2D size with an integer width and height.
 *
 */
public final class ImageSize implements HasSize {


  private final int width;
  private final int height;

  public final int getHeight() {
    return this.height;
  }

  public final int getWidth() {
    return this.width;
  }

  public final int hashCode() {
    // Hashes the fields in order, so ImageSize(3, 4) and ImageSize(4, 3) usually differ, while
    // equal sizes always hash alike.
    return Arrays.hashCode(new Object[]{Integer.valueOf(this.width), Integer.valueOf(this.height)});
  }

  public final synchronized String toString() {
    return ToStringHelper.of(this).add("width", this.width).add("height", this.height).toString();
  }

  public ImageSize(int width, int height) {
    super();
    this.width = width;
    this.height = height;
  }

  public final synchronized boolean equals(Object obj) {
    if(this == obj) {
      return true;
    } else if(!(obj instanceof ImageSize)) {
      return false;
    } else {
      ImageSize size = (ImageSize)obj;
      // The ints are boxed for Equality.equal, which then compares them by value.
      return Equality.equal(this.width, size.width) && Equality.equal(this.height, size.height);
    }
  }
}
