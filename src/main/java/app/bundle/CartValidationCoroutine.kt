/*
 * Reads the form state once and runs contact verification through executeRequest only when the
 * state is default, valid and asks to save details.
 */
package app.bundle

import com.seltavan.common.executeRequest

class CartValidationCoroutine(private val viewModel: ProductBundleViewModel) {
    suspend fun run() {
        val current = viewModel.formState.value
        if (current.isDefault && current.isValid && current.saveDetails) {
            executeRequest { VerifyContactCoroutine(viewModel).run() }
        }
    }
}
