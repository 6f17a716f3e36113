/*
 * Packs several view-model actions into one callable, with kind choosing which runs and its result
 * returned as Any: kinds 0 and 2 fire event flows, 1 shows the add-to-cart toast in the view
 * model's scope, and 3 resets the amount input.
 */
package checkout4

import androidx.lifecycle.viewModelScope
import app.checkout11.AddToCartToastAction
import app.event.trigger
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

internal class ActionLambda(
    private val viewModel: ProductBundleViewModel,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        // Any kind other than 0 to 3, such as 4, yields a Flow emitting a two-item list, the
        // recipient identifier's validation state then the email's, on every change of either.
        return when (kind) {
            0 -> viewModel.countryFlow.trigger()
            1 -> viewModel.toastStateHelper.show(
                scope = viewModel.viewModelScope,
                addToCartAction = AddToCartToastAction,
            )
            2 -> viewModel.dataFlow.trigger()
            3 -> viewModel.variableInputStepStateHelper.reset()
            else -> combine(
                listOf(
                    viewModel.recipientIdentifierFieldStateHelper.state.asStateFlow()
                        .map { it.validationState },
                    viewModel.emailFieldStateHelper.state.asStateFlow()
                        .map { it.validationState },
                )
            ) { states -> states.toList() }
        }
    }
}
