package account

import app.model.AuthType
import app.model.FirebaseAuthUserData
import app.payment4.launchWithProgress

class AccountLinkAdapter(
    private val viewModel: PersonalInformationViewModel,
    private val variant: Int
) : (Any?) -> Unit {

    /**
     * The variant fixes which type value must have, so a null or mismatched value fails its cast
     * and throws. Any variant not listed, such as 4 or 7, is read as a progress flag.
     */
    override fun invoke(value: Any?) {
        when (variant) {
            // Link success callbacks
            0, 5, 8 -> handleLinkSuccess(value as FirebaseAuthUserData)

            // Link failure callbacks
            1, 6, 9 -> handleLinkFailure(value as Throwable)

            // Unlink (2) and link (3) clicks
            2, 3 -> handleAuthTypeClick(value as AuthType)

            // Third-party link progress callbacks
            else -> handleThirdPartyProgress(value as Boolean)
        }
    }

    private fun handleLinkFailure(e: Throwable) {
        viewModel.setError(e)
    }

    private fun handleAuthTypeClick(auth: AuthType) {
        if (variant == 2) {
            // Only variant 2 unlinks; variant 3 links. Loading is turned on before unlinkAccount
            // runs, and thrown errors go to setError.
            viewModel.launchWithProgress(
                onSuccess = { viewModel.setLoading(it) },
                onError = { throwable -> viewModel.setError(throwable) },
                block = { RefreshAccountJob(viewModel, auth).run() }
            )
        } else {
            // The screen starts the auth type's own link flow
            viewModel.linkEvents.trySend(auth)
        }
    }

    private fun handleLinkSuccess(data: FirebaseAuthUserData) {
        viewModel.onFirebaseAuthDataReceived(data)
    }

    private fun handleThirdPartyProgress(value: Boolean) {
        viewModel.setLoading(value)
    }

}
