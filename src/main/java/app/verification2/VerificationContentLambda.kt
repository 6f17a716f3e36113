/*
 * Captures the arguments of one showVerificationStep call so Compose can re-invoke it with the
 * same values when it recomposes that scope.
 */
package app.verification2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import screens.PaymentScreens

class VerificationContentLambda(
    private val modifier: Modifier,
    private val titleRes: Int,
    private val messageRes: Int,
    private val email: String,
    private val token: String,
    private val flags: Int,
    private val padding: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The changed argument is ignored; only the flags captured at construction are passed on,
     * through c_2.X0.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Re-runs the content with the caller's changed flags marked as forced
        PaymentScreens.showVerificationStep(
            modifier,
            titleRes,
            messageRes,
            email,
            token,
            composer,
            com.bumptech.glide.c_2.X0(flags or 1),
            padding
        )
    }
}
