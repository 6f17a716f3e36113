package app.register

import app.model.FirebaseAuthUserData
import kotlinx.coroutines.CoroutineScope

class PagaVerificationFlow(
    private val viewModel: RegisterViewModel,
    private val initialRequest: FirebaseAuthUserData?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        // Throws ClassCastException unless registerMethods is PagaVerificationMethods.
        val methods = vm.registerMethods as PagaVerificationMethods
        val request = initialRequest
        // This is stored even when null, which clears any earlier value.
        methods.email = request
        if (request == null) {
            return
        }

        val firstName = request.firstName
        val lastName = request.lastName
        val email = request.email
        // Incomplete profile data is handled by a separate screen.
        if (firstName == null || lastName == null || email == null) {
            vm.eventFlow.tryEmit(CompleteProfileEffect)
            return
        }

        // Only reached when first name, last name and email are all present.
        val result = vm.thirdPartyRegisterUseCase.invoke(request, null, vm.screenName)

        val next: ProfileNavigationEvent = when (result) {
            // firstName was checked non-null above.
            FirebaseAuthenticationData.Type.Primary -> ProfileNavigationEvent.Primary(request.firstName!!)
            FirebaseAuthenticationData.Type.Secondary -> ProfileNavigationEvent.Secondary(request.firstName!!)
        }

        vm.eventFlow.tryEmit(next)
    }
}
