/*
 * Holds three fixed short names that TintShaderProgram lists as its attribute names.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class ShaderNameSet {
    public final String primaryName = "e";
    public final String secondaryName = "f";
    public final String tertiaryName = "g";
}
