/*
 * Scrolls a text field so that the rectangle at the cursor is brought into view through the
 * interaction source.
 */
package app.textfield

import kotlinx.coroutines.CoroutineScope
import geometry.Rect
import relocation.InteractionSourceHolder
import textinput.OffsetMapping
import textinput.TextValue
import textlayout.TextRanges

class CursorPositionCoroutine(
    val interactionSource: InteractionSourceHolder,
    val textValue: TextValue,
    val state: VisibilityGate,
    val layoutResult: LayoutProxy,
    val offsetMapping: OffsetMapping,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val callback = state.repository
        val layout = layoutResult.layout
        // Uses the lower end of the selection, mapped into the transformed text. With text "abc"
        // and the cursor at 3, offset 3 is past the last character, so the box of character 2 is
        // used instead.
        val offset = offsetMapping.originalToTransformed(TextRanges.min(textValue.selection))
        val rect = if (offset < layout.layoutInput.text.text.length) {
            layout.boundingBox(offset)
        } else if (offset != 0) {
            layout.boundingBox(offset - 1)
        } else {
            // Empty text: use a one pixel wide rect as tall as a default line.
            val size = RectHelper.width(callback.width, callback.height, callback.padding)
            // The height is the low 32 bits of the packed size value.
            Rect(0.0f, 0.0f, 1.0f, (size and 0xffffffffL).toInt().toFloat())
        }
        interactionSource.scroll(rect)
    }
}
