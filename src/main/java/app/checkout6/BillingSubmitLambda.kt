/*
 * Recalculates the CDP card state for a saved payment option. It reloads the CDP balance with
 * forceContainerReload, passes it to calculateCdpDiscount with useCdp and isCdpValid both true,
 * and stores the result in the view model's stateFlow.
 */
package app.checkout6

import cdp.CdpBalanceData
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update
import logging.CrashLogger
import app.checkout4.NonFreePaymentOption

internal class BillingSubmitLambda(
    private val appKillSavedKeys: NonFreePaymentOption?,
    private val currentCdpBalanceData: SavedPaymentViewModel,
) {
    suspend operator fun invoke() {
        try {
            // A null option ends the call without loading the balance or touching state.
            val paymentOption = appKillSavedKeys ?: return
            // A failed balance load still recalculates the card state, just without a balance.
            val cdpBalanceData: CdpBalanceData? = try {
                currentCdpBalanceData.activeCdpBalanceUseCase.cdpRepository.run {
                    getCdpBalance(
                        forceContainerReload = true
                    )
                }
            } catch (e: Throwable) {
                if (e is CancellationException) throw e
                null
            }
            val discountedPriceAutomatic = currentCdpBalanceData.calculateCdpDiscount(
                cdpBalanceData = cdpBalanceData,
                useCdp = true,
                isCdpValid = true,
                paymentOption = paymentOption
            )

            // A null state stays null, so nothing is written before the state exists.
            currentCdpBalanceData.stateFlow.update { it?.copy(cdpCardState = discountedPriceAutomatic) }
        } catch (e: Throwable) {
            // Cancellation is rethrown so the coroutine still stops. Any other failure is logged
            // and the state is left as it was.
            if (e is CancellationException) throw e
            CrashLogger.d(e)
        }
    }
}
