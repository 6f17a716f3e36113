package app.faq3

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import app.auth2.NavControllerWithCloseAction
import app.product.NavGraphBuilderAction
import app.ui.state.StateScreens
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/** The product whose FAQ the sheet's screens show (the sheet's NorlaRioContentViewModel's product). */
val LocalFaqProductId = compositionLocalOf { "" }

/**
 * The FAQ sheet's host: its close button (the sheet holder's NavigationActions kind 0) over the product FAQ
 * graph (NavGraphBuilderAction kind 3); the close, or closing its first screen, dismisses the sheet.
 */
@Composable
internal fun ProductFaqSheetContent(sheet: PageContent) {
    val productId = sheet.requireArguments().getString("productId")!!
    val holder = koinViewModel<NorlaRioContentViewModel> { parametersOf(productId) }
    val navController = rememberNavController()
    val nav = remember(navController) { NavControllerWithCloseAction(navController) { sheet.dismiss() } }
    val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxSize()) {
            IconButton(onClick = NavigationActions(holder, 0), Modifier.align(Alignment.End)) { Icon(Icons.Filled.Close, contentDescription = "close") }
            CompositionLocalProvider(LocalFaqProductId provides productId) {
                NavHost(navController, startDestination = "product_faq_main", modifier = Modifier.fillMaxSize(), builder = NavGraphBuilderAction(nav, {}, 3))
            }
        }
    }
    val navigate: (Any?) -> Unit = { if (it is ProfileNavigationEvent) sheet.dismiss() }
    @Suppress("UNCHECKED_CAST")
    StateScreens.ViewModelScreen(holder, navigate, content as (Composer, Int) -> Unit, currentComposer, 0)
}

/** Opens the product's FAQ sheet (as ShowNorlaRioSheetLambda does: "productId" in the arguments, one sheet at a time). */
fun showProductFaq(context: Context, productId: String) {
    val fragmentManager = (context as FragmentActivity).supportFragmentManager
    fragmentManager.fragments.filterIsInstance<PageContent>().forEach { it.dismissAllowingStateLoss() }
    PageContent().apply { arguments = bundleOf("productId" to productId) }.show(fragmentManager, "NorlaRioBottomSheet-product")
}
