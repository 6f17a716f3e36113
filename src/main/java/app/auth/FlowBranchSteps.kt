package app.auth

import app.ui.host.ValidationState
import app.ui.input.Empty
import app.ui.input.TextFieldState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowBranch's step over the latest values of its flows, by kind: 1 the card form's fields
 * (whether all of them passed their checks), 17 the bundle screens' steps' checks (whether all may go on); 2 the Chipper form's, 3 the saved MelviRen details form's, 4 the Kuda Bank
 * form's and 5 the voucher form's check results (whether all of them are Empty, no error); 7 the
 * missing sign-up fields (whether each one asked for passed its check); 22 and 23 the electricity
 * recipient forms' texts (whether one of them is still blank); 15 the enter-details step's check
 * results (the list) and 16 its bundle with that list (the pair; app/checkout11/BuildProductBundlesLambda).
 */
class PipelineStepLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = when (kind) {
        1 -> collector.emit(values.all { it == true })
        17 -> collector.emit(values.all { (it as ValidationState).isValid() })
        15 -> collector.emit(values.toList())
        16 -> collector.emit(Pair(values[0], values[1]))
        2, 3, 4, 5 -> collector.emit(values.all { it is Empty })
        7 -> collector.emit(values.all { it is TextFieldState && (!it.enabled || it.validationState is Empty) })
        22, 23 -> collector.emit(values.any { (it as String).isBlank() })
        else -> throw IllegalStateException("FlowBranch kind $kind has no step in the build")
    }
}
