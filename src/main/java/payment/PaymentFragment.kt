package payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.navigation.compose.rememberNavController
import app.auth2.NavControllerWithCloseAction
import app.forms.PaymentRootNavigator
import app.payment.ui.BottomSheetFragment
import org.koin.androidx.compose.koinViewModel
import paymentroute.PaymentStartDestination
import theme.DialogTagFactory

/**
 * The payment sheet (buy now from a bundle screen, the one-page checkout): the payment nav host,
 * started at the direct payment when the checkout chose the method (its Paga wallet sign-in when
 * that order has one), else at the seamless payment's hub. Back goes back in the sheet, close
 * dismisses it.
 */
class PaymentFragment : BottomSheetFragment() {
    override fun contentLambda(): @Composable () -> Unit = { PaymentSheetContent(this) }

    companion object : DialogTagFactory() {
        /** Shows a new payment sheet for the source screen. */
        fun open(fragmentManager: FragmentManager, sourceScreenId: String) {
            PaymentFragment().show(fragmentManager, tagFor(sourceScreenId))
        }
    }
}

@Composable
private fun PaymentSheetContent(sheet: PaymentFragment) {
    val viewModel = koinViewModel<app.navigation.PaymentViewModel>()
    val start = remember {
        val order = viewModel.paymentRepository.directPaymentData
        when {
            order == null -> PaymentStartDestination.SEAMLESS_PAYMENT_MAIN
            order.pagaV1AuthorizationUrl != null -> PaymentStartDestination.DIRECT_PAGA_WALLET
            else -> PaymentStartDestination.DIRECT_PAYMENT
        }
    }
    val navController = rememberNavController()
    val nav = remember(navController) { NavControllerWithCloseAction(navController) { sheet.dismiss() } }
    val title = remember { mutableStateOf("") }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            IconButton({ if (navController.currentBackStackEntry?.destination?.id == navController.graph.startDestinationId) sheet.dismiss() else navController.popBackStack() }) { Icon(Icons.Filled.ArrowBack, contentDescription = "back") }
            Text(title.value, Modifier.weight(1f))
            IconButton({ sheet.dismiss() }) { Icon(Icons.Filled.Close, contentDescription = "close") }
        }
        PaymentRootNavigator.INSTANCE.showPaymentRoot(Modifier.weight(1f), nav, { it: String -> title.value = it }, start, currentComposer, 0)
    }
}
