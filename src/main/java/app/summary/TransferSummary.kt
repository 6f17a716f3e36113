package app.summary

import app.gems.transfer.TransferSummary
import app.payments.Discount
import app.payments.FixedDiscount
import app.payments.PercentDiscount

/**
 * The gems transfer's fee for [amount] (a fixed number of gems, or a percentage of the amount,
 * rounded down), taken from the amount, and what the recipient gets.
 */
fun transferSummary(amount: Long, fee: Discount): TransferSummary {
    val feeAmount = when (fee) {
        is FixedDiscount -> fee.amount
        else -> amount * (fee as PercentDiscount).percentage / 100
    }
    return TransferSummary(feeAmount, amount - feeAmount, fee)
}
