/*
 * Counts down the phone-change cooldown. Each second it recomputes the remaining seconds from the
 * view model's phone, dial code and verification type, and publishes the value to
 * remainingSecondsState. It stops once a value of zero or less has been published.
 */
package app.auth.otp

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

class OtpCountdownCoroutine(
    private val viewModel: PhoneVerifyViewModel,
    completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {

    private suspend fun calculate(): Long {
        val type = viewModel.type
        return viewModel.calculateUpdatePhoneCooldownSecondsUseCase.getRemainingSeconds(viewModel.phone, viewModel.dialCode, type.methodId, type.cooldownSeconds)
    }

    // Publishes the remaining time once a second until it runs out
    override suspend operator fun invoke(p1: CoroutineScope) {
        var longValue = calculate()
        while (true) {
            viewModel.remainingSecondsState.update { longValue }
            delay(1000)
            // Checked after the delay, so a zero or negative value is still published once before
            // the loop returns.
            if (longValue <= 0) {
                return
            }
            longValue = calculate()
        }
    }
}
