/*
 * Sets the toolbar title and builds PromoCodeViewModel along with two references into it, one
 * taking typed text and one for Apply. It then draws the code field and the Apply button from
 * promoCodeState and loading. The view model's BackWithResult event passes its result to the
 * previous entry, and ProfileNavigationEvent pops without one.
 */
package app.promocode

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import app.auth2.NavControllerWithCloseAction
import app.forms.PaymentRootNavigator
import app.forms.PaymentTextField
import app.forms.backWithResult
import app.ui.input.TextFieldState
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel

/**
 * The promo code (seamless_promo_code): the code and Apply; an accepted code goes back to the hub
 * under seamless_promo_code_result, a refused one shows the server's message.
 */
@Composable
fun PromoCodeScreen(nav: NavControllerWithCloseAction, requestToolbarTitle: (String) -> Unit, entry: NavBackStackEntry) {
    PaymentRootNavigator.invokeIfCurrentRoute(entry, nav, requestToolbarTitle, "Promo code")
    val viewModel = koinViewModel<PromoCodeViewModel>()
    // The references carry the target method's name and JVM signature. type is called with each
    // new text, and apply takes no arguments.
    val type = PromoCodeInputHandler(1, viewModel, PromoCodeViewModel::class.java, "promoCodeChangeRequested", "promoCodeChangeRequested(Ljava/lang/String;)V", 0)
    val apply = PromoCodeInitializer(0, viewModel, PromoCodeViewModel::class.java, "applyButtonClicked", "applyButtonClicked()V", 0)
    val content: @Composable () -> Unit = {
        val code = viewModel.promoCodeState.collectAsState().value as TextFieldState
        Column(Modifier.fillMaxWidth().padding(16.dp)) {
            // Every keystroke goes straight to the view model, and the field shows whatever
            // promoCodeState holds next.
            PaymentTextField("Promo code", code.text, code.validationState) { type(it) }
            // The view model's "loading" is true while the code passes its check (not blank): Apply is on then.
            Button({ apply() }, Modifier.fillMaxWidth(), enabled = viewModel.loading.collectAsState().value as Boolean) { Text("Apply") }
        }
    }
    // Matching is by type, so any BackWithResult instance counts, and its own result is the value
    // passed back.
    val navigate: (Any?) -> Unit = { event ->
        when (event) {
            is BackWithResult -> nav.backWithResult("seamless_promo_code_result", event.result)
            is ProfileNavigationEvent -> nav.navController.popBackStack()
        }
    }
    // The content lambda is cast to the (Composer, Int) form that ViewModelScreen takes, along
    // with the current composer.
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(viewModel, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}
