package com.google.android.apps.gmm.navigation.ui.guidednav.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.google.android.libraries.navigation.internal.binding.ca;
import com.google.android.libraries.navigation.internal.binding.cq;
import com.google.android.libraries.navigation.internal.qv.ac;

/**
 * A custom {@link TextView} that shows the maneuver icon of the next turn inside its text.
 *
 * <p>Supports maneuver icon and color changes such that the icon changes and the text displayed
 * therefore too.
 */
public class NextTurnTextView extends TextView {
  private com.google.android.libraries.navigation.internal.db.c.a_2 maneuver = null;
  private int color = Color.WHITE;
  /**
   * Used whenever no positive width and height are both set.
   */
  private float iconScale = 1.8F;
  private float iconWidth = 0.0F;
  private float iconHeight = 0.0F;
  private final com.google.android.libraries.navigation.internal.lz.j formatter;

  @SafeVarargs
  public static <T extends cq> com.google.android.libraries.navigation.internal.qv.f<T> createBinding(
      com.google.android.libraries.navigation.internal.qv.m<T>... components) {
    return new com.google.android.libraries.navigation.internal.qv.d<>(NextTurnTextView.class, components);
  }

  public static <T extends cq> ac<T> styleBinding(
      NextTurnTextStyle style) {
    return ca.a(
        UiParamKey.NEXT_TURN_TEXT_VIEW_STYLE, style, DefaultIcons.INSTANCE);
  }

  public NextTurnTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    formatter = new com.google.android.libraries.navigation.internal.lz.j(context.getResources());
  }

  private void refresh() {
    Drawable maneuverDrawable =
        com.google.android.libraries.navigation.internal.db.c.b(maneuver, color);
    // When there is no drawable, the text is cleared instead of showing the format without an
    // icon.
    if (maneuverDrawable == null) {
      setText("");
    } else {
      setText(styledText(maneuverDrawable));
    }
  }

  private final Spannable styledText(Drawable maneuverDrawable) {
    // An explicit size is used only when both dimensions are positive; otherwise the icon is
    // scaled by iconScale.
    Spannable iconSpan = iconWidth > 0 && iconHeight > 0
        ? formatter.a(maneuverDrawable, iconWidth, iconHeight)
        : formatter.a(maneuverDrawable, iconScale);
    // The icon span is substituted into the formatted string resource.
    Spannable formatted =
        formatter.a(com.google.android.libraries.navigation.internal.fu.i.O)
            .a(new Object[] {iconSpan})
            .a("%s");

    return formatted;
  }

  /**
   * Sets a tint for the maneuver icon, and updates the text if needed.
   */
  public final void setColor(int color) {
    this.color = color;
    refresh();
  }

  /**
   * Sets the maneuver, and updates the text if needed.
   */
  public final void setManeuver(com.google.android.libraries.navigation.internal.db.c.a_2 maneuver) {
    this.maneuver = maneuver;
    refresh();
  }

  /**
   * Sets the style and updates the text.
   */
  public final void setStyle(NextTurnTextStyle style) {
    // Styles that use a scale reset the width and height to 0 so that the scale path is taken;
    // other styles store their width and height. The text is refreshed either way.
    if (style.usesIconScale()) {
      iconScale = style.iconScale;
      iconWidth = 0;
      iconHeight = 0;
    } else {
      iconWidth = style.iconWidth;
      iconHeight = style.iconHeight;
    }

    refresh();
  }
}
