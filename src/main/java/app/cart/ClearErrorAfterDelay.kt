/*
 * After a three-second wait, rewrites cartState through FilledState.copy, but only if it is still
 * a FilledState.
 */
package app.cart

import kotlinx.coroutines.delay

internal suspend fun CartViewModel.clearErrorAfterDelay() {
    delay(3_000L)

    val currentFilled = cartState.value as? FilledState ?: return
    cartState.value = FilledState.copy(currentFilled, null, null, false, 3)
}
