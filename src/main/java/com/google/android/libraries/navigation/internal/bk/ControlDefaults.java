/*
 * An abstract base that gives StyleSpec fixed default values for subclasses to override. Most
 * getters return constants. getTag and getPadding expose the label and index fields, and
 * getStartColor chooses between cachedAnchor and the config's style according to useCachedAnchor.
 */
package com.google.android.libraries.navigation.internal.bk;

import com.google.android.libraries.navigation.internal.animation.FabLayouts;
import com.google.android.libraries.navigation.internal.bm.StyleSpec;
import com.google.android.libraries.navigation.internal.power.ClearcutEvent;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.binding.ViewStates;
import com.google.android.libraries.navigation.internal.resources2.AndroidResource;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;
import com.google.android.libraries.navigation.internal.s.DrawableIds;

/** Defaults for style attributes. */
public abstract class ControlDefaults implements StyleSpec {

  /**
   * Shared show strategies built once; getLabelStyle hands out one of them instead of creating a
   * new one on each call.
   */
  private static final ViewStates.ViewStateListener alwaysTrue =
      FabLayouts.createShowStrategy(true);
  private static final ViewStates.ViewStateListener alwaysFalse =
      FabLayouts.createShowStrategy(false);
  /**
   * Supplies the start color whenever the cached anchor is not in use.
   */
  private StyleSpec.TintStyle config;
  private String label;
  private int index;
  private DrawableResource cachedAnchor;

  @Override
  public DrawableResource getStartColor() {
    // When useCachedAnchor is true, the cached anchor is returned in place of config.style.
    if (useCachedAnchor()) {
      DrawableResource cachedAnchor = this.cachedAnchor;
      if (cachedAnchor == null) {
        DrawableResource style = config.style;
        throw new NoSuchMethodError();
      }
      return cachedAnchor;
    }
    return config.style;
  }

  @Override
  public ViewStates.ViewStateListener getLabelStyle() {
    // isIndoor returns false here, so alwaysFalse is returned unless a subclass overrides
    // isIndoor.
    return isIndoor() ? alwaysTrue : alwaysFalse;
  }

  @Override
  public Integer getZIndex() {
    return 8388613;
  }

  @Override
  public ViewModel2.NullViewModel getTintColor() {
    return ViewModel2.NullViewModel.instance;
  }

  @Override
  public Boolean isVisible() {
    return true;
  }

  @Override
  public DrawableResource getEndColor() {
    return null;
  }

  @Override
  public String getTag() {
    return label;
  }

  @Override
  public Integer getPadding() {
    // The index field doubles as the padding value and is 0 until something sets it.
    return index;
  }

  @Override
  public DrawableResource getShadow() {
    return AndroidResource.drawable(DrawableIds.shadow);
  }

  @Override
  public Float getAlpha() {
    return 1.0F;
  }

  @Override
  public Dimension getPositionX() {
    // Delegates to getPositionY, so overriding getPositionY changes both coordinates.
    return getPositionY();
  }

  @Override
  public Dimension getPositionY() {
    throw new NoSuchMethodError();
  }

  @Override
  public Float getScale() {
    return 0f;
  }

  @Override
  public Boolean isFlat() {
    return true;
  }

  @Override
  public Boolean isRotated() {
    return false;
  }

  @Override
  public Boolean isClickable() {
    return false;
  }

  @Override
  public ClearcutEvent getPalette() {
    return null;
  }

  @Override
  public Boolean isIndoor() {
    return false;
  }

  @Override
  public Boolean isTraffic() {
    return false;
  }

  public boolean useCachedAnchor() {
    throw new NoSuchMethodError();
  }

}
