package app.payment.ui

import androidx.compose.foundation.interaction.MutableInteractionSource
import interaction.InteractionCollector
import kotlinx.coroutines.CoroutineScope

/**
 * Collects the interactions of [interactionSource], handing them to a collector bound to [onDismiss].
 */
class ShowSheetCoroutine(
    private val interactionSource: MutableInteractionSource,
    private val onDismiss: Function0<Unit>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val callback = InteractionCollector(onDismiss, 2)
        // The interactions flow never completes on its own, so this suspends until the calling
        // scope is cancelled.
        interactionSource.interactions.collect(callback)
    }
}
