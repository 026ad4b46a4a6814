/*
 * Simulates trip tracking by emitting generated TripTrackingData on the main dispatcher at a fixed
 * period. Period, step and stop count are read once from the debug configuration, with defaults of
 * 1000 ms, 4 and 2. start launches one coroutine in a fresh SupervisorJob that walks each stop
 * from 0 to 100 percent and notifies listeners. stop only clears a flag that the loop polls.
 */
package com.fenrevik.livenotification.infrastructure.imp.provider

import com.fenrevik.livenotification.LiveNotification
import com.fenrevik.livenotification.data.provider.TripTrackingDataProvider
import com.fenrevik.livenotification.domain.entities.TripTrackingData
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class TripTrackingDataProviderMockImp : TripTrackingDataProvider, CoroutineScope {

    private val period: Long
    private val steps: Int
    private val stops: Int

    init {
        // Milliseconds passed to delay between emissions.
        period = LiveNotification.configuration?.debug?.period ?: 1000
        steps = LiveNotification.configuration?.debug?.steps ?: 4
        stops = LiveNotification.configuration?.debug?.stops ?: 2
    }

    private lateinit var job: Job
    private var enable = false
    private var alive = false
    private var listeners = setOf<(TripTrackingData) -> Unit>()

    /**
     * Reading this before start assigns job throws, since job is lateinit.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun start() {
        enable = true
        alive = true
        // Cancels a previous run so two loops never emit at once.
        if (::job.isInitialized) job.cancel()
        job = SupervisorJob()
        launch {
            // return@repeat skips only the current stop, so once enable is false the remaining
            // stops are skipped one by one.
            repeat(stops) { stop ->
                if (!enable) return@repeat
                // With steps 4 this yields 0, 4, …, 100, which is 26 emissions per stop, or about
                // 52 s for the defaults. With steps 3 the last value is 99, so the 100 branches
                // below never occur.
                for (porcentage in 0..100 step steps) {
                    if (!enable) break
                    val tripTrackingData = TripTrackingData(
                        eta = if (stop == 0) "Tu conductor llegará en <b>5min</b>" else "En camino a <b>Calle $stop#45-102</b>",
                        percent = porcentage,
                        currentStop = stop,
                        lastStop = stops,
                        plate = if (stop == 0) "FAH467" else null,
                        model = if (stop == 0) "Chevrolet Aveo" else null,
                        color = if (stop == 0) "Blanco" else null,
                        time = when {
                            // Stop 0 carries vehicle details and no time; later stops count down,
                            // e.g. 96 gives "4 min".
                            stop == 0 -> null
                            porcentage < 100 -> "${100 - porcentage} min"
                            else -> "10:10 a.m"
                        },
                        carStatus = when {
                            stop == 0 -> null
                            porcentage < 100 -> "3 Km - 10:10 a.m"
                            else -> "Hora de llegada"
                        },
                        driverPhoto = "https://picsum.photos/500/500"
                    )
                    // Each listener is called synchronously on the main dispatcher before the
                    // delay.
                    listeners.forEach { listener -> listener(tripTrackingData) }
                    delay(period)
                }
            }
            // Reached both on normal completion and after stop, so isAlive turns false only here.
            enable = false
            alive = false
            job.cancel()
        }
    }

    override fun stop() {
        // The loop notices this at its next check, up to one period later; until then isAlive
        // stays true.
        enable = false
    }

    override fun isAlive(): Boolean = alive

    override fun addTripTrackingDataListener(listener: (TripTrackingData) -> Unit) {
        listeners = listeners.plus(listener)
    }

    override fun removeTripTrackingDataListener(listener: (TripTrackingData) -> Unit) {
        listeners = listeners.minus(listener)
    }

    override fun clearAll() {
        listeners = setOf()
    }
}
