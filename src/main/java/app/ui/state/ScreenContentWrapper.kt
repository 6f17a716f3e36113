/*
 * Replays ProgressIndicator with the captured arguments, ignores changed, and always sets the
 * lowest bit of flags.
 */
package app.ui.state

import androidx.compose.runtime.Composer

/** Re-runs ProgressIndicator when it is recomposed. */
class ScreenContentWrapper(private val enabled: Boolean, private val flags: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        StateScreens.ProgressIndicator(enabled, composer, flags or 1)
    }
}
