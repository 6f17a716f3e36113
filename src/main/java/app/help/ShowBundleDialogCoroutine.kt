/*
 * Opens a PaymentComposeHost dialog for a product bundle. The bundle is turned into a DTO, encoded
 * as JSON with the Json instance from Koin, and placed in the dialog's arguments. The dialog is
 * then shown with a tag built from sourceScreenId, and finally the click callback is attached.
 */
package app.help

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.model.ProductIdentifier
import app.packageselection.PaymentComposeHost
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import com.seltavan.shop.common.model.toProductBundleIdentifierDto
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext
import timber.log.Timber

class ShowBundleDialogCoroutine(
    private val fragmentManager: FragmentManager,
    private val sourceScreenId: String,
    private val callback: (Any?) -> Unit
) : suspend (ProductIdentifier) -> Unit {
    override suspend fun invoke(productBundle: ProductIdentifier) {
        val dialog = PaymentComposeHost()
        // This needs Koin to be started with a Json definition, or get throws before any dialog is
        // shown.
        val productBundleIdentifier = GlobalContext.get().get<Json>().encodeToString(
            ProductBundleIdentifierDto.serializer(),
            productBundle.toProductBundleIdentifierDto()
        )
        // The arguments are set before show, so the fragment already has them when it is created.
        dialog.arguments = bundleOf("productBundleIdentifier" to productBundleIdentifier)

        // The tag depends only on sourceScreenId, so calls from the same screen share one tag.
        val tag = PaymentComposeHost.tagFor(sourceScreenId)

        // Existing bottom sheets are dismissed first so only the new one stays. Allowing state
        // loss avoids a throw after the state is saved. A failure is logged.
        runCatching {
            fragmentManager.fragments
                .filterIsInstance<PaymentComposeHost>()
                .forEach { it.dismissAllowingStateLoss() }
            dialog.show(fragmentManager, tag)
        }.onFailure { throwable ->
            Timber.e(throwable)
        }

        // The handler is set after show and also after a failed show. It goes only on this new
        // dialog instance.
        dialog.onClickHandler = callback
    }
}
