package app.ui.listing

suspend fun selectItem(vm: OrderHistoryViewModel, reference: String) {
    // first throws NoSuchElementException when no loaded item has this reference.
    val item = vm.items.first { it.reference == reference }
    vm.paginationProcessor.repository.select(item)
    vm.eventFlow.tryEmit(OrderDetailsEvent(reference))
}
