/*
 * Returns each item's id as its key, ignoring the position index.
 */
package app.packageselection

object ItemIdMapper : Function2<Int, SubscriptionItem, Any> {
    override fun invoke(index: Int, item: SubscriptionItem): Any = item.id
}
