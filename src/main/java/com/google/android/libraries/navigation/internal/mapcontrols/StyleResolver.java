/*
 * Turns label styles into render styles from a style provider and builds label matchers over that
 * provider. Each resolve call picks a style id by fixed precedence (named style, sub-style, scoped
 * id, then an index into the style's color-index entry), resolves it through the provider or the
 * style's icon with transforms from the raw key's points, and evaluates it at the zoom clamped to
 * at least 0. Single labels may then have their border patched from a hint on the key. Matchers
 * pair a StyleIdResolver, which caches ids for the last style seen, with one StyleMatcher per
 * fallback style id.
 */
package com.google.android.libraries.navigation.internal.mapcontrols;

import android.util.SparseArray;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.kt;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.labels.AnnotationLogger;
import com.google.android.libraries.navigation.internal.labels.AnnotationLoggers;
import com.google.android.libraries.navigation.internal.labels.LabelStyle;
import com.google.android.libraries.navigation.internal.labels.StyleUtils;
import com.google.android.libraries.navigation.internal.linestyle.Label2;
import com.google.android.libraries.navigation.internal.linestyle.Labels;
import com.google.android.libraries.navigation.internal.linestyle.LayerGroup;
import com.google.android.libraries.navigation.internal.linestyle.Overlay;
import com.google.android.libraries.navigation.internal.linestyle.SizeRange;
import com.google.android.libraries.navigation.internal.linestyle.StyleExtensions;
import com.google.android.libraries.navigation.internal.placemark.Extensions;
import com.google.android.libraries.navigation.internal.placemark.Hint;
import com.google.android.libraries.navigation.internal.placemark.Range;
import com.google.android.libraries.navigation.internal.style.CalloutInfo;
import com.google.android.libraries.navigation.internal.style.CalloutService;
import com.google.android.libraries.navigation.internal.style.CalloutView;
import com.google.android.libraries.navigation.internal.style.RenderStyle;
import com.google.android.libraries.navigation.internal.style.RenderStyleBuilder;
import com.google.android.libraries.navigation.internal.style.RuleMatcher;
import com.google.android.libraries.navigation.internal.style.SimpleStyleBuilder;
import com.google.android.libraries.navigation.internal.style.SpanStyle;
import com.google.android.libraries.navigation.internal.styling.LabelMatcher;
import com.google.android.libraries.navigation.internal.styling.StyleSource;
import com.google.android.libraries.navigation.internal.styling.StyleSources;
import com.google.android.libraries.navigation.internal.transform.TransformSet;
import com.google.android.libraries.navigation.internal.transform.TransformSets;

/** Resolves label styles against a {@link StyleProvider}. */
class StyleResolver implements StyleSource {
  private static final com.google.android.libraries.navigation.internal.abf.c LOGGER =
      com.google.android.libraries.navigation.internal.abf.c.a(
          "com/google/android/libraries/navigation/internal/sh/co");
  /**
   * Traces style-id resolutions keyed by the label's raw key, logging the requested id, the id
   * reached and the transforms.
   */
  private static final AnnotationLogger DEBUG_LOGGER = AnnotationLoggers.DEBUG;

  /** The style backing store. */
  private final StyleProvider styleTable;

  @Override
  public final LabelMatcher createLabelMatcher() {
    // Each call makes a new cache with its own StyleIdResolver, so cached ids and matchers are not
    // shared between matchers.
    return new StyleMatcherCache(styleTable);
  }

  @Override
  public final RenderStyle resolveLabelStyle(Label2 request, LabelStyle style, int zoom) {
    return resolveLabelStyle(
        request, style, TransformSets.of(StyleUtils.collectPoints(style.getRawKey())), zoom);
  }

