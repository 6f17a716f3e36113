/*
 * Routes a checkout input value by code: 0 casts it to String and updates the voucher PIN, any
 * other code casts it to Boolean for the save checkbox, so a value of another type makes the cast
 * throw.
 */
package app.checkout8

class CheckoutInputHandler(
    private val viewModel: VoucherPinViewModel,
    private val action: Int,
) : (Any?) -> Unit {

    // 0: voucher pin change, otherwise: save checkbox change
    override operator fun invoke(value: Any?) {
        when (action) {
            0 -> {
                viewModel.updateVoucherPin(value as String)
            }

            else -> {
                viewModel.savePaymentMethodCheckboxStateHelper.setVisible(value as Boolean)
            }
        }
    }
}
