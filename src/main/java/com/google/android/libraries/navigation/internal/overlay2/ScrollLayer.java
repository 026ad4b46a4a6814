/*
 * Renderer layer that runs the base tile draw, then writes per-tile uniforms through locations
 * from its nested OffsetUniforms. It uploads the tile position and scale vectors, the isVisible
 * flag, two values proportional to tilePos[0], a range capped by minZ, and maxZ. maxZ is refreshed
 * from the time source whenever one is present. OffsetUniforms resolves the locations at program
 * setup, and each draw reads them from the base field h.
 */
package com.google.android.libraries.navigation.internal.overlay2;

import com.google.android.libraries.geo.mapcore.renderer.at;
import com.google.android.libraries.geo.mapcore.renderer.au;
import com.google.android.libraries.geo.mapcore.renderer.ca;
import com.google.android.libraries.geo.mapcore.renderer.ej;
import com.google.android.libraries.geo.mapcore.renderer.em;
import com.google.android.libraries.geo.mapcore.renderer.x;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.overlay2.i;
import com.google.android.libraries.navigation.internal.overlay2.k;

public final class ScrollLayer extends em {

  /**
   * Upper bound of the range uploaded to fadeLoc; starts at Float.MAX_VALUE.
   */
  private float minZ = Float.MAX_VALUE;

  private final com.google.android.libraries.navigation.internal.rm.s timeSource;

  private final au indexSource;

  /**
   * Last time-source value, uploaded to countLoc on each draw; stays at -Float.MAX_VALUE without a
   * time source.
   */
  private float maxZ = -Float.MAX_VALUE;

  /**
   * Sent to the shader as 1 or 0 on each draw.
   */
  public boolean isVisible = false;

  public ScrollLayer() {
    this(null, null);
  }

  public ScrollLayer(
      au indexSource,
      com.google.android.libraries.navigation.internal.rm.s timeSource) {
    super(OffsetUniforms.class);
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
    super.a(textureUploader, tileCoord, tileManager, tilePos, tileScale, tileFlags);
    OffsetUniforms uniforms = av.a((OffsetUniforms) h);
    textureUploader.b(uniforms.positionLoc, 1, false, tilePos, 0);
    textureUploader.b(uniforms.texCoordLoc, 1, false, tileScale, 0);
    textureUploader.b(uniforms.flagLoc, isVisible ? 1 : 0);
    float scale = tilePos[0];
    // Both values scale with tilePos[0], and the second is twice the first: a tilePos[0] of 0.5
    // gives about 2.68e8 and 5.37e8.
    textureUploader.a(uniforms.tileLoc, 5.368709E08f * scale);
    textureUploader.a(uniforms.heightLoc, 1.0737418E9f * scale);
    if (indexSource != null) {
      throw new NoSuchMethodError();
    }
    com.google.android.libraries.navigation.internal.rm.s timeSource = this.timeSource;
    if (timeSource != null) {
      // Refreshed before the upload below, so each draw sends the latest value.
      maxZ = timeSource.a();
    }
    textureUploader.a(uniforms.fadeLoc, -Float.MAX_VALUE, minZ);
    textureUploader.a(uniforms.countLoc, maxZ);
  }

  public static class OffsetUniforms extends ej {

    public int positionLoc;

    public int texCoordLoc;

    public int tileLoc;

    public int heightLoc;

    public int flagLoc;

    public int fadeLoc;

    public int countLoc;

    private int indexLoc;

    private final i shaderConfig = new i();

    /**
     * Six attribute slots; only slots 0 and 3 carry names from shaderConfig.d.
     */
    private final String[] attributeNames =
        new String[] {
          shaderConfig.d.a, "unused", "unused", shaderConfig.d.b, "unused", "unused"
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
      // Looks up every uniform name in shaderConfig.c, including the one for the base field r.
      k attributes = shaderConfig.c;
      r = textureUploader.a(shader, attributes.a);
      positionLoc = textureUploader.a(shader, attributes.b);
      texCoordLoc = textureUploader.a(shader, attributes.c);
      tileLoc = textureUploader.a(shader, attributes.d);
      heightLoc = textureUploader.a(shader, attributes.e);
      flagLoc = textureUploader.a(shader, attributes.f);
      indexLoc = textureUploader.a(shader, attributes.g);
      fadeLoc = textureUploader.a(shader, attributes.h);
      countLoc = textureUploader.a(shader, attributes.i);
      // indexLoc is private and receives the fixed value 3 only here, once per program setup.
      textureUploader.b(indexLoc, 3);
    }

    @Override
    public final String[] c() {
      return attributeNames;
    }
  }
}
