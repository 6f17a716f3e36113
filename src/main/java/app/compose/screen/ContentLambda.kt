/*
 * Replays one of two composable calls with captured arguments: kind 0 calls ScaffoldKt.Text with a
 * string, any other kind calls c_2.v with a BarColorType. Each public constructor fixes kind
 * together with the type stored in content, so the cast in renderContent matches what was stored.
 */
package app.compose.screen

import com.bumptech.glide.c_2
import components.ScaffoldKt
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer
import app.carousel.BarColorType
import androidx.compose.ui.Modifier as Modifier2

/**
 * Private so that kind and the type of content cannot be set out of step.
 */
class ContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier2,
    @JvmField val spacing: Float,
    @JvmField val content: Any,
    @JvmField val changedFlags: Int,
    @JvmField val defaultFlags: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Stores kind 1, so renderContent takes the c_2.v branch.
     */
    constructor(modifier: Modifier2, spacing: Float, barColor: BarColorType, changedFlags: Int, defaultFlags: Int) :
        this(1, modifier, spacing, barColor, changedFlags, defaultFlags)

    /**
     * Text comes before spacing here, unlike in the other constructor; kind 0 selects the Text
     * branch.
     */
    constructor(modifier: Modifier2, text: String, spacing: Float, changedFlags: Int, defaultFlags: Int) :
        this(0, modifier, spacing, text, changedFlags, defaultFlags)

    override fun invoke(composer: Composer, flags: Int) {
        renderContent(composer, flags)
    }

    fun renderContent(composer: Composer, flags: Int) {
        // Both branches pass changedFlags with bit 0 set through c_2.X0, and neither reads the
        // flags argument.
        when (kind) {
            0 -> ScaffoldKt.Text(modifier, content as String, spacing, composer, c_2.X0(changedFlags or 1), defaultFlags)
            else -> c_2.v(modifier, spacing, content as BarColorType, composer, c_2.X0(changedFlags or 1), defaultFlags)
        }
    }
}
