/*
 * Helpers that let the Dranebex chat tests drive the SDK under Robolectric: a chat server started
 * on first use whose address the SDK reads, an init wrapper that waits for its callback, a polling
 * loop that turns the main looper while background threads work, and searches of the view tree for
 * texts and list rows. initDranebex touches the server first so the address is set before init
 * runs, then blocks in waitFor until the result has arrived.
 */
package com.dranebex.ui

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dranebex.core.DranebexCore
import com.dranebex.core.KusServiceLocator
import com.dranebex.core.models.KusResult
import org.robolectric.Shadows.shadowOf
import stubs.server.chat.ChatServer
import java.util.Locale

/**
 * The chat server stand-in that the SDK talks to in these tests: one per test sandbox, started before
 * the SDK first reads its setting. The setting is a system property, one for the whole JVM, so the chat
 * tests share one Robolectric configuration (one sandbox, one server).
 */
internal object TestChatServer {
    val server: ChatServer by lazy {
        // The property is set inside also, so it is in place before any caller gets the server;
        // every later access returns the same started instance.
        ChatServer().start().also {
            System.setProperty(DranebexCore.BASE_URL_PROPERTY, it.baseUrl)
            // KusServiceLocator reads the property once, and a test may have built it before the server
            KusServiceLocator.baseUrl = DranebexCore.baseUrl()
        }
    }
}

/** Runs the main looper until the condition holds, while the network and real-time threads work. */
internal fun waitFor(what: String, timeoutMs: Long = 15_000, seen: () -> Any? = { null }, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMs
    while (true) {
        // Idling first runs the callbacks that worker threads posted to the main thread, so the
        // condition sees what they did.
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        // The deadline is checked only after the condition, so a condition met on the last pass
        // still succeeds; seen adds what was observed to the failure message.
        if (System.currentTimeMillis() > deadline) throw AssertionError("Timed out waiting for $what" + (seen()?.let { "; seen: $it" } ?: ""))
        Thread.sleep(20)
    }
}

/** Dranebex.init as the app calls it, against the stand-in; returns the init's result. */
internal fun initDranebex(app: Application): KusResult<Boolean> {
    // Read only to start the server and set the address before Dranebex reads it.
    TestChatServer.server
    var result: KusResult<Boolean>? = null
    Dranebex.init(app, "rider-api-key", DranebexOptions.Builder().setUserLocale(Locale("es")).setLogLevel(1).build()) {
        result = it
    }
    waitFor("Dranebex.init") { result != null }
    // Never null here: waitFor returns only once the callback has set it, and throws otherwise.
    return result!!
}

/** The texts shown under the view, depth first. */
internal fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

/** The view under this one that shows exactly the text. */
internal fun View.withText(text: String): View? = when {
    this is TextView && this.text.toString() == text -> this
    // Children are searched in order, so the first match in depth-first order wins; an empty group
    // gives null.
    this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).withText(text) }
    else -> null
}

/** The row of a list that holds the view (the view that a row's click listener is on). */
internal fun View.row(): View {
    var view = this
    // Climbs the parents until the RecyclerView; a direct child of the RecyclerView is its own
    // row, and a view with no RecyclerView above it fails on the cast.
    while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
    return view
}
