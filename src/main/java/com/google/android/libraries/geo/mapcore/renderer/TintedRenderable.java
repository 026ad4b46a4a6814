/*
 * Renderable drawn with TintShaderProgram, which samples texture unit 0 and receives an alpha
 * value, the first texture's Matrix3x3 and an RGBA tint. The tint is changed through setColor, or
 * through onValueChanged, which keeps white and changes only the alpha. Either change posts a
 * render update while the renderable is live so the next frame picks it up.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.opengl.GLES20;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.callback2.FloatListener;

public final class TintedRenderable extends Renderable implements FloatListener {
    /**
     * Sent to the shader's alpha uniform on each bind; it is a separate value from the tint's
     * alpha.
     */
    public float alpha = 0.0f;
    /**
     * Owned copy of the RGBA tint, starting as opaque white, updated in place and sent whole on
     * each bind.
     */
    private final float[] tintColor;

    public TintedRenderable() {
        this(TintShaderProgram.class);
    }

    private TintedRenderable(Class<? extends ShaderProgram> programType) {
        this(programType, new float[]{1.0f, 1.0f, 1.0f, 1.0f});
    }

    /**
     * Copies exactly four entries, so the given array must hold at least four; later changes to it
     * do not reach this renderable.
     */
    private TintedRenderable(Class<? extends ShaderProgram> programType, float[] tintColor2) {
        super(programType);
        this.tintColor = new float[4];
        System.arraycopy(tintColor2, 0, this.tintColor, 0, 4);
    }

    @Override
    protected final void bindUniforms(TextureUploader u, LogEventWrapper entity, Camera camera, float[] mvpMatrix, float[] mat4, float[] globalMatrix) {
        super.bindUniforms(u, entity, camera, mvpMatrix, mat4, globalMatrix);
        TintShaderProgram tp = av.a((TintShaderProgram) this.shaderProgram);
        GLES20.glUniform1i(tp.samplerLocation, 0);
        GLES20.glUniform1f(tp.alphaLocation, this.alpha);
        ManagedTexture t = entity.getTexture(0);
        if (t != null) {
            u.uniformMatrix(tp.matrixLocation, 1, false, t.data.values, 0);
        }
        u.uniform4fv(2, this.tintColor, 0);
    }

    public static class TintShaderProgram extends ShaderProgram {
        private final String[] attributeNames;
        private final TintShaderSources sources = new TintShaderSources();
        public int alphaLocation;
        public int matrixLocation;
        public int samplerLocation;

        public TintShaderProgram() {
            TintShaderSources fbVar = this.sources;
            // Attribute names in fixed order: primary, the literal "unused", secondary, tertiary.
            this.attributeNames = new String[]{fbVar.shaderNames.primaryName, "unused", fbVar.shaderNames.secondaryName, fbVar.shaderNames.tertiaryName};
        }

        @Override
        public final String getVertexSource() {
            return this.sources.vertexSource;
        }

        @Override
        public final String getFragmentSource() {
            return this.sources.fragmentSource;
        }

        @Override
        protected final void fetchLocations(TextureUploader u, int shaderProgramId) {
            // Uniform locations are looked up by the AttributeNameSet names, each name feeding one
            // location field.
            AttributeNameSet a = this.sources.locationNames;
            this.positionLocation = u.getUniformLocation(shaderProgramId, a.positionAttr);
            this.matrixLocation = u.getUniformLocation(shaderProgramId, a.texCoordAttr);
            this.samplerLocation = u.getUniformLocation(shaderProgramId, a.colorAttr);
            this.alphaLocation = u.getUniformLocation(shaderProgramId, a.extraAttr);
        }

        @Override
        public final String[] getAttributeNames() {
            return this.attributeNames;
        }
    }

    @Override
    public final void onValueChanged(float value) {
        if (isLive()) {
            RenderEvent.post(RenderEvent.UPDATE);
        }
        float[] fArr = this.tintColor;
        fArr[0] = 1.0f;
        fArr[1] = 1.0f;
        fArr[2] = 1.0f;
        fArr[3] = value;
    }

    /**
     * Sets all four tint components, which take effect on the next bind.
     */
    public final void setColor(float r, float g, float b, float a) {
        if (isLive()) {
            RenderEvent.post(RenderEvent.UPDATE);
        }
        float[] fArr = this.tintColor;
        fArr[0] = r;
        fArr[1] = g;
        fArr[2] = b;
        fArr[3] = a;
    }
}
