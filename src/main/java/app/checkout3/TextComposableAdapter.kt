/*
 * Holds a modifier, text, a Long value and recorded change flags, so that Compose can call them
 * back later as a (Composer, Int) function. A variant of 0 renders infoMessage, and any other
 * value renders TextWithValue.
 */
package app.checkout3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.TextWithValue
import widgets.infoMessage

// Re-invokes the selected composable with updated change flags.
internal class TextComposableAdapter(
    private val modifier: Modifier,
    private val text: String,
    private val value: Long,
    private val changedFlags: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Both branches ignore the changed argument and pass the stored flags with bit 0 set. For
        // example, 4 becomes 5.
        when (variant) {
            0 -> infoMessage(modifier, text, value, composer, com.bumptech.glide.c_2.X0(changedFlags or 1))
            else -> TextWithValue(modifier, text, value, composer, com.bumptech.glide.c_2.X0(changedFlags or 1))
        }
    }
}
