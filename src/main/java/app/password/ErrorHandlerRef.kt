package app.password

import account.PersonalInformationViewModel

internal class ErrorHandlerRef(private val target: Any, private val kind: Int) : suspend (Any?) -> Unit {
    // Kinds bound to setProgressDialogVisibility take a Boolean; all others take a Throwable.
    override suspend fun invoke(value: Any?) {
        // The kind must match the value's type, or the cast throws ClassCastException.
        when (kind) {
            1, 4, 5, 9, 12, 15, 17, 20, 21, 27, 28 -> dispatchBoolean(value as Boolean)
            else -> handleError(value as Throwable)
        }
    }

    /**
     * Kinds 19 through 26 not listed here, plus any unknown kind, fall to the else branch, so the
     * target must be a PersonalInformationViewModel.
     */
    suspend fun handleError(e: Throwable) = when (kind) {
        16 -> (target as app.order.OrderDetailViewModel).showErrorDialog(e)
        2 -> (target as app.phone.PhoneVerificationViewModel).showErrorDialog(e)
        8 -> (target as app.profile.edit.ProfileViewModel).showErrorDialog(e)
        14 -> (target as app.profile.ProfileViewModel).showErrorDialog(e)
        3 -> (target as app.phone.PhoneVerificationViewModel).showErrorDialog(e)
        11 -> (target as app.profile.edit.ProfileViewModel).showErrorDialog(e)
        18 -> (target as app.ui.listing.OrderHistoryViewModel).showErrorDialog(e)
        7 -> (target as app.profile.edit.ProfileViewModel).showErrorDialog(e)
        6 -> (target as app.auth.otp.PhoneVerifyViewModel).showErrorDialog(e)
        10 -> (target as app.profile.edit.ProfileViewModel).showErrorDialog(e)
        13 -> (target as app.profile.ProfileViewModel).showErrorDialog(e)
        0 -> (target as PasswordViewModel).showErrorDialog(e)
        else -> (target as PersonalInformationViewModel).showErrorDialog(e)
    }

    /**
     * Kinds 20, 21, 27 and 28 reach the else branch here, so their target must be a
     * PersonalInformationViewModel.
     */
    fun dispatchBoolean(loading: Boolean) = when (kind) {
        5 -> (target as app.auth.otp.PhoneVerifyViewModel).setProgressDialogVisibility(loading)
        1 -> (target as app.phone.PhoneVerificationViewModel).setProgressDialogVisibility(loading)
        15 -> (target as app.order.OrderDetailViewModel).setProgressDialogVisibility(loading)
        9 -> (target as app.profile.edit.ProfileViewModel).setProgressDialogVisibility(loading)
        12 -> (target as app.linkemail.LinkEmailViewModel).setProgressDialogVisibility(loading)
        17 -> (target as app.ui.listing.OrderHistoryViewModel).setProgressDialogVisibility(loading)
        4 -> (target as app.auth.otp.PhoneVerifyViewModel).setProgressDialogVisibility(loading)
        else -> (target as PersonalInformationViewModel).setProgressDialogVisibility(loading)
    }
}
