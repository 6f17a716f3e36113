/*
 * Bound one-argument reference that toggles the tapped item in the view model's item list,
 * unselects every other item, and mirrors the selection into the selected subscription.
 */
package app.packageselection

import app.model.Subscription
import kotlin.jvm.internal.FunctionReferenceImpl

class ItemListUpdater(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<SubscriptionItem, Any?> {

    override fun invoke(item: SubscriptionItem) {
        val viewModel = receiver as PackageSelectionViewModel
        val current = viewModel.bundleState.value as List<SubscriptionItem>
        val updated = current.map { it ->
            if (it.id == item.id) {
                // Tapping an already selected item unselects it and sets the selected subscription
                // to null, after which the next button's !! throws.
                val newSelected = !it.isSelected
                viewModel.selectedSubscription = if (newSelected) {
                    with(it) {
                        Subscription(
                            bouquetCode,
                            addonCode,
                            subscriptionName,
                            subscriptionPeriod,
                            price,
                        )
                    }
                } else {
                    null
                }
                SubscriptionItem.withSelected(it, newSelected)
            } else {
                // Non-matching items are forced unselected, e.g. [A selected, B] tapped on B
                // becomes [A, B selected].
                SubscriptionItem.withSelected(it, false)
            }
        }
        // A newly built list replaces the state value; the old list is not mutated.
        viewModel.bundleState.value = updated
    }
}
