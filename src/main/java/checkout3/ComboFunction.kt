package checkout3

import app.ui.input.TextFieldState

/** Pairs the amount field state with the purchase availability flag. */
class ComboFunction : suspend (TextFieldState, Boolean) -> Pair<TextFieldState, Boolean> {
    /**
     * Keeps argument order, so the field state is first and availability second.
     */
    override suspend fun invoke(state: TextFieldState, enabled: Boolean): Pair<TextFieldState, Boolean> =
        Pair(state, enabled)

    /**
     * Stateless, so one shared instance is reused.
     */
    companion object {
        @JvmField
        val instance = ComboFunction()
    }
}
