/*
 * Renders the Compose content for one navigation destination, chosen by an integer route index
 * fixed when the object is built. For each index, the code reads that destination's arguments from
 * the back-stack entry, and some of them are first decoded from JSON with the Json instance held
 * in the global Koin container. It then builds a navigation helper and, for most routes, a toolbar
 * handler from the shared controller, callback and entry. It gets a ViewModel from Koin, with the
 * arguments as constructor parameters, and hands all of these to the screen composable. The screen
 * sends its navigation events back through the helper's handleNavigation.
 */
package app.auth2

import account.AccountNavigation
import account.AccountViewModel
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.navigation.NavBackStackEntry
import app.auth.screens.ToolbarTitleHandler
import app.ui2.ActionCallback
import priletia.PrileTiaNavigation
import app.priletia.PrileTiaViewModel
import cart.CartNavigation
import app.cart.CartViewModel
import app.cart.CartBindings
import catalog.CatalogTitleHandler
import app.navigation2.ShopPrileTiaRoute
import category.ShopCategoryNavigation
import app.ui.products.ShopCategoryViewModel
import checkout.CheckoutNavigation
import checkout.CheckoutViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.seltavan.shop.common.model.CategoryIdentifierDto
import com.seltavan.shop.common.model.ProviderIdentifierDto
import com.seltavan.shop.ui.recipientdetails.container.RecipientTransferModel
import emailchange.EmailChangeNavigation
import emailchange.EmailChangeViewModel
import emailverify.VerifyEmailChangeNavigation
import emailchange.VerifyEmailChangeViewModel
import et.g0_2
import faq.FaqNavigation
import faq.FaqTitleHandler
import app.faq2.FaqViewModel
import app.catalog.load.FavoritesNavigation
import favorites.FavoritesViewModel
import feature.forgotpassword.ForgotPasswordRouter
import feature.forgotpassword.ForgotPasswordViewModel
import gems.GemsTransferData
import gems.GemsTransferNavigation
import app.gems.transfer.GemsTransferViewModel
import gemsconfirm.GemsConfirmTransferNavigation
import app.gems.GemsConfirmTransferViewModel
import gemsotp.GemsOtpData
import gemsotp.GemsTransferEnterOtpNavigation
import app.verify.GemsTransferEnterOtpViewModel
import gemsresult.GemsTransferResultNavigation
import gemsresult.GemsTransferResultViewModel
import gemsscreens.GemsTitleHandler
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import layouts.OrderDetailScreen
import layouts.PersonalInfoScreen
import layouts.PromoScreen
import layouts.ShopScreen
import legal.LegalInformationNavigation
import app.settings2.LegalInformationViewModel
import orderdetail.OrderDetailNavigation
import app.order.OrderDetailViewModel
import org.koin.androidx.compose.navigation.koinNavViewModel
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import pages.AccountScreen
import pages.EmailChangeScreen
import pages.FavoritesScreen
import pages.SearchScreen
import panels.GemsTransferEnterOtpScreen
import panels.RecipientAmountScreen
import password.PasswordNavigation
import app.password.PasswordViewModel
import personalinfo.PersonalInformationNavigation
import account.PersonalInformationViewModel
import norlario.NorlaRioTitleHandler
import profile.ProfileNavigation
import profile.ProfileViewModel
import promo.PromoNavigation
import app.paywall.PromoProductsViewModel
import recipientamount.RecipientAmountNavigation
import recipientamount.RecipientAmountViewModel
import recipientdetails.RecipientDetailsNavigation
import recipientdetails.RecipientDetailsViewModel
import recipientedit.RecipientEditNavigation
import app.recipient.editor.RecipientEditViewModel
import app.recipient.product.RecipientProductInfo
import recipientscreens.RecipientTitleHandler
import app.ui.signup.RegisterNavigation
import app.ui.signup.RegisterViewModel
import screens.BrandedPageScreen
import screens.CheckoutScreen
import screens.GemsConfirmTransferScreen
import screens.GemsTransferResultScreen
import screens.GemsTransferScreen
import screens.PasswordScreen
import screens.RecipientDetailsScreen
import screens.RecipientEditScreen
import screens.SettingsScreen
import screens.ShopCategoryScreen
import screens.getStringArgument
import search.SearchNavigation
import app.search2.SearchViewModel
import app.ui.settings.SettingsNavigation
import app.ui.settings.SettingsViewModel
import shop.ShopNavigation
import shop.ShopViewModel

