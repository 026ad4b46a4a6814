package com.obvivio.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Makes the picture to upload from an image file: scaled down to at most MAX_SIDE pixels on its
 * longer side and written as JPEG in the cache folder, off the main thread. The listener gets the
 * new file's path on the main thread, or the original path when the image can't be read.
 */
public class ImageCompression {

    private static final int MAX_SIDE = 1024;
    private static final int QUALITY = 80;
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public interface ImageCompressionListener {
        void onImageCompressed(String compressionPath);
    }

    private final Context context;
    private ImageCompressionListener listener;

    public ImageCompression(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setImageCompressionListener(ImageCompressionListener listener) {
        this.listener = listener;
    }

    public void execute(String imagePath) {
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            String result = compress(imagePath);
            main.post(() -> {
                if (listener != null) listener.onImageCompressed(result);
            });
        });
    }

    private String compress(String imagePath) {
        if (imagePath == null) return null;
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return imagePath;
        // the largest power-of-two step down that keeps the longer side at MAX_SIDE or more
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIDE) sample *= 2;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        if (bitmap == null) return imagePath;
        float scale = Math.min(1f, (float) MAX_SIDE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) {
            bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        }
        File out = new File(context.getCacheDir(), "compressed_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            return out.getAbsolutePath();
        } catch (IOException e) {
            AppLog.exception("ImageCompression", e);
            return imagePath;
        }
    }
}
