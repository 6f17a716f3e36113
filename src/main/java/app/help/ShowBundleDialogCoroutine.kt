package app.help

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.model.ProductIdentifier
import app.payment.ui.BottomSheetFragment
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import com.seltavan.shop.common.model.toProductBundleIdentifierDto
import kotlinx.serialization.json.Json
import org.koin.core.context.GlobalContext

class ShowBundleDialogCoroutine(
    private val fragmentManager: FragmentManager,
    private val sourceScreenId: String,
    private val callback: (Any?) -> Unit
) {
    /**
     * The bundle is serialised to a JSON string in the arguments, so the fragment can rebuild it
     * after recreation.
     */
    suspend operator fun invoke(productBundle: ProductIdentifier) {
        val dialog = BottomSheetFragment()
        val productBundleIdentifier = GlobalContext.get().get<Json>().encodeToString(
            ProductBundleIdentifierDto.serializer(),
            productBundle.toProductBundleIdentifierDto()
        )
        dialog.arguments = bundleOf("productBundleIdentifier" to productBundleIdentifier)

        val tag = BottomSheetFragment.buildTag(sourceScreenId)

        // Existing bottom sheets are dismissed first so only the new one stays. Allowing state
        // loss avoids a throw after the state is saved. A failure goes to ey.c_2.a.d.
        runCatching {
            fragmentManager.fragments
                .filterIsInstance<BottomSheetFragment>()
                .forEach { it.dismissAllowingStateLoss() }
            dialog.show(fragmentManager, tag)
        }.onFailure { throwable ->
            ey.c_2.a.d(throwable)
        }

        // The handler is assigned even when show failed.
        dialog.onClickHandler = callback
    }
}
