/*
 * Holds one texture image and uploads it through a ca into a cd. The image can come from a Bitmap,
 * from raw bytes with a channel count, from a j whose a() yields a Bitmap, or from a cv whose a()
 * yields an ah. When by.a().a(stretch) is false, bitmaps and byte arrays are padded to
 * power-of-two sizes: stretched to fill them if stretch is set, otherwise placed at the top-left.
 * The fields a and b keep the used size and j and k the padded size, and the texture-coordinate
 * helpers are derived from these. The j and cv sources are read only at upload time.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;

public final class cw {
    /**
     * Bitmap to upload; for a j source it is filled at upload time and cleared afterwards.
     */
    private Bitmap d;
    private final int i;
    /**
     * Raw pixels with i channels each, laid out at the padded width when padding was applied.
     */
    private final byte[] e;
    /**
     * The ah taken from h for the current upload, cleared once it has been uploaded.
     */
    private ah f;
    private final j g;
    public final int a;
    public final int b;
    /**
     * Padded width and height, equal to a and b when no padding was applied.
     */
    private final int j;
    private final int k;
    /**
     * Stretch flag; the cv constructor always stores false.
     */
    public final boolean c;
    private final cv h;

    /**
     * Returns the bitmap itself when both sides are already powers of two. Otherwise it returns a
     * new transparent bitmap of the next power-of-two size; for example, 100x60 becomes 128x64.
     */
    public static Bitmap a(Bitmap bitmap, Bitmap.Config config, boolean stretch) {
        if (a(bitmap.getWidth()) && a(bitmap.getHeight())) {
            return bitmap;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int paddedWidth = a(width, 1);
        int paddedHeight = a(height, 1);
        Bitmap paddedBitmap = Bitmap.createBitmap(paddedWidth, paddedHeight, config);
        if (paddedBitmap != null) {
            paddedBitmap.setDensity(bitmap.getDensity());
            paddedBitmap.eraseColor(0);
            Canvas canvas = new Canvas(paddedBitmap);
            Paint paint = new Paint();
            if (stretch) {
                // Scales the whole image over the padded area.
                canvas.drawBitmap(bitmap, new Rect(0, 0, width, height), new Rect(0, 0, paddedWidth, paddedHeight), paint);
            } else {
                // Unstretched, the image keeps its size at the top-left, and the rest stays
                // transparent except for the one-pixel edge copies below.
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
                // Repeat the last column, row and corner pixel once past the image edge.
                if (paddedWidth > width) {
                    canvas.drawBitmap(bitmap, new Rect(width - 1, 0, width, height), new Rect(width, 0, width + 1, height), paint);
                }
                if (paddedHeight > height) {
                    canvas.drawBitmap(bitmap, new Rect(0, height - 1, width, height), new Rect(0, height, width, height + 1), paint);
                }
                if (paddedWidth > width && paddedHeight > height) {
                    canvas.drawBitmap(bitmap, new Rect(width - 1, height - 1, width, height), new Rect(width, height, width + 1, height + 1), paint);
                }
            }
            return paddedBitmap;
        }
        throw new OutOfMemoryError("Could not allocate new bitmap of size " + paddedWidth + " * " + paddedHeight);
    }

    /**
     * With stretch, the used size becomes the padded size because the image fills it. Without
     * stretch, a and b keep the original size; for example, 100x60 gives a=100, b=60, j=128, k=64.
     */
    public cw(Bitmap bitmap, boolean stretch) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int paddedWidth;
        int paddedHeight;
        if (!by.a().a(stretch)) {
            bitmap = a(bitmap, bitmap.getConfig(), stretch);
            paddedWidth = bitmap.getWidth();
            paddedHeight = bitmap.getHeight();
            if (stretch) {
                width = paddedWidth;
                height = paddedHeight;
            }
        } else {
            paddedWidth = width;
            paddedHeight = height;
        }
        this.d = bitmap;
        this.e = null;
        this.f = null;
        this.g = null;
        this.h = null;
        this.i = 0;
        this.a = width;
        this.b = height;
        this.j = paddedWidth;
        this.k = paddedHeight;
        this.c = stretch;
    }

    /**
     * Follows the same padding rule for raw pixels; data must hold at least width*height*channels
     * bytes.
     */
    public cw(byte[] data, int channels, int width, int height, boolean stretch) {
        int paddedWidth;
        int paddedHeight;
        if (!by.a().a(stretch)) {
            paddedWidth = a(width, 1);
            paddedHeight = a(height, 1);
            // Returns the same array when both sides are already powers of two.
            data = a(data, width, height, paddedWidth, paddedHeight, channels);
            if (stretch) {
                height = paddedHeight;
                width = paddedWidth;
            }
        } else {
            paddedWidth = width;
            paddedHeight = height;
        }
        this.d = null;
        this.e = data;
        this.f = null;
        this.g = null;
        this.h = null;
        this.i = channels;
        this.a = width;
        this.b = height;
        this.j = paddedWidth;
        this.k = paddedHeight;
        this.c = stretch;
    }

    /**
     * Takes the sizes as given, with no padding of its own; the bitmap is fetched from source at
     * upload time.
     */
    public cw(j source, int width, int height, int paddedWidth, int paddedHeight, boolean stretch) {
        this.d = null;
        this.e = null;
        this.f = null;
        this.g = source;
        this.h = null;
        this.i = 0;
        this.a = width;
        this.b = height;
        this.j = paddedWidth;
        this.k = paddedHeight;
        this.c = stretch;
    }

    // Copies each row into a buffer of the padded size.
    private static byte[] a(byte[] data, int width, int height, int paddedWidth, int paddedHeight, int channels) {
        // Unused rows and the right-hand margin stay zero. For example, with width 3, paddedWidth
        // 4 and 4 channels, source row 1 starts at byte 12 and lands at byte 16.
        if (!a(width) || !a(height)) {
            byte[] padded = new byte[channels * paddedWidth * paddedHeight];
            for (int row = 0; row < height; row++) {
                System.arraycopy(data, row * width * channels, padded, row * paddedWidth * channels, width * channels);
            }
            return padded;
        }
        return data;
    }

    // Smallest power of two that is not below value.
    private static int a(int value, int minimum) {
        // minimum is not read; a value of 0 or 1 gives 1, and 100 doubles through 64 to 128.
        int result = 1;
        while (result < value) {
            result <<= 1;
        }
        return result;
    }

    private static boolean a(int value) {
        // A power of two has one set bit, so value & (value - 1) clears it and leaves 0; 0 itself
        // is excluded explicitly.
        return value != 0 && (value & (value - 1)) == 0;
    }

    /**
     * Makes one ca call, chosen in this order: bitmap, raw bytes at the padded size, a pooled ah's
     * c, or, with no pixels at all, the call that takes only a and b.
     */
    public final void a(ca uploader, cd texture, int wrapS, int wrapT) {
        // The j and cv sources are resolved first so the checks below see their results.
        j source = this.g;
        if (source != null) {
            this.d = source.a();
        } else {
            cv pooledSource = this.h;
            if (pooledSource != null) {
                this.f = pooledSource.a();
            }
        }
        Bitmap bitmap = this.d;
        if (bitmap != null) {
            uploader.a(texture, wrapS, wrapT, bitmap);
            j bitmapSource = this.g;
            if (bitmapSource != null) {
                // The j's bitmap goes back through c() and is dropped, so the next upload fetches
                // it again.
                bitmapSource.c();
                this.d = null;
                return;
            }
            return;
        }
        byte[] data = this.e;
        if (data != null) {
            // GL pixel format for the channel count: LUMINANCE, LUMINANCE_ALPHA, RGB, RGBA.
            int format;
            switch (this.i) {
                case 1:
                    format = 6409;
                    break;
                case 2:
                    format = 6410;
                    break;
                case 3:
                    format = 6407;
                    break;
                case 4:
                    format = 6408;
                    break;
                default:
                    throw new IllegalArgumentException("Bad number of channels in ImageData buffer");
            }
            // The padded size is passed because data was laid out at j by k.
            uploader.a(texture, format, this.j, this.k, wrapS, wrapT, data);
            return;
        }
        ah pooled = this.f;
        if (pooled != null) {
            uploader.a(texture, wrapS, wrapT, pooled.c);
            // The pooled ah is used once; the next upload takes a new one from h.
            this.f = null;
            if (this.h != null) {
                this.f = null;
                return;
            }
            return;
        }
        uploader.a(texture, this.a, this.b, wrapS, wrapT);
    }

    /**
     * Delegates to the source's d() when the image comes from j or cv, and is true for bitmap and
     * byte-array images.
     */
    final boolean f() {
        j source = this.g;
        if (source != null) {
            return source.d();
        }
        cv pooledSource = this.h;
        return pooledSource != null ? pooledSource.d() : true;
    }

    // Horizontal texture coordinate of the center of the last used texel.
    public final float a() {
        // For example, a=100 and j=128 give 199/256, about 0.777.
        float f = 1.0f / (this.j * 2.0f);
        return ((this.a * 2.0f) - 1.0f) * f;
    }

    // Vertical texture coordinate of the center of the last used texel.
    public final float b() {
        float f = 1.0f / (this.k * 2.0f);
        return ((this.b * 2.0f) - 1.0f) * f;
    }

    // Half a texel in texture coordinates.
    public final float c() {
        return 1.0f / (this.j * 2.0f);
    }

    /**
     * Half a texel vertically, based on the padded height k.
     */
    public final float d() {
        return 1.0f / (this.k * 2.0f);
    }

    /**
     * Byte size of the used area at 4 bytes per pixel, ignoring padding and channel count; for
     * example, 100x60 gives 24000.
     */
    public final int e() {
        return this.a * this.b * 4;
    }

    /**
     * No padding: the padded size equals width and height, and stretch is ignored because c is set
     * to false.
     */
    public cw(cv source, int width, int height, boolean stretch) {
        this.d = null;
        this.e = null;
        this.f = null;
        this.g = null;
        this.h = source;
        this.i = 0;
        this.a = width;
        this.b = height;
        this.j = width;
        this.k = height;
        this.c = false;
    }
}
