/*
 * Builds a flow pairing the purchase delegate's mapped state with the purchase availability,
 * combined through ComboFunction.
 */
package checkout3

import flows.MappedFlow
import app.ui.input.TextFieldState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Builds the flow of the amount field paired with the purchase availability.
 */
class LoadStateCoroutine(
    private val viewModel: ProductBundleViewModel,
) : suspend () -> Flow<Pair<TextFieldState, Boolean>> {

    override suspend fun invoke(): Flow<Pair<TextFieldState, Boolean>> {
        val amountFlow = com.bumptech.glide.e_2.X(MappedFlow(viewModel.purchaseDelegate.state.asStateFlow(), 18))
        val availability = viewModel.purchaseAvailability.observe()
        // ComboFunction returns each field state and availability flag unchanged as a Pair.
        return com.bumptech.glide.e_2.O(
            amountFlow,
            com.bumptech.glide.e_2.X(MappedFlow(availability, 19)),
            ComboFunction.instance,
        )
    }

}
