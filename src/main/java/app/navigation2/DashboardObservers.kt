package app.navigation2

import app.inbox.AppInboxSetup
import app.model.Value
import app.repository.CheckoutRepository
import com.clevertap.android.sdk.CleverTapAPI
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow

// The three producer/collector pairs that DashboardViewModel.onInitialize starts; the tree has
// their names only. Each pair is read off the fields it feeds.

/** The cart's item count as the cart repository caches it (Loading, then Value(count)). */
class ObserveDestinations(private val viewModel: DashboardViewModel, completion: Any?) : suspend () -> Flow<Any?> {
    override suspend fun invoke(): Flow<Any?> = (viewModel.observeCartStateUseCase.repository as CheckoutRepository).cartStateCache.flow
}

/** The cart badge: homeScreenState is Loaded(count) once a count is known, Empty otherwise. */
class BadgeUpdater(private val viewModel: DashboardViewModel, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(state: Any?) {
        viewModel.homeScreenState.value = if (state is Value) LoadedState((state.value as Number).toInt()) else EmptyState.INSTANCE
    }
}

/** The app inbox's updates (AppInboxListenerImpl signals its message helper on each one). */
class ObserveCartFlow(private val viewModel: DashboardViewModel, completion: Any?) : suspend () -> Flow<Any?> {
    override suspend fun invoke(): Flow<Any?> = viewModel.appInboxMessageHelper.service.receiveAsFlow()
}

/** Reads the unread count from CleverTap again on each inbox update. */
class UnreadInboxCountLoader(private val viewModel: DashboardViewModel, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(update: Any?) {
        val cleverTap = (viewModel.getUnreadAppInboxMessagesCountUseCase.cleverTapAppInboxManager as AppInboxSetup).inboxState.value as CleverTapAPI?
        viewModel.inboxUnreadCount.value = cleverTap?.inboxMessageUnreadCount ?: 0
    }
}

/** Whether someone is signed in, on each change after the first. */
class ObserveRootScope(private val viewModel: DashboardViewModel, completion: Any?) : suspend () -> Flow<Any?> {
    override suspend fun invoke(): Flow<Any?> =
        viewModel.observeProfileUseCase.profileFlow.map { it != null }.distinctUntilChanged().drop(1)
}

/** A sign-in or sign-out asks the tabs to load again. */
class MainEventHandler(private val viewModel: DashboardViewModel, completion: Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(signedIn: Any?) {
        wj.EventBus.send(viewModel.refreshEvents)
    }
}
