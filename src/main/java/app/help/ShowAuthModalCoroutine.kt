package app.help

import androidx.fragment.app.FragmentManager
import app.auth2.AuthModalData
import app.auth2.BiometricsEnabledBottomSheet
import bundles.argumentsOf
import logging.ErrorLogger
import payment.dependencyContainer
import serialization.JsonCodec

/**
 * Shows the auth modal sheet for [data] and attaches its callbacks.
 */
internal suspend fun showAuthModal(
    fragmentManager: FragmentManager,
    data: AuthModalData,
    sourceScreenId: String,
    onAuthResult: ActionCallback,
    onClose: ActionHandler
) {
    // Serialize auth modal data
    val json = dependencyContainer().registry.rootScope.get(null, JsonCodec::class, null) as JsonCodec
    val dataJson = json.encode(AuthModalData.serializer(), data)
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
    dialog.onAuthResult = onAuthResult
    dialog.onClose = onClose
}
