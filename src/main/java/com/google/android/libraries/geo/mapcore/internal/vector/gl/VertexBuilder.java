/*
 * Packs vertices into a native-order ByteBuffer whose per-vertex stride init derives from flag
 * bits, and optionally collects short triangle indices; build then turns the result into an fh.
 * Builders come from a shared pool through obtain, which runs init, and go back through release,
 * which resets them. build also resets, so a builder's buffer, counts and batches cover one
 * geometry at a time. markBatchEnd records vertex counts as batch boundaries. setByteField and
 * setFields copy a recorded batch, overwrite fixed byte offsets in each of its vertices, and
 * append the copy as a new batch.
 */
package com.google.android.libraries.geo.mapcore.internal.vector.gl;

import com.google.android.libraries.geo.mapcore.api.model.z;
import com.google.android.libraries.geo.mapcore.renderer.fh;
import com.google.android.libraries.navigation.internal.abb.av;
import com.google.android.libraries.navigation.internal.cache2.o;
import com.google.android.libraries.navigation.internal.lo.aa;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;

public class VertexBuilder {
    private static final com.google.android.libraries.navigation.internal.abf.c LOGGER = com.google.android.libraries.navigation.internal.abf.c.a("com/google/android/libraries/geo/mapcore/internal/vector/gl/i");
    /**
     * Both obtain and release take this object's lock for every pool access, including init.
     */
    private static final o<VertexBuilder> POOL = new k(3, "VertexBuilders");
    private ByteBuffer buffer;
    /**
     * Running vertex counts in order. Batch i spans vertices from batchEnds[i-1] (or 0 for i = 0)
     * up to batchEnds[i].
     */
    public final ArrayList<Integer> batchEnds;
    /**
     * Byte offset inside each vertex where writeIntFields writes its two ints. It equals the
     * stride after the normal and color slots.
     */
    private int endOffset;
    public int flags;
    private boolean hasColor;
    private boolean hasPointSize;
    private boolean hasTexCoords;
    /**
     * Set to 1/(1 << shift) for a positive shift and 1 otherwise. It is not read in this class.
     */
    public float invScale;
    private aa indices;
    private boolean indexed;
    /**
     * Stride before any mode slots. writeByteField writes at this offset plus 2.
     */
    private int offsetBase;
    public boolean preserved;
    private String name;
    private float scale;
    /**
     * A positive value shifts positions right (divides) and a negative one shifts left
     * (multiplies). scale mirrors it for float positions.
     */
    private int shift;
    private int stride;
    private byte[] scratchBytes;
    /**
     * When set, putPosition and addPoint write only x and y, and init shrinks the position part of
     * the stride to match.
     */
    private boolean shortNormals;
    private boolean useShortPosition;
    public int vertexCount;
    private int indexCount = 0;
    /**
     * 1 means short positions (flag 2) and 2 means float positions (flag 1). Flag 2 wins when both
     * are set; 0 means neither.
     */
    private int layout = 0;
    private int normalMode = AttributeMode.DISABLED;
    private int colorMode = AttributeMode.DISABLED;
    private int texMode = AttributeMode.DISABLED;
    private int extraMode = AttributeMode.DISABLED;
    /**
     * Staging for the eight bytes that writeIntFields copies into every vertex.
     */
    private final byte[] tmpBytes = new byte[8];

    /**
     * Example: with shift 2, 100 gives 25; with shift -2, it gives 400. The right shift keeps the
     * sign, so -5 with shift 1 gives -3.
     */
    private final int shiftValue(int value) {
        int amount = this.shift;
        return amount <= 0 ? value << (-amount) : value >> amount;
    }

    /**
     * Same shift, then truncated to 16 bits. With shift 0, 70000 becomes 4464.
     */
    private final short scaleToShort(int value) {
        int amount = this.shift;
        return (short) (amount <= 0 ? value << (-amount) : value >> amount);
    }

