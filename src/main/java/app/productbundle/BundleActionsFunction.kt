/*
 * Exposes a few screen actions as no-argument function objects chosen by index. Indexes 0 to 2
 * open the cart, show the add-to-cart toast or open checkout. Index 3 disables the switch and
 * resets the variable input step. Any other index returns a Flow<Boolean> that onInitialize hands
 * to the bottom buttons. PurchaseBundleCoroutine wraps indexes 0 to 2 as checkout callbacks.
 */
package app.productbundle

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.checkout11.AddToCartToastAction
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.ui.input.Empty
import wj.EventBus.sendEvent

// Indexes 0..3 are purchase callbacks; any other index builds the combined field validity flow.
internal class BundleActionsFunction(
    private val viewModel: ProductBundleViewModel,
    private val index: Int,
) : () -> Any {
    /**
     * For indexes 0 to 3 the result is Unit from runAction. Callers needing the flow must cast the
     * result, as onInitialize does with index 4.
     */
    override fun invoke(): Any =
        when (index) {
            0 -> {
                runAction()
            }

            1 -> {
                runAction()
            }

            2 -> {
                runAction()
            }

            3 -> {
                runAction()
            }

            else -> {
                // Recomputes on every change of any of the three fields; the result is true only
                // when each field is valid.
                combine(
                    listOf(
                        viewModel.formState.map { it.validationState == Empty.instance },
                        viewModel.phoneNumberFieldStateHelper.state.map { (it as PhoneNumberTextFieldState).validationState == Empty.instance },
                        viewModel.emailFieldHelper.emailState.map { (it as TextFieldState).validationState == Empty.instance },
                    ),
                ) { values -> values.all { it } }
            }
        }

    /**
     * Branches on the same index again. invoke only calls it for 0 to 3, so index 3 is the only
     * one that reaches the else branch.
     */
    fun runAction() {
        val c = index
        val d = viewModel
        when (c) {
            0 -> {
                sendEvent(d.openCartEvents)
            }

            1 -> {
                d.toastStateHelper.load(d.viewModelScope, AddToCartToastAction.INSTANCE)
            }

            2 -> {
                sendEvent(d.openCheckoutEvents)
            }

            else -> {
                d.switchEnabled.value = false
                d.variableInputStepStateHelper.reset()
            }
        }
    }
}
