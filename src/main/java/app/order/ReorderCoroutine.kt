package app.order

/** Puts the order's lines in the cart again (POST customer/cart/reorder/{reference}) and shows the reorder toast. */
internal suspend fun reorder(viewModel: OrderDetailViewModel) {
    viewModel.reorderCartUseCase.cartRepository.applyVoucher(viewModel.orderId)
    (viewModel.state.value as? Loaded)?.let { viewModel.state.value = Loaded.withReorderToastVisibility(it, true) }
}
