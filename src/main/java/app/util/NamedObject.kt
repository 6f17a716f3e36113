/*
 * Hash and text both derive from the runtime class's simple name.
 */
package app.util

abstract class NamedObject {
    final override fun hashCode(): Int {
        return toString().hashCode()
    }

    final override fun toString(): String {
        return this::class.simpleName!!
    }
}
