/*
 * Saves one protobuf message to a file under the app's cache or files directory, guarded by an
 * Adler32 checksum, and loads it back. Each save writes the current layout (an 8-byte checksum,
 * then the message) to fileName.cs through AtomicFile, then deletes the legacy pair of fileName
 * and fileName.adler32. A load prefers the .cs file and falls back to the legacy pair, returning a
 * LoadResult whose LoadStatus records how it went. Loads and writes lock the instance. A shared
 * write counter lets a queued save give up when a newer save was requested before it got the lock.
 */
package com.google.android.libraries.navigation.internal.protostore;

import android.content.Context;

import androidx.core.util.AtomicFile;

import com.google.android.libraries.navigation.internal.base.ArrayUtils;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.messages.ExtensionRegistry;
import com.google.android.libraries.navigation.internal.messages.InvalidProtocolBufferException;
import com.google.android.libraries.navigation.internal.messages.Message2;
import com.google.android.libraries.navigation.internal.messages.Parser;
import com.google.android.libraries.navigation.internal.clearcut.IndexedMetricHandle;
import com.google.android.libraries.navigation.internal.ln.TraceSection;
import com.google.android.libraries.navigation.internal.ln.Tracing;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.Adler32;
import java.util.zip.Checksum;

@Deprecated
public class ProtoFileHelper<T extends Message2> {
    private static final Logger2 logger = Logger2.create("com/google/android/libraries/navigation/internal/md/j");
    private final Context context;
    private final StorageLocation location;
    private final String fileName;
    /**
     * The three file paths are resolved lazily by the getters below and cached; all share one
     * directory and the base fileName.
     */
    private File dataFile;
    private File checksumFile;
    private File adler32File;
    /**
     * Each save increments this; a save writes only if its index is still the latest when it holds
     * the lock.
     */
    private final AtomicInteger writeCounter = new AtomicInteger();
    private final Parser<T> parser;

    /**
     * Only CACHE_FILE maps to the cache directory; PERSISTENT_FILE goes to the files directory.
     */
    private static File resolveDirectory(Context context, StorageLocation storageLocation) {
        return storageLocation == StorageLocation.CACHE_FILE ?
                context.getCacheDir() : context.getFilesDir();
    }

    /**
     * Legacy data file named exactly fileName; the null checks run only until the path is cached.
     */
    private File getDataFile() {
        if (dataFile == null) {
            ArrayUtils.checkNotNull(context);
            ArrayUtils.checkNotNull(location);
            dataFile = new File(resolveDirectory(context, location), fileName);
        }
        return dataFile;
    }

    /**
     * Current-layout file fileName + ".cs", holding checksum and message together.
     */
    private File getChecksumFile() {
        if (checksumFile == null) {
            ArrayUtils.checkNotNull(context);
            ArrayUtils.checkNotNull(location);
            checksumFile = new File(resolveDirectory(context, location), fileName + ".cs");
        }
        return checksumFile;
    }

    /**
     * Legacy checksum file fileName + ".adler32", paired with the data file.
     */
    private File getAdler32File() {
        if (adler32File == null) {
            ArrayUtils.checkNotNull(context);
            ArrayUtils.checkNotNull(location);
            adler32File = new File(resolveDirectory(context, location), fileName + ".adler32");
        }
        return adler32File;
    }

    public ProtoFileHelper(Parser<T> parser, Context context, StorageLocation location,
                           String fileName, Executor executor) {
        this.context = context;
        this.location = location;
        this.fileName = fileName;
        this.parser = parser;
    }

    public final LoadResult<T> load() {
        return loadInternal();
    }

    private synchronized LoadResult<T> loadInternal() {
        try (TraceSection ts = Tracing.beginSection("ProtoFileHelper.loadSavedProtoFromFileInternal")) {
            LoadResult<ByteBuffer> rawResult = readBytesFromFile();
            // A failed read passes its status through with no value, and no parse is tried.
            if (rawResult.value == null) {
                return LoadResult.create(rawResult.status, null);
            }

            byte[] array = rawResult.value.array();
            // For the inline layout the buffer wraps the whole file with position 8, so adding
            // position skips the header; a 20-byte file gives offset 8 and length 12.
            int offset = rawResult.value.arrayOffset() + rawResult.value.position();
            int length = rawResult.value.remaining();
            try {
                T parsedValue = parser.parseFrom(array, offset, length, ExtensionRegistry.getEmptyRegistry());
                // checksumVerified and status come from the read, so a legacy file parses to
                // SUCCESS_WITH_CHECKSUM_V1.
                return new LoadResult<>(parsedValue, rawResult.checksumVerified, rawResult.status, null);
            } catch (InvalidProtocolBufferException e) {
                return LoadResult.create(LoadStatus.FAILED_PARSE_ERROR, e);
            }
        }
    }

