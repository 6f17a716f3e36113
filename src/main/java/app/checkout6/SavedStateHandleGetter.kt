/*
 * Returns the view model's savedStateHandle, reading it at each call rather than at construction.
 */
package app.checkout6

import androidx.lifecycle.SavedStateHandle

class SavedStateHandleGetter(val viewModel: SavedPaymentViewModel, val index: Int) : Function0<SavedStateHandle> {
    override operator fun invoke(): SavedStateHandle = viewModel.savedStateHandle
}
