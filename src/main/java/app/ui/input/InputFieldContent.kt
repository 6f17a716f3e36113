package app.ui.input

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.payment4.CardNumberField

/**
 * Holds the arguments of a card number field: modifier, field state, label, colors, change
 * callback, maximum length and change timeout. [invoke] renders the [CardNumberField] with them.
 */
class InputFieldContent(
    private val modifier: Modifier,
    private val state: CardNumberTextFieldState,
    private val label: String,
    private val colors: CpuArmTaskBuilder,
    private val onChange: (String) -> Unit,
    private val maxLength: Int,
    private val timeout: Long,
) {
    /**
     * The arguments are fixed at construction, so new values need a new instance.
     */
    @Composable
    operator fun invoke() {
        // label, maxLength and timeout are passed as labelShortCode, maxLengthFilter and
        // onChangedTimeout.
        CardNumberField(
            modifier = modifier,
            field = state,
            labelShortCode = label,
            inputFieldColors = colors,
            onValueChanged = onChange,
            maxLengthFilter = maxLength,
            onChangedTimeout = timeout,
        )
    }
}
