package app.faq3

import android.content.Context
import androidx.compose.runtime.Composable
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

/** The product whose FAQ the sheet's screens show (the sheet's NorlaRioContentViewModel's product). */
val LocalFaqProductId = compositionLocalOf { "" }

/** The FAQ sheet's host: the product FAQ graph (NavGraphBuilderAction kind 3); closing its first screen dismisses the sheet. */
@Composable
internal fun ProductFaqSheetContent(sheet: PageContent) {
    val productId = sheet.requireArguments().getString("productId")!!
    val navController = rememberNavController()
    val nav = remember(navController) { NavControllerWithCloseAction(navController) { sheet.dismiss() } }
    CompositionLocalProvider(LocalFaqProductId provides productId) {
        NavHost(navController, startDestination = "product_faq_main", modifier = Modifier.fillMaxSize(), builder = NavGraphBuilderAction(nav, {}, 3))
    }
}

/** Opens the product's FAQ sheet (as ShowNorlaRioSheetLambda does: "productId" in the arguments, one sheet at a time). */
fun showProductFaq(context: Context, productId: String) {
    val fragmentManager = (context as FragmentActivity).supportFragmentManager
    fragmentManager.fragments.filterIsInstance<PageContent>().forEach { it.dismissAllowingStateLoss() }
    PageContent().apply { arguments = bundleOf("productId" to productId) }.show(fragmentManager, "NorlaRioBottomSheet-product")
}
