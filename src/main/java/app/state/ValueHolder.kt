/*
 * Exposes a nullable Boolean through a property delegated to ValueDelegate.
 */
package app.state

import app.PaymentType

class ValueHolder(initialValue: Boolean?) : PaymentType() {
    val store = ValueDelegate(initialValue, this)

    val value: Any? by store
}
