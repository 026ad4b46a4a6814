/*
 * Immutable element state that pairs a ContainerRecord style with a source shape and a source
 * kind, none of which may be null. getStyle, getShape and getKind expose them, and equals and
 * hashCode cover all three.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.linestyle.ContainerRecord;
import com.google.android.libraries.navigation.internal.textures.Shape;

final class TransitionElement extends LabelLayout.ElementState {
  private final ContainerRecord animation;
  private final Shape sourceTexture;
  private final ElementKind sourceType;

  @Override
  public final int hashCode() {
    // Field order matches equals. Because of the constructor's null checks, these hashCode calls
    // never see a null field.
    return ((this.animation.hashCode() ^ 1000003) * 1000003 ^ this.sourceTexture.hashCode()) * 1000003 ^ this.sourceType.hashCode();
  }

  @Override
  public final ElementKind getKind() {
  return this.sourceType;
}

  @Override
  public final Shape getShape() {
  return this.sourceTexture;
}

  @Override
  public final ContainerRecord getStyle() {
  return this.animation;
}

  @Override
  public final String toString() {
  return "TransitionElement{animation=" + this.animation + ", sourceTexture=" + this.sourceTexture + ", sourceType=" + this.sourceType + "}";
}

  TransitionElement(ContainerRecord animation, Shape sourceTexture, ElementKind sourceType) {
  // The first null argument, checked in the order animation, sourceTexture, sourceType, aborts
  // construction with a NullPointerException that names it.
  if (animation == null) {
   throw new NullPointerException("Null animation");
  } else {
  this.animation = animation;
  if (sourceTexture == null) {
   throw new NullPointerException("Null sourceTexture");
  } else {
  this.sourceTexture = sourceTexture;
  if (sourceType == null) {
   throw new NullPointerException("Null sourceType");
  } else {
  this.sourceType = sourceType;
}
  }
  }
  }

  @Override
  public final boolean equals(Object other) {
  if (other == this) {
   return true;
  } else if (other instanceof LabelLayout.ElementState) {
   LabelLayout.ElementState state = (LabelLayout.ElementState)other;
  // Any ElementState with equal style, shape and kind is equal, whatever its concrete class.
  return this.animation.equals(state.getStyle()) && this.sourceTexture.equals(state.getShape()) && this.sourceType.equals(state.getKind());
  } else {
    return false;
  }
  }
}
