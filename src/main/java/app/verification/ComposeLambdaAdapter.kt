/*
 * Wraps a composable call so it can be passed as a (Composer, Int) lambda, with invoke forwarding
 * to render. For kind 0, render calls d_2.Y, and for any other kind d_2.Z, passing the stored
 * modifier, step, four callbacks and default bits. The changed argument it passes is built from
 * the stored changedBits with bit 1 set and run through c_2.X0.
 */
package app.verification

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

// Composable lambda shared by two screens; `kind` selects which one is rendered.
internal class ComposeLambdaAdapter(
    val target: Modifier2,
    val config: AuthStep,
    val onEventA: () -> Unit,
    val onEventB: () -> Unit,
    val onEventC: () -> Unit,
    val onEventD: () -> Unit,
    val changedBits: Int,
    val defaultBits: Int,
    val kind: Int
) : (Composer, Int) -> Unit {
    fun render(composer: Composer, changed: Int) {
        when (kind) {
            // The changed parameter of render is not used; only the stored changedBits feed this
            // argument.
            0 -> d_2.Y(
                target,
                config,
                onEventA,
                onEventB,
                onEventC,
                onEventD,
                composer,
                c_2.X0(changedBits or 1),
                defaultBits
            )

            else -> d_2.Z(
                target,
                config,
                onEventA,
                onEventB,
                onEventC,
                onEventD,
                composer,
                c_2.X0(changedBits or 1),
                defaultBits
            )
        }
    }

    /**
     * Both Composer and Int are handed straight to render.
     */
    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
