/*
 * Routes one untyped value from the UI to the product bundle view model, with the kind fixed at
 * construction choosing the target: recipient, country, favourite switch, quantity, identifier
 * text or save-details switch. Each branch casts the value to the type it expects, so a value of
 * the wrong type throws ClassCastException. Kind 2 and every kind above 4 go through
 * onSwitchToggled, which splits on kind again.
 */
package app.bundle

import androidx.lifecycle.viewModelScope
import app.analytics.FavoriteAdded
import app.analytics.FavoriteRemoved
import app.bundle.state.QuantityState
import app.coroutines.launchRequest
import app.model.Country
import recipient.input.Recipient
import java.math.BigDecimal

class ViewModelEventAdapter(
    private val viewModel: ProductBundleViewModel,
    private val kind: Int
) : (Any) -> Unit {

    override fun invoke(value: Any) {
        when (kind) {
            0 -> {
                val recipient = value as Recipient
                viewModel.launchRequest { RecipientRequestCoroutine(viewModel, recipient).run() }
            }
            1 -> viewModel.recipientIdentifierFieldStateHelper.setCountry(value as Country)
            2 -> onSwitchToggled(value as Boolean)
            3 -> {
                val quantity = (value as Number).toInt()
                // Force-unwrapped, so a quantity change with no selected product throws.
                val product = viewModel.selectedProduct!!
                val maxQuantity = product.maxQuantity
                // Out-of-range values are ignored. For example, with maxQuantity 5, a quantity of
                // 5 stores QuantityState(5, true, false, true), a quantity of 1 stores (1, true,
                // true, false), and 0 or 6 changes nothing.
                if (quantity in 1..maxQuantity) {
                    viewModel.quantityState.value =
                        QuantityState(quantity, true, (quantity < maxQuantity), quantity > 1)
                    val tracker = viewModel.cartTracker
                    val amount = BigDecimal.valueOf(quantity.toLong())
                    tracker.trackQuantityChanged(product, amount)
                }
            }
            4 -> viewModel.recipientIdentifierFieldStateHelper.setIdentifier(value as String)
            else -> onSwitchToggled(value as Boolean)
        }
    }

    fun onSwitchToggled(value: Boolean) {
        // Kind 2 toggles the favourite; every other kind stores the value as saveDetails in a copy
        // of the form state.
        when (kind) {
            2 -> {
                viewModel.launchRequest { FavoriteToggleCoroutine(viewModel, value).run() }
                val scope = viewModel.viewModelScope
                // The analytics event follows the new switch value, not the outcome of the
                // launched request.
                val event = if (value) FavoriteAdded else FavoriteRemoved
                viewModel.favoriteEventSender.send(scope, event)
            }
            else -> viewModel.formState.value = viewModel.formState.value.copy(saveDetails = value)
        }
    }
}
