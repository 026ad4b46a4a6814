/*
 * Reference-counted texture whose GL handle and pixel upload are tied to its live period. The
 * first acquire creates a handle through the given TextureUploader (unless one is kept from an
 * earlier reuse release), uploads the source data and remembers the uploader. The last release
 * deletes the handle through that uploader unless the caller asks to keep it. A Matrix3x3 of data
 * travels with the texture and is copied in by setData, which also bumps a version counter and
 * posts a render update while live. The source may be swapped only while not live.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.geometry5.Matrix3x3;

public class ManagedTexture {
    public TextureData source = null;
    public LinkedNode handle = LinkedNode.EMPTY;
    public Matrix3x3 data = new Matrix3x3();
    public final int filterMode;
    private long version = -9223372036854775807L;
    private final int format;
    private final String key;
    private int refCount = 0;
    private TextureUploader renderState;

    public ManagedTexture(String fileName, TextureData source2, int format2, int filterMode2) {
        this.key = fileName;
        this.source = source2;
        this.format = format2;
        // With a source that is not flipped the requested filter is ignored and the DEFAULT filter
        // is used; with no source or a flipped one the requested filter is kept.
        if (source2 != null && !source2.flipped) {
            this.filterMode = TextureUploader.Filter.DEFAULT;
        } else {
            this.filterMode = filterMode2;
        }
    }

    /**
     * Only the 0-to-1 transition does work, so nested acquires just count. The source is uploaded
     * again on every such transition, even when the handle survived a reuse release.
     */
    public final void acquire(TextureUploader u) {
        this.refCount++;
        if (this.refCount == 1) {
            if (this.handle == LinkedNode.EMPTY) {
                this.handle = u.createTexture(this.key);
            }
            TextureData textureData = this.source;
            if (textureData != null) {
                textureData.upload(u, this.handle, this.format, this.filterMode);
            }
            this.renderState = u;
        }
    }

    /**
     * Must balance an earlier acquire. With reuse true the count can reach 0 while the handle is
     * kept, so the next acquire skips createTexture. The delete goes through the uploader saved by
     * acquire.
     */
    public final void release(boolean reuse) {
        av.b(this.refCount > 0);
        this.refCount--;
        if (this.refCount == 0 && !reuse) {
            av.a(this.renderState).deleteTexture(this.handle);
            this.handle = LinkedNode.EMPTY;
        }
    }

    /**
     * Throws if any acquire is outstanding, because the upload happens only on the first acquire
     * and a later source would never reach the texture.
     */
    public final void setSource(TextureData source2) {
        if (!isLive()) {
            this.source = source2;
            return;
        }
        throw new RuntimeException("Must be called BEFORE set live");
    }

    /**
     * The matrix is copied into the existing instance rather than replacing it, so references to
     * data stay valid.
     */
    public final void setData(Matrix3x3 data2) {
        if (isLive()) {
            RenderEvent.post(RenderEvent.UPDATE);
        }
        this.data.set(data2);
        this.version++;
    }

    /**
     * Ready when there is no source to wait for, or the source reports it has loaded.
     */
    final boolean isReady() {
        TextureData textureData = this.source;
        return textureData == null || textureData.isLoaded();
    }

    private boolean isLive() {
        return this.refCount > 0;
    }
}
