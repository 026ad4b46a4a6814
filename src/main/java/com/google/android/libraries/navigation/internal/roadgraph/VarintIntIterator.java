package com.google.android.libraries.navigation.internal.roadgraph;

import com.google.android.libraries.navigation.internal.ahb.ByteString;
import com.google.android.libraries.navigation.internal.ajj.cq;

/**
 * Iterates over a list of concatenated prefix varints.
 */
public final class VarintIntIterator implements cq {
  private final ByteString.e bytes;

  public VarintIntIterator(ByteString input) {
    this.bytes = (ByteString.e) input.iterator();
  }

  @Override
  public boolean hasNext() {
    return bytes.hasNext();
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }

  @Override
  public Object next() {
    throw new UnsupportedOperationException("Call nextInt() instead, it's faster.");
  }

  /**
   * Reads the next value. The high bits of the first byte tell how many bytes follow; the
   * remaining low bits of the first byte are the lowest bits of the value.
   */
  @Override
  public int a() {
    // Below 128 the byte is the value; prefixes 10, 110, 1110 add 1, 2 or 3 bytes, and 1111 drops
    // the prefix byte's low bits and reads 4 bytes. For example 0x81 0x02 gives 1 | (2 << 6) =
    // 129.
    int b = readByte();
    if (b < 128) {
      return b;
    }
    if (b < 192) {
      return (b & ((1 << 6) - 1)) | (readByte() << 6);
    }
    if (b < 224) {
      return (b & ((1 << 5) - 1)) | ((readByte() | (readByte() << 8)) << 5);
    }
    if (b < 240) {
      return (b & ((1 << 4) - 1)) | ((readByte() | (readByte() << 8) | (readByte() << 16)) << 4);
    }
    return readByte() | (readByte() << 8) | (readByte() << 16) | (readByte() << 24);
  }

  private int readByte() {
    // Masked to 0..255 so sign extension of the byte doesn't corrupt the value.
    return bytes.a() & 0xFF;
  }
}
