/*
 * Collects the source flow through a TransformingCollector with a fresh holder, so each collection
 * passes transform the previous value, null at first, and the current one.
 */
package app.coroutines

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CollectingLambda(private val flow: Flow<Any?>, private val transform: (Any?, Any?) -> Any?) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flow.collect(TransformingCollector(collector, transform, Ref.ObjectRef()))
    }
}
