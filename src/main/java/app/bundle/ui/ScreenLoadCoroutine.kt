/*
 * Loads the bundle screen by fetching the bundle for the view model's identifier, then its product
 * without forcing a refresh, and stores both on the view model before filling message, error and
 * phone-country state. The remaining steps wire helpers to the view model's scope. The bottom
 * buttons combine three boolean flows, and details validation combines the amount, email and phone
 * text flows. Recipient observation and total-price collection start last. Every step after the
 * first depends on the loaded bundle, and the product ID itself comes from the bundle.
 */
package app.bundle.ui

import androidx.lifecycle.viewModelScope
import app.model.ItemId
import com.seltavan.common.collectInScope
import kotlinx.coroutines.flow.map

private class ScreenLoadCoroutine(
    private val viewModel: ProductBundleViewModel,
) {
    suspend operator fun invoke(){
        val bundle = viewModel.getBundleUseCase.load(viewModel.productBundleIdentifier)
        // ViewModelActionRef kind 6 and ViewModelFunctionRef kind 7 read senderDetails and
        // recipientDetails with !!, so these assignments must happen before those callbacks can
        // fire.
        viewModel.senderDetails = bundle
        val product = viewModel.getProductUseCase.fetchProduct(
            productId = ItemId(bundle.productId),
            forceRefresh = false,
        )
        viewModel.recipientDetails = product
        val country = viewModel.getSelectedCountryUseCase.loadCountry()
        viewModel.messageState.value = product.name
        // A null serviceInfo passes a null service ID to getType.
        viewModel.errorState.value = viewModel.getRecipientIdentifierTypeUseCase.getType(bundle.serviceInfo?.serviceId)
        viewModel.phoneNumberFieldStateHelper.setCountry(country)
        viewModel.productBundleInfoViewStateHelper.loadBundleInfo(bundle, product)
        viewModel.variableInputStepStateHelper.setProductBundle(bundle)
        viewModel.productBundleBottomButtonsHelper.loadCart(
            viewModelScope = viewModel.viewModelScope,
            stateFlows = listOf(
                viewModel.enterDetailsStepValidationHelper.state.map { it.isCheckoutAvailable },
                viewModel.variableInputStepStateHelper.state.map { it.isCompleted },
                viewModel.promoState.map { it.isUsed },
            ),
        )
        // Quantity starts at 1, and errors go to ViewModelFunctionRef kind 8, which casts the
        // argument to Throwable and shows an error dialog.
        viewModel.enterDetailsStepValidationHelper.updateQuantity(
            quantity = 1,
            productBundle = bundle,
            viewModelScope = viewModel.viewModelScope,
            stateFlows = listOf(
                viewModel.amountInputState.map { it.getAmount() },
                viewModel.emailFieldStateHelper.state.map { it.getText() },
                viewModel.phoneNumberFieldStateHelper.state.map { it.inputText },
            ),
            onError = ViewModelFunctionRef(viewModel, 8),
            logAmountChanged = viewModel::logAmountChanged,
            logPhoneNumberChanged = { viewModel.logPhoneNumberChanged(bundle, product) },
            logEmailChanged = { viewModel.logEmailChanged(bundle) },
        )
        viewModel.recipientDetailsViewsStateHelper.observeRecipient(
            viewModelScope = viewModel.viewModelScope,
            recipient = product.productId,
            openPreviousRecipientsScreen = viewModel::openPreviousRecipientsScreen,
            clearRecipient = viewModel::clearRecipient,
            logRecipientChanged = ParamCheckLambda.stringChecker,
        )
        suspend { viewModel.totalPriceUiDataProvider.totalPrice }
            .collectInScope(viewModel.viewModelScope) { viewModel.updateTotalPrice(bundle, it) }
    }
}
