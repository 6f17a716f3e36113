/*
 * Routes navigation events from the wallet view models to their navigators. A NavigationHandler
 * gets a navigator as its bound receiver and a kind number. The kind picks the owner class and JVM
 * signature that the function reference reports, and it also picks the branch that invoke runs.
 * invoke casts its argument to that screen's Navigation type and the receiver to that screen's
 * navigator. It then goes back, navigates by route through c_2.U0, encodes data as JSON into a
 * route argument, or dispatches ShopMain on the host's events. The kind must match both the
 * navigator and the event type, or the casts throw ClassCastException.
 */
package app.ui.navigation

import base.NavOptionPresets
import ui.pager.ViewModelBase
import cdptransactionhistory.CdpTransactionHistoryNavigator
import cdptransactionhistory.CdpTransactionHistoryViewModel
import com.bumptech.glide.c_2
import gemsconfirmtransfer.GemsConfirmTransferNavigator
import gemsconfirmtransfer.GemsConfirmTransferViewModel
import gemstransactionhistory.GemsTransactionHistoryAction
import gemstransactionhistory.GemsTransactionHistoryNavigator
import gemstransactionhistory.GemsTransactionHistoryViewModel
import gemstransferenterotp.EnterOtpData
import gemstransferenterotp.GemsTransferEnterOtpNavigator
import gemstransferenterotp.GemsTransferEnterOtpViewModel
import gemstransferform.ConfirmTransferData
import gemstransferform.GemsTransferFormNavigator
import gemstransferform.GemsTransferFormViewModel
import gemstransfersuccess.GemsTransferSuccessAction
import gemstransfersuccess.GemsTransferSuccessNavigator
import gemstransfersuccess.GemsTransferSuccessViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.serialization.json.Json
import app.navigation2.ScopeHolder
import navigation.ShopMain
import org.koin.core.context.GlobalContext
import routing.RouteUtils
import walletmain.WalletMainNavigator
import walletmain.WalletMainViewModel

/**
 * Reference to a wallet screen's handleNavigation; kind selects the screen.
 */
