/*
 * Replays one of two label buttons: an icon variant through CommonKt.enabled, or a text-style
 * variant through W. The constructor that runs decides the variant. It stores the argument that
 * differs, a Painter or a TextStyle, in the shared value field, which invoke casts back. The
 * remaining fields mean the same in both variants.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter as IconPainter
import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.text.TextStyle as TextStyling
import app.ui.common.CommonKt

// Recomposition callback: calls one of two label buttons again with the captured arguments.
class LabelButtonRestart : Function2<Composer, Int, Unit> {
    /**
     * The style constructor sets 1 and the icon constructor sets 0. invoke treats 0 as the icon
     * variant and any other value as the style variant.
     */
    val type: Int
    val modifier: Modifier2
    val text: String
    val callback: () -> Unit
    val enabled: Boolean
    val paddingStart: Float
    val paddingRow: Float
    val color: Long
    /**
     * This holds the TextStyle when type is 1 and the Painter when type is 0. The casts in invoke
     * rely on that pairing, and a mismatch would throw ClassCastException.
     */
    val value: Any
    val changed: Int
    val defaultMask: Int

    constructor(
        modifier: Modifier2,
        text: String,
        callback: () -> Unit,
        enabled: Boolean,
        paddingStart: Float,
        paddingRow: Float,
        color: Long,
        style: TextStyling,
        changed: Int,
        defaultMask: Int,
    ) {
        type = 1
        this.modifier = modifier
        this.text = text
        this.callback = callback
        this.enabled = enabled
        this.paddingStart = paddingStart
        this.paddingRow = paddingRow
        this.color = color
        value = style
        this.changed = changed
        this.defaultMask = defaultMask
    }

    constructor(
        modifier: Modifier2,
        text: String,
        enabled: Boolean,
        icon: IconPainter,
        color: Long,
        callback: () -> Unit,
        paddingStart: Float,
        paddingRow: Float,
        changed: Int,
        defaultMask: Int,
    ) {
        type = 0
        this.modifier = modifier
        this.text = text
        this.enabled = enabled
        value = icon
        this.color = color
        this.callback = callback
        this.paddingStart = paddingStart
        this.paddingRow = paddingRow
        this.changed = changed
        this.defaultMask = defaultMask
    }

    override fun invoke(composer: Composer, raw: Int) {
        // Each branch passes the fields in the parameter order of the constructor that set its
        // type. Both branches set the lowest bit of changed before X0.
        when (type) {
            0 -> CommonKt.enabled(
                modifier, text, enabled, value as IconPainter, color, callback, paddingStart, paddingRow,
                composer, com.bumptech.glide.c_2.X0(changed or 1), defaultMask,
            )
            else -> com.bumptech.glide.c_2.W(
                modifier, text, callback, enabled, paddingStart, paddingRow, color, value as TextStyling,
                composer, com.bumptech.glide.c_2.X0(changed or 1), defaultMask,
            )
        }
    }
}
