/*
 * Renders an ActionButton filling the available space, whose action writes value into the shared
 * AxisKind state. Any kind other than 0 also wraps it in a full-size Surface colored by that same
 * state, so a write to the state changes the Surface color.
 */
package app.splash2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.model.AxisKind

// Режим 0 — только кнопка, режим 1 — она же на Surface цвета из state.
internal class ContentBlock(
    private val kind: Int,
    private val state: MutableState<AxisKind>,
    private val value: Long
) : ComposableContent {

    @Composable
    override fun RenderComposable() {

        when (kind) {

            0 -> renderBody()

            else -> Surface(
                modifier = Modifier.fillMaxSize(),
                color = state.value
            ) {
                renderBody()
            }
        }
    }

    // Одинаковая разметка для обоих путей.
    @Composable
    private fun renderBody() {

        // remember is keyed on value alone, so the StateAction is rebuilt only when value changes
        // and is reused across other recompositions.
        val action = remember(value) {
            StateAction(value, state)
        }

        ActionButton(Modifier.fillMaxSize(), action)
    }
}
