/*
 * Queues requests for a copy of the current GL framebuffer and serves them on the thread that
 * calls a(width, height), which must have the GL context current. Each accepted request runs the
 * listener given to the constructor. When served, a request's own bitmap and direct buffer are
 * reused if they fit, and the result, or null on a GL error, goes back through a_2.a(Bitmap).
 * While a(true) is in effect, new and pending requests are answered with null at once. All three
 * public methods synchronize on the instance, which guards the queue and the flag.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;

public class ce {
    private static final com.google.android.libraries.navigation.internal.abf.c a = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/geo/mapcore/renderer/ce");
    /**
     * When true, requests are answered with null instead of being queued.
     */
    private boolean d;
    /**
     * Run once for each accepted request.
     */
    private final Runnable c_3;
    /**
     * Pending requests, emptied after each read or on disable.
     */
    private final ArrayList<a_2> b = new ArrayList<>();

    public ce(Runnable listener) {
        this.c_3 = listener;
    }

    /**
     * Callback for one read: a() and a(int) may offer a bitmap and a buffer to reuse, or null, and
     * a(Bitmap) receives the filled bitmap or null.
     */
    public interface a_2 {
        Bitmap a();

        ByteBuffer a(int size);

        void a(Bitmap bitmap);
    }

    /**
     * Serves every queued request with the same frame size; for example, 100x50 needs a 20000-byte
     * buffer.
     */
    public synchronized void a(int width, int height) {
        ArrayList<a_2> requests = this.b;
        int size = requests.size();
        for (int index = 0; index < size; index++) {
            a_2 request = requests.get(index);
            Bitmap bitmap = request.a();
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            // A bitmap of the wrong size is replaced with a new one, not resized.
            if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
                bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            }
            int byteCount = width * height * 4;
            ByteBuffer buffer = request.a(byteCount);
            if (buffer == null) {
                buffer = ByteBuffer.allocateDirect(byteCount);
            }
            // glReadPixels writes here, so the buffer must be direct and hold the whole frame.
            if (buffer.capacity() < byteCount || !buffer.isDirect()) {
                buffer = ByteBuffer.allocateDirect(byteCount);
            }
            if (!a(bitmap, buffer)) {
                request.a(null);
            } else {
                request.a(bitmap);
            }
        }
        // Each request is served exactly once, whether or not the read succeeded.
        this.b.clear();
    }

    /**
     * Queues the request and runs the listener, unless reads are disabled, in which case the
     * request gets null immediately.
     */
    public final synchronized void a(a_2 request) {
        if (this.d) {
            request.a(null);
        } else {
            this.b.add(request);
            this.c_3.run();
        }
    }

    /**
     * Disabling fails all pending requests with null and empties the queue; enabling only clears
     * the flag.
     */
    public final synchronized void a(boolean disabled) {
        this.d = disabled;
        if (disabled) {
            ArrayList<a_2> requests = this.b;
            int size = requests.size();
            for (int index = 0; index < size; index++) {
                requests.get(index).a(null);
            }
            this.b.clear();
        }
    }

    /**
     * Reads the frame from the origin as RGBA bytes (6408 and 5121 are GL_RGBA and
     * GL_UNSIGNED_BYTE), flips it vertically and copies it into the bitmap; returns false if GL
     * reported an error.
     */
    private static boolean a(Bitmap bitmap, ByteBuffer byteBuffer) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        ((Buffer) byteBuffer).clear();
        GLES20.glReadPixels(0, 0, width, height, 6408, 5121, byteBuffer);
        if (GLES20.glGetError() != 0) {
            return false;
        }
        // With an odd height the middle row stays where it is.
        int half = height / 2;
        ((Buffer) byteBuffer).rewind();
        IntBuffer pixels = byteBuffer.asIntBuffer();
        // GL returns the rows bottom-up; swap them to get a top-down image.
        for (int row = 0; row < half; row++) {
            int mirroredRow = height - row - 1;
            for (int column = 0; column < width; column++) {
                int top = (row * width) + column;
                int bottom = (mirroredRow * width) + column;
                int pixel = pixels.get(top);
                pixels.put(top, pixels.get(bottom));
                pixels.put(bottom, pixel);
            }
        }
        // The absolute puts leave the position at 0, so the whole flipped image is copied.
        bitmap.copyPixelsFromBuffer(byteBuffer);
        return true;
    }
}
