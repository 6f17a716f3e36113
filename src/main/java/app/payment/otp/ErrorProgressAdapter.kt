/*
 * Passes each loading flag on to the view model's progress dialog visibility.
 */
package app.payment.otp

class ErrorProgressAdapter(private val screenModel: EnterOtpViewModel) :
    suspend (Boolean) -> Unit {
    override suspend fun invoke(isLoading: Boolean) {
        screenModel.setProgressDialogVisibility(isLoading)
    }
}
