package checkout3

import cart.PriceInput
import app.ui.input.TextFieldState
import app.ui.host.ValidationState
import java.math.BigDecimal
import app.model.ProductBundle

class PriceCoroutine internal constructor(
    private val viewModel: ProductBundleViewModel,
    private val bundle: ProductBundle,
) : suspend (Pair<TextFieldState, Boolean>) -> Unit {

    override suspend fun invoke(priceNew: Pair<TextFieldState, Boolean>) {
        val state = priceNew.first
        val settingEnd = priceNew.second
        // Empty or unparsable text counts as zero. For example, "abc" gives 0 and "12.50" gives
        // 12.50.
        val amount = state.settingVar.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // The flag is true only when the field's validation state is Null.
        val input = PriceInput(amount, state.settingUnit == ValidationState.Null)
        viewModel.updatePrice(bundle, input, settingEnd)
    }

}