  @Override
  public final RenderStyle resolveLabelStyle(
      Label2 request, LabelStyle style, TransformSet transforms, int zoom) {
    // Clamps negative zoom to 0, so a request at zoom -2 is styled as zoom 0.
    zoom = Math.max(0, zoom);
    Overlay key = style.getRawKey();

    // Reads the label extension from the request; when the request holds no value for it, the
    // extension's b value is used instead.
    ar.h labelExtension = ar.a(StyleExtensions.labelExtension);
    request.a(labelExtension);
    Object labelValue = request.v.a(labelExtension.d);
    SizeRange namedStyle =
        (SizeRange) (labelValue == null ? labelExtension.b : labelExtension.a(labelValue));

    // A named style takes precedence over the ids carried by the request.
    SpanStyle maybeStyle = null;
    // Precedence: a non-zero height (named style id) wins, then bits 0x10, 4 and 2 of bitField0;
    // e.g. height 0 with bitField0 0x14 takes the sub-style branch because 0x10 is tested before
    // 4.
    if (namedStyle.height != 0) {
      int namedStyleId = namedStyle.height;
      // Named ids are resolved against the provider's base style id, then through the transforms.
      Long styleIdVal =
          styleTable.resolveNamedStyle(namedStyleId, styleTable.getBaseStyleId()).id;
      maybeStyle = resolveGlobalStyle(styleIdVal, transforms, styleTable);
      DEBUG_LOGGER
          .forKey(key)
          .log(
              "Resolved named style id=%s to %s (transforms=%s)",
              Integer.valueOf(namedStyleId), Long.valueOf(maybeStyle.id), transforms);
    } else if ((request.bitField0 & 0x10) != 0) {
      // Sub-style of the top-level style.
      int styleId = request.mode;
      // The sub-style id is looked up in the base style resolved with the transforms, then
      // resolved with the empty transform set.
      maybeStyle =
          resolveScopedStyle(
              resolveBaseStyle(style, transforms).resolveSubStyleId(styleId),
              style,
              TransformSets.EMPTY,
              styleTable);
      DEBUG_LOGGER
          .forKey(key)
          .log(
              "Resolved sub style id=%s to %s (transforms=%s)",
              Integer.valueOf(styleId), Long.valueOf(maybeStyle.id), transforms);
    } else if ((request.bitField0 & 4) != 0) {
      // The scoped style id is carried in the timestamp field.
      long scopedStyleId = request.timestamp;

      // With bit 8 set, an icon whose kind differs from the request's kind yields the empty style;
      // a style without an icon skips this check.
      if ((request.bitField0 & 8) != 0
          && (style.getIcon() != null && style.getIcon().kind != request.kind)) {
        return SpanStyle.EMPTY.toRenderStyle();
      }

      maybeStyle = resolveScopedStyle(scopedStyleId, style, transforms, styleTable);
      if (scopedStyleId != maybeStyle.id) {
        DEBUG_LOGGER
            .forKey(key)
            .log(
                "Resolved id=%s to %s (transforms=%s)",
                Long.valueOf(scopedStyleId), Long.valueOf(maybeStyle.id), transforms);
      }
    } else if ((request.bitField0 & 2) != 0) {
      // Index branch: takes the sub-style at request.index of the style stored under the label
      // style's color index.
      maybeStyle = styleTable.getStyle(style.getColorIndex()).getSubStyle(request.index);
    } else {
      // No style is specified for this label.
      return SpanStyle.EMPTY.toRenderStyle();
    }

    // Every branch that did not return above has set maybeStyle, so it is evaluated here at the
    // clamped zoom.
    RenderStyle derived = maybeStyle.atZoom((float) zoom);
    ar.h hintExtension = ar.a(Extensions.HINT_EXTENSION);
    key.a(hintExtension);
    Object hintValue = key.v.a(hintExtension.d);
    Hint hint = (Hint) (hintValue == null ? hintExtension.b : hintExtension.a(hintValue));
    // Bit 2 of the hint priority turns on the range patch: priority 3 (binary 11) patches,
    // priority 1 does not.
    if ((hint.priority & 2) != 0) {
      ar.h rangeExtension = ar.a(Extensions.HINT_EXTENSION);
      key.a(rangeExtension);
      Object rangeValue = key.v.a(rangeExtension.d);
      Hint rangeHint =
          (Hint) (rangeValue == null ? rangeExtension.b : rangeExtension.a(rangeValue));
      // A hint without a range patches with the Range default instance.
      derived =
          applyRange(
              rangeHint.range == null ? Range.DEFAULT_INSTANCE : rangeHint.range, derived);
    }
    return derived;
  }

