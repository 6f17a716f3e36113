/*
 * Acts as a collector in a flow chain that replaces each emitted value with a product bundle from
 * the CheckoutViewModel's bundles step holder and emits that bundle to upstream. Every case first
 * casts the value to BundlesStepData, so any other value type throws ClassCastException before
 * anything is emitted. The bundles step holder must be a BundleListViewModel.
 */
package app.checkout4

import app.checkout6.BundleListViewModel
import app.checkout6.BundlesStepData
import kotlinx.coroutines.flow.FlowCollector

// Maps each incoming bundles step to a product bundle: cases 0 and 1 look it up from the step, the rest take the current one
class ShopStateCollector(
    val upstream: FlowCollector<Any?>,
    val presenter: CheckoutViewModel,
    val caseId: Int,
) : FlowCollector<Any?> {
    public override suspend fun emit(value: Any?) {
        when (caseId) {
            0 -> {
                value as BundlesStepData
                val productBundle0 =
                    (presenter.bundlesStepHolder as BundleListViewModel).findOrFirstBundle(value)
                // This emit completes only after upstream.emit returns, so each value is fully
                // handled before the next one.
                upstream.emit(productBundle0)
            }
            1 -> {
                value as BundlesStepData
                val productBundle0 =
                    (
                        presenter.bundlesStepHolder as BundleListViewModel
                    ).findOrFirstBundle(value)
                upstream.emit(productBundle0)
            }
            // From here on the cast is the only check on the value. currentBundle takes no
            // argument, so any caseId of 2 or more gives the same result.
            2 -> {
                value as BundlesStepData
                val productBundle0 =
                    (presenter.bundlesStepHolder as BundleListViewModel).currentBundle()
                upstream.emit(productBundle0)
            }
            3 -> {
                value as BundlesStepData
                val productBundle0 =
                    (
                        presenter.bundlesStepHolder as BundleListViewModel
                    ).currentBundle()
                upstream.emit(productBundle0)
            }
            4 -> {
                value as BundlesStepData
                val productBundle0 =
                    (presenter.bundlesStepHolder as BundleListViewModel)
                        .currentBundle()
                upstream.emit(
                    productBundle0,
                )
            }
            else -> {
                value as BundlesStepData
                val productBundle0 =
                    (presenter.bundlesStepHolder as BundleListViewModel).currentBundle()
                upstream.emit(productBundle0)
            }
        }
    }
}
