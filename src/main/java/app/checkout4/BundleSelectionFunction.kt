/*
 * Adapts one of three CheckoutViewModel actions to a one-argument function, choosing the branch by
 * kind. Kind 1 expands the selected bundle group through setSeeMoreState(id, true), and kind 0
 * collapses it through updateBundleSelection. Any other kind starts RecipientSelectedCoroutine for
 * a Recipient under launchWithProgress. The superclass gets the receiver, the view model class, an
 * arity of 1 in every case, and a name and JVM signature chosen by kind.
 */
package app.checkout4

import app.checkout6.BundleListViewModel
import app.checkout6.BundlesStepData
import recipient.input.Recipient
import app.payment4.launchWithProgress

class BundleSelectionFunction(
    receiver: CheckoutViewModel,
    val kind: Int,
) : kotlin.jvm.internal.j_2(
        if (kind == 1) 1 else if (kind == 2) 1 else 1,
        receiver,
        CheckoutViewModel::class.java,
        if (kind == 1) "bundlesSeeMoreButtonClicked" else if (kind == 2) "recipientSelected" else "bundlesSeeLessButtonClicked",
        if (kind == 1) {
            "bundlesSeeMoreButtonClicked(Lcom/seltavan/shop/ui/dashboard/shop/product/onepagecheckout/holder/BundlesStepData;)V"
        } else if (kind == 2) {
            "recipientSelected(Lcom/seltavan/domain/model/recipient/Recipient;)V"
        } else {
            "bundlesSeeLessButtonClicked(Lcom/seltavan/shop/ui/dashboard/shop/product/onepagecheckout/holder/BundlesStepData;)V"
        },
        0,
    ),
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                updateBundleSelection(p1 as BundlesStepData)
            }
            1 -> {
                // Both bundle branches need at least one selected group item. find returns the
                // first item with isSelected, and !! throws NullPointerException when no item is
                // selected.
                val bundlesStepData0 = p1 as BundlesStepData
                val bundleGroupItem0 =
                    bundlesStepData0.bundleGroupItems.find {
                        it.isSelected
                    }!!
                (
                    (receiver as CheckoutViewModel).bundlesStepHolder as BundleListViewModel
                ).setSeeMoreState(
                    bundleGroupItem0.id,
                    true,
                )
            }
            else -> {
                val recipient0 = p1 as Recipient
                val viewModel0 = receiver as CheckoutViewModel
                viewModel0.launchWithProgress(block = RecipientSelectedCoroutine(viewModel0, recipient0, null))
            }
        }
        // Every branch ends here, so the function returns Unit whatever the kind.
        val unit0 = Unit
        return unit0
    }

    fun updateBundleSelection(data: BundlesStepData) {
        val updatedItem0 =
            data.bundleGroupItems.find {
                it.isSelected
            }!!
        (
            (receiver as CheckoutViewModel).bundlesStepHolder as BundleListViewModel
        ).setSeeMoreState(updatedItem0.id, false)
    }
}
