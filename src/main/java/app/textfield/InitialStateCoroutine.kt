/*
 * Pointer input block for a text field that detects presses and taps. Presses go to a
 * SyncStatusCoroutine that shares the same scope, state and focus requester, and taps update
 * tapState through a StateCallback.
 */
package app.textfield

import androidx.compose.runtime.MutableState as CallbackState
import app.ui.compose2.PaymentStatus
import builders.coroutineScope
import callbacks.StateCallback
import kotlinx.coroutines.CoroutineScope
import gestures.PressScope
import gestures.TapGestures
import gestures.TapPressGestureTask
import interaction.FocusRequester
import pointer.PointerInputScope

class InitialStateCoroutine(
    val scope: CoroutineScope,
    val state: CallbackState,
    val focusRequester: FocusRequester,
    val tapState: PaymentStatus,
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(flow: PointerInputScope) {
        val onPress = SyncStatusCoroutine(scope, state, focusRequester)
        val onTap = StateCallback(tapState, 4)
        val noPressGesture = TapGestures.noPressGesture
        val pressScope = PressScope(flow)
        // coroutineScope keeps this block suspended until the gesture task finishes or is
        // cancelled.
        coroutineScope(TapPressGestureTask(flow, onPress, onTap, pressScope, null))
    }
}
