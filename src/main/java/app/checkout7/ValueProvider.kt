package app.checkout7

import kotlin.jvm.functions.Function0 as ActionHandler
import app.ui.compose2.DefaultPolicy
import app.ui.state.StateFactories
import java.util.UUID

/**
 * Supplies a value chosen by kind. Kind 0 gives a new random UUID string on each call, kind 1
 * gives Unit, and any other kind gives a new state holding false under DefaultPolicy.
 */
class ValueProvider(@JvmField val kind: Int) : ActionHandler {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> UUID.randomUUID().toString()
            1 -> Unit
            else -> StateFactories.createState(false, DefaultPolicy.instance)
        }
    }

    /**
     * Shared instances cover each kind, so callers reuse them instead of allocating a new
     * supplier. Every call still produces a new UUID or state.
     */
    companion object {
        @JvmField
        val uuidSupplier = ValueProvider(0)
        @JvmField
        val unitSupplier = ValueProvider(1)
        @JvmField
        val falseStateSupplier = ValueProvider(2)
    }
}
