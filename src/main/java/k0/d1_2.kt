/*
 * Wraps Material's Icon for two kinds of caller. b with an ImageVector is an ordinary composable,
 * while a and the Painter form of b take the composer and change flags explicitly and take the
 * tint as a colour packed into a Long.
 */
package k0

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Material's Icon under its shrunk name: the composable form for Kotlin composables, and the
 * (…, Composer, changed, default) form that decompiled callers use (tint is a packed colour).
 */
@Suppress("ClassName", "UNCHECKED_CAST")
object d1_2 {
    /**
     * The default tint is the ambient content colour with the ambient content alpha applied, the
     * same default Material's Icon uses.
     */
    @Composable
    fun b(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    ) = Icon(imageVector, contentDescription, modifier, tint)

    /**
     * Makes the same call as the Painter form of b, under a second name.
     */
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        b(painter, contentDescription, modifier, tint, composer, changed, defaults)

    @JvmStatic
    fun b(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) {
        // The icon is built as a composable lambda and invoked through its (Composer, Int)
        // function type, so the composer passed in is the one used. Only the lowest bit of changed
        // is passed on, and a null modifier falls back to the empty Modifier.
        val icon: @Composable () -> Unit = { Icon(painter, contentDescription, modifier ?: Modifier, Color(tint.toULong())) }
        (icon as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
