/*
 * A shared item callback that accepts any CommonBundleInfo and does nothing.
 */
package app.payment.ui

import app.bundle2.CommonBundleInfo

class IgnoreItemConsumer : Function1<CommonBundleInfo, Unit> {
    override fun invoke(item: CommonBundleInfo) {}
    companion object {
        val instance = IgnoreItemConsumer()
    }
}
