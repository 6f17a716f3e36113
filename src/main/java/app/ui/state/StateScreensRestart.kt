/*
 * Keeps each composable's arguments so the composable can be called again. Each invoke calls its
 * StateScreens function with the stored arguments, the composer it is given, and the stored
 * changed flags with the lowest bit set. The Int argument of invoke is not used.
 */
package app.ui.state

import androidx.compose.runtime.Composer

/** Restart blocks of StateScreens' composables: each re-runs its function with the same arguments. */
class ViewModelScreenRestart(
    private val viewModel: BaseViewModel,
    private val navigate: (Any?) -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        StateScreens.ViewModelScreen(viewModel, navigate, content, composer, changed or 1)
    }
}

/**
 * Restarts StateContent with the state and handler it was given.
 */
class StateContentRestart(
    private val state: UiState,
    private val handler: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        StateScreens.StateContent(state, handler, composer, changed or 1)
    }
}

/**
 * Restarts KeyedEffect with only its handler.
 */
class KeyedEffectRestart(
    private val handler: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        StateScreens.KeyedEffect(handler, composer, changed or 1)
    }
}
