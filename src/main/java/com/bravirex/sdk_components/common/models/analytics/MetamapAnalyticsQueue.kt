/*
 * Wraps a ConcurrentLinkedQueue of name and payload pairs, so several threads may enqueue and
 * drain it without locking.
 */
package com.bravirex.sdk_components.common.models.analytics

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Analytics events waiting for the stats socket, first in first out.
 */
class MetamapAnalyticsQueue<T> {

    data class Item<T>(val eventName: String, val data: T)

    private val queue = ConcurrentLinkedQueue<Item<T>>()

    fun enqueue(eventName: String, data: T) {
        queue.add(Item(eventName, data))
    }

    fun isEmpty(): Boolean = queue.isEmpty()

    /** The oldest event; it stays queued until dequeue. */
    fun first(): Item<T> = queue.peek() ?: throw NoSuchElementException("Analytics queue is empty")

    /**
     * Removes and returns the oldest event, or null when the queue is empty, unlike first, which
     * throws.
     */
    fun dequeue(): Item<T>? = queue.poll()
}
