/*
 * Compresses an input stream into an output stream in zlib format at the highest level (9),
 * copying the deflated bytes in 1024-byte chunks until the stream ends. The deflating wrapper, and
 * with it the input stream, is closed on both success and failure; the output stream is left open
 * for the caller.
 */
package com.google.android.libraries.navigation.internal.profiling;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterInputStream;

public final class StreamDeflater {
    public static void deflate(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] bArr = new byte[1024];
        DeflaterInputStream deflaterInputStream = new DeflaterInputStream(inputStream, new Deflater(9));
        try {
            for (int read = deflaterInputStream.read(bArr); read != -1; read = deflaterInputStream.read(bArr)) {
                outputStream.write(bArr, 0, read);
            }
        } catch (Throwable th) {
            // On failure, the close error is attached to the original as suppressed and the
            // original is rethrown.
            try {
                deflaterInputStream.close();
            } catch (Throwable th2) {
                SuppressedExceptions.addSuppressed(th, th2);
            }
            throw th;
        }
        deflaterInputStream.close();
    }
}
