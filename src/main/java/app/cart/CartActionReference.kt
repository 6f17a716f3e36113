/*
 * Runs a cart action picked by the constructor id. Each branch casts the argument to the type it
 * needs, and a wrong type throws.
 */
package app.cart

import app.payment4.launchWithProgress
import app.verification2.ErrorPresenterRef

// id 0: remove button clicked for a cart row; otherwise: removal confirmed for an item id
class CartActionReference(private val viewModel: CartViewModel, private val id: Int) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        when(id) {
            0 ->
                viewModel.dialogState.value = VisibleState(
                    (arg as CartListItem).cartItemId
                )
            else -> {
                // The loading dialog is set before the coroutine is launched, so it is in place
                // before removeItemConfirmedCoroutine starts.
                viewModel.dialogState.value = ShowLoading.INSTANCE
                viewModel.launchWithProgress(ErrorPresenterRef(viewModel, 3) as suspend (Boolean) -> Unit, ErrorPresenterRef(viewModel, 4) as suspend (Throwable) -> Unit) {
                    viewModel.removeItemConfirmedCoroutine(arg as String)
                }
            }
        }
    }
}
