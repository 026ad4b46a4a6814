/*
 * A reusable view over a range of a byte array that renders that range as an escaped string.
 * Owners repoint it with setSlice and swap in DEFAULT_BYTES on clear; the array is referenced, not
 * copied.
 */
package com.google.android.libraries.navigation.internal.lazyparse;

public final class ByteSlice {
    public byte[] bytes;
    private int length;
    private int offset;

    /**
     * Stores the array reference as is, so later writes to that array show through the slice.
     */
    final void setSlice(byte[] bArr, int i, int i2) {
        this.bytes = bArr;
        this.offset = i;
        this.length = i2;
    }

    // Renders the bytes with C-style escapes for control, quote and non-ASCII bytes.
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int i = this.offset;
        while (true) {
            int i2 = this.offset;
            if (i < i2 + this.length) {
                // Masking with 255 turns the signed byte into 0..255, so byte 0xC8 gives 200 and
                // prints as \310.
                int i3 = this.bytes[i] & 255;
                if (i3 < 8) {
                    sb.append("\\00" + Integer.toOctalString(i3));
                } else if (i3 == 9) {
                    sb.append("\\t");
                } else if (i3 == 10) {
                    sb.append("\\n");
                } else if (i3 == 13) {
                    sb.append("\\r");
                } else if (i3 < 32) {
                    // Bytes 8, 11, 12 and 14..31 land here; 8 becomes \010.
                    sb.append("\\0" + Integer.toOctalString(i3));
                } else if (i3 > 126) {
                    sb.append("\\" + Integer.toOctalString(i3));
                } else if (i3 == 34) {
                    sb.append("\\\"");
                } else if (i3 == 39) {
                    sb.append("\\'");
                } else if (i3 == 92) {
                    sb.append("\\\\");
                } else {
                    sb.append((char) i3);
                }
                i++;
            } else {
                return sb.toString();
            }
        }
    }
}
