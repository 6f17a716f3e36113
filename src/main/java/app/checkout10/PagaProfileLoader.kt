package app.checkout10

/**
 * Kind 0 yields the direct payment data and throws if it is absent; other kinds yield the cart's
 * product bundle id.
 */
class PagaProfileLoader(private val viewModel: CyvoZaWebViewModel, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> viewModel.directPaymentRepository.getDirectPaymentData()!!
            else -> viewModel.directPaymentRepository.buildPaymentBreakdown().productBundleId
        }
    }
}
