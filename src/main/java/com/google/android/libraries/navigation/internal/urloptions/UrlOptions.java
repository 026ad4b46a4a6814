package com.google.android.libraries.navigation.internal.urloptions;

import com.google.android.libraries.navigation.internal.abb.a_2;
import com.google.android.libraries.navigation.internal.abb.as;

import java.util.Map;

public final class UrlOptions {
  // The omv encoded string.
  public final String url;

  public final Map<ParamName, OptionToken> values;
  public final Map<ParamName, ParamOverride> overrides;

  // Checks if an option has been overridden or is present.
  static boolean hasValue(
      Map<ParamName, OptionToken> values,
      Map<ParamName, ParamOverride> overrides,
      ParamName optionName) {

    // Check if the option has been overridden.
    if (overrides.containsKey(optionName)) {
      // If the option is overridden with a value, return true.
      // If the option is overridden to null, return false.
      return overrides.get(optionName).value != null;
    }

    return values.containsKey(optionName);
  }

  // Checks if an option is enabled.
  static boolean isEnabled(
      Map<ParamName, OptionToken> values,
      Map<ParamName, ParamOverride> overrides,
      ParamName optionName) {

    // Check if the option has been overridden.
    if (overrides.containsKey(optionName)) {
      // An override needs both a non-null value and its enabled flag to count as enabled.
      return overrides.get(optionName).value != null && overrides.get(optionName).enabled;
    }

    if (values.containsKey(optionName)) {
      // For parsed options, enablement comes only from the case of the name's first character.
      return values.get(optionName).upperCase;
    }

    // The option is not enabled, i.e., not overridden or provided by the URL.
    return false;
  }

  // The caller cannot safely assume the type of the returned value in all cases, firing a runtime
  // exception if it is incorrectly typed.
  static as<? extends Object> getValue(
      String omv,
      Map<ParamName, OptionToken> values,
      Map<ParamName, ParamOverride> overrides,
      ParamName optionName) {
    // Check if the option has been overridden.
    if (overrides.containsKey(optionName)) {
      ParamOverride paramOverride = overrides.get(optionName);
      if (paramOverride.value == null) {
        return a_2.a;
      }
      return as.c(paramOverride.value);
    }

    // The option was not overridden. Check if it exists in the base map.
    if (values.containsKey(optionName)) {
      OptionToken option = values.get(optionName);
      Object value;
      // Values are parsed lazily on each call; a malformed value only fails when it is read.
      try {
        switch (optionName.optionType) {
          case FIXED_LENGTH_BASE_64:
            value = UrlOptionValueParser.parseFixedLengthBase64(omv, option);
            break;
          case BOOLEAN:
            value = UrlOptionValueParser.parseBoolean(option);
            break;
          case STRING:
            value = UrlOptionValueParser.parseString(omv, option);
            break;
          case INTEGER:
            value = UrlOptionValueParser.parseInteger(omv, option);
            break;
          case LONG:
            value = UrlOptionValueParser.parseLong(omv, option);
            break;
          case FLOAT:
            value = UrlOptionValueParser.parseFloat(omv, option);
            break;
          case PREFIX_HEX:
            value = UrlOptionValueParser.parsePrefixHex(omv, option);
            break;
          case FIFE_SAFE_BASE_64:
            value = UrlOptionValueParser.parseFifeSafe(omv, option);
            break;
          default:
            throw new IllegalStateException(
                "OptionType " + optionName.optionType + " not handled.");
        }
      } catch (UrlOptionException e) {
        // Wrapped as unchecked so callers need not declare the parse exception.
        throw new UrlOptionRuntimeException(e);
      }
      return as.c(value);
    }
    return a_2.a;
  }

  /** Returns a new empty {@link UrlOptionsBuilder}. */
  public static UrlOptionsBuilder builder() {
    return new UrlOptionsBuilder();
  }

  /**
   * Returns a new {@link UrlOptionsBuilder}pre-populated with the current options.
   */
  public UrlOptionsBuilder toBuilder() {
    return new UrlOptionsBuilder(this);
  }

  // Creates a new instance of UrlOptions.
  UrlOptions(UrlOptionsBuilder builder) {
    this.url = builder.url;
    this.values = builder.values;
    this.overrides = builder.overrides;
  }
}
