/*
 * Times each step from just before its block runs until it returns or throws, and keeps the window
 * in a list; reports go to the debug log. Windows recorded before startMeasurement are held and
 * logged when it is called. Later windows are logged as they finish.
 */
package app.startup

import timber.log.Timber
import java.time.Duration
import java.time.ZonedDateTime

/** AppInitMeasurementHelper that keeps each step's window and logs it once measuring started. */
class ScheduleRunner : AppInitMeasurementHelper {
    private class Window(val state: ScheduleState, val start: ZonedDateTime, val end: ZonedDateTime, val action: String)

    private val windows = mutableListOf<Window>()
    private var started = false

    /** When the splash's start-up began. */
    var startTime: ZonedDateTime? = null

    override suspend fun <T> measure(state: ScheduleState, block: suspend () -> T): T {
        val start = ZonedDateTime.now()
        // If block throws, cancellation included, the action stays "failed" and is recorded that
        // way; the exception still propagates.
        var action = "failed"
        try {
            return block().also { action = "done" }
        } finally {
            record(Window(state, start, ZonedDateTime.now(), action))
        }
    }

    override fun startMeasurement() {
        // The list and started share one lock, so a window recorded during this call lands either
        // in the snapshot or in record's report, never both.
        val measured = synchronized(windows) {
            started = true
            windows.toList()
        }
        // Logging happens outside the lock.
        measured.forEach(::report)
    }

    private fun record(window: Window) {
        val report = synchronized(windows) {
            windows.add(window)
            started
        }
        if (report) report(window)
    }

    private fun report(window: Window) {
        // For example, a step that ran from 10:00:00.000 to 10:00:00.250 and returned logs "done
        // in 250 ms".
        Timber.d("App init %s %s in %d ms", window.state, window.action, Duration.between(window.start, window.end).toMillis())
    }
}
