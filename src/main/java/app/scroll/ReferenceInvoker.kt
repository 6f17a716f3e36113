package app.scroll

import androidx.compose.ui.platform.UriHandler
import app.auth.BillingInformationViewModel
import app.callbacks.PaymentFormViewModel
import app.checkout8.VoucherPinViewModel
import app.checkout10.CyvoZaWebViewModel
import app.coroutine3.PhoneNumberViewModel
import app.melviren.MelviRenFormViewModel
import app.cyvoza.CyvoZaWebViewModel as CyvoZaWebViewModelLegacy
import app.payment.PaymentMethodsViewModel
import app.payment.card.CardFormViewModel
import app.payment3.PaymentViewModel
import checkout2.PaymentDetailsViewModel
import feature.editpayform.EditCapitecPayFormViewModel
import kotlinx.coroutines.launch
import paymentform.CapitecPayFormViewModel

/**
 * Each kind needs a receiver of the type listed below; any other receiver fails its cast with
 * ClassCastException when invoked.
 */
class ReferenceInvoker(private val receiver: Any, val kind: Int) : suspend (Any?) -> Any? {
    // kind
    // 0 = PromoBadge > onRelease
    // 1 = UriHandler > openUri
    // 2, 3 = BillingInformationViewModel > setProgressDialogVisibility, showErrorDialog
    // 4, 5 = PaymentFormViewModel > setProgressDialogVisibility, showErrorDialog
    // 6, 7 = VoucherPinViewModel > setProgressDialogVisibility, showErrorDialog
    // 8, 9 = CyvoZaWebViewModel > setProgressDialogVisibility, showErrorDialog
    // 10, 11 = PhoneNumberViewModel > setProgressDialogVisibility, showErrorDialog
    // 12, 13 = MelviRenFormViewModel > setProgressDialogVisibility, showErrorDialog
    // 14, 15 = CyvoZaWebViewModelLegacy > setProgressDialogVisibility, showErrorDialog
    // 16, 17 = PaymentMethodsViewModel > setProgressDialogVisibility, showErrorDialog
    // 18, 19 = CardFormViewModel > setProgressDialogVisibility, showErrorDialog
    // 20 = PaymentViewModel > showErrorDialog
    // 21 = PaymentDetailsViewModel > showErrorDialog
    // 22, 23, 25 = EditCapitecPayFormViewModel > setProgressDialogVisibility
    // 24, 26, 27 = EditCapitecPayFormViewModel > showErrorDialog
    // 28, 29 = CapitecPayFormViewModel > setProgressDialogVisibility, showErrorDialog

    fun invoke(arg1: Boolean) {
        // Kind 28, and any kind not matched above, falls into else and needs a
        // CapitecPayFormViewModel receiver.
        when (this.kind) {
            2 -> {
                (receiver as BillingInformationViewModel).setProgressDialogVisibility(arg1)
            }
            4 -> {
                (receiver as PaymentFormViewModel).setProgressDialogVisibility(arg1)
            }
            6 -> {
                (receiver as VoucherPinViewModel).setProgressDialogVisibility(arg1)
            }
            8 -> {
                (receiver as CyvoZaWebViewModel).setProgressDialogVisibility(arg1)
            }
            10 -> {
                (receiver as PhoneNumberViewModel).setProgressDialogVisibility(arg1)
            }
            12 -> {
                (receiver as MelviRenFormViewModel).setProgressDialogVisibility(arg1)
            }
            14 -> {
                (receiver as CyvoZaWebViewModelLegacy).setProgressDialogVisibility(arg1)
            }
            16 -> {
                (receiver as PaymentMethodsViewModel).setProgressDialogVisibility(arg1)
            }
            18 -> {
                (receiver as CardFormViewModel).setProgressDialogVisibility(arg1)
            }
            22, 23, 25 -> {
                (receiver as EditCapitecPayFormViewModel).setProgressDialogVisibility(arg1)
            }
            else -> {
                (receiver as CapitecPayFormViewModel).setProgressDialogVisibility(arg1)
            }
        }
    }

    /**
     * Only kind 0 returns a value (the consumed velocity as a Float); every other kind returns
     * Unit.
     */
    override suspend fun invoke(arg1: Any?): Any? {
        when (this.kind) {
            0 -> {
                val velocity = (arg1 as Number).toFloat()
                val owner: PromoBadge = receiver as PromoBadge
                var consumed = 0f
                // While a refresh is running, nothing is triggered, no settle starts and the fling
                // returns 0.
                if (!owner.refreshing) {
                    // The pull must strictly exceed the threshold; a pull equal to it does not
                    // refresh.
                    if (owner.adjustedDistancePulled > owner.thresholdState.floatValue) {
                        owner.onRefreshState.value.invoke()
                    }
                    // The settle to 0 is launched whether or not a refresh fired, and this call
                    // does not wait for it.
                    owner.animationScope.launch { SettleCoroutine(owner, 0f).run() }
                    val distancePulled = owner.distancePulledState
                    // nothing is consumed when nothing was pulled or the fling goes upwards
                    consumed = if (distancePulled.floatValue == 0f || velocity < 0f) 0f else velocity
                    // Reset only after the zero check above, which reads the value before it is
                    // cleared.
                    distancePulled.floatValue = 0f
                }
                return consumed
            }
            1 -> {
                (receiver as UriHandler).openUri(arg1 as String)
            }
            // This list must match the setProgressDialogVisibility kinds, and arg1 must be a
            // Boolean. All other kinds except 0 and 1 go to the Throwable path.
            2, 4, 6, 8, 10, 12, 14, 16, 18, 22, 23, 25, 28 -> {
                invoke(arg1 as Boolean)
            }
            else -> {
                // arg1 must be a Throwable here; a null or other type fails the cast.
                invoke(arg1 as Throwable)
            }
        }

        return Unit
    }

    /**
     * Kind 29, and any kind not matched above, falls into else and needs a CapitecPayFormViewModel
     * receiver.
     */
    suspend fun invoke(th: Throwable) {
        when (this.kind) {
            3 -> {
                (receiver as BillingInformationViewModel).showErrorDialog(th)
            }
            5 -> {
                (receiver as PaymentFormViewModel).showErrorDialog(th)
            }
            7 -> {
                (receiver as VoucherPinViewModel).showErrorDialog(th)
            }
            9 -> {
                (receiver as CyvoZaWebViewModel).showErrorDialog(th)
            }
            11 -> {
                (receiver as PhoneNumberViewModel).showErrorDialog(th)
            }
            13 -> {
                (receiver as MelviRenFormViewModel).showErrorDialog(th)
            }
            15 -> {
                (receiver as CyvoZaWebViewModelLegacy).showErrorDialog(th)
            }
            17 -> {
                (receiver as PaymentMethodsViewModel).showErrorDialog(th)
            }
            19 -> {
                (receiver as CardFormViewModel).showErrorDialog(th)
            }
            20 -> {
                (receiver as PaymentViewModel).showErrorDialog(th)
            }
            21 -> {
                (receiver as PaymentDetailsViewModel).showErrorDialog(th)
            }
            24, 26, 27 -> {
                (receiver as EditCapitecPayFormViewModel).showErrorDialog(th)
            }
            else -> {
                (receiver as CapitecPayFormViewModel).showErrorDialog(th)
            }
        }
    }
}
