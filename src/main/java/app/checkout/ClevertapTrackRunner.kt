/*
 * Runs analytics initialization inside the measurement helper, tagged with the Clevertap schedule
 * state.
 */
package app.checkout

class ClevertapTrackRunner(val session: app.checkout.AppInitializer) {
    public suspend fun run() {
        session.appInitMeasurementHelper.measure(app.startup.ScheduleState.Clevertap, {session.initAnalytics()})
    }
}
