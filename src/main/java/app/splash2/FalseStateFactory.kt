/*
 * Creates a new MutableState<Boolean> set to false on every invocation, so no state is shared
 * between callers.
 */
package app.splash2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FalseStateFactory : MutableStateProvider {

    override operator fun invoke(): MutableState<Boolean> =
        mutableStateOf(false)
}
