/*
 * Decodes two compressed binary blobs into a DepthPanoMap: a depth map of per-pixel plane indices
 * plus plane equations, and a pano map of per-pixel pano indices plus pano IDs and yaw pairs.
 * decode is the public entry point; it runs decodeDepthMap and decodePanoMap independently, each
 * reading through a fresh reader from openReader, and builds the result from whichever halves
 * succeed. Each blob is read strictly in stream order: an 8-byte header, width*height index bytes,
 * then per-entry records in which entry 0 is a placeholder that is skipped or left null. No state
 * is shared between calls.
 */
package com.google.android.libraries.navigation.internal.bitmap;

import android.util.Log;

import com.google.android.libraries.navigation.internal.depthpano.DepthPanoMap;
import com.google.android.libraries.navigation.internal.depthpano.PanoInfo;
import com.google.android.libraries.navigation.internal.depthpano.Plane;
import com.google.android.libraries.navigation.internal.adv.Logger2;
import com.google.android.libraries.navigation.internal.adv.NullSafePair;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.Arrays;
import java.util.zip.InflaterInputStream;

/**
 * Decodes a DepthPanoMap from compressed DepthMap and PanoMap data. Field order is important.
 */
public class DepthPanoDecoder {

  private static final String TAG = "a";

  private DepthPanoDecoder() {}

  public static final DepthPanoDecoder INSTANCE = new DepthPanoDecoder();

  private static NullSafePair<byte[][], Plane[]> decodeDepthMap(byte[] bytes) throws IOException {
    InflatedDataReader reader = openReader(bytes);
    // Field: header_size
    final int headerSize = reader.readUnsignedByte();
    // The header is one byte, three two-byte shorts and one byte, 1 + 2 * 3 + 1 = 8 bytes, so any
    // other size means the layout read below would be misaligned.
    if (headerSize != 8) {
      throw new IOException("DepthMap has unexpected header size: " + headerSize);
    }
    // Field: num_planes
    final int numPlanes = reader.readUnsignedShort();
    // Field: width
    final int width = reader.readUnsignedShort();
    // Field: height
    final int height = reader.readUnsignedShort();
    // Field: plane_indices_offset
    final int planeIndicesOffset = reader.readUnsignedByte();
    // An offset of 8 means the index bytes start right after the header, which is where the next
    // read takes them from.
    if (planeIndicesOffset != 8) {
      throw new IOException("DepthMap has unexpected plane indices offset: " + planeIndicesOffset);
    }
    // Validate the header.
    if (numPlanes <= 1 || width == 0 || height == 0) {
      throw new IOException(
          String.format(
              "No plane data! [numPlanes,width,height]=[%s,%s,%s]",
              numPlanes, width, height));
    }

    // Field: plane_indices
    byte[] rawPlaneIndices = new byte[width * height];
    // The raw indices are stored row by row, so pixel (x, y) sits at x + y * width.
    reader.readFully(rawPlaneIndices);
    // The array is byte[width][height] and indexed [x][y]; with width 4 and height 2, pixel x=1,
    // y=1 is copied from raw index 1 + 1 * 4 = 5 into planeIndices[1][1].
    byte[][] planeIndices = (byte[][]) Array.newInstance(byte.class, width, height);
    for (int i = 0; i < width; i++) {
      for (int j = 0; j < height; j++) {
        planeIndices[i][j] = rawPlaneIndices[i + j * width];
      }
    }

    // Field: planes
    Plane[] planes = new Plane[numPlanes];
    // 0-depth plane, consuming and ignoring it.
    for (int i = 0; i < 4; i++) {
      // Plane 0 takes four floats (16 bytes) in the stream; reading and dropping them positions
      // the reader on plane 1.
      reader.readFloat();
    }
    // Actual planes.
    planes[0] = null;
    // Each plane is four floats in a, b, c, d order, and its array index matches the values stored
    // in planeIndices, with slot 0 left null.
    for (int i = 1; i < numPlanes; i++) {
      float a = reader.readFloat();
      float b = reader.readFloat();
      float c = reader.readFloat();
      float d = reader.readFloat();
      planes[i] = new Plane(a, b, c, d);
    }

    return new NullSafePair<>(planeIndices, planes);
  }

