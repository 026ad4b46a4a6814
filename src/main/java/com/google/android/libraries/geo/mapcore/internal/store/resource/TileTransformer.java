/*
 * Transformation that builds a MarkerIcon from stored options, style id, scale, dimensions and two
 * int values, then renders it with the owner's IconRenderer over the loaded bitmaps into the given
 * rectangle. The owner is kept only to look up that renderer at transform time.
 */
package com.google.android.libraries.geo.mapcore.internal.store.resource;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.libraries.navigation.internal.auth.Authenticator;
import com.google.android.libraries.navigation.internal.base.Optional2;
import com.google.android.libraries.navigation.internal.bitmapstyle.BitmapRenderer;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.iconurl.IconRenderer;
import com.google.android.libraries.navigation.internal.iconurl.MarkerIcon;

/** Transformation that renders a {@link MarkerIcon} from the loaded bitmaps. */
final class TileTransformer extends ResourceManager.Transformation {
  TileTransformer(
      ResourceManager owner,
      BitmapRenderer result,
      int width,
      int height,
      Authenticator authenticator,
      Boolean isNightTile,
      ImmutableList options,
      String styleId,
      float scale,
      int mapWidth,
      int mapHeight,
      int tileResourceId,
      int resourceOffsetX) {
    super(result, width, height, authenticator, isNightTile);
    this.owner = owner;
    this.options = options;
    this.styleId = styleId;
    this.scale = scale;
    // mapWidth and mapHeight go into this class's own width and height fields, separate from the
    // width and height given to super; tileResourceId is kept as color and resourceOffsetX as
    // shadowColor, and these are the values MarkerIcon.create receives.
    this.width = mapWidth;
    this.height = mapHeight;
    this.color = tileResourceId;
    this.shadowColor = resourceOffsetX;
  }

  private final ResourceManager owner;
  private final ImmutableList options;
  private final String styleId;
  private final float scale;
  private final int width;
  private final int height;
  private final int color;
  private final int shadowColor;

  /** Returns null when no icon renderer is available. */
  @Override
  public final Bitmap transform(Bitmap[] bitmaps, Rect rect) {
    // The renderer is looked up through the owner on every transform, so an empty Optional2 at
    // that moment yields null instead of an icon.
    if (!((Optional2) ResourceManager.getIconRenderer(owner).get()).isPresent()) {
      return null;
    }
    MarkerIcon icon =
        MarkerIcon.create(options, styleId, scale, width, height, color, shadowColor);
    return ((IconRenderer) ((Optional2) ResourceManager.getIconRenderer(owner).get()).get()).render(icon, bitmaps, rect);
  }
}
