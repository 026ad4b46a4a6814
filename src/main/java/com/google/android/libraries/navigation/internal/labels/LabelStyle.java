/*
 * Describes how one map label looks and is placed: text attributes, visibility and layout
 * switches, zoom range, priority, offsets, scale, layer, colour and size indices, an id, an
 * anchor, optional parts such as icon, font, children, key, name, size and border, and methods
 * that derive changed styles.
 */
package com.google.android.libraries.navigation.internal.labels;

import com.google.android.libraries.geo.mapcore.api.model.Anchor;
import com.google.android.libraries.navigation.internal.abb.as;
import com.google.android.libraries.navigation.internal.ads.PinKind;
import com.google.android.libraries.navigation.internal.afy.Endpoint2;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.SizeRange;
import com.google.android.libraries.navigation.internal.mapconfig.ExtraConfig;
import com.google.android.libraries.navigation.internal.placemark.Feature;
import com.google.android.libraries.navigation.internal.placemark.TrafficRequest;
import com.google.android.libraries.navigation.internal.style.CalloutService;

import java.util.List;

public interface LabelStyle {

  boolean isBold();

  boolean isItalic();

  /**
   * FeatureStyleCache.insert stores no entry whose style is underlined.
   */
  boolean isUnderline();

  boolean isHalo();

  boolean isVisible();

  boolean isCollapsible();

  boolean isRotated();

  boolean isMirrored();

  boolean isLocked();

  boolean isStacked();

  boolean isWrapped();

  boolean isStrict();

  boolean isSmall();

  /**
   * FeatureStyleCache never files a fixed style by its id in the placer-id maps.
   */
  boolean isFixed();

  boolean isAnimated();

  boolean isShadowed();

  boolean isSelectable();

  boolean isRaised();

  boolean isInverted();

  int getMinZoom();

  int getMaxZoom();

  int getPriority();

  int getOffsetX();

  int getOffsetY();

  float getScale();

  int getLayer();

  LabelStyle normalize();

  LabelStyle withKey(Overlay link);

  LabelStyle withSpan(Overlay key, int ordinal, LabelSource status);

  boolean isScaleValid(float previous);

  ExtraConfig getExtra();

  boolean isPinned();

  boolean isHeld();

  boolean isHighlighted();

  boolean isEnabled();

  boolean isOutlined();

  boolean isDimmed();

  boolean isClipped();

  boolean isAligned();

  boolean isSpaced();

  boolean isWeighted();

  boolean isPadded();

  boolean isBadged();

  boolean isTinted();

  boolean isCentered();

  boolean isEmphasized();

  float getOpacity();

  LabelStyle withParent(Overlay key);

  int getColorIndex();

  int getSizeIndex();

  /**
   * FeatureStyleCache and StyleUtils.canMerge treat 0 as having no id.
   */
  long getId();

  Anchor getAnchor();

  LabelSource getStyleType();

  CalloutService.CalloutRequest getCalloutRequest();

  as<PinKind> getIcon();

  as<Endpoint2> getImage();

  as<String> getFont();

  as<List<LabelStyle>> getChildren();

  /**
   * FeatureStyleCache uses the key, when present, to let a new pending entry displace an older
   * one.
   */
  as<Overlay> getKey();

  as<String> getName();

  /**
   * StyleUtils.canMerge needs a present size on both styles, and unequal sizes.
   */
  as<IntPair> getSize();

  as<TrafficRequest> getBorder();


  Overlay getRawKey();

  SizeRange getBounds();

  Feature.FeatureCase getAlignment();

  boolean isHighlightedOnly();

  boolean isSelected();

  boolean isHidden();

  boolean isDisabled();
}
