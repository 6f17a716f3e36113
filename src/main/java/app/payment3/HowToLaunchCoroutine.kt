/*
 * Suspends while runOnDispatcher runs HowToPromptCoroutine for viewModel.
 */
package app.payment3

import com.seltavan.common.runOnDispatcher

suspend fun HowToLaunchCoroutine(viewModel: PaymentViewModel) {
    runOnDispatcher { HowToPromptCoroutine(viewModel) }
}
