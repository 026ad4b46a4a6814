package com.google.android.libraries.navigation.internal.serialization;

import com.google.android.libraries.navigation.internal.ahb.af;
import com.google.android.libraries.navigation.internal.ahb.InvalidProtocolBufferException;
import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.ahb.Parser;
import com.google.android.libraries.navigation.internal.compression.ByteCompression;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.zip.GZIPOutputStream;

/**
 * Reads and writes protos as int-size-prefixed blocks, where a negative size marks a
 * gzip-compressed payload.
 */
public final class ProtoStreams {
    /**
     * Parses a proto from a size-prefixed, possibly compressed block of bytes in the buffer.
     */
    public static <T extends cg> T readFrom(Parser<T> parser, ByteBuffer buffer,
            af extensionRegistry) throws IOException {
        // Consumes the size prefix and payload from the buffer, advancing its position past the
        // block.
        return parser.a(readBytes(buffer), extensionRegistry);
    }

    /**
     * Parses a proto from bytes. Returns null if the bytes are null or can't be parsed.
     */
    public static <T extends cg> T parseBytes(byte[] bytes, Parser<T> parser) {
        // Null input and unparseable bytes both yield null, so callers cannot tell the two apart.
        if (bytes == null) {
            return null;
        }
        try {
            return parser.a(bytes);
        } catch (InvalidProtocolBufferException e) {
            return null;
        }
    }

    /**
     * Writes the bytes to the DataOutputStream in a compressed form.
     *
     * If the bytes are large enough (over 250 bytes) it will attempt to compress them. The size of
     * the written block will always be prefixed.
     */
    private static void writeCompressed(DataOutputStream stream, byte[] bytes) throws IOException {
        // Over 250 bytes, it is going to be compressed.
        if (bytes.length > 250) {
            // Presized to the input length, since output is only kept when it is smaller than
            // that.
            ByteArrayOutputStream compressed = new ByteArrayOutputStream(bytes.length);
            final GZIPOutputStream compressor = new GZIPOutputStream(compressed);

            try {
                compressor.write(bytes);
            } catch (Throwable throwable) {
                try {
                    compressor.close();
                } catch (Throwable throwable2) {
                    // The close failure is attached to the write failure so the original error is
                    // the one rethrown.
                    ThrowableUtil.addSuppressed(throwable, throwable2);
                }
                throw throwable;
            }
            // Closing finishes the gzip trailer; size must be read after this or the comparison
            // would use incomplete output.
            compressor.close();

            // Compression is kept only when it saves space, e.g. 300 bytes compressing to 120
            // writes size -120 then 120 bytes; a 300-byte input that grows stays uncompressed with
            // size 300.
            if (compressed.size() < bytes.length) {
                // The compressed stream is smaller.
                // Write out the bytes with a negative int size and use the compression.
                stream.writeInt(-1 * compressed.size());
                compressed.writeTo(stream);
                return;
            }
        }

        // Write out the bytes with the normal int size.
        stream.writeInt(bytes.length);
        // Blocks of 250 bytes or less, and blocks that do not shrink, are written raw with a
        // positive size.
        stream.write(bytes);
    }

    /**
     * Writes the proto to the DataOutputStream.
     *
     * The data will be prefixed with length bytes, i.e an 'int'.
     */
    public static void writeProto(DataOutputStream stream, cg message) throws IOException {
        // Uses the same size-prefixed format that readFrom parses.
        writeCompressed(stream, message.o());
    }

    /**
     * Writes the proto to the stream.
     *
     * The data will be prefixed with its serialized size, i.e an 'int'.
     */
    public static void writeProtoWithLength(OutputStream stream, cg message)
            throws IOException {
        DataOutputStream data = new DataOutputStream(stream);
        // The size is always positive and the payload is never compressed, so this output is not
        // in the format readFrom expects.
        data.writeInt(message.p());
        // Writes to the underlying stream directly; the DataOutputStream was only used for the int
        // prefix.
        message.b(stream);
    }

    /** Reads the bytes from the buffer specified. Handle any 'compressed' flags. */
    private static byte[] readBytes(ByteBuffer buffer) {
        int size = buffer.getInt();
        byte[] bytes;
        // A negative size means compressed, and its magnitude is the compressed byte count, not
        // the decompressed length.
        if (size < 0) {
            size = Math.abs(size);
            byte[] compressed = new byte[size];
            // Throws if the buffer holds fewer bytes than the prefix claims.
            buffer.get(compressed);
            return ByteCompression.decompress(compressed, 0, size);
        }

        bytes = new byte[size];
        buffer.get(bytes);
        return bytes;
    }
}
