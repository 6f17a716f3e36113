/*
 * Shows a recipients bottom sheet. The product info is serialized to JSON with the Koin-provided
 * Json and passed as an argument. Any recipients sheets already in the fragment manager are
 * dismissed first, and the caller's selection and cancel callbacks are then attached.
 */
package app.help

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.logging.CrashLogger
import app.recipient.product.RecipientProductInfo
import app.recipient.product.RecipientsBottomSheet
import kotlinx.serialization.json.Json
import recipient.input.Recipient
import org.koin.core.context.GlobalContext

internal fun showRecipientsSheet(
    fragmentManager: FragmentManager,
    sourceScreenId: String,
    recipientProductInfo: RecipientProductInfo,
    onSelected: (Recipient) -> Unit,
    onCancelled: () -> Unit,
) {
    val bottomSheet = RecipientsBottomSheet()
    val productInfoJson = GlobalContext.get().get<Json>().encodeToString(
        RecipientProductInfo.Companion.serializer(),
        recipientProductInfo,
    )
    bottomSheet.arguments = bundleOf(
        "recipientProductInfo" to productInfoJson,
    )

    // The tag carries the source screen id, e.g. "RecipientsBottomSheet-home" for id home.
    val tag = "RecipientsBottomSheet-" + sourceScreenId
    try {
        fragmentManager
            .fragments
            .forEach { fragment ->
                if (fragment is RecipientsBottomSheet) {
                    fragment.dismissAllowingStateLoss()
                }
            }
        bottomSheet.show(fragmentManager, tag)
    } catch (e: Throwable) {
        CrashLogger.log(e)
    }

    bottomSheet.onSelected = onSelected
    bottomSheet.onCancelled = onCancelled
}
