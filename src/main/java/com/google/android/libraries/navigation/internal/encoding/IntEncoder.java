/*
 * Packs an int into a little-endian byte array of one to four bytes and rejects values that do not
 * fit.
 */
package com.google.android.libraries.navigation.internal.encoding;

final class IntEncoder {
    // Writes the value little-endian into the given number of bytes.
    static byte[] encodeInt(int value, int byteCount) throws EncodingException {
        // A size of zero is accepted and gives an empty array, which passes the fit check below
        // only when value is zero.
        if (byteCount < 0 || byteCount > 4) {
            throw new EncodingException(String.format("The passed int value %d cannot be encoded in %d bytes. Invalid size value. This should never happen!!", Integer.valueOf(value), Integer.valueOf(byteCount)));
        }
        byte[] bytes = new byte[byteCount];
        int mask = 255;
        for (int index = 0; index < byteCount; index++) {
            bytes[index] = (byte) ((value & mask) >> (index * 8));
            mask <<= 8;
        }
        // Java masks an int shift by 32 to zero, so four bytes must skip the check. A negative
        // value with fewer than four bytes shifts to -1 and fails. Example: 300 in two bytes gives
        // {0x2C, 0x01}, and 300 >> 16 is 0.
        if (byteCount == 4 || (value >> (byteCount * 8)) == 0) {
            return bytes;
        }
        throw new EncodingException(String.format("The passed int value %d cannot be encoded in %d bytes. This should never happen!!", Integer.valueOf(value), Integer.valueOf(byteCount)));
    }
}
