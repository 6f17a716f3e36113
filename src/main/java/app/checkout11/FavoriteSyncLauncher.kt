/*
 * Saves the recipient as a favorite when the save-details checkbox allows it, then marks the view
 * state as a favorite. The whole body runs inside runOnDispatcher. It builds a SingleInput from
 * the constructor values and calls the view model's add-recipient use case before changing the
 * state.
 */
package app.checkout11

import app.model.Product
import checkout5.RecipientDetailsViewsState
import com.seltavan.common.runOnDispatcher
import kotlinx.coroutines.flow.update
import recipient.input.RecipientPhoneNumber
import recipient.input.SingleInput

class FavoriteSyncLauncher(
    private val viewModel: RecipientViewModel,
    private val bundle: Product,
    private val productId: String,
    private val billerId: String,
    private val billerTitle: String,
    private val recipientPhoneNumber: RecipientPhoneNumber,
) {
    suspend fun launch() {
        runOnDispatcher {
            // Throws ClassCastException if the state holds another type.
            val recipientDetailsViewsState = viewModel.state.value as RecipientDetailsViewsState
            // All three flags must be true; otherwise nothing is saved and the state is left
            // alone.
            if (
                recipientDetailsViewsState.saveDetailsCheckBoxState.isSignedIn &&
                recipientDetailsViewsState.saveDetailsCheckBoxState.isAvailable &&
                recipientDetailsViewsState.saveDetailsCheckBoxState.isEnabled
            ) {
                val favoriteBundle =
                    SingleInput(
                        bundle.productId,
                        false,
                        productId,
                        productId,
                        billerId,
                        billerTitle,
                        recipientPhoneNumber,
                    )

                viewModel.addRecipientUseCase.execute(favoriteBundle)
                // This runs only after execute returns, so if execute throws, the state is not
                // marked.
                viewModel.state.update { state ->
                    (state as RecipientDetailsViewsState).copy(isFavorite = true)
                }
            }
        }
    }
}
