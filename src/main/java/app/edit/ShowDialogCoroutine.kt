/*
 * Serializes a PromoBadge with the Json instance from Koin, stores it under EXTRA_DATA in a new
 * fragment's arguments, and shows that fragment under a tag derived from sourceScreenId.
 */
package app.edit

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.logging.CrashLogger
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

/**
 * Shows a [ShopDialogFragment] for the given data after dismissing any one already shown,
 * then attaches [onDismissed] to the new dialog.
 */
class ShowDialogCoroutine(
    private val fragmentManager: FragmentManager,
    private val sourceScreenId: String,
    private val onDismissed: ()->Any?
) {

    operator fun invoke(data: PromoBadge) {
        val args = ShopDialogFragment().apply {
            arguments = bundleOf(
                "EXTRA_DATA" to GlobalContext.get().get<Json>().encodeToString(PromoBadge.serializer(), data)
            )
        }
        val tag = ShopDialogFragment.tagFactory.tagFor(sourceScreenId)
        runCatching {
            // Every ShopDialogFragment already in the manager is dismissed, with state loss
            // allowed, before the new one is shown.
            fragmentManager.fragments.filterIsInstance<ShopDialogFragment>().forEach {
                it.dismissAllowingStateLoss()
            }
            args.show(fragmentManager, tag)
        }.onFailure { CrashLogger.report(it) }
        // Assigned even when showing failed, because runCatching reports the error to CrashLogger
        // rather than throwing.
        args.onDismissed = onDismissed
    }
}
