/*
 * Keeps items whose state(), after a cast to ProfileRepository, is a PendingPayment.
 */
package app.transactions3

import app.forking.ProfileRepository
import app.payments.PendingPayment
import kotlin.jvm.internal.Lambda

object TypeCheckFilter : Lambda<Boolean>(1), (Any?) -> Boolean {

    override fun invoke(item: Any?): Boolean = (item as ProfileRepository).state() is PendingPayment
}
