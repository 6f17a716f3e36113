package app.screen

import checkout.ThreeDSecureV2Dto

suspend fun ProductBundleViewModel.loadState(request: ThreeDSecureV2Dto) {
    val checkoutHandler = this.cartCheckoutHandler
    // Each !! throws NullPointerException if product, variant, the view state or bundle is still
    // null.
    val product = this.product!!
    val int = this.variant!!
    val price = this.variableInputStepStateHelper.currentAmount()
    val screenState = this.productBundleInfoViewStateHelper.viewState()!!
    val amount = screenState.bundlePrice

    checkoutHandler.checkout(
        request,
        product,
        amount,
        int,
        price,
        ActionLambda(this, 0),
        ActionLambda(this, 1),
        ActionLambda(this, 2)
    )
    val bundle = this.bundle!!
    this.recipientDetailsViewsStateHelper.update(bundle, this.state.value.text, null, null)
}
