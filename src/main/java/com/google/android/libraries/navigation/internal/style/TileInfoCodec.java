/*
 * Reads and writes a tile prefix made of a fixed header, a four-byte length and a serialized
 * Overlay holding a TagSet of primary and secondary tags plus a priority. parseHeaderSize must run
 * first: it parses the prefix into tileInfo and clears cachedInfo. getInfo then lazily caches the
 * TagSet that getVersion and the name getters read. writeTileInfo is static and emits the header
 * and an Overlay to a caller's stream.
 */
package com.google.android.libraries.navigation.internal.style;

import com.google.android.libraries.navigation.internal.abd.du;
import com.google.android.libraries.navigation.internal.abd.dz;
import com.google.android.libraries.navigation.internal.acb.h;
import com.google.android.libraries.navigation.internal.ahb.ar;
import com.google.android.libraries.navigation.internal.ahb.cg;
import com.google.android.libraries.navigation.internal.ahb.cq;
import com.google.android.libraries.navigation.internal.layers.LayerProtos;
import com.google.android.libraries.navigation.internal.lo.Logger2;
import com.google.android.libraries.navigation.internal.serialization.ProtoStreams;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.zip.GZIPInputStream;

public final class TileInfoCodec {
  /**
   * Compared byte by byte against the start of each buffer, and written first by writeTileInfo.
   */
  private static final byte[] header = new byte[]{0x4c, 0x54, 0x49, 0x50, 0x0a} /* LTIP\n */;

  /**
   * Cleared on each successful parse so getInfo recomputes it from the new tileInfo.
   */
  private LayerProtos.TagSet cachedInfo;

  private LayerProtos.Overlay tileInfo;

  /**
   * Returns priority only when bit 1 is set and it is non-zero; writeTileInfo stores the revision
   * timestamp there, so a timestamp of 0 reads back as -1.
   */
  public final int getVersion() {
    LayerProtos.TagSet info = getInfo();
    if (info != null && (info.bitField0 & 1) != 0 && info.priority != 0) {
      return info.priority;
    } else {
      return -1;
    }
  }

  /**
   * Returns header length plus 4 plus the payload length, e.g. 5 + 4 + 20 = 29; returns 0 when the
   * header is absent or reading fails, and -1 when that size exceeds len.
   */
  public final int parseHeaderSize(byte[] buf, int len) {
    byte[] headerBytes = header;
    int hlen = 0;
    if (startsWithHeader(buf, len, headerBytes)) {
      try {
        hlen = readTileInfo(buf);
        cachedInfo = null;
        hlen += headerBytes.length + 4;
      } catch (IOException e) {
        Logger2.logException(e, "IOException reading map tile info");
      }
    }

    int remaining = len - hlen;
    if (remaining < 0) {
      return -1;
    }
    return hlen;
  }

  private static boolean startsWithHeader(byte[] buf, int len, byte[] prefix) {
    if (len < prefix.length) {
      return false;
    }
    for (int i=0; i < prefix.length; i++) {
      if (buf[i] != prefix[i]) {
        return false;
      }
    }
    return true;
  }

  /**
   * Returns the absolute payload length, excluding the header and length bytes; msg must hold at
   * least header.length + 4 bytes for the copy below.
   */
  private int readTileInfo(byte[] msg) throws IOException {
    int offset = header.length;
    byte[] tmp = new byte[4];
    System.arraycopy(msg, offset, tmp, 0, 4);

    // Size of serialized data encoded in next four bytes
    int rawlen = h.a(tmp);
    int len = Math.abs(rawlen);
    InputStream is = new ByteArrayInputStream(msg, offset + 4, len);
    // The serialized data is GZIP-compressed if the read size is negative
    if (rawlen < 0) {
      is = new GZIPInputStream(is);
    }
    tileInfo = (LayerProtos.Overlay) ((cq) LayerProtos.Overlay.DEFAULT_INSTANCE.a(
                ar.g.g, null))
        .a(is);
    is.close();
    return len;
  }

  private LayerProtos.TagSet getInfo() {
    // Caches only when the Overlay's bit 4 is set; otherwise returns the current cache, which is
    // null after a parse, and callers fall back to defaults.
    if (cachedInfo == null && tileInfo != null && (tileInfo.bitField0 & 4) != 0) {
      cachedInfo = tileInfo.tags == null ? LayerProtos.TagSet.DEFAULT_INSTANCE : tileInfo.tags;
    }
    return cachedInfo;
  }

  /**
   * Copies the TagSet's secondaryTags list in order, and returns dz.h() when no TagSet is
   * available.
   */
  public final dz<String> getPrimaryNames() {
    LayerProtos.TagSet info = getInfo();
    if (info == null) {
      return dz.h();
    }
    int tagCount = info.secondaryTags.size();
    du builder = dz.a(tagCount);
    for (int i = 0; i < tagCount; i++) {
      builder.b((String) info.secondaryTags.get(i));
    }
    return (dz) builder.a();
  }

  /**
   * Copies primaryTags in order, with the same dz.h() fallback when no TagSet is available.
   */
  public final dz<String> getSecondaryNames() {
    LayerProtos.TagSet info = getInfo();
    if (info == null) {
      return dz.h();
    }
    int tagCount = info.primaryTags.size();
    du builder = dz.a(tagCount);
    for (int i = 0; i < tagCount; i++) {
      builder.b((String) info.primaryTags.get(i));
    }
    return (dz) builder.a();
  }

  public static void writeTileInfo(Collection<String> primaryTags, Collection<String> secondaryTags, int revisionTimestamp, DataOutputStream msg) throws IOException {
    LayerProtos.Overlay.OverlayBuilder builder =
        (LayerProtos.Overlay.OverlayBuilder) LayerProtos.Overlay.DEFAULT_INSTANCE.q();

    // Tags and priority are set only if at least one collection is non-null; with both null the
    // Overlay has no TagSet and getVersion on the reading side returns -1.
    if (primaryTags != null || secondaryTags != null) {
      LayerProtos.TagSet.TagSetBuilder tagSetBuilder =
          (LayerProtos.TagSet.TagSetBuilder) LayerProtos.TagSet.DEFAULT_INSTANCE.q();
      if (primaryTags != null) {
        for (String tag : primaryTags) {
          tagSetBuilder.addPrimaryTag(tag);
        }
      }
      if (secondaryTags != null) {
        for (String tag : secondaryTags) {
          tagSetBuilder.addSecondaryTag(tag);
        }
      }
      if (!tagSetBuilder.b_4.B()) {
        tagSetBuilder.r();
      }
      LayerProtos.TagSet tagSet = (LayerProtos.TagSet) tagSetBuilder.b_4;
      tagSet.bitField0 |= 1;
      tagSet.priority = revisionTimestamp;
      if (!builder.b_4.B()) {
        builder.r();
      }
      LayerProtos.Overlay overlay = (LayerProtos.Overlay) builder.b_4;
      // The TagSet is built after priority is set so the stored copy includes it, and bit 4 marks
      // the tags as present for getInfo.
      LayerProtos.TagSet builtTags = (LayerProtos.TagSet) tagSetBuilder.p();
      builtTags.getClass();
      overlay.tags = builtTags;
      overlay.bitField0 |= 4;
    }

    // Writes the header first, then the Overlay via ProtoStreams.writeProtoWithLength.
    msg.write(header);
    ProtoStreams.writeProtoWithLength((OutputStream) msg, (cg) builder.p());
  }
}