  /**
   * Same precedence as the single-label overload, but the named id comes from the color palette
   * extension, bit 2 selects a scoped token and bit 1 an index in order; no hint patch or logging
   * follows.
   */
  @Override
  public final RenderStyle resolveLabelsStyle(Labels request, LabelStyle style, int zoom) {
    Overlay key = style.getRawKey();
    zoom = Math.max(0, zoom);
    TransformSet transforms = TransformSets.of(StyleUtils.collectPoints(key));

    ar.h paletteExtension = ar.a(StyleExtensions.colorPaletteExtension);
    request.a(paletteExtension);
    Object paletteValue = request.v.a(paletteExtension.d);
    SizeRange namedStyle =
        (SizeRange) (paletteValue == null ? paletteExtension.b : paletteExtension.a(paletteValue));

    SpanStyle style2 = null;
    if (namedStyle.height != 0) {
      Long styleIdVal =
          styleTable.resolveNamedStyle(namedStyle.height, styleTable.getBaseStyleId()).id;
      style2 = resolveGlobalStyle(styleIdVal, transforms, styleTable);
    } else if ((request.bitField0 & 2) != 0) {
      style2 = resolveScopedStyle(request.token, style, transforms, styleTable);
    } else if ((request.bitField0 & 1) != 0) {
      style2 = styleTable.getStyle(style.getColorIndex()).getSubStyle(request.order);
    } else {
      return SpanStyle.EMPTY.toRenderStyle();
    }

    return style2.atZoom((float) zoom);
  }

  @Override
  public final RenderStyle resolveTopLevelStyle(
      LabelStyle style, TransformSet transforms, int zoom) {
    zoom = Math.max(0, zoom);
    // Uses only the style's own ids through resolveBaseStyle, which yields SpanStyle.EMPTY when
    // none is set.
    SpanStyle fallbackStyle = resolveBaseStyle(style, transforms);

    // Logged only for a resolved id other than -1.
    if (fallbackStyle.id != -1L) {
      DEBUG_LOGGER
          .forKey(style.getRawKey())
          .log("Using top-level style with id=%d", Long.valueOf(fallbackStyle.id));
    }

    return fallbackStyle.atZoom((float) zoom);
  }

  /** Creates a new {@link StyleResolver} backed by the given {@link StyleProvider}. */
  StyleResolver(StyleProvider styleTable) {
    this.styleTable = styleTable;
  }

  @Override
  public final RenderStyle resolveStyle(LabelStyle style, int zoom) {
    return StyleSources.resolveStyle(this, style, zoom);
  }

  /** Returns the supported anchor slots of the style's icon, or an empty map without an icon. */
  @Override
  public final ed<Integer, Integer> getAnchorSlots(LabelStyle style) {
    return style.getIcon() != null
        ? style.getIcon().supportedAnchors
        : (ed<Integer, Integer>) (ed) kt.b;
  }

  /** Returns the sprite effects of the style's icon, or the default value without an icon. */
  @Override
  public final com.google.android.libraries.navigation.internal.acb.g getSpriteEffects(
      LabelStyle style) {
    return style.getIcon() != null
        ? style.getIcon().logger
        : com.google.android.libraries.navigation.internal.acb.g.a;
  }

  /**
   * Bits of range.minimum pick what to patch: bit 1 sets the color from range.maximum, bit 2 the
   * width from range.current. With minimum 3 both are set; with minimum 0 the style is rebuilt
   * with an unchanged fill spec.
   */
  private static RenderStyle applyRange(Range range, RenderStyle original) {
    // Only styles with a border are patched.
    if (!original.hasBorder()) {
      return original;
    }

    SimpleStyleBuilder borderStyle = original.fillSpec.toBuilder();
    if ((range.minimum & 1) != 0) {
      borderStyle.setColor(range.maximum);
    }
    if ((range.minimum & 2) != 0) {
      borderStyle.setWidth(range.current);
    }

    // The rest of the render style is kept; only its fill spec is replaced by the patched one.
    RenderStyleBuilder builder = original.toBuilder();
    builder.fillSpec = borderStyle.build();
    return builder.build();
  }

