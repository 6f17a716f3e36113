/*
 * Suspend callback that stores the third-party sign-in user data on the register methods holder
 * and, if that data is complete, finishes the login and emits the next screen state. A null
 * request stops right after being stored. A missing first name, last name or email sends
 * openMissingInfo instead of logging in.
 */
package app.register

import app.model.FirebaseAuthUserData
import app.model.ThreeDSecureDto
import kotlinx.coroutines.CoroutineScope
import paymentmethods.BankPaymentMethodDetails as PagaVerificationMethods

class PagaVerificationFlow(
    private val viewModel: RegisterViewModel,
    private val initialRequest: FirebaseAuthUserData?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val vm = viewModel
        // Throws ClassCastException unless registerMethods is PagaVerificationMethods (the sign-in's holder
        // that register_missing_info reads).
        val methods = vm.registerMethods as PagaVerificationMethods
        val request = initialRequest
        // This is assigned before the null check, so a null request leaves the holder set to null.
        methods.bankAccount = request
        if (request == null) {
            return
        }

        val firstName = request.firstName
        val lastName = request.lastName
        val email = request.email
        // Incomplete profile data is handled by a separate screen.
        if (firstName == null || lastName == null || email == null) {
            vm.eventFlow.trySend(CheckoutStatus.openMissingInfo)
            return
        }

        // A Verified result leads to RegisterCompleteState and any other result to
        // VerifyEmailState; both carry the email.
        val result = vm.thirdPartyRegisterUseCase.completeLoginFlow(request, null, vm.screenName)

        val next: MessageBase = when (result) {
            // email was checked non-null above.
            ThreeDSecureDto.Verified -> RegisterCompleteState(email)
            else -> VerifyEmailState(email)
        }

        vm.eventFlow.trySend(next)
    }
}
