package app.screen

import androidx.lifecycle.viewModelScope
import app.checkout12.CheckoutState
import app.checkout12.EnterDetailsStepState
import app.model.CustomerInfo
import app.model.ItemId
import app.model.Product
import app.model.ProductBundle
import app.model.UserValidationData
import app.ui.host.ValidationState
import app.ui.input.TextFieldState
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

suspend fun ProductBundleViewModel.initialize() {
    // Order matters: the product fetch needs productId from the loaded bundle.
    val bundle = this.getBundleUseCase.load(this.productBundleIdentifier) as ProductBundle
    // product holds the loaded ProductBundle and bundle holds the fetched product; loadState later
    // reads both with !!.
    this.product = bundle
    val bundle2 =
        this.getProductUseCase.fetchProduct(ItemId(bundle.productId), false) as Product
    this.bundle = bundle2
    this.inputValue.value = bundle2.name
    // A bundle without a service passes null to the mapper.
    val identifier2 = bundle.vas2NetProduct?.serviceId
    this.errorMessage.value = this.getRecipientIdentifierTypeUseCase.map(identifier2)
    this.productBundleInfoViewStateHelper.loadBundleInfo(bundle, bundle2)
    this.variableInputStepStateHelper.setProductBundle(bundle)
    val scopeProvider = viewModelScope
    val enterDetails = this.enterDetailsStepValidationHelper
    val some = listOf(
        enterDetails.state.map { (it as EnterDetailsStepState).stepValidationState },
        this.variableInputStepStateHelper.state.map { (it as CheckoutState).validationState }
    )
    // The helper is given the customer check's state and the amount's check.
    this.productBundleBottomButtonsHelper.loadCart(scopeProvider, some)
    // Each change of the recipient field clears the order summary; a field that passes is checked
    // with the server (orders/user-validation), which gives the recipient's details.
    enterDetails.validationHolder.validate(
        scopeProvider,
        listOf(this.state.map { (it as TextFieldState).validationState }),
        flowOf(bundle),
        { e: Throwable -> showErrorDialog(e) },
        { variableInputStepStateHelper.reset() },
        { info: CustomerInfo, _: ProductBundle -> variant = info; variableInputStepStateHelper.updateOrderSummary(info, bundle2, bundle) },
        { UserValidationData((state.value as TextFieldState).text, bundle.productId, 1, null, null) },
        { s: ValidationState -> enterDetails.state.value = EnterDetailsStepState(s, null) }
    )
    // A signed-in customer's default recipient for the product fills the field.
    this.recipientDetailsViewsStateHelper.initialize(
        scopeProvider,
        bundle2.id,
        {},
        { updateInput(it.recipientIdentifierUserInput) },
        {}
    )
}
