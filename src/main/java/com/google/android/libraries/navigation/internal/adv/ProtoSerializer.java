/*
 * Reads and writes length-prefixed messages on a stream. read takes a 4-byte int whose absolute
 * value is how many bytes belong to the message, with a negative sign meaning they are
 * gzip-compressed; write emits the int from p() followed by the output of b.
 */
package com.google.android.libraries.navigation.internal.adv;

import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.ahb.cq;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.GZIPInputStream;

/**
 *  Serializes protos to {@link DataInputStream} and {@link DataOutputStream}, with a length
 *  prefix; a negative length marks gzip-compressed content.
 */
public final class ProtoSerializer {

  private static InputStream openDecompressed(DataInputStream in) throws IOException {
    int savedLength = in.readInt();
    // Example: a prefix of -120 limits reading to 120 bytes and passes them through
    // GZIPInputStream, while 120 reads them directly.
    InputStream limited = new LimitedInputStream((InputStream) in, Math.abs(savedLength));
    if (savedLength < 0) {
      limited = new GZIPInputStream(limited);
    }
    return limited;
  }

  public final <T extends cg> T read(cq<T> parser, DataInputStream in) throws IOException {
    InputStream in2 = openDecompressed(in);
    try {
      return (T) parser.a(in2);
    } finally {
      // LimitedInputStream does not override close, so this leaves the outer stream open for
      // further records.
      in2.close();
    }
  }

  private ProtoSerializer() { }

  public static final ProtoSerializer INSTANCE = new ProtoSerializer();

  public static void write(OutputStream out, cg message) throws IOException {
    DataOutputStream data = new DataOutputStream(out);
    data.writeInt(message.p());
    message.b(out);
  }
}
