package app.ui.input

import app.checkout9.isEmptyOrInvalid

/** Passes a changed value on to [onValid] when it passes the check and is at most [maxLength] long. */
class MaxLengthSetter(private val maxLength: Int, private val kind: Int, private val onValid: (String) -> Unit) :
    (String) -> Unit {
    override fun invoke(newValue: String) {
        // Rejected values are dropped silently; with maxLength 16, a 16-character value passes and
        // a 17-character one does not. An empty value (a cleared field) always passes.
        val ok = (newValue.isEmpty() || !isEmptyOrInvalid(newValue)) && newValue.length <= maxLength
        if (ok) onValid(newValue)
    }
}
