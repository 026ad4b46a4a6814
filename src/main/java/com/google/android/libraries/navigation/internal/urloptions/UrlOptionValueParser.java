/*
 * Splits a '-'-separated options string into tokens and turns each token's value text into a typed
 * value. parse walks the string from left to right. At each position readToken picks the longest
 * known option name. tryMatch then tries each parameter registered for that name until one accepts
 * the shape of the value, and the token is stored under that parameter. The parseX methods are
 * called later with the same string and a stored token: they cut the value out by the token's
 * offsets and raise UrlOptionException when it is empty or malformed.
 */
package com.google.android.libraries.navigation.internal.urloptions;

import com.google.android.libraries.navigation.internal.abd.ed;
import com.google.android.libraries.navigation.internal.abd.ij;
import com.google.android.libraries.navigation.internal.abd.kt;

import java.nio.charset.StandardCharsets;
import java.util.EnumMap;

final class UrlOptionValueParser {

  // Attempts to advance currentIndex to the next '-'. Returns the next index (potentially
  // currentIndex since it is already at the '-') or the last index + 1, if there is no
  // subsequent '-'.
  private static int skipToSeparator(String urlSuffix, int currentIndex) {
    while (currentIndex < urlSuffix.length() && urlSuffix.charAt(currentIndex) != '-') {
      currentIndex++;
    }
    return currentIndex;
  }

  /**
   * Offsets are relative to token.start, and end covers the name plus the value, so this is the
   * value's length; for example, a one-char name with end 4 gives 3.
   */
  private static int valueLength(OptionToken token) {
    return token.end - token.nameLength;
  }

  /**
   * Failures from Float.parseFloat are rewrapped, so callers only see UrlOptionException.
   */
  static float parseFloat(String optionString, OptionToken token) throws UrlOptionException {
    if (valueLength(token) == 0) {
      throw new UrlOptionException("A Float option must have an non-empty value.");
    }
    try {
      return Float.parseFloat(extractValue(optionString, token));
    } catch (NumberFormatException e) {
      throw new UrlOptionException(e);
    }
  }

  static int parseInteger(String optionString, OptionToken token) throws UrlOptionException {
    if (valueLength(token) == 0) {
      throw new UrlOptionException("An Integer option must have an non-empty value.");
    }
    try {
      return Integer.parseInt(extractValue(optionString, token));
    } catch (NumberFormatException e) {
      throw new UrlOptionException(e);
    }
  }

  /**
   * The value is "0x" followed by digits; only the text after the prefix is passed on, with radix
   * 16.
   */
  static int parsePrefixHex(String optionString, OptionToken token) throws UrlOptionException {
    if (valueLength(token) <= 2) {
      throw new UrlOptionException("A PrefixHex option must have a value of at least 2 chars.");
    }
    String value = extractValue(optionString, token);
    if (!"0x".equals(value.substring(0, 2))) {
      throw new UrlOptionException("A PrefixHex option must begin with '0x'.");
    }
    try {
      return com.google.android.libraries.navigation.internal.acb.q.a(value.substring(2), 16);
    } catch (NumberFormatException e) {
      throw new UrlOptionException(e);
    }
  }

  static long parseLong(String optionString, OptionToken token) throws UrlOptionException {
    if (valueLength(token) == 0) {
      throw new UrlOptionException("A Long option must have an non-empty value.");
    }
    try {
      return Long.parseLong(extractValue(optionString, token));
    } catch (NumberFormatException e) {
      throw new UrlOptionException(e);
    }
  }

  /**
   * Only an empty value is rejected here; the text then goes through the same decoder that
   * decodeFifeSafe uses.
   */
  static long parseFixedLengthBase64(String optionString, OptionToken token)
      throws UrlOptionException {
    if (valueLength(token) == 0) {
      throw new UrlOptionException("A FixedLengthBase64 option must have an non-empty value.");
    }

    return com.google.android.libraries.navigation.internal.acb.m.a(
        com.google.android.libraries.navigation.internal.abq.b.b.a()
            .b(extractValue(optionString, token)));
  }

  /**
   * A boolean option is a bare name: its token carries no value, and its presence alone yields
   * true.
   */
  static boolean parseBoolean(OptionToken token) throws UrlOptionException {
    if (valueLength(token) > 0) {
      throw new UrlOptionException("A Boolean option must have an empty value.");
    }
    return true;
  }

