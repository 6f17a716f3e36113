/*
 * Wraps the shared view model, with one instance per kind. invoke casts the untyped value to the
 * type that kind expects, so a value of another type throws ClassCastException.
 */
package app.priletia

import app.bundle2.CommonBundleInfo
import app.carousel.CommonProductItem

// Forwards a clicked list element to the view model method selected by [kind].
class PrileTiaClickAdapter(
    private val viewModel: PrileTiaViewModel,
    val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        // Kinds 0 and 1 both reach bannerClicked through onClick. Any kind of 5 or more falls to
        // seeLessButtonClicked.
        when (kind) {
            0 -> onClick(value as String)
            1 -> onClick(value as String)
            2 -> {
                val product = value as CommonProductItem
                viewModel.productClicked(product)
            }
            3 -> viewModel.bundleClicked(value as CommonBundleInfo)
            4 -> viewModel.seeMoreButtonClicked(value as BundlesSeeMoreItem)
            else -> viewModel.seeLessButtonClicked(value as BundlesSeeLessItem)
        }
    }

    fun onClick(value: String) {
        viewModel.bannerClicked(value)
    }
}
