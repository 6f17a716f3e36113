package app.help

import androidx.fragment.app.FragmentManager
import app.auth2.AuthModalData
import app.auth2.BiometricsEnabledBottomSheet
import androidx.core.os.bundleOf as argumentsOf
import logging.CrashLogger as ErrorLogger
import kotlinx.serialization.json.Json as JsonCodec
import kotlinx.serialization.KSerializer
import org.koin.core.context.GlobalContext

/**
 * Shows the auth modal sheet for [data] and attaches its callbacks.
 */
internal suspend fun showAuthModal(
    fragmentManager: FragmentManager,
    data: AuthModalData,
    sourceScreenId: String,
    onAuthResult: (RedirectionHolder) -> Unit,
    onClose: () -> Unit
) {
    // Serialize auth modal data
    val json = GlobalContext.get().get<JsonCodec>()
    val dataJson = json.encodeToString(AuthModalData.Companion.serializer() as KSerializer<AuthModalData>, data)
    // The sheet reads its data from the "authModalData" argument.
    val dialog = BiometricsEnabledBottomSheet().apply {
        arguments = argumentsOf(Pair("authModalData", dataJson))
    }

    // The tag comes from sourceScreenId.
    val tag = BiometricsEnabledBottomSheet.tagFor(sourceScreenId)

    // Existing sheets of this type are dismissed before showing, so only the new one remains. A
    // failure skips show and is logged.
    runCatching {
        // Close any existing sheets before showing the new one
        fragmentManager.fragments
            .filterIsInstance<BiometricsEnabledBottomSheet>()
            .forEach { it.dismissAllowingStateLoss() }

        dialog.show(fragmentManager, tag)
    }.onFailure { e ->
        ErrorLogger.log(e)
    }

    // The callbacks are set after show, and are set even when show failed. They are not carried in
    // the arguments.
    dialog.onResult = onAuthResult
    dialog.onClose = onClose
}

/**
 * Shows the sheet for one emission of a screen's sign-in requests (ShowMenuCoroutine collects the flow
 * into it) with the screen's callbacks.
 */
class ShowAuthModalCoroutine(
    private val fragmentManager: FragmentManager,
    private val sourceScreenId: String,
    private val onAuthResult: (RedirectionHolder) -> Unit,
    private val onClose: () -> Unit,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (AuthModalData) -> Unit {
    override suspend fun invoke(data: AuthModalData) = showAuthModal(fragmentManager, data, sourceScreenId, onAuthResult, onClose)
}
