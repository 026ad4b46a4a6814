/*
 * Value kinds an option can hold; each selects its own parsing rule.
 */
package com.google.android.libraries.navigation.internal.urloptions;

enum OptionType {
  FIXED_LENGTH_BASE_64,
  BOOLEAN,
  STRING,
  INTEGER,
  LONG,
  FLOAT,
  PREFIX_HEX,
  FIFE_SAFE_BASE_64,
}
