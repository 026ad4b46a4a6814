/*
 * Walks a LinkedDeque from its head along next links and fails fast if the deque changes after the
 * iterator was created.
 */
package com.google.android.libraries.navigation.internal.xm;

import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.NoSuchElementException;

final class DequeIterator<T> implements Iterator<T> {
    private final LinkedDeque<T> deque;
    private final int expectedModCount;
    private Node<T> next;

    @Override
    public final T next() {
        Node<T> node = this.next;
        if (node != null) {
            // Any addFirst or unlink after construction bumps modCount, so a mismatch throws here
            // rather than following links that unlink may have cleared.
            if (this.deque.modCount == this.expectedModCount) {
                T t = node.value;
                this.next = node.next;
                return t;
            }
            throw new ConcurrentModificationException();
        }
        throw new NoSuchElementException();
    }

    DequeIterator(LinkedDeque<T> linkedDeque) {
        this.deque = linkedDeque;
        this.expectedModCount = linkedDeque.modCount;
        this.next = linkedDeque.head;
    }

    @Override
    public final boolean hasNext() {
        return this.next != null;
    }
}
