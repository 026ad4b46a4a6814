// Stand-in for the PubNub Kotlin SDK (com.pubnub:pubnub-kotlin, the PubNub(config) form), which no registry
// serves in the form the chat SDK calls. Only the members that com.dranebex.core calls; the real-time network
// is the chat server stand-in (stubs.server.chat), reached over HTTP at PNConfiguration.origin.
package com.pubnub.api

import com.pubnub.api.models.consumer.PNStatus
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/** A prepared call: run it on this thread with sync(), or on a background thread with async(). */
abstract class Endpoint<Output> {
    /** Throws PubNubException when the call fails. */
    abstract fun sync(): Output

    fun async(callback: (result: Output?, status: PNStatus) -> Unit) {
        executor.execute {
            val outcome = try {
                Result.success(sync())
            } catch (exception: PubNubException) {
                Result.failure(exception)
            }
            outcome.fold(
                onSuccess = { callback(it, PNStatus(error = false)) },
                onFailure = { callback(null, PNStatus(error = true, exception = it as PubNubException)) }
            )
        }
    }

    internal companion object {
        val executor: ExecutorService = Executors.newCachedThreadPool { runnable ->
            Thread(runnable, "pubnub-call").apply { isDaemon = true }
        }
    }
}
