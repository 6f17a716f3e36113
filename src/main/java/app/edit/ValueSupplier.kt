/*
 * A zero-argument function that returns Unit for kind 0 and a fresh random UUID string for any
 * other kind.
 */
package app.edit

import java.util.UUID

class ValueSupplier private constructor(
    private val kind: Int
) : Function0<Any?> {
    override operator fun invoke(): Any? = when (kind) {
        0 -> Unit
        else -> UUID.randomUUID().toString()
    }

    companion object {
        val unitSupplier = ValueSupplier(0)
        val uuidSupplier = ValueSupplier(1)
    }
}