  private static NullSafePair<byte[][], PanoInfo[]> decodePanoMap(byte[] bytes) throws IOException {
    InflatedDataReader reader = openReader(bytes);
    // Field: header_size
    final int headerSize = reader.readUnsignedByte();
    if (headerSize != 8) {
      throw new IOException("PanoMap has unexpected header size: " + headerSize);
    }
    // Field: num_panos
    final int numPanos = reader.readUnsignedShort();
    // Field: width
    final int width = reader.readUnsignedShort();
    // Field: height
    final int height = reader.readUnsignedShort();
    // Field: pano_indices_offset
    final int panoIndicesOffset = reader.readUnsignedByte();
    if (panoIndicesOffset != 8) {
      throw new IOException("PanoMap has unexpected pano indices offset: " + panoIndicesOffset);
    }
    // Validate the header.
    if (numPanos <= 1 || width == 0 || height == 0) {
      throw new IOException(
          String.format(
              "No pano data! [numPanos,width,height]=[%s,%s,%s]",
              numPanos, width, height));
    }

    // Field: pano_indices
    byte[] rawPanoIndices = new byte[width * height];
    reader.readFully(rawPanoIndices);
    byte[][] panoIndices = (byte[][]) Array.newInstance(byte.class, width, height);
    for (int i = 0; i < width; i++) {
      for (int j = 0; j < height; j++) {
        panoIndices[i][j] = rawPanoIndices[i + j * width];
      }
    }

    // Field: pano_ids
    String[] panoIds = new String[numPanos];
    // 0-pano, no ID.
    panoIds[0] = null;
    // Actual panos.
    byte[] rawPanoId = new byte[22];
    for (int i = 1; i < numPanos; i++) {
      // Each pano ID is a fixed 22-byte record; the buffer is reused because the String
      // constructor copies the bytes, decoding them with the platform default charset.
      reader.readFully(rawPanoId);
      panoIds[i] = new String(rawPanoId);
    }

    // Field: pano_info
    PanoInfo[] panoInfo = new PanoInfo[numPanos];
    // 0-pano, no info.
    panoInfo[0] = null;
    // Actual panos.
    for (int i = 1; i < numPanos; i++) {
      // The yaw pairs come only after all IDs in the stream, so panoIds[i] is already filled when
      // each PanoInfo is built.
      float panoYaw = reader.readFloat();
      float depthYaw = reader.readFloat();
      panoInfo[i] = new PanoInfo(panoIds[i], panoYaw, depthYaw);
    }

    return new NullSafePair<>(panoIndices, panoInfo);
  }

  /**
   * Decodes the depth map and pano map bytes and returns a DepthPanoMap which contains whichever
   * of the two could be decoded, or {@link DepthPanoMap#EMPTY} if neither could.
   */
  public static DepthPanoMap decode(byte[] depthMapBytes, byte[] panoMapBytes) {

    // If either input is null, EMPTY is returned and the other input is not decoded.
    if (depthMapBytes == null || panoMapBytes == null) {
      if (Logger2.isLoggable(TAG, Log.WARN)) {
        Arrays.toString(depthMapBytes);
        Arrays.toString(panoMapBytes);
      }
      return DepthPanoMap.EMPTY;
    }

    Plane[] planes = null;
    byte[][] planeIndices = null;
    // Each half is decoded in its own try, so a header check failure or a RuntimeException while
    // decoding the depth map still leaves the pano map to be tried.
    try {
      NullSafePair<byte[][], Plane[]> depthMap = decodeDepthMap(depthMapBytes);
      planeIndices = depthMap.first;
      planes = depthMap.second;
    } catch (RuntimeException | IOException e) {
      if (Logger2.isLoggable(TAG, Log.ERROR)) {
        int ignored = depthMapBytes.length;
      }
    }

    byte[][] panoIndices = null;
    PanoInfo[] panoInfo = null;
    try {
      NullSafePair<byte[][], PanoInfo[]> panoMap = decodePanoMap(panoMapBytes);
      panoIndices = panoMap.first;
      panoInfo = panoMap.second;
    } catch (RuntimeException | IOException e) {
      if (Logger2.isLoggable(TAG, Log.ERROR)) {
        int ignored = panoMapBytes.length;
      }
    }

    DepthPanoMap depthPanoMap;

    // planes is non-null whenever planeIndices is, and likewise panoInfo with panoIndices, because
    // each pair is assigned from the same decoded result.
    if (planeIndices != null && panoIndices != null) {
      depthPanoMap = new DepthPanoMap(planeIndices, planes, panoIndices, panoInfo);
    } else if (planeIndices != null) {
      depthPanoMap = new DepthPanoMap(planeIndices, planes);
    } else if (panoIndices != null) {
      depthPanoMap = new DepthPanoMap(panoIndices, panoInfo);
    } else {
      depthPanoMap = DepthPanoMap.EMPTY;
    }

    if (Logger2.isLoggable(TAG, Log.INFO)) {
      Boolean.valueOf(planeIndices != null);
      Boolean.valueOf(panoIndices != null);
    }

    return depthPanoMap;
  }

  /**
   * A new inflater stream over the whole array is made per call, so the two decoders never share
   * read position.
   */
  private static InflatedDataReader openReader(byte[] bytes) {
    return new InflatedDataReader(
        new InflaterInputStream(new ByteArrayInputStream(bytes)));
  }
}
