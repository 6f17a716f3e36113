package androidx.navigation.compose

import android.content.Context
import androidx.navigation.NavHostController

/**
 * navigation-compose's merged Function0 lambdas, under an invented name. Kind 3 is
 * rememberNavController's factory: a NavHostController for the context with the Compose
 * destination and dialog navigators (the library's createNavController; its ComposeNavGraphNavigator
 * is internal, so nested graphs use the controller's default graph navigator).
 */
class q_2(private val kind: Int, private val context: Context) : () -> NavHostController {
    override fun invoke(): NavHostController =
        NavHostController(context).apply {
            navigatorProvider.addNavigator(ComposeNavigator())
            navigatorProvider.addNavigator(DialogNavigator())
        }
}