    /**
     * Sets only the name, counts and batch list. The buffer stays null until init or
     * ensureCapacity allocates it.
     */
    VertexBuilder(String name) {
        this.vertexCount = 0;
        ArrayList<Integer> ends = new ArrayList<>();
        this.batchEnds = ends;
        this.invScale = 1.0f;
        this.name = name;
    }

    /**
     * Layout 1 writes 8 bytes, or 4 when shortNormals is set: the float is cast to int (dropping
     * the fraction), then shifted, then padded with a zero short. Any other layout writes 12 or 8
     * bytes of floats scaled by scale.
     */
    private final void putPosition(ByteBuffer byteBuffer, float x, float y, float z) {
        if (this.layout == 1) {
            byteBuffer.putShort(scaleToShort((int) x));
            byteBuffer.putShort(scaleToShort((int) y));
            if (this.shortNormals) {
                return;
            }
            byteBuffer.putShort(scaleToShort((int) z));
            byteBuffer.putShort((short) 0);
            return;
        }
        byteBuffer.putFloat(x * this.scale);
        byteBuffer.putFloat(y * this.scale);
        if (this.shortNormals) {
            return;
        }
        byteBuffer.putFloat(z * this.scale);
    }

    /**
     * init runs while the pool lock is still held, so the builder is fully configured before
     * another thread can reach the pool again.
     */
    public static VertexBuilder obtain(String name, int capacity, int flags, boolean indexed, int shift, boolean preserved) {
        VertexBuilder builder;
        synchronized (POOL) {
            builder = POOL.b();
            builder.init(name, capacity, flags, indexed, shift, preserved);
        }
        return builder;
    }

    public final fh build(int mode) {
        // Closes the last batch before the data is handed over.
        markBatchEnd();
        // Passes the whole backing array, including any unused capacity; fh also receives
        // vertexCount and stride, from which the used length can be found.
        byte[] bytes = av.a(this.buffer).array();
        int count = this.vertexCount;
        int currentFlags = this.flags;
        fh result = new fh(this.name, bytes, count, currentFlags, mode, this.stride, getIndices(), this.indexCount);
        // reset drops the buffer reference, so ensureCapacity must allocate a new buffer before
        // more vertices are written.
        reset();
        return result;
    }

    /**
     * Needs an indexed builder, since indices exist only then. Values are cast to short, so 40000
     * is stored as -25536.
     */
    public final void addTriangle(int index0, int index1, int index2) {
        aa indexList = av.a(this.indices);
        indexList.a((short) index0);
        indexList.a((short) index1);
        indexList.a((short) index2);
        this.indexCount += 3;
    }

    /**
     * Writes a position, then four ints (16 bytes). Nothing checks this against the stride, so the
     * caller must pick the overload matching the flags. A full buffer throws
     * BufferOverflowException rather than growing.
     */
    public final void addVertex(float x, float y, int value0, int value1, int value2, int value3) {
        ByteBuffer byteBuffer = av.a(this.buffer);
        putPosition(byteBuffer, x, y, 0.0f);
        byteBuffer.putInt(value0);
        byteBuffer.putInt(value1);
        byteBuffer.putInt(value2);
        byteBuffer.putInt(value3);
        this.vertexCount++;
    }

    public final void addVertex(float x, float y, int value0, int value1) {
        ByteBuffer byteBuffer = av.a(this.buffer);
        putPosition(byteBuffer, x, y, 0.0f);
        byteBuffer.putInt(value0);
        byteBuffer.putInt(value1);
        this.vertexCount++;
    }

    public final void addVertex(float x, float y, float z, int value0, int value1, int value2, int value3) {
        ByteBuffer byteBuffer = av.a(this.buffer);
        putPosition(byteBuffer, x, y, z);
        byteBuffer.putInt(value0);
        byteBuffer.putInt(value1);
        byteBuffer.putInt(value2);
        byteBuffer.putInt(value3);
        this.vertexCount++;
    }