/**
 * Holds the three values every branch needs. routeIndex never changes after construction, so a
 * given instance always renders the same destination, and only the back-stack entry passed in at
 * call time varies.
 */
class NavRouteContent(
    @JvmField val navController: NavControllerWithCloseAction,
    @JvmField val onEvent: ActionCallback,
    @JvmField val routeIndex: Int
) {

    /**
     * Lets an instance be called like a function with a scope and an entry. It forwards both to
     * render unchanged.
     */
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        render(scope, entry)
    }

    // Each route index renders one navigation destination.
    @Composable
    private fun render(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Indexes 0 through 26 each have their own branch. Any other value, such as 27 or -1,
        // falls to the else branch and renders the OTP entry screen.
        when (routeIndex) {
            0 -> {
                // remember keyed on navController keeps one helper across recompositions and
                // builds a new one only when a different controller instance arrives. Every branch
                // repeats this pattern.
                val nav = remember(navController) { ForgotPasswordRouter(navController) }
                // With no parameters, Koin resolves the ViewModel for the current destination's
                // ViewModel store owner. Once the ViewModel exists there, the same instance is
                // returned on later compositions.
                val viewModel = koinNavViewModel<ForgotPasswordViewModel>()
                // A bound reference like nav::handleNavigation is a new object each time it is
                // evaluated. Remembering it keyed on nav gives the screen a callback whose
                // identity stays stable across recompositions.
                val onNavigation = remember(nav) { nav::handleNavigation }
                // This route and route 1 pass onEvent straight to the screen function instead of
                // wrapping it in a toolbar handler.
                c_2.D(onEvent, viewModel, onNavigation)
            }
            1 -> {
                val nav = remember(navController) { RegisterNavigation(navController) }
                val viewModel = koinNavViewModel<RegisterViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                d_2.b0(onEvent, viewModel, onNavigation)
            }
            2 -> {
                val nav = remember(navController) { CartNavigation(navController) }
                // Unlike the navigation helper, CartBindings is not remembered, so a fresh one is
                // built on every recomposition of this branch.
                val bindings = CartBindings(navController, onEvent, entry)
                val cartViewModel = koinNavViewModel<CartViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                c_2.n(bindings, cartViewModel, onNavigation)
            }
            3 -> {
                val nav = remember(navController) { CheckoutNavigation(navController) }
                val checkoutViewModel = koinNavViewModel<CheckoutViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                // Checkout reuses FaqTitleHandler, with 0 as its integer argument, while the FAQ
                // route 4 passes 1.
                CheckoutScreen(checkoutViewModel, onNavigation, FaqTitleHandler(navController, onEvent, entry, 0))
            }
            4 -> {
                // The !! makes both arguments mandatory. If either is absent, composition throws a
                // NullPointerException instead of showing the screen.
                val title = entry.getStringArgument("title")!!
                val description = entry.getStringArgument("description")!!

                val nav = remember(navController) { FaqNavigation(navController) }
                val toolbarHandler = FaqTitleHandler(navController, onEvent, entry, 1)
                // The lambda is remembered keyed on both strings, so its identity changes only
                // when an argument changes. Koin applies parameters only when it first creates the
                // ViewModel, so an existing instance keeps the values it was built with.
                val parameters = remember(title, description) { { parametersOf(title, description) } }

                val viewModel = koinNavViewModel<FaqViewModel>(parameters = parameters)
                val onNavigation = remember(nav) { nav::handleNavigation }
                c_2.s(toolbarHandler, viewModel, onNavigation)
            }
            5 -> {
                val nav = remember(navController) { ShopNavigation(navController) }
                // Routes 5 through 15 all use CatalogTitleHandler, each with its own integer: 0 to
                // 7, then 9, 10 and 11.
                val toolbarHandler = CatalogTitleHandler(navController, onEvent, entry, 0)

                val viewModel = koinNavViewModel<ShopViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                ShopScreen(toolbarHandler, viewModel, onNavigation)
            }
            6 -> {
                // A missing argument throws here.
                val categoryJson = entry.getStringArgument("categoryIdentifier")!!
                // The serializer is nullable, so the JSON text null decodes to null, and ?. then
                // passes a null category to the ViewModel. Malformed JSON throws during decoding.
                // Decoding is not remembered, so it runs again on every recomposition.
                val category = GlobalContext.get().get<Json>()
                    .decodeFromString(CategoryIdentifierDto.serializer().nullable, categoryJson)
                    ?.toDomainModel()

                val nav = remember(navController) { ShopCategoryNavigation(navController) }
                val toolbarHandler = CatalogTitleHandler(navController, onEvent, entry, 1)

                // This parameters lambda is not remembered, so a new lambda is built on each
                // recomposition. Only the one in effect when the ViewModel is first created
                // matters.
                val viewModel = koinNavViewModel<ShopCategoryViewModel>(parameters = { parametersOf(category) })
                val onNavigation = remember(nav) { nav::handleNavigation }
                ShopCategoryScreen(toolbarHandler, viewModel, onNavigation)
            }
            7 -> {
                // The argument is optional here. String.toBoolean is true only for "true",
                // ignoring case: "TRUE" gives true, while "yes", "1" or a missing argument give
                // false.
                val isVoiceSearch = entry.arguments?.getString("isVoiceSearch")?.toBoolean() ?: false

                val nav = remember(navController) { SearchNavigation(navController) }
                val toolbarHandler = CatalogTitleHandler(navController, onEvent, entry, 2)
                val parameters = remember(isVoiceSearch) { { parametersOf(isVoiceSearch) } }

                val viewModel = koinNavViewModel<SearchViewModel>(parameters = parameters)
                val onNavigation = remember(nav) { nav::handleNavigation }
                SearchScreen(toolbarHandler, viewModel, onNavigation)
            }
            8 -> {
                val providerJson = entry.getStringArgument(ShopPrileTiaRoute.providerArgument)!!
                // Unlike route 6, the !! after decoding turns the JSON text null into a
                // NullPointerException, so this route always needs a real provider object.
                val provider = GlobalContext.get().get<Json>()
                    .decodeFromString(ProviderIdentifierDto.serializer().nullable, providerJson)!!
                    .toDomainModel()

                val nav = remember(navController) { PrileTiaNavigation(navController) }
                val toolbarHandler = CatalogTitleHandler(navController, onEvent, entry, 3)

                val viewModel = koinNavViewModel<PrileTiaViewModel>(parameters = { parametersOf(provider) })
                val onNavigation = remember(nav) { nav::handleNavigation }
                BrandedPageScreen(toolbarHandler, viewModel, onNavigation)
            }
            9 -> {
                val nav = remember(navController) { PromoNavigation(navController) }
                val toolbarHandler = CatalogTitleHandler(navController, onEvent, entry, 4)

                val viewModel = koinNavViewModel<PromoProductsViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                PromoScreen(toolbarHandler, viewModel, onNavigation)
            }
            10 -> {
                val nav = remember(navController) { FavoritesNavigation(navController) }
                val toolbarHandler = CatalogTitleHandler(navController, onEvent, entry, 5)

                val viewModel = koinNavViewModel<FavoritesViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                FavoritesScreen(toolbarHandler, viewModel, onNavigation)
            }
            11 -> {
                val nav = remember(navController) { ProfileNavigation(navController) }
                val toolbarHandler = CatalogTitleHandler(navController, onEvent, entry, 6)

                val viewModel = koinNavViewModel<ProfileViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                c_2.Y(toolbarHandler, viewModel, onNavigation)
            }
            12 -> {
                val nav = remember(navController) { PersonalInformationNavigation(navController) }
                val toolbarHandler = CatalogTitleHandler(navController, onEvent, entry, 7)

                val viewModel = koinNavViewModel<PersonalInformationViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                PersonalInfoScreen(toolbarHandler, viewModel, onNavigation)
            }
            13 -> {
                val nav = remember(navController) { OrderDetailNavigation(navController) }
                // orderId is mandatory, and a missing value throws during composition.
                val orderId = entry.getStringArgument("orderId")!!
                val toolbarHandler = CatalogTitleHandler(navController, onEvent, entry, 9)
                // The lambda is rebuilt only when orderId changes. Even then, Koin uses the new
                // value only if no ViewModel exists yet for this entry.
                val parameters = remember(orderId) { { parametersOf(orderId) } }

                val viewModel = koinNavViewModel<OrderDetailViewModel>(parameters = parameters)
                val onNavigation = remember(nav) { nav::handleNavigation }
                OrderDetailScreen(toolbarHandler, viewModel, onNavigation)
            }
            14 -> {
                val nav = remember(navController) { SettingsNavigation(navController) }
                val toolbarHandler = CatalogTitleHandler(navController, onEvent, entry, 10)

                val viewModel = koinNavViewModel<SettingsViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                SettingsScreen(toolbarHandler, viewModel, onNavigation)
            }
            15 -> {
                val nav = remember(navController) { LegalInformationNavigation(navController) }
                val toolbarHandler = CatalogTitleHandler(navController, onEvent, entry, 11)

                val viewModel = koinNavViewModel<LegalInformationViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                d_2.L(toolbarHandler, viewModel, onNavigation)
            }
            16 -> {
                val nav = remember(navController) { AccountNavigation(navController) }
                // The account routes 16 through 19 use ToolbarTitleHandler with the integers 0, 1,
                // 2 and 5.
                val toolbarHandler = ToolbarTitleHandler(navController, onEvent, entry, 0)

                val viewModel = koinNavViewModel<AccountViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                AccountScreen(toolbarHandler, viewModel, onNavigation)
            }
            17 -> {
                // There is no !! here, so a missing email reaches the ViewModel as a null
                // parameter. remember accepts null as a key.
                val email = entry.getStringArgument("email")

                val nav = remember(navController) { EmailChangeNavigation(navController) }
                val toolbarHandler = ToolbarTitleHandler(navController, onEvent, entry, 1)
                val parameters = remember(email) { { parametersOf(email) } }

                val viewModel = koinNavViewModel<EmailChangeViewModel>(parameters = parameters)
                val onNavigation = remember(nav) { nav::handleNavigation }
                EmailChangeScreen(toolbarHandler, viewModel, onNavigation)
            }
            18 -> {
                // Same optional-email handling as route 17. A null email is passed on to the
                // verification ViewModel.
                val email = entry.getStringArgument("email")

                val nav = remember(navController) { VerifyEmailChangeNavigation(navController) }
                val toolbarHandler = ToolbarTitleHandler(navController, onEvent, entry, 2)
                val parameters = remember(email) { { parametersOf(email) } }

                val viewModel = koinNavViewModel<VerifyEmailChangeViewModel>(parameters = parameters)
                val onNavigation = remember(nav) { nav::handleNavigation }
                d_2.t0(toolbarHandler, viewModel, onNavigation)
            }
            19 -> {
                val nav = remember(navController) { PasswordNavigation(navController) }
                val toolbarHandler = ToolbarTitleHandler(navController, onEvent, entry, 5)

                val viewModel = koinNavViewModel<PasswordViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                PasswordScreen(toolbarHandler, viewModel, onNavigation)
            }
            20 -> {
                // Same mandatory title and description as route 4. A missing value throws.
                val title = entry.getStringArgument("title")!!
                val description = entry.getStringArgument("description")!!

                val nav = remember(navController) { FaqNavigation(navController) }
                // Same FAQ ViewModel and screen as route 4. Only the toolbar handler differs:
                // NorlaRioTitleHandler instead of FaqTitleHandler.
                val toolbarHandler = NorlaRioTitleHandler(navController, onEvent, entry, 1)
                // Keyed the same way as route 4, so a FAQ page keeps its ViewModel parameters
                // until the title or description changes.
                val parameters = remember(title, description) { { parametersOf(title, description) } }

                val viewModel = koinNavViewModel<FaqViewModel>(parameters = parameters)
                val onNavigation = remember(nav) { nav::handleNavigation }
                c_2.s(toolbarHandler, viewModel, onNavigation)
            }
            21 -> {
                // The product info argument must exist. Because the serializer is nullable, its
                // JSON text null still yields a null productInfo parameter instead of an
                // exception.
                val productInfoJson = entry.getStringArgument("recipientProductInfo")!!
                val productInfo = GlobalContext.get().get<Json>()
                    .decodeFromString(RecipientProductInfo.serializer().nullable, productInfoJson)

                // The recipient is optional. When absent, the parameter is null. When present, it
                // is decoded and the non-null result goes through g0_2.D0, but JSON text null hits
                // the !! and throws.
                val recipientJson = entry.getStringArgument("recipient")
                val recipient = if (recipientJson != null) {
                    g0_2.D0(
                        GlobalContext.get().get<Json>()
                            .decodeFromString(RecipientTransferModel.serializer().nullable, recipientJson)!!
                    )
                } else {
                    null
                }

                val nav = remember(navController) { RecipientDetailsNavigation(navController) }
                val toolbarHandler = RecipientTitleHandler(navController, onEvent, entry, 1)

                // Neither decoding result is remembered, and both may be null. Koin receives them,
                // in this order, only when the ViewModel is first created.
                val viewModel = koinNavViewModel<RecipientDetailsViewModel>(
                    parameters = { parametersOf(productInfo, recipient) }
                )
                val onNavigation = remember(nav) { nav::handleNavigation }
                RecipientDetailsScreen(toolbarHandler, viewModel, onNavigation)
            }
            22 -> {
                // Routes 21, 22 and 23 decode their arguments identically, so any change to the
                // argument names or formats must be made in all three branches.
                val productInfoJson = entry.getStringArgument("recipientProductInfo")!!
                val productInfo = GlobalContext.get().get<Json>()
                    .decodeFromString(RecipientProductInfo.serializer().nullable, productInfoJson)

                // Same optional-recipient rule as route 21: absent gives null, while JSON text
                // null throws.
                val recipientJson = entry.getStringArgument("recipient")
                val recipient = if (recipientJson != null) {
                    g0_2.D0(
                        GlobalContext.get().get<Json>()
                            .decodeFromString(RecipientTransferModel.serializer().nullable, recipientJson)!!
                    )
                } else {
                    null
                }

                val nav = remember(navController) { RecipientAmountNavigation(navController) }
                // The recipient routes differ only in helper, ViewModel, screen and the integer
                // given to RecipientTitleHandler: 1, 2 or 3.
                val toolbarHandler = RecipientTitleHandler(navController, onEvent, entry, 2)

                val viewModel = koinNavViewModel<RecipientAmountViewModel>(
                    parameters = { parametersOf(productInfo, recipient) }
                )
                val onNavigation = remember(nav) { nav::handleNavigation }
                RecipientAmountScreen(toolbarHandler, viewModel, onNavigation)
            }
            23 -> {
                // Third copy of the recipient argument decoding, with the same null and
                // missing-value behaviour as routes 21 and 22.
                val productInfoJson = entry.getStringArgument("recipientProductInfo")!!
                val productInfo = GlobalContext.get().get<Json>()
                    .decodeFromString(RecipientProductInfo.serializer().nullable, productInfoJson)

                // Absent gives null, a decoded object goes through g0_2.D0, and JSON text null
                // throws at the !!.
                val recipientJson = entry.getStringArgument("recipient")
                val recipient = if (recipientJson != null) {
                    g0_2.D0(
                        GlobalContext.get().get<Json>()
                            .decodeFromString(RecipientTransferModel.serializer().nullable, recipientJson)!!
                    )
                } else {
                    null
                }

                val nav = remember(navController) { RecipientEditNavigation(navController) }
                val toolbarHandler = RecipientTitleHandler(navController, onEvent, entry, 3)

                val viewModel = koinNavViewModel<RecipientEditViewModel>(
                    parameters = { parametersOf(productInfo, recipient) }
                )
                val onNavigation = remember(nav) { nav::handleNavigation }
                RecipientEditScreen(toolbarHandler, viewModel, onNavigation)
            }
            24 -> {
                val nav = remember(navController) { GemsTransferNavigation(navController) }
                // The gems routes 24, 25, 26 and the else branch use GemsTitleHandler with the
                // integers 2, 3, 4 and 5.
                val toolbarHandler = GemsTitleHandler(navController, onEvent, entry, 2)

                val viewModel = koinNavViewModel<GemsTransferViewModel>()
                val onNavigation = remember(nav) { nav::handleNavigation }
                GemsTransferScreen(toolbarHandler, viewModel, onNavigation)
            }
            25 -> {
                val nav = remember(navController) { GemsConfirmTransferNavigation(navController) }
                // The data argument must exist, but the nullable serializer lets JSON text null
                // through as a null parameter.
                val dataJson = entry.getStringArgument("data")!!
                val data = GlobalContext.get().get<Json>()
                    .decodeFromString(GemsTransferData.serializer().nullable, dataJson)

                val toolbarHandler = GemsTitleHandler(navController, onEvent, entry, 3)
                // Keyed on the decoded object, so a new lambda is made only when data is unequal
                // to the previous composition's value. That comparison uses the class's equals.
                val parameters = remember(data) { { parametersOf(data) } }

                val viewModel = koinNavViewModel<GemsConfirmTransferViewModel>(parameters = parameters)
                val onNavigation = remember(nav) { nav::handleNavigation }
                GemsConfirmTransferScreen(toolbarHandler, viewModel, onNavigation)
            }
            26 -> {
                val nav = remember(navController) { GemsTransferResultNavigation(navController) }
                // Both arguments are mandatory. A missing one throws before any screen content is
                // built.
                val recipientEmail = entry.getStringArgument("recipientEmail")!!
                // toLong accepts only a whole decimal number: "1500" becomes 1500L. "15.0", "" or
                // a value beyond the Long range throws a NumberFormatException during composition.
                val finalTransferAmount = entry.getStringArgument("finalTransferAmount")!!.toLong()

                val toolbarHandler = GemsTitleHandler(navController, onEvent, entry, 4)
                // Keyed on both values, so the lambda is replaced only when the email or the
                // amount changes.
                val parameters = remember(recipientEmail, finalTransferAmount) {
                    { parametersOf(recipientEmail, finalTransferAmount) }
                }

                val viewModel = koinNavViewModel<GemsTransferResultViewModel>(parameters = parameters)
                val onNavigation = remember(nav) { nav::handleNavigation }
                GemsTransferResultScreen(toolbarHandler, viewModel, onNavigation)
            }
            else -> {
                // The else branch handles every index outside 0 to 26. It needs a data argument,
                // and a missing one throws.
                val dataJson = entry.getStringArgument("data")!!
                // Decoded on every recomposition. JSON text null yields a null data value, while
                // malformed JSON throws.
                val data = GlobalContext.get().get<Json>()
                    .decodeFromString(GemsOtpData.serializer().nullable, dataJson)

                val nav = remember(navController) { GemsTransferEnterOtpNavigation(navController) }
                val toolbarHandler = GemsTitleHandler(navController, onEvent, entry, 5)
                // Remembered on the decoded data. As elsewhere, the parameters affect only the
                // first creation of the ViewModel for this entry.
                val parameters = remember(data) { { parametersOf(data) } }

                val viewModel = koinNavViewModel<GemsTransferEnterOtpViewModel>(parameters = parameters)
                val onNavigation = remember(nav) { nav::handleNavigation }
                GemsTransferEnterOtpScreen(toolbarHandler, viewModel, onNavigation)
            }
        }
    }
}
