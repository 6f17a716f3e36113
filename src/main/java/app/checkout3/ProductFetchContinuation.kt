package app.checkout3

class ProductFetchContinuation(
    private val owner: ProfileVisibilityController
) {
    /**
     * Holds no state. Every call goes through the owner's current observeProfileUseCase.
     */
    suspend fun fetchProfileFlow(): UserProfileFlow = owner.observeProfileUseCase.getProfileFlow()
}
