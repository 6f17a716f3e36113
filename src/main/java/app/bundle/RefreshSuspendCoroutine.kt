/*
 * A suspending supplier that returns the Profile given by the view model's observe-profile use
 * case.
 */
package app.bundle

import app.model.Profile

internal class RefreshSuspendCoroutine(
    private val viewModel: ProductBundleViewModel,
) : suspend () -> Profile {
    override suspend fun invoke(): Profile =
        viewModel.observeProfileUseCase.getProfileFlow()
}
