/*
 * Holds a modifier, an enabled flag, a click handler and recorded change flags, so that Compose
 * can call them back later as a (Composer, Int) function. The variant chooses the target. Values 0
 * and 1 go to two other composables, 2 goes to ToggleOption, and every other value, including
 * negatives, goes to ToggleSwitch.
 */
package app.checkout3

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import components.ToggleOption
import components.ToggleSwitch

// Re-invokes the selected composable with updated change flags.
internal class ComposableAdapter(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val onClick: (Boolean) -> Unit,
    private val changedFlags: Int,
    private val variant: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Every branch passes the stored changedFlags with its lowest bit set, not the changed
        // argument. For example, a stored 6 becomes 7, and a stored 7 stays 7.
        when (variant) {
            0 -> com.bumptech.glide.c_2.c0(modifier, enabled, onClick, composer, com.bumptech.glide.c_2.X0(changedFlags or 1))
            1 -> com.bumptech.glide.d_2.X(modifier, enabled, onClick, composer, com.bumptech.glide.c_2.X0(changedFlags or 1))
            2 -> ToggleOption(modifier, enabled, onClick, composer, com.bumptech.glide.c_2.X0(changedFlags or 1))
            else -> ToggleSwitch(modifier, enabled, onClick, composer, com.bumptech.glide.c_2.X0(changedFlags or 1))
        }
    }
}
