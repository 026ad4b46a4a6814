/*
 * Holds, immutably, the chip properties gathered by the builder, and exposes them to ChipParams
 * callers through overriding getters. It gives the object value semantics: equals compares against
 * any ChipParams through those getters, and hashCode mixes the same fields in the same order, so
 * equal objects hash alike. Fields that buildParams requires non-null are compared and hashed
 * directly. isSelected, backgroundColor, strokeColor, strokeWidth, rippleColor and iconSelected
 * may be null, and these are handled with null-aware checks.
 */
package com.google.android.libraries.navigation.internal.chip;

import com.google.android.libraries.navigation.internal.binding.ItemFactory;
import com.google.android.libraries.navigation.internal.binding.ViewModel2;
import com.google.android.libraries.navigation.internal.component.AttributeSet2;
import com.google.android.libraries.navigation.internal.resources2.ColorResource;
import com.google.android.libraries.navigation.internal.resources2.Dimension;
import com.google.android.libraries.navigation.internal.resources2.DrawableResource;

final class IconAndTextHorizontalChipValue<T extends ViewModel2> extends ChipParams<T> {
  private final AttributeSet2<T> contentDescription;
  private final AttributeSet2<T> loggingParams;
  private final AttributeSet2<T> onClickListener;
  private final ItemFactory<T, Boolean> isEnabled;
  private final ItemFactory<T, Boolean> isLoading;
  /**
   * Null whenever the value comes from IconAndTextHorizontalChipBuilder, which passes null for
   * this field and for iconSelected.
   */
  private final ItemFactory<T, Boolean> isSelected;
  /**
   * Boxed Boolean that equals and hashCode dereference directly, so it must be non-null or both
   * throw NullPointerException.
   */
  private final Boolean isElevated;
  private final ColorResource backgroundColor;
  private final ColorResource strokeColor;
  private final Dimension strokeWidth;
  private final ColorResource rippleColor;
  private final boolean isSvgIcon;
  private final ItemFactory<T, DrawableResource> icon;
  private final boolean isSvgIconSelected;
  private final ItemFactory<T, DrawableResource> iconSelected;
  private final ColorResource iconTint;
  private final ColorResource textColor;
  private final AttributeSet2<T> textAppearance;
  private final AttributeSet2<T> text;
  private final int chipLayoutResId;
  private final int tag;

  /**
   * Stores each argument as given, without checks; the builder's buildParams verifies the required
   * fields before it calls in.
   */
  private IconAndTextHorizontalChipValue(
      AttributeSet2<T> contentDescription,
      AttributeSet2<T> loggingParams,
      AttributeSet2<T> onClickListener,
      ItemFactory<T, Boolean> isEnabled,
      ItemFactory<T, Boolean> isLoading,
      ItemFactory<T, Boolean> isSelected,
      Boolean isElevated,
      ColorResource backgroundColor,
      ColorResource strokeColor,
      Dimension strokeWidth,
      ColorResource rippleColor,
      boolean isSvgIcon,
      ItemFactory<T, DrawableResource> icon,
      boolean isSvgIconSelected,
      ItemFactory<T, DrawableResource> iconSelected,
      ColorResource iconTint,
      ColorResource textColor,
      AttributeSet2<T> textAppearance,
      AttributeSet2<T> text,
      int chipLayoutResId,
      int tag) {
    this.contentDescription = contentDescription;
    this.loggingParams = loggingParams;
    this.onClickListener = onClickListener;
    this.isEnabled = isEnabled;
    this.isLoading = isLoading;
    this.isSelected = isSelected;
    this.isElevated = isElevated;
    this.backgroundColor = backgroundColor;
    this.strokeColor = strokeColor;
    this.strokeWidth = strokeWidth;
    this.rippleColor = rippleColor;
    this.isSvgIcon = isSvgIcon;
    this.icon = icon;
    this.isSvgIconSelected = isSvgIconSelected;
    this.iconSelected = iconSelected;
    this.iconTint = iconTint;
    this.textColor = textColor;
    this.textAppearance = textAppearance;
    this.text = text;
    this.chipLayoutResId = chipLayoutResId;
    this.tag = tag;
  }

