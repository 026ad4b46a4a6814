/*
 * Immutable label element that combines a texture shape, a RouteStep style, an int class and an
 * element kind, compared by value over all four. The accessor names differ from the field names:
 * getSize returns the texture, getStyle the animation, and getIndex the animationClass.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.navigation.internal.linestyle.RouteStep;
import com.google.android.libraries.navigation.internal.textures.Shape;

final class TextureElement extends LabelLayout.LabelElement {
  private final Shape texture;
  private final RouteStep animation;
  private final int animationClass;
  private final ElementKind type;

  @Override
  public final int getIndex() {
  return this.animationClass;
}

  @Override
  public final int hashCode() {
    // Folds the fields in the order equals compares them. The constructor rejects nulls, so these
    // hashCode calls cannot fail on a null field.
    return (((this.texture.hashCode() ^ 1000003) * 1000003 ^ this.animation.hashCode()) * 1000003 ^ this.animationClass) * 1000003 ^ this.type.hashCode();
  }

  @Override
  public final ElementKind getKind() {
  return this.type;
}

  @Override
  public final Shape getSize() {
  return this.texture;
}

  @Override
  public final RouteStep getStyle() {
  return this.animation;
}

  @Override
  public final String toString() {
  return "Element{texture=" + this.texture + ", animation=" + this.animation + ", animationClass=" + this.animationClass + ", type=" + this.type + "}";
}

  TextureElement(Shape texture, RouteStep animation, int animationClass, ElementKind type) {
  // The object arguments are checked in order, and the first null one raises a
  // NullPointerException that names it; the int needs no check.
  if (texture == null) {
   throw new NullPointerException("Null texture");
  } else {
  this.texture = texture;
  if (animation == null) {
   throw new NullPointerException("Null animation");
  } else {
  this.animation = animation;
  this.animationClass = animationClass;
  if (type == null) {
   throw new NullPointerException("Null type");
  } else {
  this.type = type;
}
  }
  }
  }

  @Override
  public final boolean equals(Object other) {
  if (other == this) {
   return true;
  } else if (other instanceof LabelLayout.LabelElement) {
   LabelLayout.LabelElement element = (LabelLayout.LabelElement)other;
  // Compares against any LabelElement through its getters, so another implementation with equal
  // values is equal.
  return this.texture.equals(element.getSize()) && this.animation.equals(element.getStyle()) && this.animationClass == element.getIndex() && this.type.equals(element.getKind());
  } else {
    return false;
  }
  }
}