  /**
   * Resolves the style's own top-level id: a non-zero bounds height (named id), else key bit
   * 0x1000 with the seed as scoped id, else key bit 0x800 with key.priority as sub-style index;
   * with none of these the result stays SpanStyle.EMPTY.
   */
  private final SpanStyle resolveBaseStyle(LabelStyle style, TransformSet transforms) {
    Overlay key = style.getRawKey();
    SizeRange request = style.getBounds();

    SpanStyle maybeStyle = SpanStyle.EMPTY;
    if (request.height != 0) {
      // Named style id, resolved against the base style.
      Long styleIdVal =
          styleTable.resolveNamedStyle(request.height, styleTable.getBaseStyleId()).id;
      maybeStyle = resolveGlobalStyle(styleIdVal, transforms, styleTable);
      DEBUG_LOGGER
          .forKey(key)
          .log(
              "Resolved named style id=%s to %s (transforms=%s)",
              Integer.valueOf(request.height), Long.valueOf(maybeStyle.id), transforms);
    } else if ((key.bitField0 & 0x1000) != 0) {
      maybeStyle = resolveScopedStyle(key.seed, style, transforms, styleTable);
      if (key.seed != maybeStyle.id) {
        DEBUG_LOGGER
            .forKey(key)
            .log(
                "Resolved id=%s to %s (transforms=%s)",
                Long.valueOf(key.seed), Long.valueOf(maybeStyle.id), transforms);
      }
    } else if ((key.bitField0 & 0x800) != 0) {
      maybeStyle = styleTable.getStyle(style.getColorIndex()).getSubStyle(key.priority);
    }

    return maybeStyle;
  }

  /**
   * Scoped ids of a style with an icon are resolved through the icon's style info and looked up
   * for its view; other ids go through the provider with the transforms.
   */
  private static SpanStyle resolveScopedStyle(
      long styleId, LabelStyle style, TransformSet transforms, StyleProvider styleTable) {
    final CalloutService.CalloutRequest view = style.getIcon();
    if (view != null) {
      // Styles of icons are resolved against the icon's own layout and style info.
      return resolveCalloutStyle(styleId, transforms, view.layout, view.style);
    } else {
      Long realStyleId = styleTable.resolveStyleId(styleId, transforms);
      return styleTable.getStyle(realStyleId);
    }
  }

  private static SpanStyle resolveCalloutStyle(
      Long summary, TransformSet transforms, CalloutView view, CalloutInfo style) {
    // Unboxes the id and resolves it with the transforms against the callout's style info before
    // looking it up for the view.
    long styleId = StyleProvider.resolveStyleId(summary.longValue(), transforms, style);
    return StyleProvider.getStyle(styleId, view);
  }

  /** Resolves a style id against the provider for the given transforms. */
  private static SpanStyle resolveGlobalStyle(
      Long styleId, TransformSet transforms, StyleProvider styleTable) {
    Long realStyleId = styleTable.resolveStyleId(styleId, transforms);
    return styleTable.getStyle(realStyleId);
  }

  /**
   * Caches the fallback and resolved style ids of the last style seen. Styles are compared by
   * identity, so a different instance recomputes both ids even if it is equal; both getters are
   * synchronized, so the two ids they return always come from the same recompute.
   */
  static final class StyleIdResolver {
    /** The style most recently used to compute the cached ids. */
    private LabelStyle lastRequest = null;

    // These members must only be accessed with synchronization.
    private int styleId;
    private int fallbackId;
    private final int defaultStyleId;
    private final StyleProvider styleTable;

    /** Returns the fallback style id for the given style. */
    final synchronized int getFallbackId(LabelStyle style) {
      if (lastRequest != style) {
        lastRequest = style;
        recompute();
      }
      return fallbackId;
    }

    /** Returns the resolved style id for the given style, or {@code -1} if none is specified. */
    final synchronized int getStyleId(LabelStyle style) {
      if (lastRequest != style) {
        lastRequest = style;
        recompute();
      }
      return styleId;
    }

    /**
     * StyleIdResolver constructor.
     *
     * @param styleTable backing {@link StyleProvider}
     * @param defaultStyleId default style id to use as a fallback
     */
    StyleIdResolver(StyleProvider styleTable, int defaultStyleId) {
      this.styleTable = styleTable;
      this.defaultStyleId = defaultStyleId;
    }

