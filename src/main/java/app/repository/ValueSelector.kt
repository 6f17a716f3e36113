package app.repository

import app.model.PaymentStatus

// kind 0 passes a String through unchanged, kind 1 maps a PaymentStatus to its id
class ValueSelector(private val kind: Int) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        // A mismatched argument type throws ClassCastException; every kind other than 0 reads the
        // PaymentStatus id.
        return when (kind) {
            0 -> it as String
            else -> (it as PaymentStatus).value
        }
    }

    companion object {
        val IDENTITY: ValueSelector = ValueSelector(0)
        val ID_SELECTOR: ValueSelector = ValueSelector(1)
    }
}
