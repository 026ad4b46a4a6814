/*
 * Installs a process-wide handler for uncaught exceptions that logs the error, passes it to the
 * subclass's report, waits briefly, then kills the process. The previous default handler is
 * captured when the instance is built, so unregistering restores the handler that existed then,
 * not the one present when register was called.
 */
package com.bravirex.sdk_components.crash_reporter.reporter

import com.bravirex.sdk_components.common.logger.LoggerFactory
import kotlin.system.exitProcess

internal abstract class CrashReporter {

    /**
     * Read once at construction. A handler installed between constructing this object and calling
     * register is lost when unregister runs.
     */
    private val oldHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    private val newHandler = Thread.UncaughtExceptionHandler { thread, throwable ->
        try {
            LoggerFactory.logError(throwable.localizedMessage ?: throwable.toString())
            // Runs on the crashing thread, which blocks here until report returns.
            report(thread, throwable)
            // Let the report go through before app is killed.
            Thread.sleep(1000)
        } catch (ignored: Exception) {
            // nothing to do here, let's finish
        } finally {
            // Sits in finally, so the process is killed whether report succeeded, threw, or the
            // sleep was interrupted; exitProcess follows in case killProcess returns.
            android.os.Process.killProcess(android.os.Process.myPid())
            exitProcess(2)
        }
    }

    fun registerUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(newHandler)
    }

    fun unregisterUncaughtExceptionHandler() {
        Thread.setDefaultUncaughtExceptionHandler(oldHandler)
    }

    abstract fun report(thread: Thread, throwable: Throwable)
}
