package com.google.android.libraries.navigation.internal.mapping;

import java.io.IOException;
import java.nio.ByteBuffer;

/** A buffer whose contents can be read by range. */
public interface MappedBuffer {
  /** Provides the size of the buffer. */
  public long size();

  /**
   * Reads length bytes starting at offset; the int length limits one read to Integer.MAX_VALUE
   * bytes.
   */
  public ByteBuffer readBuffer(long offset, int length) throws IOException;

  public void readRange(long offset, long length, RangeCallback callback) throws IOException;

  /**
   * Returns a view of the given range of this buffer.
   */
  public MappedBuffer slice(long offset, long length);
}
