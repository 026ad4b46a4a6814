package com.google.android.libraries.navigation.internal.iconurl;

import android.graphics.Color;

import com.google.android.libraries.navigation.internal.abb.at;
import com.google.android.libraries.navigation.internal.abb.bk;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.acb.m;
import com.google.android.libraries.navigation.internal.linestyle.TextMetrics;
import com.google.android.libraries.navigation.internal.lo.ColorParser;
import com.google.android.libraries.navigation.internal.style.CalloutStyle;

import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Represents the description of a marker icon constructed from an icon URL.
 */
public abstract class MarkerIcon {

  // Lexical splitter for comma separated values
  private static final bk commaSplitter = bk.a(at.a(","));

  // Lexical splitter for ampersand separated values
  private static final bk ampersandSplitter = bk.a(at.a("&"));

  // Empty default for missing color lists.
  private static final int[] EMPTY_INTS = new int[0];

  private static final com.google.android.libraries.navigation.internal.abf.c logger =
      com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/navigation/internal/tu/g");

  /** Returns the list of callout styles of the icon images. */
  public abstract dz<CalloutStyle> getLabels();

  /** Returns the callout text */
  public abstract String getText();

  /** Returns the callout text size in points. */
  public abstract float getPointSize();

  /** Returns the color of the text. */
  public abstract int getColor();

  /** Returns the type face attributes to use for the callout text. */
  public abstract int getTextAttributes();

  /** Returns whether textAttributes is set to make the text BOLD. */
  public abstract boolean isBold();

  /** Returns the icon flags. */
  public abstract int getFlags();

  /** Returns the color of the text shadow if present. */
  public abstract int getShadowColor();

  /**
   * Creates an {@link MarkerIcon} from icon URL attributes.
   *
   * @param iconUrls list of image styles to draw.
   * @param text the text to be drawn.
   * @param pointSize text size in points.
   * @param textAttributes the typeface attributes of the text
   * @param color the text color
   * @param shadowColor the color of the shadow
   * @param flags the icon flags.
   */
  public static MarkerIcon create(
      dz<CalloutStyle> iconUrls,
      String text,
      float pointSize,
      int color,
      int textAttributes,
      int shadowColor,
      int flags) {
    return new IconImpl(
        iconUrls,
        at.c(text),
        pointSize,
        color,
        textAttributes,
        /* isBold= */ (textAttributes & TextMetrics.FontStyle.BOLD.bit) != 0,
        shadowColor,
        flags);
  }

