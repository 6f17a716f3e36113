/*
 * Runs the owner's purchase check and notification, and nothing else.
 */
package app.home

internal open class DelayedRunner(private val owner: ShopViewModel) {
    suspend fun run() {
        owner.checkPurchaseAndNotify()
    }
}
