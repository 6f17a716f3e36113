/*
 * Reruns one of six icon or price composables that all take just a modifier and a Long color,
 * chosen by kind.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import bundles.LeadingIcon
import bundles.TrailingIcon
import com.bumptech.glide.EmptyStateIcon
import com.bumptech.glide.HeaderIcon
import com.bumptech.glide.StatusIcon
import pricing.BundlePrice

/**
 * changed carries the caller's flags; kind is fixed at construction and does not change
 * afterwards.
 */
class ThemedIconContent(
    val modifier: Modifier,
    val color: Long,
    val changed: Int,
    val kind: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Kinds 0 to 4 map to fixed targets; any other value, negative or out of range, draws the
     * empty state icon. For example, kind 7 renders EmptyStateIcon.
     */
    fun renderContent(composer: Composer, invocationFlags: Int) = when (kind) {
        0 -> BundlePrice(
            modifier,
            color,
            composer,
            updateChangedFlags(changed or 1),
        )
        1 -> LeadingIcon(
            modifier,
            color,
            composer,
            updateChangedFlags(changed or 1),
        )
        2 -> TrailingIcon(
            modifier,
            color,
            composer,
            updateChangedFlags(changed or 1),
        )
        3 -> StatusIcon(
            modifier,
            color,
            composer,
            updateChangedFlags(changed or 1),
        )
        4 -> HeaderIcon(
            modifier,
            color,
            composer,
            updateChangedFlags(changed or 1),
        )
        else -> EmptyStateIcon(
            modifier,
            color,
            composer,
            updateChangedFlags(changed or 1),
        )
    }

    override fun invoke(composer: Composer, invocationFlags: Int) {
        renderContent(composer, invocationFlags)
    }
}
