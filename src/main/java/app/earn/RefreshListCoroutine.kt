/*
 * Loads the wallet items, picks which one is active, publishes both, and then starts a follow-up
 * load.
 */
package app.earn

import com.seltavan.common.CoroutineHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class RefreshListCoroutine(
    private val owner: CdpViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // coroutineScope waits for the loader and every child it starts before the list is used.
        val list = coroutineScope(WalletItemsLoader(owner))
        // Index of the last gems entry while both flags are set, otherwise the first item
        val activeIndex = if (owner.isEnabled && owner.flag) {
            // Example: for [Cdp, Gems, Gems] the index is 2. If there is no Gems entry,
            // indexOfLast gives -1.
            list.indexOfLast { it is Gems }
        } else {
            0
        }
        owner.items.value = ItemsState(activeIndex, list)
        // The flag is cleared after one use, so later refreshes select index 0 unless the flag is
        // set again.
        owner.flag = false
        CoroutineHelpers.launchSafely(WalletFollowUpLoader(owner), scope, WalletFollowUpError(owner))
        if (owner.pending) {
            owner.pending = false
        }
    }
}
