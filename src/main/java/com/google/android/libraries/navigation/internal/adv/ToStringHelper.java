/*
 * Builds strings of the form ClassName{name=value, ...}. add appends a node to a singly linked
 * list whose head is an empty sentinel, and toString walks it from head.next in insertion order,
 * so ImageSize gives "ImageSize{width=3, height=4}". The primitive overloads store the value as
 * its String form.
 */
package com.google.android.libraries.navigation.internal.adv;

import com.google.android.libraries.navigation.internal.ox.bn;

import java.util.Arrays;

/**
 * Simple class to help implementing the toString methods.
 */
public final class ToStringHelper {
  private final String className;
  private final Node head;
  private Node tail;
  private boolean omitNullValues;

  private final Node appendNode() {
    Node node = new Node();
    // Links the new node after the current tail and makes it the new tail in one step.
    tail = tail.next = node;
    return node;
  }

  public final ToStringHelper add(String name, double value) {
    return this.add(name, String.valueOf(value));
  }

  public final ToStringHelper add(String name, float value) {
    return this.add(name, String.valueOf(value));
  }

  public final ToStringHelper add(String name, int value) {
    return this.add(name, String.valueOf(value));
  }

  public final ToStringHelper add(String name, long value) {
    return this.add(name, String.valueOf(value));
  }

  public final ToStringHelper add(String name, boolean value) {
    return this.add(name, String.valueOf(value));
  }

  public final ToStringHelper add(String name, Object value) {
    Node node = appendNode();
    node.value = value;
    node.name = (String)bn.a((Object)name);
    return this;
  }

  public static ToStringHelper of(Object instance) {
    return new ToStringHelper(instance.getClass().getSimpleName());
  }

  public final String toString() {
    StringBuilder builder = new StringBuilder(32);
    builder.append(this.className).append('{');
    String separator = "";

    Node node;
    // Starts after the sentinel head, which never holds a field; separator is empty before the
    // first entry and ", " after it.
    for(node = this.head.next; node != null; node = node.next) {
      Object val = node.value;
      builder.append(separator);
      if(node.name != null) {
        builder.append(node.name).append('=');
      }

      if(val != null && val.getClass().isArray()) {
        // Wrapping the array lets deepToString handle any element type, so int[]{1, 2} gives "[[1,
        // 2]]" and dropping the first and last characters leaves "[1, 2]".
        String valStr = Arrays.deepToString(new Object[]{val});
        builder.append(valStr, 1, valStr.length() - 1);
      } else {
        builder.append(val);
      }

      separator = ", ";
    }

    return builder.append('}').toString();
  }

  private ToStringHelper(String className) {
    this.head = new Node();
    this.tail = this.head;
    this.omitNullValues = false;
    this.className = (String)bn.a((Object) className);
  }
}
