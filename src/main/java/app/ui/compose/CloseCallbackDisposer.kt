package app.ui.compose

import androidx.compose.runtime.DisposableEffectResult
import app.splash2.CloseCallbackRegistry
import app.splash2.TopFragmentCloseCallback

/**
 * Leaving composition unregisters the screen's top-fragment-close callback (entries with its id).
 * [kind] is the slot of the merged disposer class that callers pass.
 */
class CloseCallbackDisposer(private val item: TopFragmentCloseCallback, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        CloseCallbackRegistry.registry.removeAll { (it as TopFragmentCloseCallback).callbackId == item.callbackId }
    }
}
