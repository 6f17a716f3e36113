package app.navigation2

import app.coroutine3.IndexedFlow

class FetchStateSuspendLambda(
    private val viewModel: DashboardViewModel,
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        val repository = viewModel.repository
        val upstream = repository.getProfileFlow()
        // The profile flow is wrapped in IndexedFlow and passed along with the view model's state
        // flow and DashboardStateReducer.instance.
        return com.bumptech.glide.e_2.O(IndexedFlow(upstream, 12), viewModel.stateFlow, DashboardStateReducer.instance)
    }
}
