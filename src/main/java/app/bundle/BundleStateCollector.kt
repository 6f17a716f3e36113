package app.bundle

import app.bundle.state.StateMapFlow
import kotlinx.coroutines.flow.Flow

/**
 * Combines the distinct quantity state of the view model with the observed profile.
 */
internal class BundleStateCollector(private val viewModel: ProductBundleViewModel) {

    /**
     * Each emission pairs the mapped item counter state with the latest profile value as an
     * ItemCounterResult.
     */
    suspend operator fun invoke(): Flow<*> {
        val quantityFlow = com.bumptech.glide.e_2.X(StateMapFlow(viewModel._itemCounterState, 21))
        val profileFlow = viewModel.observeProfileUseCase()
        return com.bumptech.glide.e_2.O(quantityFlow, com.bumptech.glide.e_2.X(profileFlow)) { qty, profile ->
            ItemCounterResult(qty, profile)
        }
    }
}
