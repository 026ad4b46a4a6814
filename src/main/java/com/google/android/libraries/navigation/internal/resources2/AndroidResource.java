package com.google.android.libraries.navigation.internal.resources2;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.LruCache;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import com.google.android.libraries.navigation.internal.common.ArrayUtils;

import java.util.Arrays;
import java.util.Locale;

/**
 * Base class for Android resources, such as colors, drawables, dimensions or texts, which are
 * identified by a resource id.
 */
public class AndroidResource {
  static final int DEFAULT_CACHE_SIZE = 4 * 1024 * 4;

  /**
   * Every cache below is sized in entries, not bytes, since no sizeOf override is shown; each is
   * built with DEFAULT_CACHE_SIZE whatever size it is passed.
   */
  private static final LruCache<Integer, AnimationResource> animationCache = new ViewAttribute(DEFAULT_CACHE_SIZE);
  private static final LruCache<Integer, ColorResource>      colorCache     = new ColorCache(DEFAULT_CACHE_SIZE);
  private static final LruCache<Integer, ThemeResource>      themeCache     = new ThemeCache(DEFAULT_CACHE_SIZE);

  static {
    // A shape cache is created here but never kept.
    new ShapeCache(DEFAULT_CACHE_SIZE);
  }

  private static final LruCache<Integer, DrawableResource>   drawableCache  = new DrawableCache(DEFAULT_CACHE_SIZE);
  private static final LruCache<Integer, TextResource>       textCache      = new TextCache(DEFAULT_CACHE_SIZE);
  /**
   * Equality and hashing use only resourceId and args, so two holders for the same id and
   * arguments are interchangeable as map keys.
   */
  public final int   resourceId;
  public final Object[] args;
  
  /**
   * Rejects id 0 when the holder is created, so an invalid id fails at construction rather than
   * later when the resource is resolved.
   */
  private static int checkId(int id) {
      ArrayUtils.checkArgument(
              id != 0,
              "Attempted to create AndroidResource with id == 0, which is an invalid ID. "
                      + "If it happened to you, it means that you should fix the code which caused that. "
                      + "Try falling back to null, transparent color, empty drawable, empty string, "
                      + "or anything which is appropriate in your context.");
      return id;
  }
  
  @Override
  public int hashCode() {
      // Hashes the id together with the hash of args, in line with equals, which compares args by
      // element.
      return Arrays.hashCode(new Object[]{resourceId,Arrays.hashCode(args)});
  }

  /** Gets the resource holder for a given text resource. */
  public static TextSource text(int textResourceId) {
    // LruCache creates the holder on a miss, so this never returns null; repeated calls with the
    // same id can return the same instance until it is evicted.
    return textCache.get(textResourceId);
  }

  /** Gets the resource holder for a given color resource. */
  public static ColorResource color(int colorResource) {
    return colorCache.get(colorResource);
  }
  
  static ColorResource createColor(AndroidResource resource) {
    return new ColorResource(new Object[] { resource }) {
      @Override public final int color(Context context) {
        return ContextCompat.getColor(context, resource.resourceId);
      }

      @Override public final ColorStateList colorStateList(Context context) {
          // AppCompat lookup is tried first; the framework lookup is used only when it returns
          // null.
          ColorStateList stateList =
                  AppCompatResources.getColorStateList(context, resource.resourceId);
          if (stateList == null) {
            stateList = context.getResources().getColorStateList(resource.resourceId);
          }
          return stateList;
      }
    };
  }

  /** Gets the resource holder for a given drawable resource. */
  public static DrawableResource drawable(int drawableResource) {
    return drawableCache.get(drawableResource);
  }

  /** Convenience method for getting a tinted resource. */
  public static DrawableResource tint(int drawableResource, ColorResource tint) {
    return tint(drawable(drawableResource), tint);
  }

  /** Gets the drawable which is tinted in the given color with SRC_ATOP porter duff mode. */
  public static DrawableResource tint(DrawableResource source, ColorResource tint) {
    return tint(source, tint, PorterDuff.Mode.SRC_ATOP);
  }

  /**
   * All tint variants end here; the two public families differ only in the PorterDuff mode they
   * pass.
   */
  private static DrawableResource tint(DrawableResource source, ColorResource tint, PorterDuff.Mode mode) {
    return new TintedDrawable(source, tint, mode);
  }

  /** Convenience method for getting a tinted resource. */
  public static DrawableResource tintSrcIn(int drawableResource, ColorResource tint) {
    return tintSrcIn(drawable(drawableResource), tint);
  }

  /** Gets the drawable which is tinted in the given color with SRC_IN porter duff mode. */
  public static DrawableResource tintSrcIn(DrawableResource source, ColorResource tint) {
    return tint(source, tint, PorterDuff.Mode.SRC_IN);
  }
  
  /** Gets the dimension holder for the given resource. */
  public static Dimension dimension(int dimensionResource) {
    return themeCache.get(dimensionResource);
  }
  
  public static TypographyResource typography(int fontResourceId, Typeface fallbackFont) {
    return new TypographyResource(fontResourceId, fallbackFont);
  }

  @Override
  public String toString() {
    return String.format(Locale.US, "%s(id=%d)", getClass().getSimpleName(), resourceId);
  }

  protected AndroidResource(int id) {
      resourceId = checkId(id);
      // A plain id resource has no arguments, so args is empty, not null, and the Arrays calls in
      // equals and hashCode stay well defined.
      args = new Object[0];
  }
  
  /**
   * Evicting only drops cached holders; the next lookup creates fresh ones through each cache's
   * create method.
   */
  public static void clearCaches() {
    animationCache.evictAll();
    colorCache.evictAll();
    themeCache.evictAll();
    drawableCache.evictAll();
    textCache.evictAll();
  }

  @Override
public boolean equals(Object o) {
    // Any subclass is accepted, so holders of different subclasses with equal id and args compare
    // equal.
    if (o == null || !(o instanceof AndroidResource))
        return false;
    final AndroidResource that = (AndroidResource) o;
    return that.resourceId == this.resourceId && Arrays.equals(that.args,args);
}

  /** Creates the drawable resource holder for the given resource. */
  static DrawableResource createDrawable(AndroidResource resource) {
    return new DrawableResource(new Object[] { resource }) {
      @Override public final Drawable drawable(Context context) {
        return AppCompatResources.getDrawable(context, resource.resourceId);
      }
    };
  }
}
