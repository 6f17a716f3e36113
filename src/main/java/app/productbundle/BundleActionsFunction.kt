package app.productbundle

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import app.checkout11.ErrorToast
import app.checkout12.IndexedFlowCollector
import wj.sendEvent

// Indexes 0..3 are purchase callbacks; any other index builds the combined field validity flow.
internal class BundleActionsFunction(
    private val viewModel: ProductBundleViewModel,
    private val index: Int,
) : () -> Any {
    /**
     * Indexes 0..3 return Unit and the rest return a Flow, hence the Any type; callers must cast
     * to what they expect.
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
                // when each collected value equals true.
                combine(
                    listOf(
                        IndexedFlowCollector(viewModel.formState, 5),
                        IndexedFlowCollector(viewModel.phoneNumberFieldStateHelper.phoneNumberState.asStateFlow(), 6),
                        IndexedFlowCollector(viewModel.emailFieldHelper.emailState.asStateFlow(), 7),
                    ),
                ) { values -> values.all { it == true } }
            }
        }

    fun runAction() {
        val c = index
        val d = viewModel
        // Index 3 reaches the else branch; invoke never calls runAction with higher indexes.
        when (c) {
            0 -> {
                d.closeEvents.sendEvent()
            }

            1 -> {
                d.toastStateHelper.showToast(d.viewModelScope, ErrorToast)
            }

            2 -> {
                d.clearEvents.sendEvent()
            }

            else -> {
                // The switch is turned off together with the reset, so it does not stay on over
                // cleared input.
                d.switchEnabled.value = false
                d.variableInputStepStateHelper.reset()
            }
        }
    }
}
