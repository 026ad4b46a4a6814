/*
 * Builder that records the zeroRated flag and turns it into a FifeAnnotation.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

final class FifeAnnotationBuilder extends AbstractFifeAnnotationBuilder {
  private boolean zeroRated;
  private byte setFlags;

  @Override
  final AbstractFifeAnnotationBuilder setZeroRated(boolean zeroRated) {
    this.zeroRated = zeroRated;
    setFlags |= (byte) 1;
    return this;
  }

  @Override
  final AbstractFifeAnnotation build() {
    // Only setZeroRated sets the low bit of setFlags, so build throws until that setter has run,
    // even when false is the wanted value.
    if (setFlags != 1) {
      throw new IllegalStateException("Missing required properties: zeroRated");
    }
    return new FifeAnnotation(
        this.zeroRated);
  }
}