  // Package-private entry point used by the builder; the trailing byte is ignored.
  IconAndTextHorizontalChipValue(
      AttributeSet2<T> contentDescription,
      AttributeSet2<T> loggingParams,
      AttributeSet2<T> onClickListener,
      ItemFactory<T, Boolean> isEnabled,
      ItemFactory<T, Boolean> isLoading,
      ItemFactory<T, Boolean> isSelected,
      Boolean isElevated,
      ColorResource backgroundColor,
      ColorResource strokeColor,
      Dimension strokeWidth,
      ColorResource rippleColor,
      boolean isSvgIcon,
      ItemFactory<T, DrawableResource> icon,
      boolean isSvgIconSelected,
      ItemFactory<T, DrawableResource> iconSelected,
      ColorResource iconTint,
      ColorResource textColor,
      AttributeSet2<T> textAppearance,
      AttributeSet2<T> text,
      int chipLayoutResId,
      int tag,
      byte marker) {
    // Delegates with the marker dropped; the extra byte only gives this overload a signature
    // distinct from the private constructor's.
    this(
        contentDescription,
        loggingParams,
        onClickListener,
        isEnabled,
        isLoading,
        isSelected,
        isElevated,
        backgroundColor,
        strokeColor,
        strokeWidth,
        rippleColor,
        isSvgIcon,
        icon,
        isSvgIconSelected,
        iconSelected,
        iconTint,
        textColor,
        textAppearance,
        text,
        chipLayoutResId,
        tag);
  }

  /**
   * Reports isSvgIcon, the value recorded by the builder's setFocusable.
   */
  @Override
  final boolean isFocusable() {
    return isSvgIcon;
  }

  @Override
  final boolean isCheckable() {
    return isSvgIconSelected;
  }

  @Override
  final int getLayoutId() {
    return chipLayoutResId;
  }

  @Override
  final int getId() {
    return tag;
  }

  @Override
  final ItemFactory<T, DrawableResource> getContent() {
    return icon;
  }

  @Override
  final ItemFactory<T, DrawableResource> getSecondaryContent() {
    return iconSelected;
  }

  @Override
  final ItemFactory<T, Boolean> getEnabledPredicate() {
    return isEnabled;
  }

  @Override
  final ItemFactory<T, Boolean> getCheckedPredicate() {
    return isLoading;
  }

  /**
   * May return null, since isSelected is optional.
   */
  @Override
  final ItemFactory<T, Boolean> getClickablePredicate() {
    return isSelected;
  }

  @Override
  final AttributeSet2<T> getPrimaryItem() {
    return contentDescription;
  }

  @Override
  final AttributeSet2<T> getSecondaryItem() {
    return loggingParams;
  }

  @Override
  final AttributeSet2<T> getLeadingItem() {
    return onClickListener;
  }

  @Override
  final AttributeSet2<T> getTrailingItem() {
    return text;
  }

  @Override
  final AttributeSet2<T> getTertiaryItem() {
    return textAppearance;
  }

  /**
   * Returns the backgroundColor field. The pairing of each getter with its field must match the
   * pairing used in equals, or equality with another ChipParams holding the same data would break.
   */
  @Override
  final ColorResource getIconTint() {
    return backgroundColor;
  }

  @Override
  final ColorResource getBackgroundTint() {
    // Returns the iconTint field, which the builder filled through setBackgroundTint.
    return iconTint;
  }

  @Override
  final ColorResource getTextTint() {
    return rippleColor;
  }

  @Override
  final ColorResource getStrokeTint() {
    return strokeColor;
  }

  @Override
  final ColorResource getRippleTint() {
    return textColor;
  }

  @Override
  final Dimension getAvatar() {
    return strokeWidth;
  }

  /**
   * Returns the isElevated field.
   */
  @Override
  final Boolean getSelected() {
    return isElevated;
  }

