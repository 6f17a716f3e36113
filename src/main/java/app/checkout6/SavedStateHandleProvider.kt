package app.checkout6

import androidx.lifecycle.SavedStateHandle

/**
 * Reads the owner's handle on each call rather than holding it from construction.
 */
internal class SavedStateHandleProvider(
    private val owner: BillingFormViewModel,
    private val index: Int,
) : () -> SavedStateHandle {
    // Every index resolves to the same handle.
    override fun invoke(): SavedStateHandle {
        return owner.savedStateHandle
    }
}
