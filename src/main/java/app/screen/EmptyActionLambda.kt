/*
 * A no-argument callback that does nothing and returns Unit.
 */
package app.screen

import kotlin.jvm.internal.Lambda

class EmptyActionLambda(kind: Int) : Lambda<Any>(0), Function0<Any?> {
    override fun invoke(): Any {
        return Unit
    }
    /**
     * Both instances behave the same because kind is never stored.
     */
    companion object {
        val Default = EmptyActionLambda(0)
        val Other = EmptyActionLambda(1)
    }
}
