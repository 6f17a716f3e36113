/*
 * Handles several text field callbacks against one VisibilityGate, chosen by kind. Kind 0 stores
 * new layout coordinates, kind 1 reports the current layout, kind 2 runs an IME action, and any
 * other kind applies a new text value. Every branch reads or writes the shared gate, so the
 * handler must be built with the gate of the field it serves.
 */
package app.textfield

import app.ui.compose2.RecomposeScopeImpl
import focus.FocusManagerImpl
import layout.LayoutCoordinates
import textinput.ImeAction
import textinput.InputCommand
import textinput.InputServiceImpl
import textinput.TextValue

class ImeActionHandler(
    val state: VisibilityGate,
    val kind: Int,
) : Function1<Any, Any> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any = when (kind) {
        0 -> {
            val coordinates = value as LayoutCoordinates
            // Coordinates are dropped without notice while the gate has no registry.
            state.topicRegistry?.let { repository ->
                repository.coordinates = coordinates
            }
            Unit
        }
        1 -> {
            // Appends the registry's layout and returns true. When no registry exists it returns
            // false and leaves the list untouched.
            val list = value as MutableList<Any?>
            if (state.topicRegistry != null) {
                val repository = state.topicRegistry!!
                list.add(repository.layout)
                true
            } else {
                false
            }
        }
        2 -> {
            val imeAction = (value as ImeAction).value
            val runner = state.keyboardActionRunner
            // Codes map to handlers as 7 done, 2 go, 6 next, 5 previous, 3 search and 4 send.
            // Codes 0 and 1 have no handler, and any other code throws.
            val handler = if (ImeAction.same(imeAction, 7)) {
                runner.keyboardActions().onDone
            } else if (ImeAction.same(imeAction, 2)) {
                runner.keyboardActions().onGo
            } else if (ImeAction.same(imeAction, 6)) {
                runner.keyboardActions().onNext
            } else if (ImeAction.same(imeAction, 5)) {
                runner.keyboardActions().onPrevious
            } else if (ImeAction.same(imeAction, 3)) {
                runner.keyboardActions().onSearch
            } else if (ImeAction.same(imeAction, 4)) {
                runner.keyboardActions().onSend
            } else {
                if (!ImeAction.same(imeAction, 1) && !ImeAction.same(imeAction, 0)) {
                    throw IllegalStateException("invalid ImeAction")
                }
                null
            }
            val handled = if (handler != null) {
                // A configured handler receives the runner and replaces the default behaviour
                // completely.
                handler.invoke(runner)
                Unit
            } else {
                null
            }
            // Without a custom handler, fall back to the default focus and keyboard behaviour.
            if (handled == null) {
                // Next moves focus with direction 1 and previous with direction 2. Done hides the
                // keyboard only while an input session is open, and every other action does
                // nothing.
                if (ImeAction.same(imeAction, 6)) {
                    (runner.focusManager as FocusManagerImpl).moveFocus(1)
                } else if (ImeAction.same(imeAction, 5)) {
                    (runner.focusManager as FocusManagerImpl).moveFocus(2)
                } else if (ImeAction.same(imeAction, 7)) {
                    val session = runner.inputSession
                    if (session != null && session.isOpen()) {
                        (session.service as InputServiceImpl).sendCommand(InputCommand.HideKeyboard)
                    }
                }
            }
            Unit
        }
        else -> {
            val newValue = value as TextValue
            val newText = newValue.annotatedText.text
            val text = state.text
            // Only a change in the text hides the selection handle. Moving the cursor within "ab"
            // keeps the current handle state.
            if (newText != text?.text) {
                state.handleState.setValue(HandleState.None)
            }
            state.onValueChange.invoke(newValue)
            val recomposeScope = state.recomposeScope as RecomposeScopeImpl
            // Invalidates the stored recompose scope after the value has been forwarded. Nothing
            // happens when the scope has no owner.
            recomposeScope.owner?.invalidate(recomposeScope, null)
            Unit
        }
    }
}
