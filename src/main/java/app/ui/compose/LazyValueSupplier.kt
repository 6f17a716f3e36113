/*
 * Turns one value and one boolean into a no-argument function whose `kind` picks the result:
 * toggling a back-press callback, a threshold test on a badge, a two-item parameter holder, or
 * cancelling and relaunching a payment job.
 */
package app.ui.compose

import account.InputKind
import androidx.activity.OnBackPressedCallback
import app.auth.otp.OtpResendCoroutine
import app.auth.otp.PaymentStateHolder
import app.payment4.launchWithProgress
import app.password.ErrorHandlerRef
import app.scroll.PromoBadge
import org.koin.core.parameter.ParametersHolder

internal class LazyValueSupplier(private val value: Any?, private val flag: Boolean, private val kind: Int) : () -> Any? {

    /**
     * Takes the boolean first and reorders the arguments into the primary constructor.
     */
    constructor(flag: Boolean, value: Any?, kind: Int) : this(value, flag, kind)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                runAction()
                return Unit
            }
            // True whenever flag is set. Otherwise it is true only when the badge's `e.c()`
            // exceeds 0.5, so exactly 0.5 gives false.
            1 -> return (flag || (value as PromoBadge).e.c() > 0.5f)
            2 -> return buildPair()
            3 -> return buildPair()
            4 -> {
                runAction()
                return Unit
            }
            else -> return nt.i_2(value as ot.b0_2, flag)
        }
    }

    /**
     * Holds the value, then the flag. Kind 2 casts the value to String, and every other kind casts
     * it to InputKind.
     */
    fun buildPair(): ParametersHolder {
        val a = kind
        val flag = flag
        val value = value
        return when (a) {
            2 -> {
                ParametersHolder(arrayOf<Any?>(value as String, flag).toMutableList())
            }
            else -> {
                // case 3
                ParametersHolder(arrayOf<Any?>(value as InputKind, flag).toMutableList())
            }
        }
    }

    fun runAction() {
        when (kind) {
            0 -> {
                val callback = value as OnBackPressedCallback
                callback.isEnabled = flag
            }
            else -> {
                // With flag false nothing happens. Otherwise any running job is cancelled before
                // the new launch.
                if (flag) {
                    val viewModel = value as PaymentStateHolder
                    viewModel.runningJob?.cancel(null)
                    launchWithProgress(
                        viewModel, ErrorHandlerRef(viewModel, 5),
                        ErrorHandlerRef(viewModel, 6),
                        OtpResendCoroutine(viewModel, null))
                }
            }
        }
    }
}
