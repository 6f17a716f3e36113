/*
 * Wraps the selected-country observation as a suspend lambda that returns its Flow.
 */
package app.ui.settings

import app.model.Country2
import kotlinx.coroutines.flow.Flow

fun fetchSelectedCountry(viewModel: SettingsViewModel): suspend () -> Flow<Country2?> =
    { viewModel.observeSelectedCountryUseCase.observe() }
