/*
 * Passes the profile flow and an IndexedFlowCollector over the bundle-list state each through X,
 * then hands both to O with ProductSessionFactory.FACTORY and returns the result.
 */
package app.checkout4

import kotlinx.coroutines.flow.asStateFlow
import app.checkout6.BundleListViewModel

suspend fun observeTokenCoroutine(viewModel: CheckoutViewModel): Any {
    val profileFlow = com.bumptech.glide.e_2.X(viewModel.observeProfileUseCase.getProfileFlow())
    val bundleListViewModel = viewModel.bundlesStepHolder as BundleListViewModel
    val bundleStateFlow = bundleListViewModel.bundleState.asStateFlow()
    return com.bumptech.glide.e_2.O(
        profileFlow,
        com.bumptech.glide.e_2.X(IndexedFlowCollector(bundleStateFlow, viewModel, 5)),
        ProductSessionFactory.FACTORY
    )
}
