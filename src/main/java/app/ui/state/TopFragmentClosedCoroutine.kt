package app.ui.state

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import wj.EventBus

/**
 * ViewModelScreen's start effect: initializes the view model once, tracks the view, then hands
 * every event of the view model's event channel to [callback] (the screen's navigation).
 */
class TopFragmentClosedCoroutine(
    private val viewModel: BaseViewModel,
    private val callback: (Any?) -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // getAndSet makes onInitialize run once per view model, while trackView runs on every
        // call.
        if (!viewModel.started.getAndSet(true)) {
            viewModel.onInitialize()
        }
        viewModel.trackView()
        EventBus.receiveAsFlow<Any?>(viewModel.eventFlow as kotlinx.coroutines.channels.ReceiveChannel<Any?>)
            // On the main thread: a view model that sends from its io work (the payment in progress's
            // poll) would otherwise navigate from there when the effect runs unconfined (tests, ./run).
            .collect { withContext(Dispatchers.Main.immediate) { callback(it) } }
    }
}
