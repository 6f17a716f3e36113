/*
 * Prefills the recipient form from the recipient saved for the product, matching fields by name,
 * and revalidates them in initial mode. It stops without a change when nothing is saved or the UI
 * state is null.
 */
package app.checkout6

import app.model.Product

internal class ObserveStateUpdates(
    private val state: RecipientFormController,
    private val request: Product,
) {
    suspend fun run() {
        val recipient = state.savedRecipientUseCase.load(request.productId) ?: return
        // Recomputes from a fresh read whenever another writer changed uiState between the read
        // and compareAndSet, so a concurrent update is never overwritten.
        do {
            val current = state.uiState.value ?: break
            val savedValues = recipient.fieldValues.toList()
            // Prefill each field with the saved value under the same name.
            val fields = current.fields.map { field ->
                val match = savedValues.firstOrNull { it.first == field.name }
                if (match == null) {
                    field
                } else {
                    when (field) {
                        is MenuItem2 -> field.copy(value = match.second)
                        is TextInputState -> field.copy(value = match.second)
                    }
                }
            }
        } while (
            !state.uiState.compareAndSet(
                current,
                current.copy(validation = state.validate(fields, FieldValidationMode.INITIAL), fields = fields),
            )
        )
    }
}
