package com.google.android.libraries.navigation.internal.rpc3

/**
 * A thread safe request handle.
 *
 *
 * This is a handle which will cancel all the provided handles if this is cancelled.
 */
class CancellableHandleSet : RequestHandle {
    private val handles: MutableList<RequestHandle> = ArrayList<RequestHandle>()
    private var alreadyCanceled: Boolean = false

    override fun toString(): String {
        var debug =
            StringBuilder()
        debug.append("numHandles=").append(handles.size).append("\n")
        debug.append("alreadyCanceller=").append(alreadyCanceled).append("\n")

        return debug.toString()
    }

    /**
     * Synchronized with cancel so a handle added concurrently with cancellation is either stored
     * and then cancelled, or cancelled at once, never lost.
     */
    @Synchronized
    fun addHandle(handle: RequestHandle) {
        if (!alreadyCanceled) {
            handles.add(handle)
        } else {
            // After cancel has run, new handles are cancelled immediately instead of stored, since
            // nothing would cancel them later.
            handle.cancel()
        }
    }

    /**
     * Cancels this handle, which will cancel all the wrapped handles.
     *
     * @return {@code true} if the cancel actually cancelled something that was in progress, {@code
     * false} if the cancel call is a no-op.
     */
    @Synchronized
    override fun cancel(): Boolean {
        var result = false

        // Set before the loop so the set stays cancelled even when it holds no handles.
        alreadyCanceled = true
        for (handle in handles) {
            // handle.cancel() is evaluated first, so every handle is cancelled even after result
            // becomes true.
            if (handle.cancel() || result) {
                result = true
            }
        }
        // Clearing drops references to cancelled handles; a second cancel returns false.
        handles.clear()
        return result
    }
}
