/*
 * Serves one of two roles chosen by kind. Kind 0 is a predicate that matches callbacks sharing
 * item's callbackId. Any other kind is a disposable-effect body that appends item to the end of
 * CloseCallbackRegistry and returns a disposer for it.
 */
package app.ui.state

import androidx.compose.runtime.DisposableEffectScope
import app.splash2.CloseCallbackRegistry
import app.splash2.TopFragmentCloseCallback
import app.ui.compose.CloseCallbackDisposer

class ConfigurableLambda(private val item: TopFragmentCloseCallback, private val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any = when (kind) {
        0 -> {
            val it = p1 as TopFragmentCloseCallback
            it.callbackId == item.callbackId
        }
        else -> {
            // The cast only checks the argument's type; the scope is not otherwise used.
            p1 as DisposableEffectScope
            CloseCallbackRegistry.registry.addLast(item)
            CloseCallbackDisposer(item, 12)
        }
    }
}
