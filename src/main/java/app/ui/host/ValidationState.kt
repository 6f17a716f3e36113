package app.ui.host

/**
 * Whether a checkout step's input may go on: InitialOrError until it is filled in correctly (or
 * after an error), Valid for an empty optional input, InProgress for a validated one. The order
 * follows the callers' ordinal switches (app/checkout4/SwitchMapHolder.java).
 */
enum class ValidationState {
    InitialOrError,
    Valid,
    InProgress;

    /** Both accepted states let the step go on; only InitialOrError holds it back. */
    fun isValid(): Boolean = this != InitialOrError
}
