package app.help

import androidx.fragment.app.FragmentManager
import bundles.argumentsOf
import app.ui.input.PromptDto
import logging.ErrorLogger
import app.model.PromptData
import payment.dependencyContainer
import prompt.PromptDialog
import serialization.JsonCodec

/**
 * Shows the prompt dialog for [promptData], dismissing any prompt dialog already shown.
 * Failures while dismissing or showing are logged.
 *
 * @param fragmentManager The fragment manager that hosts the dialog
 * @param promptData The prompt configuration passed to the dialog
 * @param sourceScreenId The screen the prompt was requested from, used for the dialog tag
 */
internal suspend fun showPromptDialog(
    fragmentManager: FragmentManager,
    promptData: PromptData,
    sourceScreenId: String
) {
    // Serialize prompt data for passing as fragment argument
    val json = dependencyContainer().registry.rootScope.get(null, JsonCodec::class, null) as JsonCodec
    // Only discount, isPromoCode and isFreeItem reach the dialog. Any other PromptData field is
    // dropped.
    val dataJson = json.encode(
        PromptDto.serializer(),
        PromptDto(
            discount = promptData.discount,
            isPromoCode = promptData.isPromoCode,
            isFreeItem = promptData.isFreeItem
        )
    )

    val dialog = PromptDialog().apply {
        // The dialog reads its configuration from the "data" argument. Fragment arguments survive
        // recreation, unlike fields set on the instance.
        arguments = argumentsOf(
            Pair("data", dataJson)
        )
    }

    // The tag comes from sourceScreenId, so prompts requested from different screens get different
    // tags.
    val tag = PromptDialog.tagFor(sourceScreenId)

    // Dismiss existing prompts and show the new one
    runCatching {
        // Any shown PromptDialog is dismissed first, whatever its tag. If dismissing throws, show
        // is skipped and the error is only logged.
        fragmentManager.fragments
            .filterIsInstance<PromptDialog>()
            .forEach { it.dismissAllowingStateLoss() }

        // Display the new prompt dialog
        dialog.show(
            fragmentManager,
            tag
        )
    }.onFailure { e ->
        ErrorLogger.log(e)
    }
}
