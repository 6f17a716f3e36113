package app.startup

/**
 * Measures how long each start-up step takes. The callers name the one operation differently
 * (measure, schedule, run, runSchedule): each runs [block] as the step [state] and returns its
 * result.
 */
interface AppInitMeasurementHelper {
    suspend fun <T> measure(state: ScheduleState, block: suspend () -> T): T

    suspend fun <T> schedule(state: ScheduleState, block: suspend () -> T): T = measure(state, block)

    suspend fun <T> run(state: ScheduleState, block: suspend () -> T): T = measure(state, block)

    suspend fun <T> runSchedule(state: ScheduleState, block: suspend () -> T): T = measure(state, block)

    /** Reports the steps measured so far and every later one (a fresh start, not a restore). */
    fun startMeasurement()
}
