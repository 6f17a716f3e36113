/*
 * Returns a flow pairing whether a profile exists with whether notifications are permitted.
 */
package app.navigation2


class FetchStateSuspendLambda(
    private val viewModel: DashboardViewModel,
    completion: Any?,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val repository = viewModel.observeProfileUseCase
        val upstream = repository.getProfileFlow()
        // The permission is read once when invoke runs, so every pair carries that first answer.
        return kotlinx.coroutines.flow.combine(upstream, kotlinx.coroutines.flow.flowOf(viewModel.isNotificationsPermissionGrantedUseCase())) { profile, granted -> PairFactory.PAIR_FACTORY(profile != null, granted) }
    }
}
