package app.coroutines

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Emits transform(previous value, current value) and then remembers the current value. */
class TransformingCollector(private val downstream: FlowCollector<Any?>, private val transform: (Any?, Any?) -> Any?, private val holder: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Values 1, 2, 3 emit transform(null, 1), transform(1, 2) and transform(2, 3).
        val transformed = transform.invoke(holder.element, value)
        downstream.emit(transformed)
        // This updates only after downstream accepts the value. If emit throws, the previous value
        // is kept.
        holder.element = value
    }
}
