/*
 * Keeps a text and a callback, then replays showFavoriteButton when type is 0 and showActionLabel
 * for any other type, both with the same argument order.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import app.ui.options.OptionsKt

// Recomposition callback: calls one of two text-and-action composables again with the captured arguments.
class FavoriteButtonRestart(
    val bottomContent: String,
    val customContent: () -> Unit,
    val changed: Int,
    val type: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, raw: Int) {
        // type comes straight from the constructor, so a caller passing 2 also gets
        // showActionLabel.
        when (type) {
            0 -> OptionsKt.showFavoriteButton(
                bottomContent, customContent, composer, com.bumptech.glide.c_2.X0(changed or 1),
            )
            else -> OptionsKt.showActionLabel(
                bottomContent, customContent, composer, com.bumptech.glide.c_2.X0(changed or 1),
            )
        }
    }
}
