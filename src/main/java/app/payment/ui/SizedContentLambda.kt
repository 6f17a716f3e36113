/*
 * Replays one of two composable calls that share a modifier, two floats and two trailing ints. The
 * one argument that differs is stored as Any, and an integer tag records which call it belongs to.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as Modifier2
import app.actions.ActionHandler
import app.ui.content.ContentBuilder
import app.shop.ui.ShopUiHelpers
import app.ui.updater.ComposerUpdater
import com.bumptech.glide.c_2
import kotlin.jvm.internal.Lambda

// callback1 tells which constructor was used and so what changed1 holds
class SizedContentLambda private constructor(private val callback1: Int, private val state: Modifier2, private val displayDensity: Float, private val height: Float, private val changed1: Any, private val changed: Int, private val callback: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * Tag 0 marks changed1 as an ActionHandler, which goes to ShopUiHelpers.ShareButton.
     */
    constructor(state: Modifier2, displayDensity: Float, height: Float, action: ActionHandler, changed: Int, callback: Int) : this(0, state, displayDensity, height, action, changed, callback)
    /**
     * Tag 1 marks changed1 as a ContentBuilder. Here the content comes before the two floats,
     * which matches the argument order of the updateContent call.
     */
    constructor(state: Modifier2, content: ContentBuilder, displayDensity: Float, height: Float, changed: Int, callback: Int) : this(1, state, displayDensity, height, content, changed, callback)
    override fun invoke(composer: Composer, changed: Int) =
        when (this.callback1) {
            // The cast holds because the primary constructor is private, so only the two
            // constructors above set the tag together with its matching argument.
            0 -> ShopUiHelpers.ShareButton(this.state, this.displayDensity, this.height, this.changed1 as ActionHandler, composer, c_2.X0(this.changed or 1), this.callback)
            else -> ComposerUpdater.updateContent(this.state, this.changed1 as ContentBuilder, this.displayDensity, this.height, composer, c_2.X0(this.changed or 1), this.callback)
        }
}
