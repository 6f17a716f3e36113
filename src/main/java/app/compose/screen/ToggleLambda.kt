/*
 * Captures one ScaffoldKt.Toggle call, with a modifier, an id and an enabled state, so it can be
 * composed again later.
 */
package app.compose.screen

import com.bumptech.glide.c_2
import components.ScaffoldKt
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2

class ToggleLambda(
    @JvmField val modifier: Modifier2,
    @JvmField val id: Long,
    @JvmField val enabled: Boolean,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The changedFlags get bit 0 set before c_2.X0, and the invoke flags are ignored.
        ScaffoldKt.Toggle(modifier, id, enabled, composer, c_2.X0(changedFlags or 1), defaultFlags)
    }
}
