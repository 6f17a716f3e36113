/*
 * Returns a callback that, when invoked, acts on the inner navController according to caseIndex.
 */
package app.forms

import app.auth2.NavControllerWithCloseAction

fun SuccessResultAction(
    caseIndex: Int,
    navController: NavControllerWithCloseAction
): () -> Unit = {
    val controller = navController.navController
    when (caseIndex) {
        // Indexes 0 to 3 pair with the Chipper, phone, Kuda and Capitec Pay result keys, an order
        // unlike ComposableContent where 0 is Capitec Pay; j() must return non-null here or the !!
        // throws.
        0 -> com.bumptech.glide.d_2.F2(controller, controller.j()!!, true, "CHIPPER_IS_SUCCESS_RESULT_KEY")

        1 -> com.bumptech.glide.d_2.F2(controller, controller.j()!!, true, "PHONE_IS_SUCCESS_RESULT_KEY")

        2 -> com.bumptech.glide.d_2.F2(controller, controller.j()!!, true, "KUDA_IS_SUCCESS_RESULT_KEY")

        3 -> com.bumptech.glide.d_2.F2(controller, controller.j()!!, true, "CAPITEC_PAY_SUCCESS_RESULT_KEY")

        else -> com.bumptech.glide.c_2.U0(controller, "first_time_country_selection", null)
    }
}
