/*
 * Casts its single argument to ValueHolder and returns whatever a() gives; any other type throws
 * ClassCastException.
 */
package algolia.util

import kotlin.jvm.internal.Lambda

class ValueGetter(arity: Int) : Lambda<Any?>(arity), (Any?) -> Any? {

    override fun invoke(o: Any?): Any? {
        val it = o as ValueHolder
        return it.a()
    }

    companion object {
        @JvmField
        val INSTANCE = ValueGetter(1)
    }
}
