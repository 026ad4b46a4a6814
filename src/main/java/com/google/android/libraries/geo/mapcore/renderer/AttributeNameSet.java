/*
 * Holds four fixed short name strings that TintShaderProgram passes to the uploader when it looks
 * up its uniform locations.
 */
package com.google.android.libraries.geo.mapcore.renderer;

public final class AttributeNameSet {
    public final String colorAttr = "h";
    public final String extraAttr = "i";
    public final String positionAttr = "c";
    public final String texCoordAttr = "d";
}