    private final void recompute() {
      av.a(lastRequest);

      SizeRange request = lastRequest.getBounds();
      Overlay key = lastRequest.getRawKey();

      // Fallback id: the style's offsetY when it has no named style, else the default id; an
      // offsetY of -1 also falls back. E.g. height 0 with offsetY 7 gives 7, and height 5 gives
      // the default.
      int fallbackStyleId = -1;
      if (request.height == 0) {
        fallbackStyleId = lastRequest.getOffsetY();
      }
      fallbackId = fallbackStyleId == -1 ? defaultStyleId : fallbackStyleId;

      // Resolved id: a named style resolves against fallbackId, which here is always the default
      // id; a scoped id (key bit 0x1000) resolves only when the style has an icon; otherwise it
      // stays -1, which FallbackStyleMatcher treats as no id.
      long styleId = -1;
      TransformSet transforms = TransformSets.of(StyleUtils.collectPoints(key));
      if (request.height != 0) {
        int namedStyleId = request.height;
        Long styleIdVal = styleTable.resolveNamedStyle(namedStyleId, fallbackId).id;
        styleId = styleIdVal;
      } else if ((key.bitField0 & 0x1000) != 0) {
        final CalloutService.CalloutRequest view = lastRequest.getIcon();
        if (view != null) {
          long absoluteId = key.seed;
          styleId = StyleProvider.resolveStyleId(absoluteId, transforms, view.style);
        }
      }
      // The long id is narrowed to int, keeping its low 32 bits; -1 stays -1.
      this.styleId = (int) styleId;
    }
  }

  /**
   * Caches one {@link StyleMatcher} per style id. The matcher of the base style is created in the
   * constructor; the others are created on first use.
   */
  private static final class StyleMatcherCache implements LabelMatcher {
    /** The resolver used to look up the style ids of labels. */
    private final StyleIdResolver resolver;

    /** The base style id of the provider at construction time. */
    private final int styleId;

    /** The matcher of the base style. */
    private final StyleMatcher baseMatcher;

    /** Matchers by style id. */
    private final SparseArray<StyleMatcher> matcherCache;

    private static final int INITIAL_CACHE_CAPACITY = 3;

    private final StyleProvider styleTable;

    /** Constructs a {@link StyleMatcherCache} for the given provider. */
    StyleMatcherCache(StyleProvider styleTable) {
      this.styleTable = styleTable;
      // The base id is read once into a final field; this cache keeps using that value.
      styleId = styleTable.getBaseStyleId();
      // The base id doubles as the resolver's default fallback id, so styles without their own
      // fallback reach the base matcher.
      resolver = new StyleIdResolver(styleTable, styleId);

      // The base matcher is created eagerly and also stored in the array under the base id.
      baseMatcher = createMatcher(styleTable, styleId, resolver);

      matcherCache = new SparseArray<>(INITIAL_CACHE_CAPACITY);
      matcherCache.put(styleId, baseMatcher);
    }

    private final StyleMatcher getMatcher(int styleId) {
      // An undefined style id (-1) is treated as the base.
      if (styleId == this.styleId || styleId == -1) {
        return baseMatcher;
      }
      StyleMatcher fallback = matcherCache.get(styleId);
      // Other ids get a matcher on first use, which is kept for later lookups of the same id.
      if (fallback == null) {
        fallback = createMatcher(styleTable, styleId, resolver);
        matcherCache.put(styleId, fallback);
      }
      return fallback;
    }

    /**
     * Creates a matcher for the style id: a rule-only matcher if the provider has no rule matcher
     * for it, a fallback matcher otherwise.
     */
    private static StyleMatcher createMatcher(
        StyleProvider styleTable, int styleId, StyleIdResolver resolver) {
      // A provider with no rule matcher for the id gets a rule-only matcher; otherwise
      // FallbackStyleMatcher also tries the resolved id through the same resolver.
      RuleMatcher selector = styleTable.getRuleMatcher(styleId);
      if (selector == null) {
        return new DefaultStyleMatcher();
      }
      return new FallbackStyleMatcher(resolver, selector);
    }

    @Override
    public final boolean matches(LabelStyle style, LayerGroup key) {
      // The matcher is picked by the style's fallback id, not its resolved id; e.g. a style with
      // no named id and offsetY 7 is matched by the matcher for id 7.
      return getMatcher(resolver.getFallbackId(style)).matches(style, key);
    }
  }
}
