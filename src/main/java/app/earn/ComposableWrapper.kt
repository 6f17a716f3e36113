/*
 * Draws one of four CDP screen parts as a (Composer, Int) function, chosen by the stored flags
 * value. invoke hands over to recompose, which calls the matching composable with the stored
 * modifier.
 */
package app.earn

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.cdp.ui.BackgroundLayer
import app.cdp.ui.ContentSection
import app.cdp.ui.LoadingIndicator
import app.cdp.ui.PaymentSuccessButtons
import kotlin.jvm.internal.Lambda

class ComposableWrapper(
    private val modifier: Modifier,
    private val changed: Int,
    private val flags: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun recompose(composer: Composer, changedFlags: Int) {
        // 0 gives BackgroundLayer, 1 gives LoadingIndicator and 2 gives ContentSection. Any other
        // value, such as 3 or -1, falls through to PaymentSuccessButtons.
        when (flags) {
            0 -> BackgroundLayer(modifier, composer, updateChangedFlags(changed or 1))
            1 -> LoadingIndicator(modifier, composer, updateChangedFlags(changed or 1))
            2 -> ContentSection(modifier, composer, updateChangedFlags(changed or 1))
            else -> PaymentSuccessButtons(modifier, composer, updateChangedFlags(changed or 1))
        }
    }

    override fun invoke(composer: Composer, changedFlags: Int) {
        recompose(composer, changedFlags)
    }
}
