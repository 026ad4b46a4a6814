/*
 * List cell with a fixed value and mutable links that LinkedDeque owns.
 */
package com.google.android.libraries.navigation.internal.xm;

public final class Node<T> {
    public Node<T> next = null;
    public Node<T> prev = null;
    public final T value;

    Node(T t) {
        this.value = t;
    }
}
