/*
 * Captures the arguments of a Compose call so it can be re-invoked with a fresh Composer. It
 * re-runs one of four composables, picked by variant, with the same enabled flag and two actions.
 */
package app.payment

import androidx.compose.runtime.Composer
import app.payment.ui.PaymentScreens
import app.ui.components.Components
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import kotlin.jvm.internal.Lambda

internal class PaymentMethodsScreenWrapper(
    private val enabled: Boolean,
    private val leadingAction: () -> Unit,
    private val trailingAction: () -> Unit,
    private val modifierFlags: Int,
    private val variant: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    // Recomposes the selected screen with the captured arguments; the incoming flags are not used
    override fun invoke(composer: Composer, changed: Int) {
        when (variant) {
            0 -> {
                // Every branch passes modifierFlags with its lowest bit set, through c_2.X0, as
                // the final argument. Variant 2 calls c_2.p and other variants call e_2.p.
                Components.ActionButtons(enabled, leadingAction, trailingAction, composer, c_2.X0(modifierFlags or 1))
            }
            1 -> {
                PaymentScreens.PersonalInfoActions(enabled, leadingAction, trailingAction, composer, c_2.X0(modifierFlags or 1))
            }
            2 -> {
                c_2.p(enabled, leadingAction, trailingAction, composer, c_2.X0(modifierFlags or 1))
            }
            else -> {
                e_2.p(enabled, leadingAction, trailingAction, composer, c_2.X0(modifierFlags or 1))
            }
        }
    }
}
