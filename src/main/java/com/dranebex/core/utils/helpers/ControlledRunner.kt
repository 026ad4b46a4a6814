/*
 * Shares one in-flight run among concurrent callers through an atomic slot that holds the current
 * Deferred. A caller that claims the empty slot runs the block. Others await the claimant's
 * Deferred and share its result, failure or cancellation. Completion clears the slot, so the next
 * call runs afresh.
 */
package com.dranebex.core.utils.helpers

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one block at a time: a caller that arrives while a run is in flight waits for that run and
 * gets its result instead of starting another.
 */
internal class ControlledRunner<T> {
    private val activeTask = AtomicReference<Deferred<T>?>(null)

    suspend fun joinPreviousOrRun(block: suspend () -> T): T {
        activeTask.get()?.let { return it.await() }
        return coroutineScope {
            // LAZY means the block starts only once this caller wins the slot. A losing task is
            // cancelled before it ever runs, and its completion handler leaves the slot alone.
            val newTask = async(start = CoroutineStart.LAZY) { block() }
            newTask.invokeOnCompletion { activeTask.compareAndSet(newTask, null) }
            val result: T
            while (true) {
                if (!activeTask.compareAndSet(null, newTask)) {
                    // If the slot emptied between the failed compare-and-set and this read, the
                    // loop tries to claim it again.
                    val current = activeTask.get()
                    if (current != null) {
                        newTask.cancel()
                        result = current.await()
                        break
                    }
                } else {
                    result = newTask.await()
                    break
                }
            }
            result
        }
    }
}
