/*
 * Press handler that reports a press and its end through two tasks launched on the outer scope, so
 * those tasks do not hold up the gesture handler.
 */
package app.textfield

import androidx.compose.runtime.MutableState as CallbackState
import builders.launch
import kotlinx.coroutines.CoroutineScope
import geometry.Offset
import gestures.PressScope
import interaction.FocusRequester

class SyncStatusCoroutine(
    val scope: CoroutineScope,
    val state: CallbackState,
    val focusRequester: FocusRequester,
) : suspend (PressScope, Offset) -> Unit {
    override suspend fun invoke(pressScope: PressScope, offset: Offset) {
        scope.launch(block = PressStatusTask(state, offset.packedValue, focusRequester, null))
        // Suspends until the pointer is released or the press is cancelled, and the outcome goes
        // to SyncStatusTask.
        val released = pressScope.tryAwaitRelease()
        scope.launch(block = SyncStatusTask(state, released, focusRequester, null))
    }
}
