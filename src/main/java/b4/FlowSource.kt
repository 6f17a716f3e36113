package b4

import app.ui.input.CardNumberTextFieldState
import app.ui.input.Empty
import app.ui.input.TextFieldState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * One card form field's state flow read as "its checks passed": kind 21 the card number, 22 the
 * CVV, 23 the expiry date.
 */
class FlowSource(source: Flow<*>, kind: Int) : Flow<Boolean> by source.map({ state ->
    val validation = if (kind == 21) (state as CardNumberTextFieldState).validationState else (state as TextFieldState).validationState
    validation is Empty
})
