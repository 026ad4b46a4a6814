/*
 * Holds one tile's service response together with its status, content type, key and feature id
 * list, and turns it into the bytes handed on for that tile. When the response message starts with
 * "image/" and its error slot carries the wrapper extension, the names in that wrapper are
 * gathered into a set and written as a tile info header, with the current year, in front of the
 * body bytes. In all other cases the body bytes are returned as they are. Satellite tiles pass the
 * names as the header writer's second collection, while other tile types pass them as the first.
 */
package com.google.android.libraries.navigation.internal.tilepaint;

import com.google.android.libraries.navigation.internal.collect.ImmutableCollectionBuilder;
import com.google.android.libraries.navigation.internal.collect.ImmutableList;
import com.google.android.libraries.navigation.internal.collect.ImmutableSet;
import com.google.android.libraries.navigation.internal.collect.ImmutableSetBuilder;
import com.google.android.libraries.navigation.internal.errors.ErrorInfo;
import com.google.android.libraries.navigation.internal.logging.Logger2;
import com.google.android.libraries.navigation.internal.mapconfig.Names;
import com.google.android.libraries.navigation.internal.mapconfig.ServiceResponse;
import com.google.android.libraries.navigation.internal.mapconfig.TileType;
import com.google.android.libraries.navigation.internal.mapconfig.Wrapper;
import com.google.android.libraries.navigation.internal.protobuf.ProtoMessage;
import com.google.android.libraries.navigation.internal.style.TileInfoCodec;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Calendar;
import java.util.List;

/**
 * Represents a tile image with some associated metadata.
 */
public class TileImageResponse {

  private static final Logger2 logger = Logger2.forName("com/google/android/libraries/navigation/internal/tm/x");

  /**
   * Raw service response; getImageBytes reads its message, error and body.
   */
  public final ServiceResponse response;

  public final ServiceResponse.ServiceStatus status;

  public final String contentType;

  public final String tileKey;

  public final ImmutableList<Integer> featureIds;

  public TileImageResponse(
      ServiceResponse response,
      ServiceResponse.ServiceStatus status,
      String contentType,
      String tileKey,
      ImmutableList<Integer> featureIds) {

    this.response = response;
    this.status = status;
    this.contentType = contentType;
    this.tileKey = tileKey;
    this.featureIds = featureIds;
  }

  /**
   * Returns the tile image bytes; for image responses carrying names, a tile info header built from
   * those names and the current year is prepended.
   *
   * @return tile image bytes
   */
  public byte[] getImageBytes(TileType tileType) {
    // Only image content types can get the header; any other message goes straight to the plain
    // body at the end.
    if (this.response.message.startsWith("image/")) {
      // A missing error falls back to the default instance, so the extension check runs on a
      // non-null message.
      ProtoMessage.ExtendableMessage error = this.response.error == null ? ErrorInfo.DEFAULT_INSTANCE : this.response.error;
      final ProtoMessage.GeneratedExtension extension = ProtoMessage.checkIsLite(Wrapper.extension);
      error.verifyExtensionContainingType(extension);
      // Without the wrapper extension there are no names to write, so the body is returned
      // unchanged.
      if (error.extensions.hasField(extension.descriptor)) {
        ProtoMessage.ExtendableMessage error2 = this.response.error == null ? ErrorInfo.DEFAULT_INSTANCE : this.response.error;
        final ProtoMessage.GeneratedExtension extension2 = ProtoMessage.checkIsLite(Wrapper.extension);
        error2.verifyExtensionContainingType(extension2);
        final Object value = error2.extensions.getField(extension2.descriptor);
        // An unset stored value yields the extension's default wrapper.
        final Wrapper wrapper = (Wrapper) ((value == null) ? extension2.defaultValue :
                extension2.fromFieldSetType(value));
        final List<Names> items = wrapper.items;
        final int size = items.size();
        // A set builder keeps each name once; for example items named a, b, a give a two-entry
        // set.
        ImmutableCollectionBuilder set = new ImmutableSetBuilder<>();
        for (int i = 0; i < size; i++) {
          set.add(items.get(i).names);
        }
        // The year comes from the default calendar at call time, so calls made in different years
        // write different headers.
        int val = Calendar.getInstance().get(Calendar.YEAR);
        try {
          ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
          // Satellite tiles pass an empty list first and the names second; every other tile type
          // swaps the two.
          if (tileType == TileType.GMM_SATELLITE) {
            TileInfoCodec.writeTileInfo(
                    ImmutableList.of(),
                    (ImmutableSet<String>) set.build(),
                    val,
                    new DataOutputStream(byteArrayOutputStream));
          } else {
            TileInfoCodec.writeTileInfo(
                    (ImmutableSet<String>) set.build(),
                    ImmutableList.of(),
                    val,
                    new DataOutputStream(byteArrayOutputStream));
          }
          final byte[] res;
          // The result is header then body; for example a 12-byte header and a 300-byte body give
          // a 312-byte array with the body starting at offset 12.
          res = new byte[byteArrayOutputStream.size() + this.response.body.size()];
          System.arraycopy(byteArrayOutputStream.toByteArray(), 0, res, 0, byteArrayOutputStream.size());
          System.arraycopy(this.response.body.toByteArray(), 0, res, byteArrayOutputStream.size(), this.response.body.size());
          return res;
        } catch (IOException e) {
          // If writing the header fails, only the body is returned, with no partial header in
          // front.
          return this.response.body.toByteArray();
        }
      }
    }
    return this.response.body.toByteArray();
  }
}
