/*
 * Checks whether the app's files directory has more than 512 KiB available, and inspects a WAV
 * file's header and first data bytes. Bad paths, I/O errors and short reads come back as false
 * instead of being thrown.
 */
package com.google.android.libraries.navigation.internal.tts;

import android.app.Application;
import android.os.StatFs;

import com.google.android.libraries.navigation.internal.logging.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

public class AudioFileChecker {
    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/og/v");
    /**
     * Java zero-fills this 64 KiB array and the class only compares against it.
     */
    private static final byte[] silenceBuffer = new byte[65536];
    private final Application application;

    public final boolean hasFreeSpace() {
        try {
            StatFs statFs = getStatFs();
            if (statFs == null) {
                return false;
            }

            long blockSize = statFs.getBlockSize();
            // blockSize is a long, so the product is computed in long. Example: 4096-byte blocks
            // need 129 free blocks, since 128 give exactly 524288 and the test is strict.
            return statFs.getAvailableBlocks() * blockSize > 524288;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    public boolean isSilentWav(File file) {
        try {
            FileInputStream fis = new FileInputStream(file);
            boolean equals;
            try {
                // 44-byte RIFF/WAVE header; the data size is stored little-endian at offset 40.
                byte[] header = new byte[44];
                if (fis.read(header) != 44) {
                    fis.close();
                    return false;
                }
                // A file whose header tags don't match returns true without any data check.
                if (header[0] != 82 || header[1] != 73 || header[2] != 70 || header[3] != 70 || header[8] != 87 || header[9] != 65 || header[10] != 86 || header[11] != 69) {
                    fis.close();
                    return true;
                }
                // The result is negative when byte 43 has its high bit set, which fails dataSize >
                // 0 and returns false. Sizes that don't account for the whole file also return
                // false.
                int dataSize = (header[40] & 255) | ((header[41] & 255) << 8) | ((header[42] & 255) << 16) | ((header[43] & 255) << 24);
                if (dataSize > 0 && dataSize + 44 == file.length()) {
                    byte[] silence = silenceBuffer;
                    int min = Math.min(dataSize, silence.length);
                    byte[] data = new byte[silence.length];
                    // At most 64 KiB are compared, and a read returning fewer bytes than min
                    // yields false. Bytes beyond what was read stay zero, so Arrays.equals
                    // effectively checks only the first min bytes. Example: dataSize 1000 in a
                    // 1044-byte file reads 1000 bytes; all zero returns false, and any nonzero
                    // byte returns true.
                    if (fis.read(data) != min) {
                        fis.close();
                        return false;
                    }
                    equals = Arrays.equals(data, silence);
                    if (equals) {
                        fis.close();
                        return false;
                    }
                    fis.close();
                    return true;
                }
                fis.close();
                return false;
            } catch (Throwable error) {
                try {
                    fis.close();
                } catch (Throwable closeError) {
                    SuppressedExceptions.addSuppressed(error, closeError);
                }
                throw error;
            }
        } catch (IOException e) {
            return false;
        }
    }

    private final StatFs getStatFs() throws IllegalArgumentException {
        return new StatFs(application.getFilesDir().getAbsolutePath());
    }

    AudioFileChecker(Application application) {
        this.application = application;
    }
}
