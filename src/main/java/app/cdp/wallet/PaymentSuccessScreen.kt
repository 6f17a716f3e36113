/*
 * Shows the payment success screen. The route's email and reference create CdpWalletViewModel, and
 * its cdpBalanceState drives the rewards card, whose texts come from rewardTexts. Each button runs
 * an ActionHandler over the view model, and eventChannel events open the auth sheet.
 * StateScreens.ViewModelScreen joins the content and the navigate handler to the view model.
 */
package app.cdp.wallet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.forms.PaymentRootNavigator
import app.help.showAuthModal
import app.localization.StringIds
import app.localization.stringResource
import app.payment.ui.FullCdpPaymentState
import app.payment.ui.LoadingState
import app.payment.ui.MonthlyLimitReachedState
import app.payment.ui.PaymentMethod
import app.payment.ui.SignedInState
import app.payment.ui.SignedOutState
import app.payment.ui.TooManyAttemptsState
import app.ui.state.StateScreens
import com.seltavan.shop.notifications.DeeplinkDestination
import com.seltavan.shop.ui.main.DeepLinkHandler
import kotlinx.coroutines.flow.receiveAsFlow
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The payment's success (success) with its rewards card: view the wallet or go on shopping (a guest
 * may sign up & claim first). Each closes the payment's host and hands the dashboard its destination
 * (handleDeeplink: navigateToWallet, navigateToShop); back closes the host.
 */
@Composable
fun PaymentSuccessScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    // Runs on every recomposition, handing PaymentRootNavigator this entry, the nav holder, the
    // title callback and the title "Payment".
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Payment")
    // A missing argument becomes an empty string, so the receipt line still renders, as in "A
    // receipt was sent to . Reference: ".
    val email = entry.arguments?.getString("email") ?: ""
    val reference = entry.arguments?.getString("transactionReference") ?: ""
    // Koin uses these parameters only when it creates the view model, so later recompositions get
    // the same instance.
    val viewModel = koinViewModel<CdpWalletViewModel> { parametersOf(email, reference) }
    // The composition's context must be a FragmentActivity, or this cast throws; its fragment
    // manager hosts the auth sheet.
    val fragments = (LocalContext.current as FragmentActivity).supportFragmentManager
    // Sign up & claim (onSignInOrSignUpButtonClicked): the auth sheet; its result and its dismissal lead on as the view model says.
    LaunchedEffect(viewModel) { viewModel.eventChannel.receiveAsFlow().collect { showAuthModal(fragments, it, "payment_success", AuthResultDispatcher(viewModel), ActionHandler(viewModel, 0)) } }
    // Drawn only when ViewModelScreen calls it.
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Payment successful")
            Text("A receipt was sent to $email. Reference: $reference")
            // While the state is null there is no rewards card and no wallet button; only the
            // receipt and continue shopping show.
            viewModel.cdpBalanceState.collectAsState().value?.let { rewards ->
                for (text in rewardTexts(rewards)) Text(text)
                // Only a signed-out customer is offered sign-up; each tap builds a fresh handler
                // and runs it.
                if (rewards is SignedOutState) Button({ ActionHandler(viewModel, 2)() }, Modifier.fillMaxWidth()) { Text("Sign up & claim") }
                Button({ ActionHandler(viewModel, 1)() }, Modifier.fillMaxWidth()) { Text("View wallet") }
            }
            // Shown in every state, with or without a rewards card.
            Button({ ActionHandler(viewModel, 3)() }, Modifier.fillMaxWidth()) { Text("Continue shopping") }
        }
    }
    // The dashboard's deep-link handler, which the navigate lambda hands the chosen destination.
    @Suppress("UNCHECKED_CAST")
    val deepLinkHandler = koinInject<DeepLinkHandler>()
    // The destination is handed to the dashboard before the host closes. Any other
    // DashboardDestination, such as BackDestination, only closes the host, and events of other
    // types are ignored.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is WalletDestination -> deepLinkHandler.onDeeplinkDestination(DeeplinkDestination.Wallet)
            is ShopDestination -> deepLinkHandler.onDeeplinkDestination(DeeplinkDestination.Shop)
        }
        if (event is DashboardDestination) nav.onCloseNavHolderAction.invoke()
    }
    // The content is passed in the two-argument form ViewModelScreen takes, with the current
    // composer and 0.
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** The rewards card's texts for each state of cdpBalanceState, with the first commit's success texts. */
@Composable
private fun rewardTexts(state: PaymentMethod): List<String> {
    // Shared by several branches below.
    val points = stringResource(StringIds.general_points)
    // A format template: with earnedPoints 120 it is filled with "120 " plus the points word.
    val earned = stringResource(StringIds.payment_success_cdp_earned_title)
    // The first matching branch wins; any other PaymentMethod falls to the not-eligible text.
    return when (state) {
        is FullCdpPaymentState -> listOf(stringResource(StringIds.payment_success_full_cdp_payment_title).format(points),
            stringResource(StringIds.payment_success_full_cdp_payment_description).format(points))
        is SignedInState -> listOf(earned.format("${state.earnedPoints} $points"),
            "${stringResource(StringIds.payment_success_cdp_balance_first_part)} ${state.updatedCdpBalance} $points ${stringResource(StringIds.payment_success_cdp_balance_last_part)}",
            "${stringResource(StringIds.payment_success_cdp_expiry_date_first_part)} ${state.earnedPointsExpiryDate} ${stringResource(StringIds.payment_success_cdp_expiry_date_days)} " +
                stringResource(StringIds.payment_success_cdp_expiry_date_last_part))
        is SignedOutState -> listOf(earned.format("${state.earnedPoints} $points"), stringResource(StringIds.cdp_sign_up_or_sign_in_prompt))
        is TooManyAttemptsState -> listOf(stringResource(StringIds.payment_success_cdp_on_the_way), stringResource(StringIds.payment_success_cdp_will_be_calculated))
        is MonthlyLimitReachedState -> listOf(stringResource(StringIds.cdp_earning_monthly_limit_reached))
        is LoadingState -> listOf(stringResource(StringIds.cdp_earning_loading))
        else -> listOf(stringResource(StringIds.payment_success_cdp_not_eligible))
    }
}
