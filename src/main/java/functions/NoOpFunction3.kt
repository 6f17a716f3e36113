package functions

import callbacks.ComposableFunction3
import kotlin.jvm.internal.Lambda

/**
 * Three-argument callback that ignores its arguments and returns Unit.
 */
object NoOpFunction3 : Lambda<Unit>(3), ComposableFunction3<Any?, Any?, Any?, Unit> {
    override fun combine(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ) {
        /* no-op */
    }
}
