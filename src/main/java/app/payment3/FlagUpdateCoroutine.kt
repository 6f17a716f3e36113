/*
 * Has the view model's CDP repository resolve the CDP, passing true.
 */
package app.payment3

class FlagUpdateCoroutine(private val viewModel: PaymentViewModel) {

    suspend operator fun invoke() {
        viewModel.getActiveCdpBalanceUseCase.cdpRepository.resolveCdp(true)
    }
}