  @Override
  public final String toString() {
    // Lists all 21 fields by their field names, with nulls printed as "null" by string
    // concatenation.
    return "IconAndTextHorizontalChip{"
        + "contentDescription="
        + (contentDescription)
        + ", "
        + "loggingParams="
        + (loggingParams)
        + ", "
        + "onClickListener="
        + (onClickListener)
        + ", "
        + "isEnabled="
        + (isEnabled)
        + ", "
        + "isLoading="
        + (isLoading)
        + ", "
        + "isSelected="
        + (isSelected)
        + ", "
        + "isElevated="
        + (isElevated)
        + ", "
        + "backgroundColor="
        + (backgroundColor)
        + ", "
        + "strokeColor="
        + (strokeColor)
        + ", "
        + "strokeWidth="
        + (strokeWidth)
        + ", "
        + "rippleColor="
        + (rippleColor)
        + ", "
        + "isSvgIcon="
        + (isSvgIcon)
        + ", "
        + "icon="
        + (icon)
        + ", "
        + "isSvgIconSelected="
        + (isSvgIconSelected)
        + ", "
        + "iconSelected="
        + (iconSelected)
        + ", "
        + "iconTint="
        + (iconTint)
        + ", "
        + "textColor="
        + (textColor)
        + ", "
        + "textAppearance="
        + (textAppearance)
        + ", "
        + "text="
        + (text)
        + ", "
        + "chipLayoutResId="
        + chipLayoutResId
        + ", "
        + "tag="
        + tag
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    // Identity shortcut that skips comparing 21 fields.
    if (o == this) {
      return true;
    }
    // Accepts any ChipParams, not only this class, and compares through its getters, so this
    // object equals any ChipParams whose getters return equal values.
    if (o instanceof ChipParams) {
      ChipParams<?> that = (ChipParams<?>) o;
      // Required fields call equals directly and would throw NullPointerException if null; the six
      // nullable ones use null-aware checks, and booleans and ints compare with ==.
      return contentDescription.equals(that.getPrimaryItem())
          && loggingParams.equals(that.getSecondaryItem())
          && onClickListener.equals(that.getLeadingItem())
          && isEnabled.equals(that.getEnabledPredicate())
          && isLoading.equals(that.getCheckedPredicate())
          && (isSelected == null
              ? that.getClickablePredicate() == null
              : isSelected.equals(that.getClickablePredicate()))
          && isElevated.equals(that.getSelected())
          && (backgroundColor == null
              ? that.getIconTint() == null
              : backgroundColor.equals(that.getIconTint()))
          && (strokeColor == null
              ? that.getStrokeTint() == null
              : strokeColor.equals(that.getStrokeTint()))
          && (strokeWidth == null
              ? that.getAvatar() == null
              : strokeWidth.equals(that.getAvatar()))
          && (rippleColor == null
              ? that.getTextTint() == null
              : rippleColor.equals(that.getTextTint()))
          && isSvgIcon == that.isFocusable()
          && icon.equals(that.getContent())
          && isSvgIconSelected == that.isCheckable()
          && (iconSelected == null
              ? that.getSecondaryContent() == null
              : iconSelected.equals(that.getSecondaryContent()))
          && iconTint.equals(that.getBackgroundTint())
          && textColor.equals(that.getRippleTint())
          && textAppearance.equals(that.getTertiaryItem())
          && text.equals(that.getTrailingItem())
          && chipLayoutResId == that.getLayoutId()
          && tag == that.getId();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Multiply-then-XOR mix: for each field, h$ is multiplied by the prime 1000003 and XORed with
    // that field's hash, in the same order as in equals. Overflow wraps silently, which does not
    // harm a hash. For example, starting from 1, after the first field h$ = 1000003 ^
    // contentDescription.hashCode().
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= contentDescription.hashCode();
    h$ *= 1000003;
    h$ ^= loggingParams.hashCode();
    h$ *= 1000003;
    h$ ^= onClickListener.hashCode();
    h$ *= 1000003;
    h$ ^= isEnabled.hashCode();
    h$ *= 1000003;
    h$ ^= isLoading.hashCode();
    h$ *= 1000003;
    // A null nullable field contributes 0.
    h$ ^= (isSelected == null) ? 0 : isSelected.hashCode();
    h$ *= 1000003;
    h$ ^= isElevated.hashCode();
    h$ *= 1000003;
    h$ ^= (backgroundColor == null) ? 0 : backgroundColor.hashCode();
    h$ *= 1000003;
    h$ ^= (strokeColor == null) ? 0 : strokeColor.hashCode();
    h$ *= 1000003;
    h$ ^= (strokeWidth == null) ? 0 : strokeWidth.hashCode();
    h$ *= 1000003;
    h$ ^= (rippleColor == null) ? 0 : rippleColor.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a primitive
    // boolean hashes like its boxed form.
    h$ ^= isSvgIcon ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= icon.hashCode();
    h$ *= 1000003;
    h$ ^= isSvgIconSelected ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (iconSelected == null) ? 0 : iconSelected.hashCode();
    h$ *= 1000003;
    h$ ^= iconTint.hashCode();
    h$ *= 1000003;
    h$ ^= textColor.hashCode();
    h$ *= 1000003;
    h$ ^= textAppearance.hashCode();
    h$ *= 1000003;
    h$ ^= text.hashCode();
    h$ *= 1000003;
    // Int fields are XORed in directly as their own hash.
    h$ ^= chipLayoutResId;
    h$ *= 1000003;
    h$ ^= tag;
    return h$;
  }
}
