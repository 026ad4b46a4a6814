/*
 * Collects chip settings through chained setters, each returning this builder, and turns them into
 * an immutable IconAndTextHorizontalChipValue in buildParams. Object fields count as set when
 * non-null. The primitive fields isSvgIcon, isSvgIconSelected, chipLayoutResId and tag are tracked
 * by bits 1, 2, 4 and 8 of setBits, because a primitive has no null to mark it unset. Setters may
 * be called in any order and repeated; the last assignment wins. buildParams either returns the
 * value or throws IllegalStateException naming every required property still missing.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.component.AttributeSet2;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

final class IconAndTextHorizontalChipBuilder<T extends ViewModel2> extends ChipBuilder<T> {
  private AttributeSet2<T> contentDescription;

  private AttributeSet2<T> loggingParams;

  private AttributeSet2<T> onClickListener;

  private ItemFactory<T, Boolean> isEnabled;

  private ItemFactory<T, Boolean> isLoading;

  /**
   * Boxed so that null can mean not yet set; buildParams treats null as missing.
   */
  private Boolean isElevated;

  private boolean isSvgIcon;

  private ItemFactory<T, DrawableResource> icon;

  private boolean isSvgIconSelected;

  private int chipLayoutResId;

  private int tag;

  private AttributeSet2<T> text;

  private AttributeSet2<T> textAppearance;

  /**
   * Bit mask of primitive properties that have been set: 1 isSvgIcon, 2 isSvgIconSelected, 4
   * chipLayoutResId, 8 tag. All four together give 15, which buildParams requires.
   */
  private byte setBits;

  /**
   * backgroundColor, strokeColor, strokeWidth and rippleColor are optional; buildParams passes
   * them through even when null.
   */
  private ColorResource backgroundColor;

  private ColorResource strokeColor;

  private Dimension strokeWidth;

  private ColorResource rippleColor;

  private ColorResource iconTint;

  private ColorResource textColor;

  @Override
  final ChipBuilder<T> setLeadingItem(AttributeSet2<T> contentDescription) {
    // Required references are rejected here when null, so the failure happens at the setter
    // instead of later in buildParams.
    if (contentDescription == null) {
      throw new NullPointerException("Null contentDescription");
    }
    this.contentDescription = contentDescription;
    return this;
  }

  @Override
  final ChipBuilder<T> setEnabledPredicate(ItemFactory<T, Boolean> isEnabled) {
    // No null check; a null isEnabled is instead reported as missing by buildParams, and the same
    // holds for isLoading and icon.
    this.isEnabled = isEnabled;
    return this;
  }

  @Override
  final ChipBuilder<T> setCheckedPredicate(ItemFactory<T, Boolean> isLoading) {
    this.isLoading = isLoading;
    return this;
  }

  @Override
  public final ChipBuilder<T> setCheckable(boolean isElevated) {
    this.isElevated = false;
    return this;
  }

  @Override
  public final ChipBuilder<T> setFocusable(boolean isSvgIcon) {
    this.isSvgIcon = false;
    // Marks isSvgIcon as set; the boolean field defaults to false, so only this bit tells
    // buildParams that the setter ran.
    this.setBits |= 1;
    return this;
  }

  @Override
  public final ChipBuilder<T> setClickable(boolean isSvgIconSelected) {
    this.isSvgIconSelected = false;
    // Bit 2 plays the same role for isSvgIconSelected.
    this.setBits |= 2;
    return this;
  }

  @Override
  final ChipBuilder<T> setContent(ItemFactory<T, DrawableResource> icon) {
    this.icon = icon;
    return this;
  }

  @Override
  final ChipBuilder<T> setSecondaryItem(AttributeSet2<T> loggingParams) {
    if (loggingParams == null) {
      throw new NullPointerException("Null loggingParams");
    }
    this.loggingParams = loggingParams;
    return this;
  }

  @Override
  final ChipBuilder<T> setTertiaryItem(AttributeSet2<T> onClickListener) {
    if (onClickListener == null) {
      throw new NullPointerException("Null onClickListener");
    }
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  public final ChipBuilder<T> setId(int tag) {
    this.tag = tag;
    // Bit 8 marks tag as set, since the int default of 0 cannot show whether setId was called.
    this.setBits |= 8;
    return this;
  }

  @Override
  final ChipBuilder<T> setTrailingItem(AttributeSet2<T> text) {
    if (text == null) {
      throw new NullPointerException("Null text");
    }
    this.text = text;
    return this;
  }

  @Override
  final ChipBuilder<T> setQuaternaryItem(AttributeSet2<T> textAppearance) {
    if (textAppearance == null) {
      throw new NullPointerException("Null textAppearance");
    }
    this.textAppearance = textAppearance;
    return this;
  }

  @Override
  public final ChipBuilder<T> setStrokeTint(ColorResource strokeColor) {
    // Optional tint; it may stay null and is handed to the value unchanged.
    this.strokeColor = strokeColor;
    return this;
  }

  @Override
  public final ChipBuilder<T> setTextTint(ColorResource rippleColor) {
    this.rippleColor = rippleColor;
    return this;
  }

  @Override
  public final ChipBuilder<T> setAvatar(Dimension strokeWidth) {
    this.strokeWidth = strokeWidth;
    return this;
  }

  @Override
  public final ChipBuilder<T> setIconTint(ColorResource backgroundColor) {
    this.backgroundColor = backgroundColor;
    return this;
  }

  @Override
  public final ChipBuilder<T> setBackgroundTint(ColorResource iconTint) {
    if (iconTint == null) {
      throw new NullPointerException("Null iconTint");
    }
    this.iconTint = iconTint;
    return this;
  }

  @Override
  public final ChipBuilder<T> setRippleTint(ColorResource textColor) {
    if (textColor == null) {
      throw new NullPointerException("Null textColor");
    }
    this.textColor = textColor;
    return this;
  }

  @Override
  public final ChipBuilder<T> setLayoutId(int chipLayoutResId) {
    this.chipLayoutResId = chipLayoutResId;
    // Bit 4 marks chipLayoutResId as set, for the same reason as tag.
    this.setBits |= 4;
    return this;
  }

  @Override
  final ChipParams<T> buildParams() {
    // Fast path: all four primitive bits (1|2|4|8 = 15) and every required reference are present.
    // For example, if setId was never called, setBits is 7, this test fails, and the missing list
    // below ends with " tag".
    if (this.setBits == 15
        && this.contentDescription != null
        && this.loggingParams != null
        && this.onClickListener != null
        && this.isEnabled != null
        && this.isLoading != null
        && this.isElevated != null
        && this.icon != null
        && this.iconTint != null
        && this.textColor != null
        && this.textAppearance != null
        && this.text != null) {
      // The two null arguments fill isSelected and iconSelected, which this builder has no setter
      // for. The trailing byte only selects the package-private constructor.
      return new IconAndTextHorizontalChipValue<>(
          contentDescription,
          loggingParams,
          onClickListener,
          isEnabled,
          isLoading,
          null,
          isElevated,
          backgroundColor,
          strokeColor,
          strokeWidth,
          rippleColor,
          isSvgIcon,
          icon,
          isSvgIconSelected,
          null,
          iconTint,
          textColor,
          textAppearance,
          text,
          chipLayoutResId,
          tag,
          (byte) 0);
    }
    // Slow path: builds a space-separated list of every absent property so that one exception
    // reports them all, e.g. "Missing required properties: icon tag".
    StringBuilder missing = new StringBuilder();
    if (contentDescription == null) {
      missing.append(" contentDescription");
    }
    if (loggingParams == null) {
      missing.append(" loggingParams");
    }
    if (onClickListener == null) {
      missing.append(" onClickListener");
    }
    if (isEnabled == null) {
      missing.append(" isEnabled");
    }
    if (isLoading == null) {
      missing.append(" isLoading");
    }
    if (isElevated == null) {
      missing.append(" isElevated");
    }
    if ((setBits & 1) == 0) {
      missing.append(" isSvgIcon");
    }
    if (icon == null) {
      missing.append(" icon");
    }
    if ((setBits & 2) == 0) {
      missing.append(" isSvgIconSelected");
    }
    if (iconTint == null) {
      missing.append(" iconTint");
    }
    if (textColor == null) {
      missing.append(" textColor");
    }
    if (textAppearance == null) {
      missing.append(" textAppearance");
    }
    if (text == null) {
      missing.append(" text");
    }
    if ((setBits & 4) == 0) {
      missing.append(" chipLayoutResId");
    }
    if ((setBits & 8) == 0) {
      missing.append(" tag");
    }
    throw new IllegalStateException("Missing required properties:" + missing);
  }
}
