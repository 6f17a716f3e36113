/*
 * A subscription callback that accepts its argument and does nothing.
 */
package app.packageselection

import app.model.Subscription

object IgnoreResultAction : Function1<Subscription, Unit> {
    override fun invoke(subscription: Subscription) {}
}