    public LoadResult<ByteBuffer> readBytesFromFile() {
        try (TraceSection ts = Tracing.beginSection("ProtoFileHelper.readBytesFromFile")) {
            // The .cs file wins whenever it exists, even if legacy files remain; FAILED_NO_FILE is
            // returned only when neither .cs nor the data file exists.
            if (getChecksumFile().exists()) {
                return readWithInlineChecksum(getChecksumFile());
            } else if (getDataFile().exists()) {
                return readWithSeparateChecksum(getDataFile(), getAdler32File());
            } else {
                return LoadResult.create(LoadStatus.FAILED_NO_FILE, new FileNotFoundException());
            }
        }
    }

    // Legacy layout: the data file holds the message, a sibling file holds its 8-byte Adler32 checksum.
    public static LoadResult<ByteBuffer> readWithSeparateChecksum(File dataFile, File checksumFile) {
        try (TraceSection ts = Tracing.beginSection("ProtoFileHelper.readBytesFromFileV1")) {
            byte[] content;
            try {
                content = readFileBytes(dataFile);
            } catch (IOException e) {
                return LoadResult.create(LoadStatus.FAILED_IO_ERROR, e);
            }
            if (checksumFile.exists()) {
                byte[] checksumBytes;
                try {
                    checksumBytes = readFileBytes(checksumFile);
                } catch (IOException e) {
                    return LoadResult.create(LoadStatus.FAILED_ERROR_READING_CHECKSUM, e);
                }
                // A checksum file of any length other than 8 counts as unreadable, not as a
                // mismatch.
                if (checksumBytes.length != 8) {
                    return LoadResult.create(LoadStatus.FAILED_ERROR_READING_CHECKSUM, null);
                }
                long expected = bytesToChecksum(checksumBytes);
                Checksum csum = new Adler32();
                csum.update(content, 0, content.length);
                // The stored 8 bytes, read as a big-endian long, must equal the Adler32 of the
                // whole data file.
                return csum.getValue() == expected ?
                        new LoadResult<>(ByteBuffer.wrap(content), true, LoadStatus.SUCCESS_WITH_CHECKSUM_V1, null) :
                        LoadResult.create(LoadStatus.FAILED_BAD_CHECKSUM, null);
            } else {
                // A data file without its checksum file is rejected rather than loaded unverified.
                return LoadResult.create(LoadStatus.FAILED_NO_CHECKSUM, null);
            }
        }
    }

    // Current layout: an 8-byte Adler32 checksum followed by the message bytes in one file.
    public static LoadResult<ByteBuffer> readWithInlineChecksum(File file) {
        try (TraceSection ts = Tracing.beginSection("ProtoFileHelper.readBytesFromFileV2")) {
            byte[] content;
            try {
                content = readFileBytes(file);
            } catch (IOException e) {
                return LoadResult.create(LoadStatus.FAILED_IO_ERROR, e);
            }
            // Fewer than 8 bytes cannot hold the header, so this counts as a bad checksum; exactly
            // 8 bytes means an empty message.
            if (content.length < 8) {
                return LoadResult.create(LoadStatus.FAILED_BAD_CHECKSUM, null);
            }
            long checksum = bytesToChecksum(content);
            Checksum csum = new Adler32();
            // The checksum covers only the bytes after the 8-byte header.
            csum.update(content, 8, content.length - 8);
            return csum.getValue() == checksum ?
                    new LoadResult<>(ByteBuffer.wrap(content, 8, content.length - 8), true, LoadStatus.SUCCESS_WITH_CHECKSUM, null) :
                    LoadResult.create(LoadStatus.FAILED_BAD_CHECKSUM, null);
        }
    }

    /**
     * Reads the first 8 bytes as a big-endian long, ByteBuffer's default order; both callers
     * ensure at least 8 bytes exist.
     */
    private static long bytesToChecksum(byte[] content) {
        try (TraceSection ts = Tracing.beginSection("ProtoFileHelper.bytesToChecksum")) {
            ByteBuffer buffer = ByteBuffer.allocate(8);
            buffer.put(content, 0, 8);
            ((Buffer) buffer).flip();
            return buffer.getLong();
        }
    }

    /**
     * Inverse of bytesToChecksum; the absolute putLong fills all 8 bytes, and array() returns them
     * whatever the flip does to position and limit.
     */
    private static byte[] checksumToBytes(long checksum) {
        ByteBuffer buffer = ByteBuffer.allocate(8);
        buffer.putLong(0, checksum);
        ((Buffer) buffer).flip();
        return buffer.array();
    }

