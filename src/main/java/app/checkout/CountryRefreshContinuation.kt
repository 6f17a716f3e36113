/*
 * Runs CountrySyncContinuation's sync as the block of appInitMeasurementHelper.run, passing
 * ScheduleState.Country.
 */
package app.checkout

import app.startup.ScheduleState

class CountryRefreshContinuation(
    private val appInitializer: AppInitializer
) {

    suspend fun refresh() {
        appInitializer.appInitMeasurementHelper.run(ScheduleState.Country) {
            CountrySyncContinuation(appInitializer).sync()
        }
    }
}
