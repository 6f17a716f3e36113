/*
 * Loads the profile ID state and sends its customerId on the view model's errorEvents bus. This
 * happens only when the state is a CustomerEnabledState; other states send nothing.
 */
package app.profile

import app.model.CustomerEnabledState
import app.model.DisabledState

class AuthEventCollector(private val viewModel: ProfileViewModel) {
    suspend fun collect() {
        val state = viewModel.getShareAppFeatureState.fetchProfileId()
        if (state != DisabledState.INSTANCE && state is CustomerEnabledState) {
            viewModel.errorEvents.trySend(state.customerId)
        }
    }
}