  static String parseFifeSafe(String optionString, OptionToken token) {
    return decodeFifeSafe(extractValue(optionString, token));
  }

  static String parseString(String optionString, OptionToken token) throws UrlOptionException {
    if (valueLength(token) == 0) {
      throw new UrlOptionException("A Float option must have an non-empty value.");
    }
    return extractValue(optionString, token);
  }

  private static boolean tryMatch(
      String omv, int nameStart, ImageParam imageParam, OptionToken optionToken) {
    // token.end is recomputed on every attempt, so an extension made for a rejected parameter does
    // not carry over to the next one; the scan runs from just past the name to the next '-' or the
    // string end.
    int end = skipToSeparator(omv, optionToken.nameLength + nameStart);
    // Stored relative to nameStart: in "w100-h200", with nameStart 0 and a one-char name, end is 4
    // and the value is "100".
    optionToken.end = end - nameStart;
    OptionType type = imageParam.type;

    // A '-' follows, so the value might absorb more segments; this only happens for upper-case
    // FIXED_LENGTH_BASE_64 tokens and for FLOAT.
    if (end < omv.length()) {
      if (optionToken.upperCase && type == OptionType.FIXED_LENGTH_BASE_64) {
        extendFixedLengthBase64Value(omv, nameStart, end, optionToken);
      } else if (type == OptionType.FLOAT) {
        extendFloatValue(omv, nameStart, end, optionToken);
      }
    }
    // Returning false lets parse try the next parameter with the same name, so these checks choose
    // among same-named parameters by value shape: empty for BOOLEAN, non-empty for
    // FIXED_LENGTH_BASE_64 and FLOAT.
    if (type == OptionType.FIXED_LENGTH_BASE_64 && valueLength(optionToken) == 0) {
      return false;
    }
    if (type == OptionType.FLOAT && valueLength(optionToken) == 0) {
      return false;
    }
    if (type == OptionType.BOOLEAN && valueLength(optionToken) > 0) {
      return false;
    }
    return true;
  }

  /**
   * Decodes the given fife-safe value into a string.
   *
   * <p>Converts fife-safe tokens to url-safe tokens before decoding base64-encoded string.
   */
  private static String decodeFifeSafe(String fifeValue) {
    // '-' separates options, so encoded values carry '~' in its place; the '-' is restored before
    // decoding.
    String urlSafeValue = fifeValue.replace('~', '-');
    // ISO-8859-1 maps each decoded byte to exactly one char in 0–255, mirroring the char-to-byte
    // step in encodeFifeSafe.
    return new String(
        com.google.android.libraries.navigation.internal.abq.b.b.a().b(urlSafeValue),
        StandardCharsets.ISO_8859_1);
  }

  /**
   * Reverses decodeFifeSafe: each char becomes one ISO-8859-1 byte, the bytes are encoded, and
   * every '-' in the output becomes '~' so it cannot be read as a separator.
   */
  static String encodeFifeSafe(String value) {
    byte[] bytes = value.getBytes(StandardCharsets.ISO_8859_1);
    return com.google.android.libraries.navigation.internal.abq.b.b.a()
        .a(bytes)
        .replace('-', '~');
  }

  /** Extracts the value of an option once it has been tokenized. */
  private static String extractValue(String omv, OptionToken option) {
    // In "w100-h200" with start 5, nameLength 1 and end 4, this yields "200", stopping before any
    // following '-'.
    return omv.substring(option.start + option.nameLength, option.start + option.end);
  }

  // Extends the value across following '-' separators while it stays within 12 characters.
  private static void extendFixedLengthBase64Value(
      String omv, int nameStart, int end, OptionToken token) {
    int next = skipToSeparator(omv, end + 1);

    // The joined '-' counts toward the 12-char limit. For example, a 10-char value followed by
    // "-k" gives 10 + 2 = 12, so the value grows to 12 chars; a further "-m" would make 14 and
    // stops the loop. Reaching the string end also stops it.
    while (end < omv.length() && valueLength(token) + (next - end) <= 12) {
      token.end = next - nameStart;
      end = next;
      next = skipToSeparator(omv, next + 1);
    }
  }

