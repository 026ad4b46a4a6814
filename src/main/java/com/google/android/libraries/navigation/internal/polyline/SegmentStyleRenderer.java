/*
 * Draws polyline geometry with up to 64 index ranges and a line width passed to the shader.
 * setSegments stores each range's start and end as four ints in buffer, splitting each value into
 * its high and low 16 bits. applyUniforms runs on each draw and uploads these as count ivec4
 * values together with lineWidth. SegmentAttributes supplies the shader sources and attribute
 * names, and it looks up the two uniform locations.
 */
package com.google.android.libraries.navigation.internal.polyline;

import com.google.android.libraries.geo.mapcore.renderer.Camera;
import com.google.android.libraries.geo.mapcore.renderer.LogEventWrapper;
import com.google.android.libraries.geo.mapcore.renderer.ShaderBindings;
import com.google.android.libraries.geo.mapcore.renderer.ShaderProgram;
import com.google.android.libraries.geo.mapcore.renderer.TextureUploader;
import com.google.android.libraries.navigation.internal.base.Preconditions;
import com.google.android.libraries.navigation.internal.segments.IndexedRange;

import java.util.List;

public final class SegmentStyleRenderer extends ShaderProgram {
   /**
    * A shared zero-length array, so buffer is non-null and matches count 0 before setSegments is
    * first called.
    */
   private static final int[] EMPTY = new int[0];
   private int count;
   private int[] buffer = EMPTY;
   /**
    * Callers set this directly, and it is uploaded on every draw.
    */
   public float lineWidth;

   public SegmentStyleRenderer() {
      super(SegmentAttributes.class);
   }

   @Override
   protected final void applyUniforms(TextureUploader uploader, LogEventWrapper textures, Camera camera, float[] model, float[] view, float[] projection) {
      super.applyUniforms(uploader, textures, camera, model, view, projection);
      SegmentAttributes attributes = Preconditions.checkNotNull((SegmentAttributes)this.bindings);
      // Each ivec4 holds start high, start low, end high and end low for one range.
      uploader.uniform4iv(attributes.startIndex, this.count, this.buffer, 0);
      uploader.uniform1f(attributes.endIndex, this.lineWidth);
   }

   public final void setSegments(List<IndexedRange> segments) {
      int previousCount = this.count;
      // Ranges beyond the first 64 are ignored.
      this.count = Math.min(segments.size(), 64);
      // The buffer is reallocated only when the count changes, so its length is always count * 4,
      // including the starting case of 0 with EMPTY.
      if (this.count != previousCount) {
         this.buffer = new int[this.count * 4];
      }

      int position = 0;

      for(int i = 0; i < this.count; ++i) {
         IndexedRange segment = segments.get(i);
         int start = segment.start;
         int end = segment.end;
         // each value is split into its high and low 16 bits
         int next = position + 1;
         // For example, start 5 and end 131072 are stored as 0, 5, 2, 0.
         this.buffer[position] = start >>> 16;
         position = next + 1;
         this.buffer[next] = start & '\uffff';
         next = position + 1;
         this.buffer[position] = end >>> 16;
         position = next + 1;
         this.buffer[next] = end & '\uffff';
      }

   }

   public static class SegmentAttributes extends ShaderBindings {
      public int startIndex;
      public int endIndex;
      private final SegmentShader spec = new SegmentShader();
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
         SegmentShaderUniforms uniforms = this.spec.uniforms;
         super.transformLocation = uploader.getUniformLocation(program, uniforms.transform);
         this.startIndex = uploader.getUniformLocation(program, uniforms.startIndex);
         this.endIndex = uploader.getUniformLocation(program, uniforms.endIndex);
      }

      @Override
      public final String[] getAttributeNames() {
         return this.names;
      }

      public SegmentAttributes() {
         // Only position (slot 0) and styleIndex (slot 4) are named; slots 1 to 3 are filled with
         // "unused" to keep styleIndex at slot 4.
         this.names = new String[]{this.spec.attributes.position, "unused", "unused", "unused", this.spec.attributes.styleIndex};
      }
   }
}
