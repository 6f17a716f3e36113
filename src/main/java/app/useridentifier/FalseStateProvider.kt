/*
 * Returns a new MutableState<Boolean> set to false on each call, so every caller gets its own
 * independent state.
 */
package app.useridentifier

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

private object FalseStateProvider : MutableStateProvider {

    override operator fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
