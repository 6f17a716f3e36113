package app.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth2.NavControllerWithCloseAction
import app.payment.ui.BottomSheetFragment
import app.product.NavGraphBuilderAction
import theme.AppTheme
import theme.DialogTagFactory

/**
 * The cart's sheet over the dashboard (the dashboard's cartRequests open it): a top bar with the
 * shown screen's title and back, over the cart's own navigation host (NavGraphBuilderAction kind 2: cart_main, then the payment
 * flow). Closing the cart (continue shopping, back on its first screen) dismisses the sheet; the
 * dashboard stays as it was.
 */
class CartSheet : BottomSheetFragment() {

    override fun contentLambda(): @Composable () -> Unit = {
        val navController = rememberNavController()
        val title = remember { mutableStateOf("") }
        val nav = remember(navController) { NavControllerWithCloseAction(navController) { dismiss() } }
        Column(Modifier.fillMaxSize().background(AppTheme.colors.background)) {
            Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                IconButton({ if (navController.previousBackStackEntry == null) dismiss() else navController.popBackStack() }) {
                    Icon(Icons.Filled.ArrowBack, contentDescription = "Back")
                }
                Text(title.value)
            }
            val graph = remember(nav) { NavGraphBuilderAction({ it: String -> title.value = it }, nav) }
            NavHost(navController, startDestination = "cart_main", modifier = Modifier.fillMaxSize(), builder = graph)
        }
    }

    companion object : DialogTagFactory()
}
