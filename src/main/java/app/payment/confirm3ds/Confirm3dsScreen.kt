package app.payment.confirm3ds

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.forms.ErrorRoute
import app.forms.PaymentRootNavigator
import app.forms.navigateToPaymentResult
import app.ui.state.StateScreens
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * 3-D Secure (confirm_3ds): the bank's method page runs hidden while the view model asks the server
 * to confirm the payment; the answer leads to the payment's next route.
 */
@Composable
fun Confirm3dsScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "3-D Secure")
    @Suppress("UNCHECKED_CAST")
    val serializer = Confirm3dsData.Companion.serializer() as KSerializer<Confirm3dsData>
    val data = koinInject<Json>().decodeFromString(serializer, entry.arguments!!.getString("data")!!)
    val viewModel = koinViewModel<Confirm3dsViewModel> { parametersOf(entry.arguments?.getString("email") ?: "", data) }
    val content: @Composable () -> Unit = {
        val html = viewModel.tdsMethodHtml.collectAsState().value as String
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            Text("Confirming your card with your bank")
            AndroidView({ WebView(it).apply { settings.javaScriptEnabled = true } }, Modifier.fillMaxWidth().height(1.dp)) {
                it.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
            }
        }
    }
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is PaymentDestination -> navigateToPaymentResult(nav.navController, event.result, event.email)
            is Error -> ErrorRoute.ERROR.navigateToError(nav.navController, null, event.transactionReference)
            is Back -> nav.navController.popBackStack()
        }
    }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
