/*
 * Supplies an endlessly repeating float animation spec chosen by a private kind code. Kind 0 runs
 * a 1700 ms tween after a 200 ms delay and restarts from the start. Any other kind runs a 600 ms
 * tween after the same delay and plays back in reverse. Each invoke builds a fresh spec.
 */
package shimmer

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

/** Builds a placeholder animation spec: DEFAULT the shimmer sweep, ALTERNATE the fade in and out. */
class ShimmerFactory private constructor(private val kind: Int) : () -> InfiniteRepeatableSpec<Float> {
    override fun invoke(): InfiniteRepeatableSpec<Float> = when (kind) {
        0 -> infiniteRepeatable(tween(durationMillis = 1700, delayMillis = 200), RepeatMode.Restart)
        else -> infiniteRepeatable(tween(durationMillis = 600, delayMillis = 200), RepeatMode.Reverse)
    }

    companion object {
        @JvmField val DEFAULT = ShimmerFactory(0)
        @JvmField val ALTERNATE = ShimmerFactory(1)
    }
}
