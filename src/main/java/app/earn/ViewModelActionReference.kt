/*
 * Turns a CdpViewModel action into a no-argument function reference. The action number, from 0 to
 * 9, sets both the method name the reference reports and what perform does to the owner, which is
 * kept as the reference's receiver.
 */
package app.earn

import app.common.launchJob
import app.data.ProductRequest
import app.ftue.showCdpFtueHowTo
import app.model.ProductId
import kotlin.jvm.internal.FunctionReferenceImpl

class ViewModelActionReference(
    owner: CdpViewModel,
    private val action: Int,
) : FunctionReferenceImpl(
    0,
    owner,
    CdpViewModel::class.java,
    methodName(action),
    methodName(action) + "()V",
    0
), Function0<Unit> {

    fun perform() {
        when (action) {
            0 -> (receiver as CdpViewModel).purchaseSucceed.value = false
            1 -> {
                val owner = receiver as CdpViewModel
                owner.listState.value = FtueModalHidden
                // The modal is hidden before the dismissal task is launched.
                owner.launchJob(FtueDismissedTask(owner))
            }
            2 -> {
                val owner = receiver as CdpViewModel
                // Any earlier loading job is cancelled before the new one is stored, so the owner
                // keeps a handle only on the most recent job. This one forces an availability
                // refresh.
                owner.job?.cancel(null)
                owner.job = owner.launchJob(LoadingStateCoroutine(owner, true))
                owner.refresh()
            }
            3 -> (receiver as CdpViewModel).purchaseSucceed.value = true
            // trySend does not suspend. Its result is ignored, so an event that cannot be sent is
            // dropped.
            4 -> (receiver as CdpViewModel).events.trySend(ShowBuyGems(ProductRequest(ProductId("3"), null)))
            5 -> (receiver as CdpViewModel).events.trySend(OpenTransfer)
            6 -> {
                val owner = receiver as CdpViewModel
                // If the current item is null or is neither Cdp nor Gems, nothing is sent. A Cdp
                // item passes its name to ShowHistory.
                val item = owner.current
                if (item != null) {
                    val events = owner.events
                    if (item is Cdp) {
                        events.trySend(ShowHistory(item.name))
                    } else if (item is Gems) {
                        events.trySend(OpenGemsHistory)
                    }
                }
            }
            7 -> {
                val owner = receiver as CdpViewModel
                // Cdp items open the how-to through the owner's preferences. Gems items use the
                // navigator instead.
                val item = owner.current
                if (item != null) {
                    if (item is Cdp) {
                        showCdpFtueHowTo(owner.preferences)
                    } else if (item is Gems) {
                        owner.cdpFtueNavigator.navigate("3")
                    }
                }
            }
            8 -> (receiver as CdpViewModel).refresh()
            else -> (receiver as CdpViewModel).events.trySend(OpenBuyNow)
        }
    }

    override fun invoke() {
        perform()
    }

    private companion object {
        /**
         * Action 0, or any number outside 1 to 9, maps to onEarnCdpDismissClick.
         */
        fun methodName(action: Int): String = when (action) {
            1 -> "onFtueModalDismissed"
            2 -> "onSwipeRefreshRequest"
            3 -> "earnCdpButtonClicked"
            4 -> "buyGemsButtonClicked"
            5 -> "transferButtonClicked"
            6 -> "historyButtonClicked"
            7 -> "onFaqButtonClick"
            8 -> "reloadButtonClicked"
            9 -> "onBuyNowClick"
            else -> "onEarnCdpDismissClick"
        }
    }
}
