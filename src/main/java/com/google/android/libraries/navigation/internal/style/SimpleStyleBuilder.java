package com.google.android.libraries.navigation.internal.style;

/** Builder for SimpleStyle */
public abstract class SimpleStyleBuilder {
  /** Specifies the color of the style. */
  public abstract SimpleStyleBuilder setColor(int color);

  /** Specifies the maximum number of lines for a label. */
  public abstract SimpleStyleBuilder setMaxLines(int maxLines);

  /** Specifies the anchor X. */
  public abstract SimpleStyleBuilder setCenterX(float centerX);

  /** Specifies the anchor Y. */
  public abstract SimpleStyleBuilder setCenterY(float centerY);

  /** Specifies the padding. */
  public abstract SimpleStyleBuilder setPadding(int padding);

  /** Sets the label enabled or disabled. */
  public abstract SimpleStyleBuilder setEnabled(boolean enabled);

  /** Sets the overall transparency of label. */
  public abstract SimpleStyleBuilder setAlpha(float alpha);

  /**
   * Returns a FillSpec and not a SimpleStyle. Callers get whatever concrete subclass builds.
   */
  public abstract FillSpec build();
}
