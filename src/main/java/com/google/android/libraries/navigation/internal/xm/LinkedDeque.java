/*
 * Doubly linked deque that returns each inserted Node to the caller, so that node can later be
 * removed in constant time without a search. Insertion happens only at the head, removal at either
 * end or at a given node, and every change bumps modCount for the iterators.
 */
package com.google.android.libraries.navigation.internal.xm;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LinkedDeque<T> implements Iterable<T> {
    public int size = 0;
    public int modCount = 0;
    public Node<T> head = null;
    private Node<T> tail = null;

    public LinkedDeque() {
    }

    /**
     * The returned node is the handle for remove. Example: on an empty deque the node becomes both
     * head and tail; adding B to [A] makes B the head and leaves A as the tail.
     */
    public final Node<T> addFirst(T value) {
        this.size++;
        this.modCount++;
        Node<T> node = new Node<>(value);
        node.prev = null;
        Node<T> node2 = this.head;
        node.next = node2;
        if (node2 != null) {
            node2.prev = node;
        }
        this.head = node;
        if (this.tail == null) {
            this.tail = node;
        }
        return node;
    }

    public final T removeFirst() {
        return unlink(this.head);
    }

    /**
     * Clearing the removed node's links lets isDetached recognise it later; a null node, as taken
     * from either end of an empty deque, throws NoSuchElementException.
     */
    private final T unlink(Node<T> node) {
        if (node != null) {
            this.size--;
            this.modCount++;
            Node<T> node2 = node.prev;
            if (node2 != null) {
                node2.next = node.next;
            } else {
                this.head = node.next;
            }
            Node<T> node3 = node.next;
            if (node3 != null) {
                node3.prev = node.prev;
            } else {
                this.tail = node.prev;
            }
            node.next = null;
            node.prev = null;
            return node.value;
        }
        throw new NoSuchElementException();
    }

    public final T removeLast() {
        return unlink(this.tail);
    }

    @Override
    public final Iterator<T> iterator() {
        return new DequeIterator(this);
    }

    public final boolean isEmpty() {
        return this.head == null;
    }

    /** A node is detached when it has no neighbours and is neither head nor tail. */
    public final boolean isDetached(Node<T> node) {
        return node.prev == null && this.head != node && node.next == null && this.tail != node;
    }

    public final boolean remove(Node<T> node) {
        if (isDetached(node)) {
            return false;
        }
        unlink(node);
        return true;
    }
}
