/*
 * Pairs each signal that the dashboard's first-time experience has ended with the latest selected
 * country, as one flow.
 */
package app.home

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow

internal open class CombineSource(private val owner: ShopViewModel) {
    /** The end of the dashboard's first-time experience, with the selected country. */
    suspend fun load(): kotlinx.coroutines.flow.Flow<Any?> {
        val events = (owner.dashboardFirstTimeExperienceFlowFinishedNotifier.service as kotlinx.coroutines.channels.Channel<Unit>).receiveAsFlow()
        val sessions = owner.observeSelectedCountryUseCase.observe()
        // combine waits until both flows have emitted once, then emits a new pair on every later
        // value from either.
        return combine(events, sessions, PairConstructorRef.PAIR_FACTORY)
    }
}
