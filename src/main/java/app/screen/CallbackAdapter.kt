/*
 * Wraps a reference to either showErrorDialog or setProgressDialogVisibility on one of six view
 * model classes, taking the owner, name and JVM signature from index when the object is built.
 * Calling it as a two-argument function routes by the same index. Progress indices cast the first
 * argument to Boolean and go to deliverProgress, and the rest cast it to Throwable and go to
 * deliverError. Each of those casts the stored receiver to the class that ownerOf names for the
 * index. The companion tables, the invoke switch and both deliver switches must agree index by
 * index, so a new index needs all of them edited.
 */
package app.screen

import alerts.AlertViewModel
import checkout.ProductBundleViewModel as CheckoutProductBundleViewModel
import details.ProductBundleViewModel as ProductBundleDetailsViewModel
import dialogs.DialogViewModel
import steps.StepViewModel
import kotlin.coroutines.Continuation

/**
 * Function reference to a view model's showErrorDialog or setProgressDialogVisibility,
 * chosen by [index].
 */
class CallbackAdapter(
    receiver: Any?,
    val index: Int,
) : kotlin.jvm.internal.a_2(2, receiver, ownerOf(index), nameOf(index), signatureOf(index)),
    (Any?, Any?) -> Any? {

    /**
     * Shows the error dialog on the referenced receiver.
     */
    fun deliverError(e: Throwable, continuation: Continuation<*>?): Any {
        val receiver = a
        // The receiver is cast to the class for this index, and one of another class throws
        // ClassCastException. Indices 1 to 3 use the ProductBundleViewModel of this package, not
        // the checkout or details classes imported under aliases.
        when (index) {
            1 -> {
                (receiver as ProductBundleViewModel).showErrorDialog(e)
            }
            2 -> {
                (receiver as ProductBundleViewModel).showErrorDialog(e)
            }
            3 -> {
                (receiver as ProductBundleViewModel).showErrorDialog(e)
            }
            4 -> {
                (receiver as DialogViewModel).showErrorDialog(e)
            }
            5 -> {
                (receiver as AlertViewModel).showErrorDialog(e)
            }
            // Indices 7, 8, 9, 11 and 13 are the error slots of the checkout range 6..13. Its
            // progress slots are 6, 10 and 12.
            7 -> {
                (receiver as CheckoutProductBundleViewModel).showErrorDialog(e)
            }
            8 -> {
                (receiver as CheckoutProductBundleViewModel).showErrorDialog(e)
            }
            9 -> {
                (receiver as CheckoutProductBundleViewModel).showErrorDialog(e)
            }
            11 -> {
                (receiver as CheckoutProductBundleViewModel).showErrorDialog(e)
            }
            13 -> {
                (receiver as CheckoutProductBundleViewModel).showErrorDialog(e)
            }
            // The details range 14..21 has its error slots at 15, 16, 17, 19 and 21.
            15 -> {
                (receiver as ProductBundleDetailsViewModel).showErrorDialog(e)
            }
            16 -> {
                (receiver as ProductBundleDetailsViewModel).showErrorDialog(e)
            }
            17 -> {
                (receiver as ProductBundleDetailsViewModel).showErrorDialog(e)
            }
            19 -> {
                (receiver as ProductBundleDetailsViewModel).showErrorDialog(e)
            }
            21 -> {
                (receiver as ProductBundleDetailsViewModel).showErrorDialog(e)
            }
            // The step range 22..29 has its error slots at 23, 24, 25 and 27, and 29 lands in the
            // else branch below.
            23 -> {
                (receiver as StepViewModel).showErrorDialog(e)
            }
            24 -> {
                (receiver as StepViewModel).showErrorDialog(e)
            }
            25 -> {
                (receiver as StepViewModel).showErrorDialog(e)
            }
            27 -> {
                (receiver as StepViewModel).showErrorDialog(e)
            }
            else -> {
                (receiver as StepViewModel).showErrorDialog(e)
            }
        }
        // Unit is returned whichever branch ran, so the caller gets no result from the dialog
        // call.
        return Unit
    }

    /**
     * Shows or hides the progress dialog on the referenced receiver.
     */
    fun deliverProgress(loading: Boolean): Any {
        val receiver = a
        // Index 0 is the only progress slot for this package's ProductBundleViewModel. Index 28
        // has no branch of its own and goes to StepViewModel through else.
        when (index) {
            0 -> {
                (receiver as ProductBundleViewModel).setProgressDialogVisibility(loading)
            }
            6 -> {
                (receiver as CheckoutProductBundleViewModel).setProgressDialogVisibility(loading)
            }
            10 -> {
                (receiver as CheckoutProductBundleViewModel).setProgressDialogVisibility(loading)
            }
            12 -> {
                (receiver as CheckoutProductBundleViewModel).setProgressDialogVisibility(loading)
            }
            14 -> {
                (receiver as ProductBundleDetailsViewModel).setProgressDialogVisibility(loading)
            }
            18 -> {
                (receiver as ProductBundleDetailsViewModel).setProgressDialogVisibility(loading)
            }
            20 -> {
                (receiver as ProductBundleDetailsViewModel).setProgressDialogVisibility(loading)
            }
            22 -> {
                (receiver as StepViewModel).setProgressDialogVisibility(loading)
            }
            26 -> {
                (receiver as StepViewModel).setProgressDialogVisibility(loading)
            }
            else -> {
                (receiver as StepViewModel).setProgressDialogVisibility(loading)
            }
        }
        return Unit
    }

    /**
     * The value is cast before any dialog is touched, so a value of the wrong type throws
     * ClassCastException first. For example, index 10 casts the value to Boolean and sets the
     * checkout view model's progress dialog, while index 11 casts it to Throwable and shows that
     * view model's error dialog.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        when (index) {
            0 -> deliverProgress(value as Boolean)
            1 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            2 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            3 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            4 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            5 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            6 -> deliverProgress(value as Boolean)
            7 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            8 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            9 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            10 -> deliverProgress(value as Boolean)
            11 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            12 -> deliverProgress(value as Boolean)
            13 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            14 -> deliverProgress(value as Boolean)
            15 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            16 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            17 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            18 -> deliverProgress(value as Boolean)
            19 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            20 -> deliverProgress(value as Boolean)
            21 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            22 -> deliverProgress(value as Boolean)
            23 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            24 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            25 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            26 -> deliverProgress(value as Boolean)
            27 -> deliverError(value as Throwable, continuation as Continuation<*>?)
            // Index 28 is the last progress index, and 29 reaches deliverError through else.
            28 -> deliverProgress(value as Boolean)
            else -> deliverError(value as Throwable, continuation as Continuation<*>?)
        }
        return Unit
    }

    private companion object {
        // Class that declares the referenced function for the given index.
        fun ownerOf(index: Int): Class<*> = when (index) {
            // Index 0 is not listed and takes the else branch, which also gives
            // ProductBundleViewModel.
            1, 2, 3 -> ProductBundleViewModel::class.java
            4 -> DialogViewModel::class.java
            5 -> AlertViewModel::class.java
            in 6..13 -> CheckoutProductBundleViewModel::class.java
            in 14..21 -> ProductBundleDetailsViewModel::class.java
            in 22..29 -> StepViewModel::class.java
            else -> ProductBundleViewModel::class.java
        }

        /**
         * This is true for every index not in the list. So 0, 6, 10, 12, 14, 18, 20, 22, 26 and 28
         * count as progress setters, the same indices that invoke sends to deliverProgress.
         */
        fun isProgressSetter(index: Int): Boolean = when (index) {
            1, 2, 3, 4, 5, 7, 8, 9, 11, 13, 15, 16, 17, 19, 21, 23, 24, 25, 27, 29 -> false
            else -> true
        }

        fun nameOf(index: Int): String =
            if (isProgressSetter(index)) "setProgressDialogVisibility" else "showErrorDialog"

        /**
         * These are JVM method descriptors: Z is a boolean parameter, Ljava/lang/Throwable; a
         * Throwable parameter, and V a void return.
         */
        fun signatureOf(index: Int): String =
            if (isProgressSetter(index)) {
                "setProgressDialogVisibility(Z)V"
            } else {
                "showErrorDialog(Ljava/lang/Throwable;)V"
            }
    }
}
