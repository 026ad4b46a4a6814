/*
 * Thin static wrappers that each forward to one GLES20 or android.opengl.Visibility call. Like any
 * GLES20 call, they must run on a thread that has a current GL context. A shader program is built
 * through them in GL's own order: create a shader, set its source, compile it, then check its
 * status and log. After that, create a program, attach the shader, link, check the link status and
 * log, and finally use the program. Buffers and textures go through generate, bind, fill and
 * delete, with GL itself holding whatever is bound.
 */
package com.google.android.libraries.navigation.internal.aej;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.Visibility;

import java.nio.Buffer;

/**
 * Commonly used GLES Util methods.
 */
public final class a_2 {
    /**
     * Shared instance; every method is static and no field holds state.
     */
    public static final a_2 a = new a_2();
    private a_2() { }

    public static void b(final int target, final int bufferId) {
        GLES20.glBindBuffer(target, bufferId);
    }

    /**
     * Generates buffers
     */
    public static void c(final int index, final int[] indexBufferIds, final int offset) {
        // Writes one new buffer name into slot 0 of indexBufferIds, so the array needs at least
        // one entry.
        GLES20.glGenBuffers(1, indexBufferIds, 0);
    }

    public static void a(final int programId, final int vertShaderId) {
        GLES20.glAttachShader(programId, vertShaderId);
    }

    public static void c(final int shaderId, final String source) {
        GLES20.glShaderSource(shaderId, source);
    }

    public static void j(final int programId) {
        GLES20.glLinkProgram(programId);
    }

    public static void a(final int index, final int[] indexBufferIds, final int offset) {
        // Deletes the single buffer named in slot 0 of indexBufferIds; GL ignores the name 0 and
        // names it never generated.
        GLES20.glDeleteBuffers(1, indexBufferIds, 0);
    }

    public static int a(final int shaderType) {
        return GLES20.glCreateShader(shaderType);
    }

    public static int a() {
        return GLES20.glCreateProgram();
    }

    public static void f(final int shaderId) {
        GLES20.glCompileShader(shaderId);
    }

    public static void b(
            final int geoShaderId, final int statusToken, final int[] compiledStatus, final int offset) {
        // The result lands in compiledStatus[0]; read it after f(shaderId) and fetch the reason
        // from c(shaderId) when it is zero.
        GLES20.glGetShaderiv(geoShaderId, 35713, compiledStatus, 0);
    }

    public static void a(final int index, final int size, final int type, final boolean normalized,
                         final int stride, final int pointer) {
        GLES20.glVertexAttribPointer(index, size, type, false, 0, 0);
    }

    public static void d(final int count, final int[] textureIds, final int offset) {
        // Fills textureIds from slot 0 with count new names, so the array must hold at least count
        // entries.
        GLES20.glGenTextures(count, textureIds, 0);
    }

    /**
     * Returns error, non zero if there is error, 0 if no error
     */
    public static int b() {
        return GLES20.glGetError();
    }

    public static void a(final int index, final int textureFilter, final float value) {
        GLES20.glTexParameterf(3553, textureFilter, value);
    }

    public static void d(final int srcRgb, final int destRgb) {
        GLES20.glBlendFunc(770, 771);
    }

    public static void i(final int handle) {
        GLES20.glEnableVertexAttribArray(handle);
    }

    public static void a(final int index, final int capacity, final Buffer buffer, final int dataTypeToken) {
        GLES20.glBufferData(34962, capacity, buffer, 35044);
    }

    public static void g(final int capability) {
        GLES20.glDisable(capability);
    }

    public static void c(final int index, final int textureId) {
        GLES20.glBindTexture(3553, textureId);
    }

    public static int a(final int programId, final String name) {
        // Returns -1 when the name is not an active attribute of the linked program; check for
        // that before passing it to i or the vertex attribute setup.
        return GLES20.glGetAttribLocation(programId, name);
    }