    public final void addVertex(float x, float y, float z, int value0, int value1) {
        ByteBuffer byteBuffer = av.a(this.buffer);
        putPosition(byteBuffer, x, y, z);
        byteBuffer.putInt(value0);
        byteBuffer.putInt(value1);
        this.vertexCount++;
    }

    /**
     * Ignores layout, scale and shortNormals: it writes three unscaled floats and converts both
     * ints to float, 20 bytes in all.
     */
    public final void addRawVertex(float x, float y, float z, int value0, int value1) {
        ByteBuffer byteBuffer = av.a(this.buffer);
        byteBuffer.putFloat(x);
        byteBuffer.putFloat(y);
        byteBuffer.putFloat(z);
        byteBuffer.putFloat(value0);
        byteBuffer.putFloat(value1);
        this.vertexCount++;
    }

    /**
     * Unlike putPosition, the float branch shifts x and y as integers before converting them, and
     * writes z unshifted.
     */
    public final void addPoint(z point, float value0, float value1) {
        ByteBuffer byteBuffer = av.a(this.buffer);
        if (this.layout == 1) {
            byteBuffer.putShort(scaleToShort(point.a));
            byteBuffer.putShort(scaleToShort(point.b));
            if (!this.shortNormals) {
                // z is shifted only when flag 32768 set useShortPosition; otherwise it is just
                // truncated to 16 bits.
                byteBuffer.putShort(this.useShortPosition ? scaleToShort(point.c) : (short) point.c);
                byteBuffer.putShort((short) 0);
            }
        } else {
            byteBuffer.putFloat(shiftValue(point.a));
            byteBuffer.putFloat(shiftValue(point.b));
            if (!this.shortNormals) {
                byteBuffer.putFloat(point.c);
            }
        }
        byteBuffer.putFloat(value0);
        byteBuffer.putFloat(value1);
        this.vertexCount++;
    }

    /**
     * Keeps the index list allocated for reuse but rewinds it. Vertex data is released by dropping
     * the buffer.
     */
    public final void reset() {
        aa indexList = this.indices;
        if (indexList != null) {
            // Rewinds the index list.
            indexList.b = 0;
        }
        this.indexCount = 0;
        this.vertexCount = 0;
        this.batchEnds.clear();
        this.buffer = null;
    }

    /**
     * bytes always come from extractBatch, so their length is a whole number of strides. The
     * appended copy is marked as its own batch.
     */
    private final void appendBytes(byte[] bytes) {
        av.a(this.buffer).put(bytes);
        this.vertexCount += bytes.length / this.stride;
        markBatchEnd();
    }

    public final void markBatchEnd() {
        this.batchEnds.add(Integer.valueOf(this.vertexCount));
    }

    /**
     * Example: with stride 20, offsetBase 12 and a three-vertex batch, the low byte of value is
     * written at bytes 14, 34 and 54 of the copy. The original batch is left unchanged.
     */
    final void setByteField(int batch, int value) {
        byte[] bytes = extractBatch(batch);
        writeByteField(value, bytes);
        appendBytes(bytes);
    }

    /**
     * Same as setByteField, but also writes first and second at endOffset in each copied vertex.
     */
    final void setFields(int batch, int value, int first, int second) {
        byte[] bytes = extractBatch(batch);
        writeByteField(value, bytes);
        writeIntFields(first, second, bytes);
        appendBytes(bytes);
    }

    // Appends a copy of the last written vertex.
    public final void duplicateVertex() {
        // Steps back one stride and reads that vertex into scratchBytes, which moves the position
        // back to the end; then writes it again. At least one vertex must already be written.
        ByteBuffer byteBuffer = av.a(this.buffer);
        ((Buffer) byteBuffer).position(byteBuffer.position() - this.stride);
        byteBuffer.get(this.scratchBytes);
        byteBuffer.put(this.scratchBytes);
        this.vertexCount++;
    }

