/*
 * Tile overlay whose per-tile draw runs the base draw, then refreshes lastTime from the optional
 * time source before uploading anything. It writes the tile vectors, a range capped by minHeight,
 * lastTime, and up to eight tile-primitive values packed into a 16-float matrix. It also uploads
 * the TileOverlay fields scale, isFlipped, zoomLevel and opacity, which setZoom and setScale keep
 * current. ShaderUniforms resolves every location at program setup and writes six setup-only
 * values there, including RenderConstants.levelOffsets.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.geo.mapcore.renderer.at;
import com.google.android.libraries.geo.mapcore.renderer.au;
import com.google.android.libraries.geo.mapcore.renderer.ca;
import com.google.android.libraries.geo.mapcore.renderer.ej;
import com.google.android.libraries.geo.mapcore.renderer.x;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.overlay2.d;
import com.google.android.libraries.navigation.internal.overlay2.f;
import com.google.android.libraries.navigation.internal.tn.b;
import com.google.android.libraries.navigation.internal.tn.c;

public final class ShaderLayer extends TileOverlay {

  /**
   * Upper bound of the range uploaded to zoomLoc, with -Float.MAX_VALUE as the lower bound.
   */
  private float minHeight = Float.MAX_VALUE;

  private final com.google.android.libraries.navigation.internal.rm.s timeSource;

  private final au indexSource;

  /**
   * Last time-source value, uploaded to opacityLoc; stays at -Float.MAX_VALUE when there is no
   * time source.
   */
  private float lastTime = -Float.MAX_VALUE;

  /**
   * Sixteen floats uploaded as eight pairs; only the even slots are written from the tile
   * primitives.
   */
  private final float[] matrix = new float[8 * 2];

  public ShaderLayer(float level, c tileSource) {
    this(level, tileSource, null, null);
  }

  public ShaderLayer(
      float level,
      c tileSource,
      au indexSource,
      com.google.android.libraries.navigation.internal.rm.s timeSource) {
    super(ShaderUniforms.class, level, tileSource);
    this.indexSource = indexSource;
    this.timeSource = timeSource;
    // Index sources are not supported.
    if (indexSource != null) {
      throw new NoSuchMethodError();
    }
  }

  @Override
  protected final void a(
      ca textureUploader,
      at tileCoord,
      x tileManager,
      float[] tilePos,
      float[] tileScale,
      float[] tileFlags) {
    // The tile coordinate is passed to the parent draw.
    super.a(textureUploader, tileCoord, tileManager, tilePos, tileScale, tileFlags);
    // h is cast to the uniform class passed to the base constructor.
    ShaderUniforms uniforms = av.a((ShaderUniforms) h);
    if (indexSource != null) {
      throw new NoSuchMethodError();
    }
    com.google.android.libraries.navigation.internal.rm.s timeSource = this.timeSource;
    // Read before any upload, so this draw sends the current value.
    if (timeSource != null) {
      lastTime = timeSource.a();
    }
    textureUploader.b(uniforms.positionLoc, 1, false, tilePos, 0);
    textureUploader.b(uniforms.texCoordLoc, 1, false, tileScale, 0);
    textureUploader.a(uniforms.zoomLoc, -Float.MAX_VALUE, minHeight);
    textureUploader.a(uniforms.opacityLoc, lastTime);
    b tilePrimitives = this.tileSource.b();
    // Copies at most 8 values, value i into slot 2i. With 3 values, only slots 0, 2 and 4 change,
    // and higher even slots keep what an earlier draw wrote because the array is reused.
    for (int i = 0; i < 8 && i < tilePrimitives.b.length; i++) {
      matrix[(i * 2)] = tilePrimitives.b[i];
    }
    textureUploader.a(uniforms.matrixLoc, matrix.length / 2, matrix, 0);
    // For example, baseScale 1, level 16 and map zoom 17.3 give a scale of 64 times 2 to the minus
    // 1.25, about 26.9.
    textureUploader.a(uniforms.heightLoc, scale);
    float tileScale2 = tilePos[0];
    // Both uploads are proportional to tilePos[0], the second twice the first, as in ScrollLayer.
    textureUploader.a(uniforms.scaleLoc, 5.368709E08F * tileScale2);
    textureUploader.a(uniforms.offsetLoc, 1.0737418E9F * tileScale2);
    textureUploader.a(uniforms.layerLoc, 1.0f);
    // isFlipped and zoomLevel are the passable flag and raw map zoom stored by setZoom; the flag
    // is sent as 1 or 0.
    textureUploader.b(uniforms.flagLoc, isFlipped ? 1 : 0);
    textureUploader.a(uniforms.colorLoc, zoomLevel);
    textureUploader.a(uniforms.fadeLoc, opacity);
    textureUploader.a(uniforms.clipLoc, tileSource.a());
    textureUploader.b(uniforms.countLoc, tileSource.b);
    textureUploader.a(uniforms.bearingLoc, tilePrimitives.c);
    textureUploader.a(uniforms.tiltLoc, tilePrimitives.d);
  }

  public static class ShaderUniforms extends ej {

    public int bearingLoc;

    public int tiltLoc;

    public int zoomLoc;

    public int opacityLoc;

    public int positionLoc;

    public int texCoordLoc;

    public int matrixLoc;

    public int heightLoc;

    public int scaleLoc;

    public int offsetLoc;

    public int flagLoc;

    public int layerLoc;

    public int colorLoc;

    public int fadeLoc;

    public int clipLoc;

    public int countLoc;

    private int timeLoc;

    private int tileSizeLoc;

    private int bufferLoc;

    private int indexLoc;

    private int samplerLoc;

    private int pointsLoc;

    private final d shaderConfig = new d();

    /**
     * Six attribute slots, with names from shaderConfig.d only in slots 0, 4 and 5.
     */
    private final String[] attributeNames =
        new String[] {
          shaderConfig.d.a,
          "unused",
          "unused",
          "unused",
          shaderConfig.d.b,
          shaderConfig.d.c
        };

    @Override
    public final String a() {
      return shaderConfig.b;
    }

    @Override
    public final String b() {
      return shaderConfig.a;
    }

    @Override
    protected final void a(ca textureUploader, int shader) {
      // Six locations are resolved and given fixed values at once: the integers 5, 1, 2, 3 and 4,
      // and the 14-entry levelOffsets table as 7 pairs. The draw never writes these six again.
      f attributes = shaderConfig.c;
      timeLoc = textureUploader.a(shader, attributes.o);
      tileSizeLoc = textureUploader.a(shader, attributes.k);
      bufferLoc = textureUploader.a(shader, attributes.l);
      indexLoc = textureUploader.a(shader, attributes.m);
      samplerLoc = textureUploader.a(shader, attributes.n);
      pointsLoc = textureUploader.a(shader, attributes.j);
      textureUploader.b(timeLoc, 5);
      textureUploader.b(tileSizeLoc, 1);
      textureUploader.b(bufferLoc, 2);
      textureUploader.b(indexLoc, 3);
      textureUploader.b(samplerLoc, 4);
      textureUploader.a(pointsLoc, RenderConstants.levelOffsets.length / 2, RenderConstants.levelOffsets, 0);
      // The remaining locations, including the base field r, are only stored here and are written
      // on each draw.
      positionLoc = textureUploader.a(shader, attributes.a);
      texCoordLoc = textureUploader.a(shader, attributes.b);
      r = textureUploader.a(shader, attributes.c);
      matrixLoc = textureUploader.a(shader, attributes.d);
      heightLoc = textureUploader.a(shader, attributes.e);
      scaleLoc = textureUploader.a(shader, attributes.f);
      offsetLoc = textureUploader.a(shader, attributes.g);
      flagLoc = textureUploader.a(shader, attributes.i);
      layerLoc = textureUploader.a(shader, attributes.h);
      colorLoc = textureUploader.a(shader, attributes.p);
      fadeLoc = textureUploader.a(shader, attributes.q);
      clipLoc = textureUploader.a(shader, attributes.r);
      countLoc = textureUploader.a(shader, attributes.s);
      bearingLoc = textureUploader.a(shader, attributes.t);
      tiltLoc = textureUploader.a(shader, attributes.u);
      zoomLoc = textureUploader.a(shader, attributes.w);
      opacityLoc = textureUploader.a(shader, attributes.v);
    }

    @Override
    public final String[] c() {
      return attributeNames;
    }
  }
}
