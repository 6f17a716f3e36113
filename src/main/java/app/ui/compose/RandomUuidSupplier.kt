/*
 * Each call returns a new random version-4 UUID in its 36-character text form.
 */
package app.ui.compose

import java.util.UUID

class RandomUuidSupplier(arity: Int) : () -> String {
    override fun invoke(): String = UUID.randomUUID().toString()

    companion object {
        @JvmField
        val instance: RandomUuidSupplier = RandomUuidSupplier(0)
    }
}
