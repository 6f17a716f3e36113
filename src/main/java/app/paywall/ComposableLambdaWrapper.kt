/*
 * Holds up to three untyped arguments with a flags value and an index, and when Compose invokes
 * it, casts those arguments to the types one composable expects and calls it, choosing among
 * thirty composables by index. The secondary constructors only reorder their parameters into the
 * first, second and third slots, so the slot each argument lands in must match what the chosen
 * index reads. Most screen cases read first and second as callbacks and third as a view model.
 * Other cases read a state, modifier, error or handler from fixed slots.
 */
package app.paywall

import androidx.compose.runtime.Composer
import app.account.UiState5
import app.ui.state.BaseViewModel
import app.bundle.ProductBundleViewModel
import app.cart.CartViewModel
import app.ui.products.ShopCategoryViewModel
import app.checkout.CheckoutFormState
import app.checkout12.CheckoutState
import app.checkout.CheckoutViewModel
import app.checkout11.PackageSelectionStepState
import app.details.DetailsViewModel
import app.emailchange.EmailChangeViewModel
import emailchange.EmailVisibility
import emailchange.VerifyEmailChangeViewModel
import app.settings2.LegalInformationViewModel
import app.order.OrderDetailViewModel
import app.ui.listing.OrderHistoryViewModel
import app.password.PasswordViewModel
import app.payment.ui.PaymentScreens
import account.DeleteButtonState
import account.PersonalInformationViewModel
import app.phone.PhoneDisplayState
import app.phone.PhoneValidationState
import app.phone.PhoneVerificationViewModel
import app.auth.otp.PhoneVerifyViewModel
import app.profile.ProfileViewModel
import app.search2.SearchViewModel
import app.ui.settings.SettingsViewModel
import app.catalog.load.ShopViewModel
import app.summary.SummaryViewModel
import app.ui.compose.ScaffoldKt
import app.ui.compose2.Components
import app.ui.host.ValidationState
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2

/**
 * The meaning of first, second and third depends entirely on index; a value of the wrong type in a
 * slot throws ClassCastException only when renderContent runs, not at construction.
 */
