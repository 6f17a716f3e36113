/*
 * Calls setCdpEnabled(true) and stores the returned value as uiState's isEnabled.
 */
package app.earn

import kotlinx.coroutines.flow.update

suspend fun CdpViewModel.toggleState() {
    val newState = preferenceSource.cdpRepository.setCdpEnabled(true)
    uiState.update { it.copy(isEnabled = newState) }
}
