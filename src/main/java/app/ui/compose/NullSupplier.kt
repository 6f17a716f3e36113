/*
 * Returns null on every call, and the mode has no effect, so both shared instances behave alike.
 */
package app.ui.compose

class NullSupplier(mode: Int) : () -> Any? {
    override fun invoke(): Any? {
        return null
    }

    companion object {
        @kotlin.jvm.JvmField
        val NULL_SUPPLIER: NullSupplier = NullSupplier(0)

        @kotlin.jvm.JvmField
        val NULL_SUPPLIER_ALT: NullSupplier = NullSupplier(1)
    }
}
