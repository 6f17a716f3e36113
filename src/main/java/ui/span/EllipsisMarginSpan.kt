/*
 * Leading-margin span that reserves no margin. It acts only while drawing the layout's last line,
 * and only if that line is ellipsized.
 */
package ui.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import kotlin.jvm.internal.lineStart
import kotlin.jvm.internal.lineWidth

class EllipsisMarginSpan : LeadingMarginSpan {

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
        if (layout == null || paint == null) return

        val lastLine = layout.getLineForOffset(start)
        if (lastLine != layout.lineCount - 1) return
        if (layout.getEllipsisCount(lastLine) <= 0) return

        val marginStart = lineStart(layout, lastLine, paint)
        val lineWidth = lineWidth(layout, lastLine, paint)
        // Shifts the canvas right by the sum of lineStart and lineWidth for that line; for
        // example, 12 and 200 give 212. A zero sum skips the translate, and a null canvas at this
        // point throws.
        val translateBy = lineWidth + marginStart
        if (translateBy != 0f) canvas!!.translate(translateBy, 0f)
    }

    override fun getLeadingMargin(first: Boolean): Int = 0

}
