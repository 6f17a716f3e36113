/*
 * Packs an email and a redirection target into a Koin parameter holder, making a new holder on
 * each call so a view model factory can read them lazily.
 */
package app.auth2

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Supplies the email and redirection target as view model parameters.
class ArgsProvider(
    private val email: String,
    private val target: SuccessRedirectionTarget,
    private val mode: Int,
) : Function0<ParametersHolder> {

    override fun invoke(): ParametersHolder = when (mode) {
        0 -> parametersOf(email, target)
        else -> parametersOf(email, target)
    }
}
