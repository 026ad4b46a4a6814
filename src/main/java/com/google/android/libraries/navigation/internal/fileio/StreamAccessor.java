package com.google.android.libraries.navigation.internal.fileio;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Provider of a stream and its corresponding metadata.  The underlying data stream may be
 * opened as an input stream or an output stream.
 */
public interface StreamAccessor {

  /** The MIME type of the data in the stream. */
  String getMimeType();

  /** Get a stream of the data. */
  InputStream openRead() throws IOException;

  /** Get a stream for writing to the data. */
  OutputStream openWrite() throws IOException;

  /** Returns the path of the data. */
  String getPath();
}
