/*
 * Turns a DashboardViewModel and an integer kind into a zero-argument callback that runs one
 * view-model action. The constructor gives FunctionReferenceImpl the kind's method name from
 * referencedName and a matching signature, so the object describes itself as a reference to that
 * method. invoke goes through dispatch, whose when on kind does the actual work against the stored
 * receiver. When adding a kind, update referencedName and dispatch together so the name matches
 * the branch that runs.
 */
package app.navigation2

import androidx.core.content.ContextCompat
import concurrency.launchWork
import core.PaymentGroupItem
import wj.EventBus
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to one of the dashboard view model's actions; [kind] selects which one.
 */
class DashboardFunctionRef(
    viewModel: DashboardViewModel,
    val kind: Int,
) : FunctionReferenceImpl(
    0,
    viewModel,
    DashboardViewModel::class.java,
    referencedName(kind),
    referencedName(kind) + "()V",
    0,
), () -> Unit {

    override fun invoke() = dispatch()

    /**
     * Each branch casts receiver, the view model given to the constructor. Kind 9, like any kind
     * above 9 or below 0, falls to the notification-permission branch.
     */
    fun dispatch() {
        when (kind) {
            0 -> {
                val viewModel = receiver as DashboardViewModel
                viewModel.launchWork(block = awaitSuspendLambda(viewModel))
            }
            1 -> {
                val viewModel = receiver as DashboardViewModel
                viewModel.restoreErrorDialogVisible.value = false
                viewModel.initializeAfterRestore()
            }
            2 -> (receiver as DashboardViewModel).rootPageHidden.value = false
            3 -> (receiver as DashboardViewModel).rootPageHidden.value = true
            4 -> (receiver as DashboardViewModel).navigationEvents.tryEmit(BackRoute)
            5 -> {
                val viewModel = receiver as DashboardViewModel
                viewModel.tabTracker.onPaymentGroupIdSelected(PaymentGroupItem.CART)
                EventBus.send(viewModel.openCartEvent)
            }
            6 -> {
                val viewModel = receiver as DashboardViewModel
                viewModel.tabTracker.onPaymentGroupIdSelected(PaymentGroupItem.WALLET)
                viewModel.openWallet(false, false)
            }
            7 -> {
                val viewModel = receiver as DashboardViewModel
                viewModel.cdpFtueModalVisible.value = false
                viewModel.launchWork(block = dialogLauncherSuspendLambda(viewModel))
            }
            // Same steps as kind 7, followed by a WalletRoute(false) navigation event.
            8 -> {
                val viewModel = receiver as DashboardViewModel
                viewModel.cdpFtueModalVisible.value = false
                viewModel.launchWork(block = dialogLauncherSuspendLambda(viewModel))
                viewModel.navigationEvents.tryEmit(WalletRoute(false))
            }
            else -> {
                val viewModel = receiver as DashboardViewModel
                // Result 0 is PackageManager.PERMISSION_GRANTED. If the permission is already
                // granted, the view model continues directly; otherwise an event asks for the
                // permission to be requested.
                if (ContextCompat.checkSelfPermission(viewModel.appContext.context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    viewModel.onNotificationPermissionAvailable()
                } else {
                    EventBus.send(viewModel.requestNotificationPermissionEvent)
                }
            }
        }
    }
}

/** Name of the view model method that a reference of the given kind stands for. */
private fun referencedName(kind: Int): String = when (kind) {
    // The constructor appends ()V to each name, describing a method that takes no parameters and
    // returns void.
    1 -> "initializeAfterRestoreErrorDialogRetryButtonClicked"
    2 -> "rootPageVisible"
    3 -> "rootPageNotVisible"
    4 -> "backButtonClicked"
    5 -> "cartButtonClicked"
    6 -> "walletButtonClicked"
    7 -> "onCdpFtueModalDismissRequested"
    8 -> "onViewWalletButtonClicked"
    9 -> "firstTimeWelcomeFinished"
    else -> "oneTapSignInShown"
}
