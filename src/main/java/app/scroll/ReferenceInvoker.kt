/*
 * Packs a receiver and an integer kind into one suspend (Any?) -> Any? function, so that each kind
 * fits where a single-argument callback is expected. The override dispatches on kind. Kind 0
 * forwards a float to PullRefreshState.onRelease and returns its result, and kind 1 opens a URI
 * string. The listed progress kinds cast the argument to Boolean, and all other kinds cast it to
 * Throwable. Within each typed overload every branch makes the same BaseViewModel call, so only
 * the top-level dispatch decides which call runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package app.scroll

import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.ui.platform.UriHandler
import app.ui.state.BaseViewModel

/**
 * Each kind needs a receiver of the type listed below; any other receiver fails its cast with
 * ClassCastException when invoked. The view models are reached as BaseViewModel, whose two calls
 * these are.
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
        // Each branch, else included, calls setProgressDialogVisibility, so any kind that reaches
        // this overload shows or hides the progress dialog.
        when (this.kind) {
            2 -> {
                (receiver as BaseViewModel).setProgressDialogVisibility(arg1)
            }
            4 -> {
                (receiver as BaseViewModel).setProgressDialogVisibility(arg1)
            }
            6 -> {
                (receiver as BaseViewModel).setProgressDialogVisibility(arg1)
            }
            8 -> {
                (receiver as BaseViewModel).setProgressDialogVisibility(arg1)
            }
            10 -> {
                (receiver as BaseViewModel).setProgressDialogVisibility(arg1)
            }
            12 -> {
                (receiver as BaseViewModel).setProgressDialogVisibility(arg1)
            }
            14 -> {
                (receiver as BaseViewModel).setProgressDialogVisibility(arg1)
            }
            16 -> {
                (receiver as BaseViewModel).setProgressDialogVisibility(arg1)
            }
            18 -> {
                (receiver as BaseViewModel).setProgressDialogVisibility(arg1)
            }
            22, 23, 25 -> {
                (receiver as BaseViewModel).setProgressDialogVisibility(arg1)
            }
            else -> {
                (receiver as BaseViewModel).setProgressDialogVisibility(arg1)
            }
        }
    }

    /**
     * The argument's type depends on kind. For example, kind 28 treats arg1 as a Boolean, and kind
     * 29 treats it as a Throwable.
     */
    override suspend fun invoke(arg1: Any?): Any? {
        when (this.kind) {
            // Only this branch returns the callee's result, after converting the Number argument
            // to Float.
            0 -> {
                // PullRefreshState.onRelease: a refresh past the threshold, then the settle to 0.
                return (receiver as PullRefreshState).onRelease((arg1 as Number).toFloat())
            }
            1 -> {
                (receiver as UriHandler).openUri(arg1 as String)
            }
            // Kinds 20 and 21 are absent here, so they fall to the Throwable path, which is where
            // their list entries put them.
            2, 4, 6, 8, 10, 12, 14, 16, 18, 22, 23, 25, 28 -> {
                invoke(arg1 as Boolean)
            }
            else -> {
                // Any kind not matched above expects a Throwable, including numbers outside the
                // listed range. A Boolean or null argument here fails the cast.
                invoke(arg1 as Throwable)
            }
        }

        // Every kind except 0 yields Unit to the caller.
        return Unit
    }

    /**
     * All branches call showErrorDialog, so kind only matters in the dispatcher's choice of this
     * overload.
     */
    suspend fun invoke(th: Throwable) {
        when (this.kind) {
            3 -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
            5 -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
            7 -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
            9 -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
            11 -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
            13 -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
            15 -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
            17 -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
            19 -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
            20 -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
            21 -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
            24, 26, 27 -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
            else -> {
                (receiver as BaseViewModel).showErrorDialog(th)
            }
        }
    }
}
