package app.checkout6

import app.model.Product
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The multi-input recipient step's prefill for a signed-in customer (RecipientFormController.onProductLoaded): the
 * product's default recipient goes into the "userid" field. Without one, or before the form has a state, nothing changes.
 */
internal class RecipientLoadLambda(
    private val owner: RecipientFormController,
    private val product: Product,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val recipient = owner.defaultRecipientUseCase.fetchRecipient(product.id) ?: return
        owner.formState.update { state ->
            (state as MultiRecipientStepData?)?.let {
                val items = ArrayList(it.inputData)
                RecipientFormController.updateUserIdField(items, recipient.recipientIdentifierUserInput, true, null)
                MultiRecipientStepData.copy(it, null, items, null, false, 29)
            }
        }
    }
}
