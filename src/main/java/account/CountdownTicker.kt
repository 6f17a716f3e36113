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
        val current = viewModel.state.value as? PersonalInformationState.Visible ?: break

        val next = current.secondsLeft - 1

        viewModel.state.value = current.copy(secondsLeft = next)

        // The check comes after the write, so zero is published before the loop ends.
        if (next <= 0L) break
    }
}
