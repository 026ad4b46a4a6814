/*
 * Draws polyline geometry with a fading animation and up to four segment indices passed to the
 * shader. setSegments splits each index into two 16-bit halves and stores them in segmentStarts.
 * setAnimating starts or cancels a 200 ms fade. applyUniforms runs on each draw and uploads the
 * texture matrix, the packed indices and the current fade value, and it asks for another frame
 * while the fade is still running. AnimatedAttributes supplies the shader sources and attribute
 * names, and it looks up the uniform locations that applyUniforms writes to.
 */
package com.google.android.libraries.navigation.internal.polyline;

import android.view.animation.AnimationUtils;

import com.google.android.libraries.geo.mapcore.renderer.Camera;
import com.google.android.libraries.geo.mapcore.renderer.FadeAnimator;
import com.google.android.libraries.geo.mapcore.renderer.LogEventWrapper;
import com.google.android.libraries.geo.mapcore.renderer.ManagedTexture;
import com.google.android.libraries.geo.mapcore.renderer.ShaderBindings;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;
import com.google.android.libraries.geo.mapcore.renderer.TextureUploader;
import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.flogger.GoogleLogger;
import com.google.android.libraries.navigation.internal.td.IndexedValues;

import java.util.List;

public class AnimatedRenderer extends ShaderProgram {
   private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/android/libraries/navigation/internal/tc/ag");
   private int segmentCount;
   private final FadeAnimator fadeTimer = new FadeAnimator(true);
   /**
    * Eight slots hold at most four indices, each stored as a high/low pair; only the first 2 *
    * segmentCount entries are uploaded.
    */
   private final int[] segmentStarts = new int[8];

   public AnimatedRenderer() {
      super(AnimatedAttributes.class);
   }

   @Override
   protected final void applyUniforms(TextureUploader uploader, LogEventWrapper textures, Camera camera, float[] model, float[] view, float[] projection) {
      super.applyUniforms(uploader, textures, camera, model, view, projection);
      // The bindings come from the AnimatedAttributes class passed to the constructor, so the cast
      // matches; checkNotNull fails if no bindings are set.
      AnimatedAttributes attributes = Preconditions.checkNotNull((AnimatedAttributes)this.bindings);
      ManagedTexture texture = textures.getTexture(0);
      // Texture slot 0 may be empty, and in that case the colour matrix upload is skipped for this
      // draw.
      if (texture != null) {
         uploader.uniformMatrix(attributes.colorOffset, 1, false, texture.data.matrix, 0);
      }

      // Uploads segmentCount ivec2 values, and each pair is the split form of one segment index.
      uploader.uniform2iv(attributes.widthOffset, this.segmentCount, this.segmentStarts, 0);
      long now = AnimationUtils.currentAnimationTimeMillis();
      // While the fade is unfinished a redraw is flagged, so the next frame samples a later fade
      // value.
      if (!this.fadeTimer.isDone(now)) {
         uploader.needsRedraw = true;
      }

      uploader.uniform1f(attributes.timeOffset, this.fadeTimer.value(now));
      uploader.uniform1i(attributes.phaseOffset, 0);
   }

   public final void setAnimating(boolean animating) {
      if (animating) {
         long now = AnimationUtils.currentAnimationTimeMillis();
         // The fade restarts from now and lasts 200 ms.
         this.fadeTimer.start(now, 200L);
      } else {
         this.fadeTimer.cancel();
      }

   }

   public void setSegments(List<IndexedValues> segments) {
      // Capped at four because segmentStarts has room for four pairs; any further list entries are
      // ignored.
      this.segmentCount = Math.min(segments.size(), 4);
      int position = 0;

      for(int i = 0; i < this.segmentCount; ++i) {
         int index = segments.get(i).index;
         // each index is split into its high and low 16 bits
         int next = position + 1;
         // For example, index 70000 is stored as 1 (70000 >>> 16) followed by 4464 (70000 &
         // 0xFFFF).
         this.segmentStarts[position] = index >>> 16;
         position = next + 1;
         this.segmentStarts[next] = index & '\uffff';
      }

   }

   /**
    * Provides the shader sources, and loadUniformLocations fills the four location fields used by
    * applyUniforms.
    */
   public static class AnimatedAttributes extends ShaderBindings {
      public int colorOffset;
      public int widthOffset;
      public int timeOffset;
      public int phaseOffset;
      private final AnimatedShader spec = new AnimatedShader();
      private final String[] names;

      @Override
      public final String getFragmentShader() {
         return this.spec.fragmentShader;
      }

      @Override
      public final String getVertexShader() {
         return this.spec.vertexShader;
      }

      @Override
      protected final void loadUniformLocations(TextureUploader uploader, int program) {
         AnimatedShaderUniforms uniforms = this.spec.uniforms;
         super.transformLocation = uploader.getUniformLocation(program, uniforms.transform);
         this.colorOffset = uploader.getUniformLocation(program, uniforms.colorOffset);
         this.widthOffset = uploader.getUniformLocation(program, uniforms.widthOffset);
         this.timeOffset = uploader.getUniformLocation(program, uniforms.timeOffset);
         this.phaseOffset = uploader.getUniformLocation(program, uniforms.phaseOffset);
      }

      @Override
      public final String[] getAttributeNames() {
         return this.names;
      }

      public AnimatedAttributes() {
         // Attribute names by slot: position at 0, texCoord at 3 and styleIndex at 4, with slots 1
         // and 2 filled by "unused" so the later slots keep their positions.
         this.names = new String[]{this.spec.attributes.position, "unused", "unused", this.spec.attributes.texCoord, this.spec.attributes.styleIndex};
      }
   }
}
