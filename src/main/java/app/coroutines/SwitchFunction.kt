/*
 * Enum of single-argument functions identified by kind, each first casting its input to an
 * expected type so a wrong argument fails with ClassCastException. Two cases turn a Boolean into
 * Unit, one returns a Throwable unchanged, and one rewrites a string's first character.
 */
package app.coroutines

enum class SwitchFunction(
    val kind: Int
) : (Any) -> Any {
    UNIT_BOOLEAN(0) {
        override fun invoke(value: Any): Any {
            value as Boolean
            return Unit
        }
    },

    CAPITALIZE(1) {
        override fun invoke(value: Any): Any {
            value as String
            // Converts the first character, leaving the rest unchanged
            return if (value.length > 0) {
                nu.f0_2.I0(value[0]).toString() + value.substring(1)
            } else {
                // An empty string is returned as is, because value[0] would throw.
                value
            }
        }
    },

    IDENTITY(2) {
        override fun invoke(value: Any): Any {
            value as Throwable
            return value
        }
    },

    NOOP(3) {
        override fun invoke(value: Any): Any {
            value as Boolean
            return Unit
        }
    }
}
