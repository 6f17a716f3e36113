/*
 * Restartable body that reruns either a top toast or an action toast. The modifier field picks the
 * target, readOnly supplies the change flags, and type is passed through as the last argument.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import toasts.ActionToast
import toasts.TopToast

class SwitchableContent(
    val state: Modifier,
    val enabled: Any,
    val scale: Float,
    val colors: Any,
    val readOnly: Int,
    val type: Int,
    val modifier: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Value 0 reads enabled as text and colors as a ContentScale; any other value reads enabled as
     * a ContentItem and colors as a callback.
     */
    fun renderContent(composer: Composer, invocationFlags: Int) = when (modifier) {
        0 -> TopToast(
            state,
            enabled as String,
            scale,
            colors as ContentScale,
            composer,
            updateChangedFlags(readOnly or 1),
            type,
        )
        else -> ActionToast(
            state,
            enabled as ContentItem,
            scale,
            colors as () -> Unit,
            composer,
            updateChangedFlags(readOnly or 1),
            type,
        )
    }

    override fun invoke(composer: Composer, invocationFlags: Int) {
        renderContent(composer, invocationFlags)
    }
}