  /**
   * Parses an URL to an MarkerIcon or returns null if the url does not resemble a reasonable icon.
   */
  public static MarkerIcon parse(String url, boolean isShadowRequired) {
    URL castedUrl = toUrl(url);
    if (castedUrl == null) {
      return null;
    }
    Map<String, String> parameters = parseQuery(castedUrl.getQuery());

    // There must be at least one icon path, otherwise this URL does not resemble a reasonable icon.
    String pathNames = parameters.get("name");
    if (at.d(pathNames)) {
      return null;
    }
    List<String> filenames = new ArrayList<>();
    for (String filename : commaSplitter.a((CharSequence) pathNames)) {
      if (filename.isEmpty()) {
        continue;
      }
      if (filename.toLowerCase(Locale.US).endsWith(".png")) {
        String iconPath = filename.replaceAll("icon\\/name=", "");
        filenames.add(iconPath);
      }
    }
    if (filenames.isEmpty()) {
      return null;
    }

    String text = "";
    String value = parameters.get("text");
    if (!at.d(value)) {
      // If the text contains unicode, it will be URL encoded.
      try {
        text = URLDecoder.decode(value, "UTF-8");
      } catch (UnsupportedEncodingException e) {
        e.getMessage();
      }
    } else {
      text = value;
    }

    int textColor = Color.BLACK;
    if (parameters.containsKey("color")) {
      value = "#" + parameters.get("color");
      textColor = ColorParser.parseColorOr(value, Color.BLACK);
    }

    int textAttributes = 8;
    if (parameters.containsKey("textAttributes")) {
      // try catch because Integer.parseInt throws
      try {
        textAttributes = Integer.parseInt(at.c(parameters.get("textAttributes")));
      } catch (NumberFormatException nfe) {
        return null;
      }
    }

    float pointSize = 12; // default
    if (parameters.containsKey("psize")) {
      // try catch because Float.parseFloat is strict
      try {
        pointSize =
            Math.round(Float.parseFloat(at.c(parameters.get("psize"))) * 10f) / 10f;
      } catch (NumberFormatException nfe) {
        return null;
      }
    }

    if (parameters.containsKey("scale")) {
      // try catch because Float.parseFloat is strict
      try {
        float scale = Float.parseFloat(at.c(parameters.get("scale")));
        if (scale <= 0.125 || scale > 8.0) {
          return null;
        }
      } catch (NumberFormatException nfe) {
        return null;
      }
    }

    int[] highlightColors = EMPTY_INTS;
    if (parameters.containsKey("highlight")
        && !at.d(parameters.get("highlight"))) {
      highlightColors = parseHexInts(parameters.get("highlight"));
    }

    int[] shadowColors = EMPTY_INTS;
    if (parameters.containsKey("filter")
        && !at.d(parameters.get("filter"))) {
      shadowColors = parseHexInts(parameters.get("filter"));
    }

    dz.a_2<CalloutStyle> builder = new dz.a_2<>();
    for (int i = 0; i < filenames.size(); i++) {
      int highlightColor =
          i < highlightColors.length ? highlightColors[i] : Color.BLACK;
      int shadowColor = i < shadowColors.length ? shadowColors[i] : 0;
      builder.b(CalloutStyle.create(filenames.get(i), null, 0, highlightColor, shadowColor, CalloutStyle.EMPTY_BOUNDS));
    }
    return new IconImpl(
        builder.a(),
        at.c(text),
        pointSize,
        textColor,
        textAttributes,
        isShadowRequired,
        /* textShadowColor= */ 0,
        /* flags= */ 0);
  }

  private static URL toUrl(String url) {
    URL castedUrl;

    int equalsPos = url.indexOf('=');
    try {
      if (!url.contains("?") && equalsPos != -1) {
        // The query may be separated by a '/' instead of a '?'.
        int slashPos = url.lastIndexOf('/', equalsPos);
        if (slashPos != -1) {
          String prefix = url.substring(0, slashPos);
          String suffix = url.substring(slashPos + 1);
          castedUrl = new URL(prefix + "?" + suffix);
        } else {
          // In this case let's try the original input.
          castedUrl = new URL(url);
        }
      } else {
        // In this case let's try the original input.
        castedUrl = new URL(url);
      }
    } catch (java.net.MalformedURLException murle) {
      return null;
    }
    return castedUrl;
  }

  private static Map<String, String> parseQuery(String query) {
    Map<String, String> paramKeyToValue = new HashMap<String, String>();

    if (query != null) {
      for (String param : ampersandSplitter.a((CharSequence) query)) {
        String[] keyValuePair = param.split("=", 2);
        if (keyValuePair.length == 2) {
          paramKeyToValue.put(keyValuePair[0], keyValuePair[1]);
        }
      }
    }
    return paramKeyToValue;
  }

  private static int[] parseHexInts(String multiValue) {
    // A list of hex colors which can be missing or cannot be parsed.
    List<String> values = commaSplitter.c(multiValue);
    int[] colors = new int[values.size()];
    // try catch because Long.parseLong is strict.
    for (int i = 0; i < colors.length; i++) {
      try {
        long candidate = Long.parseLong(values.get(i), 16);
        if (candidate > Integer.MAX_VALUE) {
          candidate = candidate - Integer.MAX_VALUE - 1 + Integer.MIN_VALUE;
        }
        colors[i] = (int) m.a(candidate, Integer.MIN_VALUE, Integer.MAX_VALUE);
      } catch (NumberFormatException nfe) {
        colors[i] = Color.TRANSPARENT;
      }
    }
    return colors;
  }
}
