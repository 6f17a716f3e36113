/*
 * Does a one-step view-tree lookup as a function. Kind 0 returns the view's parent when it is a
 * View. Any other kind returns the back-pressed dispatcher owner stored in the view's tag. Either
 * way the result is null when the value has another type.
 */
package androidx.activity

import android.view.View
import com.seltavan.shop.R

internal class ViewLookup(
    private val kind: Int,
) : (View) -> Any? {
    override fun invoke(view: View): Any? =
        when (kind) {
            0 -> view.parent as? View
            else -> view.getTag(R.id.view_tree_on_back_pressed_dispatcher_owner) as? OnBackPressedDispatcherOwner
        }

    companion object {
        val parentFinder: ViewLookup = ViewLookup(0)
        val ownerFinder: ViewLookup = ViewLookup(1)
    }
}
