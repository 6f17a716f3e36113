package app.ui.state

import com.seltavan.common.collectInListener
import kotlinx.coroutines.CoroutineScope

class TopFragmentClosedCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: BaseViewModel,
    private val callback: (Any?) -> Unit
) {
    fun run() {
        // getAndSet makes onInitialize run once per view model, while trackView runs on every
        // call.
        if (!viewModel.started.getAndSet(true)) {
            viewModel.onInitialize()
        }
        viewModel.trackView()
        collectInListener(
            { UiStateSource(viewModel).run() },
            scope,
            SuspendConversionAdapter(callback)
        )
    }
}
