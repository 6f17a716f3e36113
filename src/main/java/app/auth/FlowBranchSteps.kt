package app.auth

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowBranch's step over the latest values of its flows, by kind: 1 the card form's fields
 * (whether all of them passed their checks).
 */
class PipelineStepLambda(
    private val kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) = when (kind) {
        1 -> collector.emit(values.all { it == true })
        else -> throw IllegalStateException("FlowBranch kind $kind has no step in the build")
    }
}
