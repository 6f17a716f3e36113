/*
 * Fetches the current gems balance straight from the repository, returned as Any.
 */
package app.gems.transfer

internal class LoadBalanceCoroutine(
    private val viewModel: GemsTransferViewModel,
) {
    suspend fun run(): Any {
        return viewModel.getGemsBalanceUseCase.gemsRepository.getGemsBalance()
    }
}
