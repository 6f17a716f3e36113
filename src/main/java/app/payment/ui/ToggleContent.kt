/*
 * Reruns a state indicator, a toggle indicator or product details content from one shared field
 * set. The untyped modifier field holds a Modifier for the indicators and a callback for product
 * details.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.bumptech.glide.ProductDetailsContent
import toggles.ToggleIndicator
import widgets.StateIndicator

class ToggleContent private constructor(
    val kind: Int,
    val modifier: Any,
    val enabled: Boolean,
    val changed: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Stores the caller's kind as given; kind 0 renders StateIndicator and 1 renders
     * ToggleIndicator.
     */
    constructor(modifier: Modifier, enabled: Boolean, changed: Int, defaultFlags: Int, kind: Int) :
        this(kind, modifier, enabled, changed, defaultFlags)

    /**
     * Fixes kind 2 and keeps the callback in the modifier field, which renderContent casts back to
     * () -> Unit.
     */
    constructor(enabled: Boolean, content: () -> Unit, changed: Int, defaultFlags: Int) :
        this(2, content, enabled, changed, defaultFlags)

    fun renderContent(composer: Composer, invocationFlags: Int) = when (kind) {
        0 -> StateIndicator(
            modifier as Modifier,
            enabled,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
        1 -> ToggleIndicator(
            modifier as Modifier,
            enabled,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
        else -> ProductDetailsContent(
            enabled,
            modifier as () -> Unit,
            composer,
            changed or 1,
            defaultFlags,
        )
    }

    override fun invoke(composer: Composer, invocationFlags: Int) {
        renderContent(composer, invocationFlags)
    }
}
