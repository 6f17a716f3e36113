/*
 * Restartable body that reruns either an anchored popup or a bundle stepper from captured fields
 * whose types depend on kind.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import bundles.BundleStepper
import catalog.BundleOption
import popups.PopupAnchor

class IconButtonContent(
    val size: Any,
    val first: Any,
    val second: Float,
    val action: Function<*>,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Kind 0 reads size as a PopupAnchor, first as a no-argument callback and action as composable
     * content. Any other kind reads size as a Modifier, first as a BundleOption and action as a
     * one-argument callback. The float second goes to both unchanged.
     */
    fun renderContent(composer: Composer, invocationFlags: Int) = when (kind) {
        0 -> AnchoredPopup(
            size as PopupAnchor,
            first as () -> Unit,
            second,
            action as Function3<Any?, Composer, Int, Unit>,
            composer,
            updateChangedFlags(changed or 1),
        )
        else -> BundleStepper(
            size as Modifier,
            first as BundleOption,
            second,
            action as (Any?) -> Unit,
            composer,
            updateChangedFlags(changed or 1),
        )
    }

    override fun invoke(composer: Composer, invocationFlags: Int) {
        renderContent(composer, invocationFlags)
    }
}
