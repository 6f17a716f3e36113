package app.checkout3

/** The save-method checkbox: HiddenState or VisibleState. */
abstract class SaveCheckboxState
