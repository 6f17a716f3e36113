/*
 * Exposes the profile flow from observeProfileUseCase as the dashboard's state.
 */
package app.navigation2

suspend fun DashboardViewModel.fetchState() =
    observeProfileUseCase.getProfileFlow()
