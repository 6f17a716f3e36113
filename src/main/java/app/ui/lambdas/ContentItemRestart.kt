/*
 * Replays either showContentItem or showCountedRow with the same six captured values, choosing
 * between them by the type field. The constructor that runs fixes type: the one taking number
 * before label sets 1, and the one taking label before number sets 0. Both targets receive the
 * arguments in one shared order.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import app.ui.items.ItemsKt
import app.ui.rows.RowsKt

// Recomposition callback: calls one of two numbered items again with the captured arguments.
class ContentItemRestart : Function2<Composer, Int, Unit> {
    /**
     * A value of 0 selects showContentItem, and any other value selects showCountedRow. Only the
     * constructors set it, to 0 or 1.
     */
    val type: Int
    val modifier: Modifier2
    val number: Int
    val label: String
    val callback: () -> Unit
    val changed: Int
    val defaultMask: Int

    constructor(
        modifier: Modifier2,
        number: Int,
        label: String,
        callback: () -> Unit,
        changed: Int,
        defaultMask: Int,
    ) {
        type = 1
        this.modifier = modifier
        this.number = number
        this.label = label
        this.callback = callback
        this.changed = changed
        this.defaultMask = defaultMask
    }

    constructor(
        modifier: Modifier2,
        label: String,
        number: Int,
        callback: () -> Unit,
        changed: Int,
        defaultMask: Int,
    ) {
        type = 0
        this.modifier = modifier
        this.label = label
        this.number = number
        this.callback = callback
        this.changed = changed
        this.defaultMask = defaultMask
    }

    override fun invoke(composer: Composer, raw: Int) {
        // For example, an instance from the label-first constructor has type 0 and replays
        // showContentItem. Both branches set the lowest bit of changed before X0.
        when (type) {
            0 -> ItemsKt.showContentItem(
                number, com.bumptech.glide.c_2.X0(changed or 1), defaultMask, composer, modifier, label, callback,
            )
            else -> RowsKt.showCountedRow(
                number, com.bumptech.glide.c_2.X0(changed or 1), defaultMask, composer, modifier, label, callback,
            )
        }
    }
}
