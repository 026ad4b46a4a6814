/*
 * Runtime exception for shader build failures, with constructors that append the GL info log and
 * the shader source text to the message so the failing code is visible in the report.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class ShaderCompileException extends RuntimeException {
    public ShaderCompileException(String message) {
        super(message);
    }

    public ShaderCompileException(String message, Throwable cause) {
        super(message, cause);
    }

    /**
     * Labels shader type 35633 as vert and every other value as frag.
     */
    public ShaderCompileException(String exceptionMessage, String shaderInfoLog, int shaderType, String shaderSrc) {
        super(exceptionMessage + "\nGL info log: \n" + shaderInfoLog + "\nShader " + (shaderType == 35633 ? "vert" : "frag") + " source: \n" + shaderSrc);
    }

    public ShaderCompileException(String exceptionMessage, String shaderInfoLog, String vertSrc, String fragSrc) {
        super(exceptionMessage + "\nGL info log: \n" + shaderInfoLog + "\nShader vert source: \n" + vertSrc + "\nShader frag source: \n" + fragSrc + "\n");
    }
}
