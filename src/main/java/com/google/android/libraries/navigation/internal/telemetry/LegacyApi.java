/*
 * A deprecated holder of two enums that describe payload formats and error codes. Its static
 * initializer constructs a ProtocolInitializer and discards it. That constructor runs when
 * LegacyApi itself is initialized, but not when only its nested enums are used. toString throws
 * NoSuchMethodError on every instance.
 */
package com.google.android.libraries.navigation.internal.telemetry;

import com.google.android.libraries.navigation.internal.protocol.ProtocolInitializer;

@Deprecated
public class LegacyApi {
  static {
    new ProtocolInitializer();
  }

  @Override
  public String toString() {
    throw new NoSuchMethodError();
  }

  /**
   * The possible payload formats, each marked as compressed or not.
   */
  public enum PayloadFormat {
    MESSAGELITE(false),
    J2ME_PROTO(false),
    MESSAGELITE_COMPRESSED(true),
    J2ME_PROTO_COMPRESSED(true),
    NO_PAYLOAD(false);

    /**
     * This is true only for the two _COMPRESSED formats; MESSAGELITE, J2ME_PROTO and NO_PAYLOAD
     * are uncompressed.
     */
    public final boolean compressed;

    PayloadFormat(boolean compressed) {
      this.compressed = compressed;
    }
  }

  /** Error codes, each with a numeric code and a retryable flag. */
  public enum ErrorCode {
    PROTOCOL_ERROR_INVALID_CONTENT_TYPE(1, true),
    PROTOCOL_ERROR_VERSION_MISMATCH(2, true),
    HTTP_BAD_REQUEST(3, true),
    HTTP_NOT_FOUND(4, false),
    HTTP_SERVER_ERROR(5, false),
    HTTP_UNKNOWN_STATUS_CODE(6, false),
    IO_ERROR(7, false),
    NO_CONNECTIVITY(8, false),
    INVALID_API_TOKEN(9, false),
    INVALID_GAIA_AUTH_TOKEN(10, false),
    MALFORMED_MESSAGE(11, false),
    SINGLE_REQUEST_ERROR(12, false),
    SINGLE_REQUEST_FATAL_ERROR(13, true),
    REQUEST_TIMEOUT(14, false),
    CAPACITY_LIMIT_EXCEEDED(15, false),
    CANCELED(16, true),
    UNSUPPORTED_REQUEST_TYPE(17, false),
    CANNOT_CREATE_REQUEST(18, true);

    /**
     * The codes run from 1 through 18 in declaration order, one per constant.
     */
    private final int code;
    /**
     * This is true for six constants, those with codes 1, 2, 3, 13, 16 and 18, and false for the
     * rest.
     */
    public final boolean retryable;

    ErrorCode(int code, boolean retryable) {
      this.code = code;
      this.retryable = retryable;
    }
  }
}
