/*
 * Runs one screen action when invoked: kind 0 signals the view model's scope on EventBus, and any
 * other kind starts saveDetailsCoroutine through launchWithProgress.
 */
package app.phone3

import app.payment4.launchWithProgress
import wj.EventBus
import kotlinx.coroutines.CoroutineScope

class CountryScreenActionRef(
    private val receiver: RecipientViewModel,
    private val kind: Int,
) : () -> Unit {
    fun performAction() {
        when (kind) {
            0 -> EventBus.signal(receiver.scope)
            else -> {
                // The block ignores its CoroutineScope receiver and works only on the captured
                // view model.
                val coroutineBlock: suspend CoroutineScope.() -> Unit = { saveDetailsCoroutine(receiver) }
                receiver.launchWithProgress(block = coroutineBlock)
            }
        }
    }

    override fun invoke() {
        performAction()
    }
}