    /**
     * Reads through AtomicFile so reads pair with the AtomicFile writes in writeToFiles.
     */
    private static byte[] readFileBytes(File file) throws IOException {
        AtomicFile atomicFile = new AtomicFile(file);
        return atomicFile.readFully();
    }

    public final boolean save(T message) {
        // The index is taken before the lock; if another save bumps the counter while this one
        // waits, this one returns false without writing.
        return saveIfCurrent(message, writeCounter.incrementAndGet());
    }

    // Writes are skipped once a newer save has been requested.
    private synchronized boolean saveIfCurrent(Message2 message, int writeIndex) {
        if (writeIndex != writeCounter.get()) {
            return false;
        }
        boolean success;
        try {
            success = writeToFiles(message, writeIndex);
        } catch (SecurityException | IOException e) {
            success = false;
        }
        return success;
    }

    private synchronized boolean writeToFiles(Message2 message, int writeIndex) throws IOException {
        if (writeIndex != writeCounter.get()) {
            return false;
        }
        byte[] data = message.toByteArray();
        Checksum checksum = new Adler32();
        checksum.update(data, 0, data.length);

        FileOutputStream fos = null;
        // The header and message go into one AtomicFile write that finishWrite commits, so readers
        // see either the old file or the complete new one.
        AtomicFile atomicFile = new AtomicFile(getChecksumFile());
        try {
            fos = atomicFile.startWrite();
            fos.write(checksumToBytes(checksum.getValue()));
            fos.write(data);
            atomicFile.finishWrite(fos);
        } catch (SecurityException | IOException e) {
            // fos is still null when startWrite itself threw; otherwise failWrite discards the
            // partial write before the exception is rethrown.
            if (atomicFile != null && fos != null) {
                atomicFile.failWrite(fos);
            }
            throw e;
        }
        // Legacy files are removed only after the new file is committed, so a failed write leaves
        // the old data loadable.
        deleteFile(getDataFile());
        deleteFile(getAdler32File());
        return true;
    }

    /**
     * Returns whether the file existed beforehand; deletion goes through AtomicFile.
     */
    private static boolean deleteFile(File file) {
        if (!file.exists()) {
            return false;
        }
        AtomicFile atomicFile = new AtomicFile(file);
        atomicFile.delete();
        return true;
    }

    public final boolean clear() {
        return deleteFiles();
    }

    private boolean deleteFiles() {
        // Removing the .adler32 file does not count: the result is true if either message-bearing
        // file existed.
        deleteFile(getAdler32File());
        boolean dataDeleted = deleteFile(getDataFile());
        boolean checksumDeleted = deleteFile(getChecksumFile());
        return dataDeleted || checksumDeleted;
    }

    /**
     * Failure carrying the LoadStatus in its message, built by LoadResult.create.
     */
    public static final class LoadException extends Exception {
        public LoadException(LoadStatus loadStatus, Throwable cause) {
            super("Error loading: " + loadStatus, cause);
        }
    }

    /**
     * value is null for every failure; checksumVerified is true only on the two checksum success
     * paths.
     */
    public static final class LoadResult<T> {
        public final T value;
        public final boolean checksumVerified;
        public final LoadStatus status;

        /**
         * Builds a failed result with no value and checksumVerified false.
         */
        static <T> LoadResult<T> create(LoadStatus status, Exception e) {
            return new LoadResult<>(null, false, status, new LoadException(status, e));
        }

        public LoadResult(T value, boolean checksumVerified, LoadStatus status, Exception e) {
            this.value = value;
            this.checksumVerified = checksumVerified;
            this.status = status;
        }

        public final void reportTo(IndexedMetricHandle metric) {
            // Sends the status's explicit code, not its ordinal, to metric.clear.
            metric.clear(status.code);
        }

        public final boolean isMissingFile() {
            return status.equals(LoadStatus.FAILED_NO_FILE);
        }
    }

    /**
     * Codes are explicit and differ from ordinals (1 is not used), so a constant's code, not its
     * position, identifies it in reported metrics.
     */
    public enum LoadStatus {
        SUCCESS_WITH_CHECKSUM(0),
        SUCCESS_CHECKSUM_DISABLED(2),
        FAILED_BAD_CHECKSUM(3),
        FAILED_ERROR_READING_CHECKSUM(4),
        FAILED_PARSE_ERROR(5),
        FAILED_NO_FILE(6),
        SUCCESS_WITH_CHECKSUM_V1(7),
        FAILED_IO_ERROR(8),
        FAILED_NO_CHECKSUM(9);

        public final int code;

        LoadStatus(int code) {
            this.code = code;
        }
    }

    public enum StorageLocation {
        CACHE_FILE,
        PERSISTENT_FILE
    }
}
