package app.checkout3

class ProductSyncContinuation(
    private val host: PaymentVisibilityController
) {
    /**
     * Holds no state. Every call goes through the host's current observeProfileUseCase.
     */
    suspend fun fetchProfileFlow(): UserProfileFlow = host.observeProfileUseCase.getProfileFlow()
}
