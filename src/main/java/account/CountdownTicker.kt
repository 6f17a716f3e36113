package account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/** Decrements the visible countdown once per second until it reaches zero or is no longer shown. */
fun CountdownTicker(
    viewModel: PersonalInformationViewModel
): suspend CoroutineScope.() -> Unit = {

    while (true) {
        delay(1000L)

        // The loop stops as soon as the state is no longer Visible.
        val current = viewModel.deleteButtonState.value as? Visible ?: break

        val next = current.secondsLeft - 1

        viewModel.deleteButtonState.value = Visible(next, next <= 0L)

        // The check comes after the write, so zero is published before the loop ends.
        if (next <= 0L) break
    }
}
