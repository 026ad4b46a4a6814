package com.google.android.libraries.navigation.internal.adv;

/**
 * Basic linked list implementation to support ToStringHelper creation.
 */
final class Node {
  public String name;
  public Object value;
  /**
   * Null marks the end of the list.
   */
  public Node next;
}
