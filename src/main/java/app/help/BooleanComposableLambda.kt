/*
 * Renders one of five toggle composables, chosen by switchId, with flag and content. Any id other
 * than 0 to 3, including a negative one, falls back to OptionToggle.
 */
package app.help

import androidx.compose.runtime.Composable
import app.options.OptionToggle
import app.toggles.ToggleCheckbox
import app.toggles.ToggleRow
import app.toggles.ToggleSwitch
import app.widgets.WidgetToggle

class BooleanComposableLambda(
    private val flag: Boolean,
    private val content: () -> Unit,
    private val changed: Int,
    private val switchId: Int
) {
    @Composable
    fun renderContent() {
        // Exactly one composable is rendered on every recomposition.
        when (switchId) {
            0 -> WidgetToggle(flag, content)
            1 -> ToggleRow(flag, content)
            2 -> ToggleSwitch(flag, content)
            3 -> ToggleCheckbox(flag, content)
            else -> OptionToggle(flag, content)
        }
    }
}
