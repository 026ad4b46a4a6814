package com.google.android.libraries.navigation.internal.adv;

import java.io.IOException;
import java.io.InputStream;

/**
 * Exposes only a limited number of bytes from an underlying InputStream.
 */
public final class LimitedInputStream extends InputStream {

  private final InputStream source;
  private final byte[] buffer;
  /**
   * Bytes the caller may still read; it drops to 0 early if the source ends.
   */
  private int remaining;

  /** The number of valid bytes currently in the buffer. */
  private int limit;

  /** The index of the next byte in {@link #buffer} for {@link #read()} to return. */
  private int position;

  /**
   * Counts only buffered bytes, not everything left within the limit.
   */
  public final int available() {
    return limit - position;
  }

  public final int read() throws IOException {
    if (!fillBuffer()) {
      return -1;
    }
    remaining--;
    return buffer[position++] & 0xFF;
  }

  /**
   * Returns at most the buffered bytes, so a read can be shorter than len even before the limit.
   */
  public final int read(byte[] b, int off, int len) throws IOException {
    if (!fillBuffer()) {
      return -1;
    }
    int sz = Math.min(len, limit - position);
    System.arraycopy(buffer, position, b, off, sz);
    position += sz;
    remaining -= sz;
    return sz;
  }

  public LimitedInputStream(InputStream source, int remaining) {
    this.source = source;
    this.remaining = remaining;
    // The buffer never exceeds 4 KB; a negative remaining makes new byte[] throw.
    buffer = new byte[Math.min(remaining, 4096)];
  }

  private final boolean fillBuffer() throws IOException {
    if (remaining <= 0) {
      return false;
    }
    if (position >= limit) {
      // Never asks for more than the remaining limit, so no byte beyond the limit is consumed from
      // the source.
      limit = source.read(buffer, 0, Math.min(remaining, buffer.length));
      if (limit <= 0) {
        // End of the source or an empty read ends this stream for good.
        remaining = 0;
        return false;
      }
      position = 0;
    }
    return true;
  }
}
