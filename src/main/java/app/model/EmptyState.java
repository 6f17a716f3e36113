package app.model;

import app.ui.input.Valid;
import app.ui.input.TextFieldState;

/**
 * Static factories of the initial state of a text field (no text, not validated yet, enabled),
 * gathered by the shrinker under one name; the callers' names differ, the value is the same.
 */
public final class EmptyState {
    private EmptyState() {
    }

    public static TextFieldState create() {
        return new TextFieldState(Valid.unvalidated, true, "");
    }

    public static TextFieldState initial() {
        return create();
    }

    public static TextFieldState empty() {
        return create();
    }

    public static TextFieldState emptyTextField() {
        return create();
    }

    public static TextFieldState newTextFieldState() {
        return create();
    }

    public static TextFieldState createDefault() {
        return create();
    }

    public static TextFieldState defaultState() {
        return create();
    }

    public static TextFieldState codeField() {
        return create();
    }

    public static TextFieldState getInstance() {
        return create();
    }
}
