package components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

/**
 * Design-system composables the shrinker merged into one class, in the (…, Composer, changed,
 * default) form the decompiled callers use; a null or defaulted modifier is the plain Modifier.
 */
@Suppress("UNCHECKED_CAST")
object ScaffoldKt {
    private fun show(composer: Composer, changed: Int, content: @Composable () -> Unit) =
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)

    /** A gap of [size] dp either way. */
    @JvmStatic
    fun Spacer(modifier: Modifier?, size: Float, composer: Composer, changed: Int, defaults: Int) =
        show(composer, changed) { Spacer((modifier ?: Modifier).size(size.dp)) }

    /** A line of [thickness] dp in the theme's divider colour. */
    @JvmStatic
    fun Divider(modifier: Modifier?, thickness: Float, composer: Composer, changed: Int, defaults: Int) =
        show(composer, changed) { Divider(modifier ?: Modifier, AppTheme.colors.border, thickness.dp) }
}