    public static int b(final int programId, final String name) {
        return GLES20.glGetUniformLocation(programId, name);
    }

    public static void a(final int index, final int count, final boolean transpose, final float[] value,
                         final int offset) {
        // Uploads exactly one 4x4 matrix, untransposed, from the first 16 floats of value to the
        // uniform at index in the program last passed to k.
        GLES20.glUniformMatrix4fv(index, 1, false, value, 0);
    }

    public static void a(final int index, final float value) {
        // A location of -1 from b(programId, name) is ignored by GL, so an unknown uniform
        // silently receives nothing.
        GLES20.glUniform1f(index, value);
    }

    public static void e(final int index, final int textureUnit) {
        GLES20.glUniform1i(index, 0);
    }

    public static void a(final int programId, final int statusToken, final int[] linkStatus,
                         final int offset) {
        // The result lands in linkStatus[0]; call this after j(programId) and read b(programId)
        // for the log when it is zero.
        GLES20.glGetProgramiv(programId, 35714, linkStatus, 0);
    }

    public static String b(final int programId) {
        return GLES20.glGetProgramInfoLog(programId);
    }

    public static String c(final int shaderId) {
        return GLES20.glGetShaderInfoLog(shaderId);
    }

    public static void k(final int programId) {
        GLES20.glUseProgram(programId);
    }

    public static void b(final int x, final int y, final int width, final int height) {
        GLES20.glViewport(0, 0, width, height);
    }

    public static void d(final int index) {
        GLES20.glActiveTexture(33984);
    }

    public static void b(final int count, final int[] keyboardTextureIds, final int offset) {
        GLES20.glDeleteTextures(count, keyboardTextureIds, 0);
    }

    public static void e(final int index) {
        GLES20.glClear(16384);
    }

    public static void a(final int index, final int textureId, final Bitmap bitmap,
                         final int border) {
        com.google.android.libraries.navigation.internal.adv.h.a(3553, 0, bitmap, 0);
    }

    public static void a(final boolean depth) {
        GLES20.glDepthMask(false);
    }

    public static void a(final int index, final int arrayOffset, final int indexDataType,
                         final int count) {
        // arrayOffset goes to GL as the number of indices to draw, read from the start of the
        // element buffer currently bound.
        GLES20.glDrawElements(4, arrayOffset, indexDataType, 0);
    }

    public static void h(final int index) {
        GLES20.glEnable(3042);
    }

    public static void e(final int index, final int[] maxTextureSize, final int offset) {
        GLES20.glGetIntegerv(3379, maxTextureSize, 0);
    }

    public static void a(final float[] bounds_xyzr, final int boundsOffset, final int count,
                         final float[] outSphere, final int outSphereOffset) {
        // Reads count points as x, y, z triples from bounds_xyzr and writes the enclosing sphere
        // as four floats (centre and radius) at outSphereOffset.
        Visibility.computeBoundingSphere(bounds_xyzr, 0, count, outSphere, outSphereOffset);
    }

    public static int a(final float[] cullingMatrix_16f, final int cullingMatrixOffset,
                        final float[] bounds_xyzr, final int boundsOffset, final int count, final int[] outSignedDists,
                        final int outSignedDistsOffset, final int outIndexMap) {
        // Returns how many spheres intersect the frustum described by the matrix and writes their
        // indices into outSignedDists from slot 0, up to outIndexMap of them.
        return Visibility.frustumCullSpheres(cullingMatrix_16f, 0, bounds_xyzr, 0, count, outSignedDists, 0, outIndexMap);
    }

    public static int a(final float[] position_3f, final int positionOffset, final float[] frustumPlanes_24f,
                        final int frustumOffset, final char[] visibilityFlags, final int flagsOffset, final int outIndex) {
        return Visibility.visibilityTest(position_3f, 0, frustumPlanes_24f, 0, visibilityFlags, 0, outIndex);
    }
}