    /**
     * capacity counts vertices, not bytes. The buffer only grows, never shrinks.
     */
    public void ensureCapacity(int capacity) {
        ByteBuffer byteBuffer = this.buffer;
        if (byteBuffer == null) {
            this.buffer = ByteBuffer.allocate(this.stride * capacity).order(ByteOrder.nativeOrder());
            return;
        }
        if (capacity * this.stride > byteBuffer.capacity()) {
            ByteBuffer current = av.a(this.buffer);
            ByteBuffer grown = ByteBuffer.allocate(this.stride * capacity).order(ByteOrder.nativeOrder());
            // flip limits the copy to the bytes already written. The new buffer's position ends
            // after them, so appending continues where it stopped.
            if (current.position() != 0) {
                ((Buffer) current).flip();
                grown.put(current);
            }
            this.buffer = grown;
        }
    }

    /**
     * After this the pool may hand the same instance to another caller, so the old holder must
     * stop using it.
     */
    public final void release() {
        reset();
        synchronized (POOL) {
            POOL.a(this);
        }
    }

    // Derives the vertex layout and per-vertex stride from the attribute flags.
    private void init(String name, int capacity, int flags, boolean indexed, int shift, boolean preserved) {
        this.name = name;
        this.flags = flags;
        this.indexed = indexed;
        this.preserved = preserved;
        boolean compact = false;
        // Example: flags 2|8|16|128 give layout 1 and an 8-byte position. Texture coordinates add
        // 16 and color adds 8, so offsetBase is 32. The normal mode adds 4, making endOffset and
        // stride 36.
        this.layout = (flags & 2) != 0 ? 1 : (flags & 1) != 0 ? 2 : 0;
        this.shift = shift;
        this.invScale = 1.0f;
        // Example: shift 3 gives scale 0.125 and invScale 0.125; shift -3 gives scale 8 and
        // invScale 1.
        this.scale = shift < 0 ? 1 << (-shift) : 1.0f / (1 << shift);
        if (shift > 0) {
            this.invScale = 1.0f / (1 << shift);
        }
        this.hasColor = (flags & 16) != 0;
        this.hasTexCoords = (flags & 8) != 0;
        this.hasPointSize = (flags & 32) != 0;
        // Each attribute mode starts DISABLED and becomes ENABLED only when its own bit is set;
        // the companion bit alone leaves it DISABLED.
        this.normalMode = AttributeMode.DISABLED;
        this.colorMode = AttributeMode.DISABLED;
        this.texMode = AttributeMode.DISABLED;
        this.extraMode = AttributeMode.DISABLED;
        if ((flags & 2176) != 0) {
            if ((flags & 128) != 0) {
                this.normalMode = AttributeMode.ENABLED;
            }
        } else {
            this.normalMode = AttributeMode.DISABLED;
        }
        if ((flags & 4352) != 0) {
            if ((flags & 256) != 0) {
                this.colorMode = AttributeMode.ENABLED;
            }
        } else {
            this.colorMode = AttributeMode.DISABLED;
        }
        if ((flags & 8704) != 0) {
            if ((flags & 512) != 0) {
                this.texMode = AttributeMode.ENABLED;
            }
        } else {
            this.texMode = AttributeMode.DISABLED;
        }
        if ((flags & 17408) != 0) {
            if ((flags & 1024) != 0) {
                this.extraMode = AttributeMode.ENABLED;
            }
        } else {
            this.extraMode = AttributeMode.DISABLED;
        }
        this.useShortPosition = (flags & 32768) != 0;
        if ((flags & 64) != 0) {
            compact = true;
        }
        this.shortNormals = compact;
        int currentLayout = this.layout;
        if (currentLayout == 1) {
            this.stride = (compact ? 2 : 4) * 2;
        } else if (currentLayout == 2) {
            this.stride = (compact ? 2 : 3) * 4;
        } else {
            this.stride = 0;
        }
        // Texture coordinates take precedence: the point-size slot adds 4 only when flag 8 is
        // absent.
        if (this.hasTexCoords) {
            this.stride += 16;
        } else if (this.hasPointSize) {
            this.stride += 4;
        }
        if (this.hasColor) {
            this.stride += 8;
        }
        this.offsetBase = this.stride;
        if (this.normalMode == AttributeMode.ENABLED) {
            this.stride += 4;
        }
        if (this.colorMode == AttributeMode.ENABLED) {
            this.stride += 4;
        }
        this.endOffset = this.stride;
        if (this.texMode == AttributeMode.ENABLED) {
            this.stride += 4;
        }
        if (this.extraMode == AttributeMode.ENABLED) {
            this.stride += 4;
        }
        this.scratchBytes = new byte[this.stride];
        // The index list is created once per builder and survives reset and pool reuse, sized at
        // half the vertex capacity.
        if (this.indexed && this.indices == null) {
            this.indices = new aa(capacity / 2);
        }
        ensureCapacity(capacity);
    }

