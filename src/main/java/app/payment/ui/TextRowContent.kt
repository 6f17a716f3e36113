/*
 * Rerenders either an info row or a styled label from one set of shared fields. The private
 * constructor takes kind directly. Each public constructor fixes kind from its parameter types and
 * stores its values into the same fields, so renderContent's casts match what was stored.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import rows.InfoRow
import widgets.StyledLabel

/**
 * style, fontFamily and textAlign are untyped because they hold different types per kind: Painter,
 * String and RowBadge for kind 0, and TextStyle, Shape and ImageVector for kind 1.
 */
class TextRowContent private constructor(
    val kind: Int,
    val modifier: Modifier,
    val color: Long,
    val fontSize: TextUnit,
    val text: String,
    val lineHeight: TextUnit,
    val style: Any,
    val fontFamily: Any,
    val textAlign: Any,
    val changed: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * Chosen by overload resolution when a TextStyle comes third; it stores kind 1 for
     * StyledLabel.
     */
    constructor(
        modifier: Modifier,
        color: Long,
        style: TextStyle,
        fontFamily: Shape,
        textAlign: ImageVector,
        fontSize: TextUnit,
        text: String,
        lineHeight: TextUnit,
        changed: Int,
        defaultFlags: Int,
    ) : this(1, modifier, color, fontSize, text, lineHeight, style, fontFamily, textAlign, changed, defaultFlags)

    /**
     * Chosen by overload resolution when a Painter comes second; it stores kind 0 for InfoRow.
     */
    constructor(
        modifier: Modifier,
        style: Painter,
        color: Long,
        text: String,
        fontFamily: String,
        textAlign: RowBadge,
        fontSize: TextUnit,
        lineHeight: TextUnit,
        changed: Int,
        defaultFlags: Int,
    ) : this(0, modifier, color, fontSize, text, lineHeight, style, fontFamily, textAlign, changed, defaultFlags)

    /**
     * StyledLabel takes color before style and text after fontSize, so its argument order differs
     * from InfoRow even though the fields are the same.
     */
    fun renderContent(composer: Composer, invocationFlags: Int) = when (kind) {
        0 -> InfoRow(
            modifier,
            style as Painter,
            color,
            text,
            fontFamily as String,
            textAlign as RowBadge,
            fontSize,
            lineHeight,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
        else -> StyledLabel(
            modifier,
            color,
            style as TextStyle,
            fontFamily as Shape,
            textAlign as ImageVector,
            fontSize,
            text,
            lineHeight,
            composer,
            updateChangedFlags(changed or 1),
            defaultFlags,
        )
    }

    override fun invoke(composer: Composer, invocationFlags: Int) {
        renderContent(composer, invocationFlags)
    }
}
