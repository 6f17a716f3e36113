/*
 * Saves the order matching the reference, then emits an order-details event. The lookup throws if
 * no order matches.
 */
package app.ui.listing

import app.model.Order

suspend fun selectItem(vm: OrderHistoryViewModel, reference: String) {
    val item = vm.items.first { (it as Order).reference == reference } as Order
    vm.saveOrderUseCase.ordersRepository.saveOrder(item)
    vm.sendViewEvent(OrderDetailsEvent(reference))
}