  // Extends the value across following '-' separators while the next segment starts with a
  // digit or '.'.
  private static void extendFloatValue(String omv, int nameStart, int end, OptionToken token) {
    int next = skipToSeparator(omv, end + 1);

    // Each pass absorbs one more segment when the char just after the '-' is a digit or '.'. For a
    // float name "p" in "p1-2-q", end starts at 2; '2' qualifies, so the value becomes "1-2" with
    // end 4; then 'q' stops the loop.
    while (end + 1 < omv.length()
        && (omv.charAt(end + 1) == '.'
            || omv.charAt(end + 1) >= '0' && omv.charAt(end + 1) <= '9')) {
      token.end = next - nameStart;
      end = next;
      next = skipToSeparator(omv, next + 1);
    }
  }

  static ed<ParamName, OptionToken> parse(String omv) throws UrlOptionException {
    if (omv.isEmpty()) {
      return (ed<ParamName, OptionToken>) (ed) kt.b;
    }

    EnumMap<ParamName, OptionToken> declaredParams = new EnumMap<>(ParamName.class);

    // The index advances at the bottom of the loop, once the token's full length is known.
    for (int newTokenStart = 0; newTokenStart < omv.length(); ) {
      ImageParam currentImageParam = null;
      OptionToken currentOptionToken = readToken(omv, newTokenStart);
      boolean isMatch = false;
      // Several parameters may share a name; they are tried in the listed order, and the first one
      // that tryMatch accepts wins.
      for (ImageParam imageParam : ImageUrlParams.parameters.get(currentOptionToken.name)) {
        isMatch = tryMatch(omv, newTokenStart, imageParam, currentOptionToken);
        if (isMatch) {
          currentImageParam = imageParam;
          break;
        }
      }
      // A known name that no parameter accepts is reported as IllegalArgumentException, not as the
      // UrlOptionException that readToken throws.
      if (!isMatch) {
        throw new IllegalArgumentException(
            "Could not parse option at index " + newTokenStart + ": " + omv);
      }
      // If the same parameter appears twice, the later token replaces the earlier one.
      declaredParams.put(currentImageParam.name, currentOptionToken);
      // Skips the value and the one '-' after it, so 0 plus end 4 moves to 5. A trailing '-' lands
      // exactly on the string end and ends the loop.
      newTokenStart += currentOptionToken.end + 1;
    }
    return ij.a(declaredParams);
  }

  private static OptionToken readToken(String omv, int tokenStart) throws UrlOptionException {
    // A '-' where a name should start means a leading separator or two in a row, as in "w1--h2".
    if (omv.charAt(tokenStart) == '-') {
      throw new UrlOptionException("Token of zero length found at index " + tokenStart);
    }

    String bestMatch = null;
    int bestMatchLength = -1;
    // The case of the first char alone sets the flag; in tryMatch it enables value extension for
    // FIXED_LENGTH_BASE_64.
    boolean upperCase = Character.isUpperCase(omv.charAt(tokenStart));
    int read = 1;

    // Option names are at most three characters long; the longest known name wins.
    while (read <= 3
        && tokenStart + read <= omv.length()
        && omv.charAt(tokenStart + read - 1) != '-') {
      String current = omv.substring(tokenStart, tokenStart + read);
      if (upperCase) {
        current = com.google.android.libraries.navigation.internal.abb.e.a(current);
      }
      // A shorter match is kept while longer prefixes are tried, so if "w" and "wh" are both
      // known, "wh5" resolves to "wh"; a '-' inside the first three chars ends the scan early.
      if (ImageUrlParams.parameters.containsKey(current)) {
        bestMatch = current;
        bestMatchLength = read;
      }
      read++;
    }
    if (bestMatchLength == -1) {
      throw new UrlOptionException(
          "Unrecognized url option at index " + tokenStart + ": " + omv);
    }

    // end is left unset here; tryMatch fills it once the extent of the value is known.
    OptionToken optionToken = new OptionToken();
    optionToken.name = bestMatch;
    optionToken.start = tokenStart;
    optionToken.nameLength = bestMatchLength;
    optionToken.upperCase = upperCase;
    return optionToken;
  }
}
