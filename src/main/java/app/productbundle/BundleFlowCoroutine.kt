package app.productbundle

import com.bumptech.glide.e_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.input.TextFieldState
import app.model.Profile
import app.checkout12.IndexedFlowCollector

internal class BundleFlowCoroutine(
    private val viewModel: ProductBundleViewModel,
) : suspend () -> Flow<Pair<TextFieldState, Profile?>> {
    override suspend fun invoke(): Flow<Pair<TextFieldState, Profile?>> {
        val inputFlow =
            e_2.X(
                IndexedFlowCollector(viewModel.variableInputStepStateHelper.variableInputState.asStateFlow(), 1),
            )
        val profileFlow = viewModel.observeProfileUseCase.getProfileFlow()
        // The order matters: BundleStateUpdateCoroutine reads the variable input state as first
        // and the profile as second.
        return e_2.O(inputFlow, e_2.X(profileFlow), ::Pair)
    }
}
