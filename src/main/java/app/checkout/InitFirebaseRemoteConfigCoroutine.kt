/*
 * Runs initDataSource, which loads the remote config, under the FirebaseRemoteConfig schedule
 * state of the measurement helper.
 */
package app.checkout

import app.startup.ScheduleState

suspend fun initFirebaseRemoteConfig(appInitializer: AppInitializer) {
    appInitializer.appInitMeasurementHelper.runSchedule(
        ScheduleState.FirebaseRemoteConfig
    ) { initDataSource(appInitializer) }
}
