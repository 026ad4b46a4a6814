/*
 * Mutable record of where one option's name and value sit in an options string.
 */
package com.google.android.libraries.navigation.internal.urloptions;

final class OptionToken {
  public String name;
  public int start;
  public int nameLength;
  public int end;
  public boolean upperCase;

}
