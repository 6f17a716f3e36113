/*
 * Sets the loading flag to true, gets the flow from source and collects it to the end, passing
 * each value to a ValueHandlerLambda built from onStart and mapper. Any upstream exception,
 * including one thrown in that handler, reaches a case-0 RequestPipelineLambda. That handler
 * clears the loading flag, then calls sink on cancellation and onError otherwise.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class ResponseFlowLambda(
    private val onStart: (Boolean) -> Unit,
    private val source: suspend () -> Flow<Any?>,
    private val mapper: suspend (Any?) -> Unit,
    private val sink: suspend () -> Unit,
    private val onError: suspend (Throwable) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        onStart.invoke(true)
        val flow = source.invoke()
        flow.onEach(ValueHandlerLambda(onStart, mapper))
            .catch(RequestPipelineLambda(onStart, sink, onError) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
            .collect()
    }
}
