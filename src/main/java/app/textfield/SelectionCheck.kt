/*
 * Returns, by kind, whether the layout has positive width or is narrower than other.
 */
package app.textfield

class SelectionCheck(val state: FieldState, val kind: Int) : Function0<Boolean> {
    fun check(): Boolean = when (kind) {
        0 -> state.layout.width > 0.0f
        else -> state.layout.width < state.other.width
    }

    override fun invoke(): Boolean = check()
}
