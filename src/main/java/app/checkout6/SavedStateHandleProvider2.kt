package app.checkout6

import androidx.lifecycle.SavedStateHandle

/**
 * Function wrapper around a SettingsViewModel.
 *
 * Indices 0 to 2 supply the view model's SavedStateHandle; any other index clears the
 * view model's error state.
 */
class SavedStateHandleProvider2(
    private val owner: SettingsViewModel,
    private val index: Int,
) : () -> Any {
    /**
     * Retrieves the SavedStateHandle from the parent ViewModel.
     * @return SavedStateHandle
     */
    fun getSavedStateHandle(): SavedStateHandle {
        return owner.savedStateHandle
    }

    /**
     * Invoke operator implementation for the functional interface.
     */
    override fun invoke(): Any =
        when (index) {
            // Indices 0, 1 and 2 all return the same handle.
            0 -> getSavedStateHandle()
            1 -> getSavedStateHandle()
            2 -> getSavedStateHandle()
            else -> {
                // Unit is returned so that every index still yields a non-null Any.
                owner.updateErrorState(null)
                Unit
            }
        }
}
