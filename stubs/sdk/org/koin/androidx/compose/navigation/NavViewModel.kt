// Stands in for koin-androidx-compose-navigation's koinNavViewModel (no registry serves that
// artifact): the view model of the current navigation entry, made by Koin through koinViewModel.
package org.koin.androidx.compose.navigation

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@Composable
inline fun <reified T : ViewModel> koinNavViewModel(
    qualifier: Qualifier? = null,
    noinline parameters: ParametersDefinition? = null,
): T = koinViewModel(qualifier = qualifier, parameters = parameters)
