/*
 * Builds the stream that BundleStateUpdateCoroutine consumes: the amount field paired with the
 * current profile, emitted again whenever either one changes.
 */
package app.productbundle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import app.ui.input.TextFieldState
import app.model.Profile
import app.checkout12.CheckoutState

internal class BundleFlowCoroutine(
    private val viewModel: ProductBundleViewModel,
) : suspend () -> Flow<Pair<TextFieldState, Profile?>> {
    override suspend fun invoke(): Flow<Pair<TextFieldState, Profile?>> {
        // distinctUntilChanged drops checkout state updates that leave the amount field equal.
        val inputFlow =
            viewModel.variableInputStepStateHelper.state.map { (it as CheckoutState).amountField }.distinctUntilChanged()
        val profileFlow = viewModel.observeProfileUseCase.getProfileFlow()
        return combine(inputFlow, profileFlow.distinctUntilChanged(), ::Pair)
    }
}
