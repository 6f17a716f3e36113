package app.dialog

import app.checkout7.SelectedMenuItem

/**
 * Initial resultCallback, so a selection made before one is assigned does nothing.
 */
object IgnoreResultLambda : (SelectedMenuItem) -> Unit {
    override fun invoke(item: SelectedMenuItem) {
        // Default callback: the selected item is ignored.
    }
}
