package app.screen

import actions.ProductLambda
import callbacks.CallbackLambda
import app.coroutine3.IndexedFlow
import lambdas.IndexedLambda
import app.model.ItemId
import app.model.ProductBundle
import app.session.j_2

suspend fun ProductBundleViewModel.initialize() {
    // Order matters: the product fetch needs productId from the loaded bundle.
    val bundle: ProductBundle = this.getBundleUseCase.load(this.productBundleIdentifier)
    // product holds the loaded ProductBundle and bundle holds the fetched product; loadState later
    // reads both with !!.
    this.product = bundle
    val bundle2 =
        this.getProductUseCase.fetchProduct(ItemId(bundle.productId), false)
    this.bundle = bundle2
    this.inputValue.m(bundle2.name)
    // A bundle without a service passes null to serviceMapper.map.
    val identifier2 = bundle.service?.toServiceId()
    this.errorMessage.m(this.serviceMapper.map(identifier2))
    this.productBundleInfoViewStateHelper.load(bundle, bundle2)
    this.variableInputStepStateHelper.setUp(bundle)
    val scopeProvider = j_2.s(this)
    val some = listOf(
        IndexedFlow(tv.p0_2(this.enterDetailsStepValidationHelper.validationState), 21),
        IndexedFlow(tv.p0_2(this.variableInputStepStateHelper.amountFlow), 22)
    )
    // The helper is given the validation state and the amount flow, tagged 21 and 22.
    this.productBundleBottomButtonsHelper.observe(scopeProvider, some)
    val scopeProvider2 = j_2.s(this)
    val sortedBundles = listOf(IndexedFlow(this.state, 19))
    val callback = ViewModelLambda(this, 5)
    val add1 = ActionLambda(this, 3)
    this.enterDetailsStepValidationHelper.start(
        1,
        bundle,
        scopeProvider2,
        sortedBundles,
        callback,
        add1,
        ProductLambda(this, bundle, bundle2, 18),
        IndexedLambda(21, this, bundle)
    )
    this.recipientDetailsViewsStateHelper.bind(
        j_2.s(this),
        bundle2.details,
        ActionLambda(this, 4),
        CallbackLambda(this, 21),
        StatelessLambda.recipientDetailsCallback
    )
}
