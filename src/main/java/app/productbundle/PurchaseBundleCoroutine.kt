package app.productbundle

import kotlinx.coroutines.CoroutineScope
import app.checkout12.CartAnalyticsEvent
import app.model.UserValidationData

internal class PurchaseBundleCoroutine(
    private val viewModel: ProductBundleViewModel,
    private val request: CartAnalyticsEvent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The meter is checked with the server first (orders/user-validation), which gives the
        // recipient's details that the cart line or the payment carries.
        val bundle = viewModel.selectedBundle!!
        viewModel.bundleOption = viewModel.enterDetailsStepValidationHelper.validationHolder.validateUserUseCase.validationRepository.buildResult(
            bundle.id,
            UserValidationData(viewModel.formState.value.text, bundle.productId, null, viewModel.emailFieldHelper.getEmail(), null),
        )
        // Checkout runs next; if it throws, the recipient is not submitted and no conversion
        // event is sent. Index 3 is not passed here.
        viewModel.finalActionButtonHandlingHelper.checkout(
            request,
            bundle,
            viewModel.productBundleInfoViewStateHelper.getBundleState()!!
                .bundlePrice,
            viewModel.bundleOption!!,
            viewModel.variableInputStepStateHelper.getAmount(),
            { BundleActionsFunction(viewModel, 0)() },
            { BundleActionsFunction(viewModel, 1)() },
            { BundleActionsFunction(viewModel, 2)() },
        )
        // Sends the current amount text, email and phone values as they stand, without checking
        // them again.
        viewModel.recipientDetailsViewsStateHelper.submitRecipient(
            viewModel.recipientDetails!!,
            viewModel.formState.value.text,
            viewModel.emailFieldHelper.getEmail(),
            viewModel.phoneNumberFieldStateHelper.getPhoneNumber(),
        )
        viewModel.let {
            // The conversion event needs both values; if either is null it is skipped.
            if (it.searchTerm != null && it.searchCategory != null) {
                it.sendSearchResultConversionEventUseCase.trackEvents(it.searchTerm, it.searchCategory, listOf(it.recipientDetails!!.id))
            }
        }
    }
}