class NavigationHandler(navigator: ViewModelBase, @JvmField val kind: Int) : FunctionReferenceImpl(
    1,
    navigator,
    ownerOf(kind),
    "handleNavigation",
    signatureOf(kind),
    0
), Function1<Any?, Unit> {

    /**
     * These helpers are in the companion because their results are superclass constructor
     * arguments, and those are computed before any instance member can be used.
     */
    companion object {
        /**
         * Kind 0, and any value outside 1 to 6, falls through to WalletMainNavigator.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            1 -> GemsTransactionHistoryNavigator::class.java
            2 -> GemsTransferFormNavigator::class.java
            3 -> GemsConfirmTransferNavigator::class.java
            4 -> GemsTransferSuccessNavigator::class.java
            5 -> GemsTransferEnterOtpNavigator::class.java
            6 -> CdpTransactionHistoryNavigator::class.java
            else -> WalletMainNavigator::class.java
        }

        /**
         * Keep the same kind order as ownerOf, so that owner and descriptor name one method; for
         * example, kind 3 pairs GemsConfirmTransferNavigator with the GemsConfirmTransferViewModel
         * Navigation parameter.
         */
        private fun signatureOf(kind: Int): String = when (kind) {
            1 -> "handleNavigation(Lcom/seltavan/shop/ui/wallet/gemstransactionhistory/GemsTransactionHistoryViewModel\$Navigation;)V"
            2 -> "handleNavigation(Lcom/seltavan/shop/ui/wallet/gemstransferform/GemsTransferFormViewModel\$Navigation;)V"
            3 -> "handleNavigation(Lcom/seltavan/shop/ui/wallet/gemsconfirmtransfer/GemsConfirmTransferViewModel\$Navigation;)V"
            4 -> "handleNavigation(Lcom/seltavan/shop/ui/wallet/gemstransfersuccess/GemsTransferSuccessViewModel\$Navigation;)V"
            5 -> "handleNavigation(Lcom/seltavan/shop/ui/wallet/gemstransferenterotp/GemsTransferEnterOtpViewModel\$Navigation;)V"
            6 -> "handleNavigation(Lcom/seltavan/shop/ui/wallet/cdptransactionhistory/CdpTransactionHistoryViewModel\$Navigation;)V"
            else -> "handleNavigation(Lcom/seltavan/shop/ui/wallet/main/WalletMainViewModel\$Navigation;)V"
        }
    }

    /**
     * p1 is typed Any? to fit Function1<Any?, Unit>, so each branch casts it itself. An event that
     * matches no if-branch is ignored without error.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val navigation = p1 as WalletMainViewModel.Navigation
                val receiver = this.receiver as WalletMainNavigator
                // Events with no fields are matched with ==, and events that carry data are
                // matched with is, so their fields can be read after the smart cast.
                if (navigation == WalletMainViewModel.Navigation.Back) {
                    receiver.navigateBack()
                } else {
                    val isHistory = navigation == WalletMainViewModel.Navigation.GemsTransactionHistory
                    val navController = receiver.navController
                    if (isHistory) {
                        c_2.U0(navController, "gems_transaction_history", null)
                    } else if (navigation == WalletMainViewModel.Navigation.GemsTransfer) {
                        c_2.U0(navController, "gems_transfer", null)
                    } else if (navigation is WalletMainViewModel.Navigation.OpenDestination) {
                        // OpenDestination carries its own destination, which
                        // RouteUtils.openDestination resolves against navController with both
                        // trailing arguments null.
                        RouteUtils.openDestination(navigation.destination, navController, null, null)
                    } else if (navigation == WalletMainViewModel.Navigation.Shop) {
                        (receiver.host as ScopeHolder).events.dispatch(ShopMain)
                    } else if (navigation is WalletMainViewModel.Navigation.OpenCountry) {
                        // The country code goes to RouteUtils.buildRoute under the country_code
                        // key, together with CountryRoute's route pattern, and the built string is
                        // the route that is navigated to.
                        val destination = CountryRoute.destination
                        val countryCode = navigation.countryCode
                        c_2.U0(
                            navController,
                            RouteUtils.buildRoute(destination.route, Pair("country_code", countryCode)),
                            null
                        )
                    }
                }
            }
            1 -> {
                val navigation = p1 as GemsTransactionHistoryViewModel.Navigation
                val receiver = this.receiver as GemsTransactionHistoryNavigator
                // This screen is matched against GemsTransactionHistoryAction constants, not
                // Navigation members. SHOP needs the receiver's host to be a ScopeHolder, or the
                // cast throws.
                if (navigation == GemsTransactionHistoryAction.BACK) {
                    receiver.navigateBack()
                } else if (navigation == GemsTransactionHistoryAction.SHOP) {
                    (receiver.host as ScopeHolder).events.dispatch(ShopMain)
                }
            }
            2 -> {
                val navigation = p1 as GemsTransferFormViewModel.Navigation
                val receiver = this.receiver as GemsTransferFormNavigator
                if (navigation == GemsTransferFormViewModel.Navigation.Back) {
                    receiver.navigateBack()
                } else if (navigation is GemsTransferFormViewModel.Navigation.ConfirmTransfer) {
                    // ConfirmTransferData becomes a JSON string through the Json instance from
                    // Koin's global container, and that string is the route's data argument. The
                    // target screen must decode it with the same serializer, and this needs Koin
                    // started with a Json definition.
                    val destination = ConfirmTransferRoute.destination
                    val navController = receiver.navController
                    val data = navigation.data
                    val encoded = GlobalContext.get().get<Json>()
                        .encodeToString(ConfirmTransferData.serializer(), data)
                    c_2.U0(navController, RouteUtils.buildRoute(destination.route, Pair("data", encoded)), null)
                }
            }
            3 -> {
                val navigation = p1 as GemsConfirmTransferViewModel.Navigation
                val receiver = this.receiver as GemsConfirmTransferNavigator
                if (navigation == GemsConfirmTransferViewModel.Navigation.Back) {
                    receiver.navigateBack()
                } else {
                    // Back is handled first; TransferSuccess is then tested before EnterOtp, and
                    // any other event does nothing.
                    val isSuccess = navigation is GemsConfirmTransferViewModel.Navigation.TransferSuccess
                    val navController = receiver.navController
                    if (isSuccess) {
                        // The explicit cast repeats the check kept in isSuccess, so that recipient
                        // and amount can be read.
                        val success = navigation as GemsConfirmTransferViewModel.Navigation.TransferSuccess
                        TransferSuccessRoute.navigate(navController, success.recipient, success.amount)
                    } else if (navigation is GemsConfirmTransferViewModel.Navigation.EnterOtp) {
                        // EnterOtpData follows the same JSON-in-route pattern as kind 2, under the
                        // data key.
                        val destination = EnterOtpRoute.destination
                        val data = navigation.data
                        val encoded = GlobalContext.get().get<Json>()
                            .encodeToString(EnterOtpData.serializer(), data)
                        c_2.U0(navController, RouteUtils.buildRoute(destination.route, Pair("data", encoded)), null)
                    }
                }
            }
            4 -> {
                val navigation = p1 as GemsTransferSuccessViewModel.Navigation
                val receiver = this.receiver as GemsTransferSuccessNavigator
                // Like kind 1, this screen compares against Action constants, here
                // GemsTransferSuccessAction.
                if (navigation == GemsTransferSuccessAction.BACK) {
                    receiver.navigateBack()
                } else if (navigation == GemsTransferSuccessAction.NEW_TRANSFER) {
                    val navController = receiver.navController
                    // NEW_TRANSFER opens the gems_transfer route, which kind 0 opens with null,
                    // but here it passes NavOptionPresets.gemsTransferOptions instead.
                    c_2.U0(navController, "gems_transfer", NavOptionPresets.gemsTransferOptions)
                }
            }
            5 -> {
                val navigation = p1 as GemsTransferEnterOtpViewModel.Navigation
                val receiver = this.receiver as GemsTransferEnterOtpNavigator
                if (navigation == GemsTransferEnterOtpViewModel.Navigation.Back) {
                    receiver.navigateBack()
                } else if (navigation is GemsTransferEnterOtpViewModel.Navigation.TransferSuccess) {
                    val recipient = navigation.recipient
                    val amount = navigation.amount
                    // This makes the same TransferSuccessRoute.navigate call as kind 3, so both
                    // paths reach the success screen with the same recipient and amount arguments.
                    TransferSuccessRoute.navigate(receiver.navController, recipient, amount)
                }
            }
            else -> {
                // Reached by kind 6 and by any kind that no branch above lists.
                val navigation = p1 as CdpTransactionHistoryViewModel.Navigation
                val receiver = this.receiver as CdpTransactionHistoryNavigator
                if (navigation == CdpTransactionHistoryViewModel.Navigation.Back) {
                    receiver.navigateBack()
                } else if (navigation == CdpTransactionHistoryViewModel.Navigation.Shop) {
                    (receiver.host as ScopeHolder).events.dispatch(ShopMain)
                }
            }
        }
    }
}
