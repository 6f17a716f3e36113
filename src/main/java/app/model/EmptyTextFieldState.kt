package app.model

import app.ui.input.TextFieldState

/** The initial state of a text field: no text, not validated yet, enabled. */
fun emptyTextFieldState(): TextFieldState = EmptyState.create()
