/*
 * Three-argument function that ignores all of its arguments and returns Unit.
 */
package functions

import kotlin.jvm.functions.Function3 as ComposableFunction3
import kotlin.jvm.internal.Lambda

object NoOpFunction3 : Lambda<Unit>(3), ComposableFunction3<Any?, Any?, Any?, Unit> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        /* no-op */
    }
}
