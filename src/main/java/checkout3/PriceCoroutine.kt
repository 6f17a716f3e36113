package checkout3

import app.cdp2.VariablePrice
import app.ui.input.TextFieldState
import app.ui.input.Empty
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
        val amount = state.text.toBigDecimalOrNull() ?: BigDecimal.ZERO
        // The flag is true only when the field's validation state is Empty (its checks passed).
        val input = VariablePrice(amount, state.validationState == Empty.instance)
        viewModel.trackCdpEvent(bundle, input, settingEnd)
    }

}
