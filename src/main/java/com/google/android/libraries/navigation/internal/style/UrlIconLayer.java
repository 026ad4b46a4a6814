/*
 * Value class implementing CalloutStyle with a url, optional raw bytes, three ints and an
 * IconPadding, plus field-based equals, hashCode and toString. The getters return the fields as
 * follows: getText the url, getIconBytes the bytes, getPadding urlDataBindingKey, getHeight
 * highlightColorRgb, getWidth colorFilterArgb and getBounds the IconPadding.
 */
package com.google.android.libraries.navigation.internal.style;

import java.util.Arrays;

final class UrlIconLayer extends CalloutStyle {

  private final String url;

  /**
   * May be null; the Arrays.equals, Arrays.hashCode and Arrays.toString calls in this class all
   * accept a null array.
   */
  private final byte[] binaryData;

  private final int urlDataBindingKey;

  private final int highlightColorRgb;

  private final int colorFilterArgb;

  private final IconPadding padding;

  UrlIconLayer(
      String url,
      byte[] binaryData,
      int urlDataBindingKey,
      int highlightColorRgb,
      int colorFilterArgb,
      IconPadding padding) {
    // url and padding are required, so equals and hashCode can call their methods without null
    // checks.
    if (url == null) {
      throw new NullPointerException("Null url");
    }
    this.url = url;
    this.binaryData = binaryData;
    this.urlDataBindingKey = urlDataBindingKey;
    this.highlightColorRgb = highlightColorRgb;
    this.colorFilterArgb = colorFilterArgb;
    if (padding == null) {
      throw new NullPointerException("Null padding");
    }
    this.padding = padding;
  }

  @Override
  public final String getText() {
    return url;
  }

  @Override
  public final byte[] getIconBytes() {
    return binaryData;
  }

  @Override
  public final int getPadding() {
    return urlDataBindingKey;
  }

  @Override
  public final int getHeight() {
    return highlightColorRgb;
  }

  @Override
  public final int getWidth() {
    return colorFilterArgb;
  }

  @Override
  public final IconPadding getBounds() {
    return padding;
  }

  @Override
  public final String toString() {
    return "IconLayer{"
        + "url="
        + url
        + ", "
        + "binaryData="
        + Arrays.toString(binaryData)
        + ", "
        + "urlDataBindingKey="
        + urlDataBindingKey
        + ", "
        + "highlightColorRgb="
        + highlightColorRgb
        + ", "
        + "colorFilterArgb="
        + colorFilterArgb
        + ", "
        + "padding="
        + padding
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CalloutStyle) {
      CalloutStyle that = (CalloutStyle) o;
      // Bytes are compared by content; for another UrlIconLayer the field is read directly,
      // otherwise through getIconBytes.
      return this.url.equals(that.getText())
          && Arrays.equals(
              this.binaryData,
              (that instanceof UrlIconLayer
                  ? ((UrlIconLayer) that).binaryData
                  : that.getIconBytes()))
          && this.urlDataBindingKey == that.getPadding()
          && this.highlightColorRgb == that.getHeight()
          && this.colorFilterArgb == that.getWidth()
          && this.padding.equals(that.getBounds());
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= url.hashCode();
    h$ *= 1000003;
    // Content-based, to agree with the Arrays.equals comparison in equals; a null array
    // contributes 0.
    h$ ^= Arrays.hashCode(binaryData);
    h$ *= 1000003;
    h$ ^= urlDataBindingKey;
    h$ *= 1000003;
    h$ ^= highlightColorRgb;
    h$ *= 1000003;
    h$ ^= colorFilterArgb;
    h$ *= 1000003;
    h$ ^= padding.hashCode();
    return h$;
  }
}
