/*
 * Bundles a modifier, a content lambda, change flags and a default mask into a (Composer, Int)
 * callback that hands them to one of three composables, chosen by type.
 */
package app.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.ui.layout.ContentContainer
import app.ui.layout.ScreenContainer

@Suppress("UNCHECKED_CAST")
class ContentLambda(
    val modifier: Modifier,
    val content: Function2<*, *, *>,
    val changed: Int,
    val defaultMask: Int,
    val type: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, flags: Int) {
        // Type 0 goes to ContentContainer, type 1 to SubcomposeLayout with content cast to a
        // measure lambda, and any other value to ScreenContainer. Each sets bit 0 of changed first
        // (4 becomes 5), and the flags argument is ignored.
        when (type) {
            0 -> ContentContainer(modifier, content, composer, updateChangedFlags(changed or 1), defaultMask)
            1 -> SubcomposeLayout(
                modifier,
                content as SubcomposeMeasureScope.(Constraints) -> MeasureResult,
                composer,
                updateChangedFlags(changed or 1),
                defaultMask
            )
            else -> ScreenContainer(modifier, content, composer, updateChangedFlags(changed or 1), defaultMask)
        }
    }
}
