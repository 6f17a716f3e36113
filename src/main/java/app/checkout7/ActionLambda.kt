/*
 * Adapts a one-argument callback into a no-argument action: invoking it passes the stored
 * actionTarget to onAction, and both kind branches do exactly this.
 */
package app.checkout7

import app.checkout6.BundlesStepData

internal class ActionLambda(
    val onAction: (BundlesStepData) -> Unit,
    val actionTarget: BundlesStepData,
    val kind: Int
) : () -> Unit {

    override fun invoke() {
        when (kind) {
            0 -> {
                val callback = this.onAction
                val area = this.actionTarget
                callback.invoke(area)
            }
            else -> {
                val callback = this.onAction
                val area = this.actionTarget
                callback.invoke(area)
            }
        }
    }
}
