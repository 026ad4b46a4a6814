// Stand-in for the chat service's real-time network (the PubNub service), part of the chat server stand-in
// (see ChatServer). It keeps every channel's messages in memory, with timetokens, and serves the PubNub
// stand-in client in stubs/java/com/pubnub/api over HTTP.
package stubs.server.chat

import com.google.gson.JsonElement
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Channels of messages and signals. Publishing gives each entry a timetoken (tenths of microseconds,
 * always increasing); a subscriber asks for what came after the last timetoken it saw and waits when
 * nothing has. Messages stay in the channel's history, signals do not.
 */
class PubSub {

    class Entry(
        val channel: String,
        val message: JsonElement,
        val timetoken: Long,
        val signal: Boolean,
        val publisher: String?
    ) {
        /** Actions added to the message, by type then value: who added each and when. */
        val actions = mutableMapOf<String, MutableMap<String, MutableList<Pair<String?, Long>>>>()
    }

    private val lock = ReentrantLock()
    private val published = lock.newCondition()
    private val entries = mutableListOf<Entry>()
    private var lastTimetoken = 0L

    /** Device tokens and the channels whose messages each receives as push notifications. */
    val pushRegistrations = mutableMapOf<String, MutableSet<String>>()

    /**
     * Messages of any size are taken here, unlike PubNub, which refuses a publish over 32 KiB.
     */
    fun publish(channel: String, message: JsonElement, signal: Boolean = false, publisher: String? = null): Long =
        lock.withLock {
            val timetoken = nextTimetoken()
            entries += Entry(channel, message, timetoken, signal, publisher)
            published.signalAll()
            timetoken
        }

    /** The current timetoken, from which a new subscriber starts. */
    fun now(): Long = lock.withLock { maxOf(lastTimetoken, System.currentTimeMillis() * 10_000) }

    /**
     * What came on the channels after the timetoken, waiting up to the timeout for something to
     * come; with the timetoken to ask from next time.
     */
    fun poll(channels: Set<String>, after: Long, timeoutMs: Long): Pair<Long, List<Entry>> = lock.withLock {
        var remaining = TimeUnit.MILLISECONDS.toNanos(timeoutMs)
        while (true) {
            // From a timetoken of 0 this gives every entry the channels ever had, whereas PubNub
            // answers a first subscribe from 0 with the current timetoken and no messages.
            val found = entries.filter { it.timetoken > after && it.channel in channels }
            if (found.isNotEmpty()) return found.last().timetoken to found
            if (remaining <= 0) return maxOf(after, lastTimetoken) to emptyList()
            remaining = published.awaitNanos(remaining)
        }
        @Suppress("UNREACHABLE_CODE")
        error("unreachable")
    }

    /** The channel's last count messages, before the start timetoken when given, oldest first. */
    fun history(channel: String, start: Long?, end: Long?, count: Int): List<Entry> = lock.withLock {
        // The count has no cap here, while PubNub's history gives at most 100 messages per call.
        entries.filter {
            it.channel == channel && !it.signal && (start == null || it.timetoken < start) &&
                (end == null || it.timetoken >= end)
        }.takeLast(count)
    }

    fun addAction(channel: String, messageTimetoken: Long, type: String, value: String, uuid: String?): Long? =
        lock.withLock {
            val entry = entries.firstOrNull { it.channel == channel && it.timetoken == messageTimetoken }
                ?: return@withLock null
            val actionTimetoken = nextTimetoken()
            entry.actions.getOrPut(type) { mutableMapOf() }.getOrPut(value) { mutableListOf() } += uuid to actionTimetoken
            actionTimetoken
        }

    // Called with lock held: now in tenths of microseconds, and always after the last one given.
    private fun nextTimetoken(): Long =
        maxOf(System.currentTimeMillis() * 10_000, lastTimetoken + 1).also { lastTimetoken = it }
}