    /**
     * Stores each int low byte first, whatever the buffer's native order, and copies the eight
     * bytes to offsets endOffset through endOffset+7 of every vertex.
     */
    private final void writeIntFields(int first, int second, byte[] bytes) {
        byte[] tmp = this.tmpBytes;
        tmp[0] = (byte) first;
        tmp[1] = (byte) (first >>> 8);
        tmp[2] = (byte) (first >>> 16);
        tmp[3] = (byte) (first >>> 24);
        tmp[4] = (byte) second;
        tmp[5] = (byte) (second >>> 8);
        tmp[6] = (byte) (second >>> 16);
        tmp[7] = (byte) (second >>> 24);
        int offset = this.endOffset;
        while (offset < bytes.length) {
            byte[] source = this.tmpBytes;
            bytes[offset] = source[0];
            bytes[offset + 1] = source[1];
            bytes[offset + 2] = source[2];
            bytes[offset + 3] = source[3];
            bytes[offset + 4] = source[4];
            bytes[offset + 5] = source[5];
            bytes[offset + 6] = source[6];
            bytes[offset + 7] = source[7];
            offset += this.stride;
        }
    }

    /**
     * Only the low 8 bits of value are stored, once per vertex.
     */
    private final void writeByteField(int value, byte[] bytes) {
        int offset = this.offsetBase + 2;
        while (offset < bytes.length) {
            bytes[offset] = (byte) value;
            offset += this.stride;
        }
    }

    /**
     * Example: with batchEnds [4, 10], batch 1 covers vertices 4 to 9, which is 6 strides copied
     * from byte 4*stride. An out-of-range batch index throws from ArrayList.get.
     */
    private final byte[] extractBatch(int batch) {
        int start;
        int end;
        if (batch == 0) {
            start = 0;
        } else {
            start = this.batchEnds.get(batch - 1).intValue();
        }
        end = this.batchEnds.get(batch).intValue();
        byte[] bytes = new byte[this.stride * (end - start)];
        ByteBuffer byteBuffer = av.a(this.buffer);
        // Reads by absolute position and then restores it, so later appends still go to the end of
        // the written data.
        int position = byteBuffer.position();
        ((Buffer) byteBuffer).position(this.stride * start);
        byteBuffer.get(bytes);
        ((Buffer) byteBuffer).position(position);
        return bytes;
    }

    private final short[] getIndices() {
        if (!this.indexed) {
            return null;
        }
        return av.a(this.indices).a();
    }

    /**
     * Int constants for each attribute mode. init compares against ENABLED to decide which 4-byte
     * slots the stride includes.
     */
    private static final class AttributeMode {
        public static final int DISABLED;
        public static final int ENABLED;
        private static final int[] MODES;

        static {
            DISABLED = 1;
            ENABLED = 2;
            MODES = buildModes();
        }

        private static int[] buildModes() {
            return new int[]{DISABLED, ENABLED};
        }
    }
}
