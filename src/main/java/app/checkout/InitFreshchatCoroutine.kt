/*
 * Runs initFreshchatStep under the Freshchat schedule state of the initializer's measurement
 * helper.
 */
package app.checkout

import app.startup.ScheduleState

suspend fun initFreshchat(appInitializer: AppInitializer) {
    appInitializer.appInitMeasurementHelper.runSchedule(
        ScheduleState.Freshchat
    ) { initFreshchatStep(appInitializer) }
}