class ComposableLambdaWrapper(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val flags: Int,
    val index: Int,
) : (Composer, Int) -> Unit {
    /**
     * Stores onEvent in first, modifier in second and content in third, which is the layout that
     * cases 24 and 25 read.
     */
    constructor(
        modifier: Modifier2,
        content: Any?,
        onEvent: ActionCallback,
        flags: Int,
        index: Int,
    ) : this(onEvent, modifier, content, flags, index)

    /**
     * Fixes index to 9, whose case reads second as the PhoneDisplayState, first as the callback
     * and third as the handler.
     */
    constructor(
        state: PhoneDisplayState,
        onEvent: ActionCallback,
        onClick: ActionHandler,
        flags: Int,
    ) : this(onEvent, state, onClick, flags, 9)

    /**
     * Puts onBack in first, onNavigate in second and the view model in third; the screen case then
     * casts third to its own view model subtype, so the object passed must be that subtype for the
     * given index.
     */
    constructor(
        onBack: ActionCallback,
        viewModel: BaseViewModel,
        onNavigate: ActionCallback,
        flags: Int,
        index: Int,
    ) : this(onBack, onNavigate, viewModel, flags, index)

    /**
     * Lets the object be used directly as a composable lambda, with all work done in
     * renderContent.
     */
    override fun invoke(composer: Composer, changed: Int) {
        renderContent(composer, changed)
    }

    // Calls the composable selected by index with the stored arguments.
    fun renderContent(composer: Composer, changed: Int) {
        // The lowest bit of flags is always set before the value goes through c_2.X0, so flags 6
        // becomes 7 and flags 7 stays 7; the result is passed as the last argument of every
        // target.
        val f = c_2.X0(flags or 1)
        // Index 29 and any value outside 0 to 28, negatives included, fall through to the else
        // branch and render DetailsScreen.
        when (index) {
            0 -> PaymentScreens.ToolbarScreen(first as ActionCallback, third as PromoProductsViewModel, second as ActionCallback, composer, f)
            // Uses the primary constructor layout directly: first is the modifier, second the
            // error and third the handler.
            1 -> ScaffoldKt.ErrorContent(first as Modifier2, second as Throwable, third as ActionHandler, composer, f)
            2 -> ScaffoldKt.ShopScreen(first as ActionCallback, third as ShopViewModel, second as ActionCallback, composer, f)
            3 -> Components.AccountScreen(first as ActionCallback, third as UiState5, second as ActionCallback, composer, f)
            4 -> ScaffoldKt.EmailChangeScreen(first as ActionCallback, third as EmailChangeViewModel, second as ActionCallback, composer, f)
            5 -> d_2.u(first as EmailVisibility, second as ActionHandler, third as ActionHandler, composer, f)
            6 -> d_2.t0(first as ActionCallback, third as VerifyEmailChangeViewModel, second as ActionCallback, composer, f)
            7 -> Components.PasswordScreen(first as ActionCallback, third as PasswordViewModel, second as ActionCallback, composer, f)
            8 -> c_2.y(first as ActionCallback, third as PhoneVerificationViewModel, second as ActionCallback, composer, f)
            // The only case that reads the state from second; it matches the constructor that
            // fixes index to 9.
            9 -> Components.PhoneDisplay(second as PhoneDisplayState, first as ActionCallback, third as ActionHandler, composer, f)
            10 -> PaymentScreens.showPhoneVerification(first as PhoneValidationState, second as ActionHandler, third as ActionHandler, composer, f)
            11 -> PaymentScreens.showStatefulToolbarScreen(first as ActionCallback, third as PhoneVerifyViewModel, second as ActionCallback, composer, f)
            12 -> ScaffoldKt.ProfileScreen(first as ActionCallback, third as ProfileViewModel, second as ActionCallback, composer, f)
            13 -> d_2.L(first as ActionCallback, third as LegalInformationViewModel, second as ActionCallback, composer, f)
            14 -> c_2.Y(first as ActionCallback, third as SettingsViewModel, second as ActionCallback, composer, f)
            15 -> PaymentScreens.ScreenWithToolbar(first as ActionCallback, third as OrderDetailViewModel, second as ActionCallback, composer, f)
            16 -> Components.OrderHistoryScreen(first as ActionCallback, third as OrderHistoryViewModel, second as ActionCallback, composer, f)
            17 -> PaymentScreens.ProfileEntryContent(first as DeleteButtonState, second as ActionHandler, third as ActionHandler, composer, f)
            18 -> PaymentScreens.PersonalInformationScreen(first as ActionCallback, third as PersonalInformationViewModel, second as ActionCallback, composer, f)
            19 -> ScaffoldKt.SearchScreen(first as ActionCallback, third as SearchViewModel, second as ActionCallback, composer, f)
            20 -> Components.ProductBundleScreen(first as ActionCallback, third as ProductBundleViewModel, second as ActionCallback, composer, f)
            21 -> Components.ShopCategoryScreen(first as ActionCallback, third as ShopCategoryViewModel, second as ActionCallback, composer, f)
            22 -> c_2.S(first as Modifier2, second as PackageSelectionStepState, third as ActionHandler, composer, f)
            // second may be null here, since it is cast to Int?.
            23 -> PaymentScreens.stepStatusIndicator(first as Modifier2, second as Int?, third as ValidationState, composer, f)
            24 -> PaymentScreens.FixedPriceBundleForm(second as Modifier2, third as CheckoutState, first as ActionCallback, composer, f)
            25 -> ScaffoldKt.CheckoutForm(second as Modifier2, third as CheckoutFormState, first as ActionCallback, composer, f)
            26 -> ScaffoldKt.CheckoutScreen(first as ActionCallback, third as CheckoutViewModel, second as ActionCallback, composer, f)
            27 -> Components.CartScreen(first as ActionCallback, third as CartViewModel, second as ActionCallback, composer, f)
            28 -> PaymentScreens.ToolbarTitleHost(first as ActionCallback, third as SummaryViewModel, second as ActionCallback, composer, f)
            else -> ScaffoldKt.DetailsScreen(first as ActionCallback, third as DetailsViewModel, second as ActionCallback, composer, f)
        }
    }
}
