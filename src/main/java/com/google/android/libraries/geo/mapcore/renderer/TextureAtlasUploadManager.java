/*
 * Manages one or two GL textures that act as an atlas, bound for a batch of sub-image uploads.
 * bindForUpload rotates to the next slot, grows the atlas height when asked, reallocates the slot
 * and copies old content through a temporary framebuffer, then binds it. Calls nest through a bind
 * counter that unbind lowers. upload writes a bitmap, optionally framed by zeroed padding, only
 * while bound and attached. attach supplies the uploader, releaseTextures deletes the GL textures
 * through it, and clearTextures drops the handles and the uploader without deleting anything.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

class TextureAtlasUploadManager {
    private static final com.google.android.libraries.navigation.internal.abf.c LOGGER = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/geo/mapcore/renderer/ew");
    public final boolean doubleBuffered;
    public final int width;
    private final int type;
    private final int format;
    private final String name;
    /**
     * Height each slot's texture was allocated with; 0 means never allocated.
     */
    private final int[] slotVersions;
    private final LinkedNode[] slots;
    public int height = 0;
    /**
     * Filled by attach from the device's maximum texture size.
     */
    public int textureSize = 0;
    private int currentSlot = 0;
    private TextureUploader renderState;
    private int bindCount = 0;
    private int uploadCount = 0;

    public final LinkedNode currentTexture() {
        return this.slots[this.currentSlot];
    }

    public TextureAtlasUploadManager(String name, int size, int format, int type, boolean doubleBuffered) {
        // Only formats 6408 and 6406 are accepted; upload treats 6406 as 1 byte per pixel and 6408
        // as 4.
        av.a(format == 6408 || format == 6406);
        this.name = name;
        this.format = format;
        this.width = size;
        this.type = type;
        this.doubleBuffered = doubleBuffered;
        // Double buffering alternates between two textures, otherwise the single slot is reused.
        this.slots = new LinkedNode[doubleBuffered ? 2 : 1];
        this.slotVersions = new int[this.slots.length];
        int i = 0;
        while (true) {
            LinkedNode[] linkedNodeArr = this.slots;
            if (i < linkedNodeArr.length) {
                this.slotVersions[i] = 0;
                linkedNodeArr[i] = LinkedNode.EMPTY;
                i++;
            } else {
                return;
            }
        }
    }

    /**
     * The slot advances on every call, including nested ones and calls made before attach, so with
     * two slots the bound slot follows the call count. Height only grows while slot 0 exists: with
     * height 256, a request for 128 keeps 256, and a request for 512 moves to 512.
     */
    public final void bindForUpload(int height) {
        this.currentSlot = (this.currentSlot + 1) % this.slots.length;
        TraceSection trace = Tracing.beginSection("TextureAtlasUploadManager.bindForUpload");
        try {
            TextureUploader u = this.renderState;
            if (u != null) {
                if (this.bindCount != 0) {
                    this.bindCount++;
                } else {
                    this.bindCount = 1;
                    TextureAtlasUploadManager result = this;
                    if (!this.slots[0].isLinked() || height > result.height) {
                        result.height = height;
                    }
                    // Reallocate the current slot when it is missing or was sized for another height.
                    if (!(result.slots[result.currentSlot].isLinked() && result.slotVersions[result.currentSlot] == result.height)) {
                        // The old texture and its allocated height are kept so its content can be
                        // copied into the new one before it is deleted.
                        LinkedNode src = result.slots[result.currentSlot];
                        int h = result.slotVersions[result.currentSlot];
                        LinkedNode dx = u.createTexture(result.name + result.currentSlot);
                        if (dx.isLinked()) {
                            // The new texture is width by the current height; the copy below
                            // covers only the old height h, so rows above h start with whatever
                            // allocateTexture leaves.
                            u.allocateTexture(dx, result.width, result.height, result.type, TextureUploader.Filter.DEFAULT);
                            if (src.isLinked()) {
                                copyTexture(u, src, result.width, h, dx);
                            }
                        }
                        // The old texture is deleted even when creating the new one failed,
                        // leaving the slot holding an unlinked node.
                        if (src.isLinked()) {
                            u.deleteTexture(src);
                        }
                        result.slots[result.currentSlot] = dx;
                        result.slotVersions[result.currentSlot] = result.height;
                    }
                    u.bindTexture(TextureUploader.TextureUnit.TEXTURE0, currentTexture());
                }
            }
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable th2) {
                    ThrowableCompat.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Copies the width-by-height region at the origin from src into dst by attaching src to a
     * temporary framebuffer and copying from it into dst while dst is bound on unit 0. The
     * framebuffer is unbound and deleted afterwards, and dst remains bound on unit 0.
     */
    private static void copyTexture(TextureUploader u, LinkedNode src, int width, int height, LinkedNode dst) {
        TraceSection trace = Tracing.beginSection("TextureAtlasUploadManager.copyTexture");
        try {
            av.b(src.isLinked());
            av.b(dst.isLinked());
            int tempFbo = u.createFramebuffer();
            av.b(tempFbo != -1);
            u.bindFramebuffer(tempFbo, src);
            u.bindTexture(TextureUploader.TextureUnit.TEXTURE0, dst);
            u.copyTexSubImage(0, 0, width, height);
            u.unbindFramebuffer();
            u.deleteFramebuffer(tempFbo);
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable th2) {
                    ThrowableCompat.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
    }

    /**
     * Needs an attached uploader; without one nothing is deleted and the handles are kept. Each
     * linked slot is deleted and reset, so the next bindForUpload allocates again.
     */
    public final void releaseTextures() {
        TextureUploader u = this.renderState;
        if (u != null) {
            int i = 0;
            while (true) {
                LinkedNode[] linkedNodeArr = this.slots;
                if (i < linkedNodeArr.length) {
                    if (linkedNodeArr[i].isLinked()) {
                        u.deleteTexture(this.slots[i]);
                        this.slots[i] = LinkedNode.EMPTY;
                        this.slotVersions[i] = 0;
                    }
                    i++;
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Forgets the handles without calling deleteTexture and detaches the uploader, so upload
     * returns false until attach is called again.
     */
    public final void clearTextures() {
        this.renderState = null;
        int i = 0;
        while (true) {
            LinkedNode[] linkedNodeArr = this.slots;
            if (i < linkedNodeArr.length) {
                linkedNodeArr[i] = LinkedNode.EMPTY;
                this.slotVersions[i] = 0;
                i++;
            } else {
                return;
            }
        }
    }

    public final void attach(TextureUploader state) {
        this.renderState = state;
        this.textureSize = DeviceCapabilities.get().maxTextureSize;
    }

    /**
     * Only lowers the counter; no GL state is unbound, and a count already at 0 stays 0.
     */
    public void unbind() {
        if (this.renderState != null && this.bindCount != 0) {
            int i = this.bindCount;
            if (i > 1) {
                this.bindCount = i - 1;
                return;
            }
            this.bindCount = 0;
        }
    }

    private boolean isBound() {
        return this.bindCount > 0;
    }

    /**
     * Returns false without touching the texture when there is no uploader, no active bind, an
     * empty bitmap, or a bitmap that does not fit the available space or the atlas. True means the
     * bitmap was written.
     */
    public boolean upload(int x, int y, int availableWidth, int availableHeight, int padding, int borderPadding, Bitmap bitmap) {
        if (this.renderState == null) {
            return false;
        }
        if (!isBound()) {
            return false;
        }
        if (bitmap.getWidth() <= 0) {
            return false;
        }
        if (bitmap.getHeight() <= 0) {
            return false;
        }
        // The available space must hold the bitmap plus one padding width, minus the border
        // padding taken off below.
        if (bitmap.getWidth() + padding - borderPadding > availableWidth) {
            return false;
        }
        if (bitmap.getHeight() + padding - borderPadding > availableHeight) {
            return false;
        }
        TraceSection trace = Tracing.beginSection("TextureAtlasUploadManager.upload");
        boolean uploaded;
        try {
            // The position is moved back by borderPadding only when that keeps it non-negative; x
            // 10, y 3 with borderPadding 4 become 6 and 3.
            int x2 = x >= borderPadding ? x - borderPadding : x;
            int y2 = y >= borderPadding ? y - borderPadding : y;
            if (bitmap.getWidth() + x2 > this.width) {
                uploaded = false;
            } else if (bitmap.getHeight() + y2 > this.height) {
                uploaded = false;
            } else {
                if (padding > 0) {
                    // Clear the padding border around the bitmap with zeroed pixels.
                    int i = this.format == 6406 ? 1 : 4;
                    // Padding strips are skipped on the top and left sides when the bitmap sits
                    // closer than padding to the atlas edge. For a 20x10 bitmap, padding 2 and
                    // position (5, 1): x0 is 3 and the width is 24, while y0 stays 1 and the
                    // height drops from 14 to 12.
                    int uploadWidth = bitmap.getWidth() + (padding * 2);
                    int uploadHeight = bitmap.getHeight() + (padding * 2);
                    int x0 = x2 - padding;
                    int y0 = y2 - padding;
                    int x1 = x2 + bitmap.getWidth();
                    int y1 = y2 + bitmap.getHeight();
                    if (x2 < padding) {
                        x0 = x2;
                        uploadWidth -= padding;
                    }
                    if (y2 < padding) {
                        y0 = y2;
                        uploadHeight -= padding;
                    }
                    // One zero-filled buffer is large enough for any of the four strips; in the
                    // example it is 24 times 2 times 4, or 192 bytes for format 6408.
                    byte[] data = new byte[(Math.max(uploadWidth, uploadHeight) * padding * i)];
                    if (y2 >= padding) {
                        this.renderState.texSubImage(x0, y0, uploadWidth, padding, this.format, data);
                    }
                    // The bottom and right strips are always written, starting at y1 and x1 just
                    // past the bitmap; in the example they start at y 11 and x 25.
                    this.renderState.texSubImage(x0, y1, uploadWidth, padding, this.format, data);
                    if (x2 >= padding) {
                        this.renderState.texSubImage(x0, y0, padding, uploadHeight, this.format, data);
                    }
                    this.renderState.texSubImage(x1, y0, padding, uploadHeight, this.format, data);
                }
                // The bitmap goes last, so the pixels it covers end up with its content.
                this.renderState.texSubImage(x2, y2, bitmap);
                this.uploadCount++;
                uploaded = true;
            }
        } catch (Throwable th) {
            if (trace != null) {
                try {
                    trace.close();
                } catch (Throwable th2) {
                    ThrowableCompat.addSuppressed(th, th2);
                }
            }
            throw th;
        }
        if (trace != null) {
            trace.close();
        }
        return uploaded;
    }
}
