/*
 * Recomposition lambda for two composables that share a modifier, an item list, a select callback
 * and two flags. Each public constructor fixes kind. The first takes a callback as extra and sets
 * kind 0, which leads to LoginFormKt.submit. The second takes a nullable Int as extra and sets
 * kind 1, which leads to Components.itemSelector. The private constructor stores extra as Any?,
 * and invoke casts it back to the type the matching constructor accepted.
 */
package app.payment.ui

import app.components.Components
import app.login.LoginFormKt
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda

class SelectableItemsContent private constructor(
    private val kind: Int,
    private val modifier: Modifier2,
    private val items: List<Any>,
    private val enabled: Boolean,
    private val onSelect: (Any?) -> Any?,
    private val checked: Boolean,
    private val extra: Any?,
    private val changedBits: Int,
    private val defaultBits: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * onSelect comes before enabled here, the reverse of the second constructor; both orders land
     * in the same fields.
     */
    constructor(
        modifier: Modifier2,
        items: List<Any>,
        onSelect: (Any?) -> Any?,
        enabled: Boolean,
        checked: Boolean,
        extra: (Any?) -> Any?,
        changedBits: Int,
        defaultBits: Int,
    ) : this(0, modifier, items, enabled, onSelect, checked, extra, changedBits, defaultBits)

    constructor(
        modifier: Modifier2,
        items: List<Any>,
        enabled: Boolean,
        onSelect: (Any?) -> Any?,
        checked: Boolean,
        extra: Int?,
        changedBits: Int,
        defaultBits: Int,
    ) : this(1, modifier, items, enabled, onSelect, checked, extra, changedBits, defaultBits)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        when (kind) {
            // The cast of extra to a function matches what the first constructor stores, because
            // that constructor is the only one shown that sets kind 0.
            0 -> LoginFormKt.submit(
                modifier,
                items,
                onSelect,
                enabled,
                checked,
                extra as (Any?) -> Any?,
                p1,
                c_2.X0(changedBits or 1),
                defaultBits
            )

            else -> Components.itemSelector(
                modifier,
                items,
                enabled,
                onSelect,
                checked,
                extra as Int?,
                p1,
                c_2.X0(changedBits or 1),
                defaultBits
            )
        }
    }
}
