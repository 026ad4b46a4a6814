/*
 * Decodes one unsigned base-128 varint from a DataInput into an int, one byte at a time, stopping
 * at the first byte whose high bit is clear. The five unrolled steps each add the next 7-bit
 * group, which is enough to fill 32 bits.
 */
package com.google.android.libraries.navigation.internal.abs;

import java.io.DataInput;
import java.io.IOException;

public final class VarintReader {
    /** Reads a base-128 varint; bytes beyond the fifth are consumed and ignored. */
    public static int a(DataInput input) throws IOException {
        int data = input.readUnsignedByte();
        if (data < 128) {
            // One byte below 128 is the whole value, 0 to 127.
            return data;
        }
        // Groups are little-endian, low 7 bits first. For example, bytes 0xAC 0x02 give 44 | 2<<7
        // = 300.
        int tmp = data & 127;

        data = input.readUnsignedByte();
        tmp |= (data & 127) << 7;

        if (data < 128) {
            return tmp;
        }

        data = input.readUnsignedByte();
        tmp |= (data & 127) << 14;

        if (data < 128) {
            return tmp;
        }

        data = input.readUnsignedByte();
        tmp |= (data & 127) << 21;

        if (data < 128) {
            return tmp;
        }

        data = input.readUnsignedByte();
        // Shifting by 28 keeps only the low 4 bits of the fifth byte. Higher bits drop out of the
        // int.
        tmp |= (data & 127) << 28;

        // A fifth group of 8 or more sets bit 31, so the result is negative; 0x80 0x80 0x80 0x80
        // 0x08 gives 8 << 28, which is Integer.MIN_VALUE.
        if (data < 128) {
            return tmp;
        }

        // Consumes the remaining continuation bytes so the input ends up just past the varint. End
        // of input throws EOFException.
        while (data >= 128) {
            data = input.readUnsignedByte();
        }
        return tmp;
    }
}
