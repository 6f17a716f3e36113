/*
 * Runs the session refresh under the FirebaseDatabase schedule state of the initializer's
 * measurement helper, creating a new SessionRefreshContinuation on each call.
 */
package app.checkout

import app.startup.ScheduleState

suspend fun initFirebaseDatabase(appInitializer: AppInitializer) {
    appInitializer.appInitMeasurementHelper.runSchedule(
        ScheduleState.FirebaseDatabase,
        { SessionRefreshContinuation(appInitializer).refresh() }
    )
}
