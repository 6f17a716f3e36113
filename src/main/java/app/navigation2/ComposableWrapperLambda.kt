/*
 * Holds a fixed set of arguments and replays them into one composable call whenever it is invoked
 * with a composer.
 */
package app.navigation2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposableWrapperLambda(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val elevation: Float,
    private val onChangeCallback: Function3<*, *, *, *>,
    private val onResetCallback: Function3<*, *, *, *>,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        com.bumptech.glide.c_2.l0(
            modifier,
            enabled,
            elevation,
            onChangeCallback,
            onResetCallback,
            composer,
            com.bumptech.glide.c_2.X0(changedFlags or 0x1),
            defaultFlags,
        )
    }
}
