/*
 * Tokenizes an options string with UrlOptionValueParser.parse, copies the tokens into a mutable
 * EnumMap and adds it, with the string, to the shared builder; parse returns this for chaining.
 */
package com.google.android.libraries.navigation.internal.urloptions;

import com.google.android.libraries.navigation.internal.abd.ed;

import java.util.EnumMap;

public final class UrlOptionsParser {

  public UrlOptionsBuilder builder = UrlOptions.builder();

  public UrlOptionsParser parse(String omv) throws UrlOptionException {
    ed<ParamName, OptionToken> declaredParams = UrlOptionValueParser.parse(omv);
    EnumMap<ParamName, OptionToken> params = new EnumMap<>(ParamName.class);
    params.putAll(declaredParams);
    builder.add(omv, params);
    return this;
  }
}
