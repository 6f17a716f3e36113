/*
 * Acts as one callback object that can take many shapes: the integer class_id picks a branch, and
 * each branch casts the captured value t and the argument p1 to the types it expects. Depending on
 * the branch, it changes view-model state, dismisses the dialog-like holder it captured, or
 * returns a transformed value. Most branches return Unit. Some return data: a string, a
 * DisposeLambda, a copied field state or a copied payment channel item. A mismatched class_id and
 * argument pair fails with ClassCastException at the first cast.
 */
package app.callbacks

import android.net.Uri
import eligibility.status.BannerItem
import app.auth2.AuthNavigationAction
import app.auth2.BiometricsEnabledBottomSheet
import app.auth2.CloseAfterSuccessState
import app.auth2.CloseState
import app.cart.CartViewModel
import app.checkout4.CheckoutViewModel
import app.model.Country2
import countryselection.CloseCountrySelection
import countryselection.CloseWithResult
import countryselection.CountrySelectionEvent
import countryselection.CountrySelectionViewModel
import app.deleteaccount.ComposeDialogHost
import app.deleteaccount.DeleteAccountEvent
import app.deleteaccount.DeleteAccountSuccessEvent
import app.checkout11.EnterDetailsBaseHolder
import app.checkout11.EnterDetailsStateHolder
import dialcode.CloseAction as DialCodeCloseAction
import app.screens.CountryDialCodeAction
import app.screens.SearchView
import app.screens.SelectedCountry
import dispose.DisposeLambda
import editinfo.NavigationDismiss
import editinfo.NavigationEvent
import app.editinfo.NavigationRoute
import enterdetails.EnterDetailsViewModel
import faq.CloseAction
import faq.FaqEvent
import app.faq.ToolbarLayoutSpec
import app.ui.host.ValidationState
import app.helpcontact.CloseContactEvent
import helpcontact.HelpContactEvent
import app.helpcontact.HelpContactScreen
import app.ui.input.CardNumberTextFieldState
import app.ui.input.Empty
import app.ui.input.Invalid
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.Valid
import kotlinx.coroutines.flow.update
import app.linkemail.LoginDestination
import linkemail.LoginDismiss
import linkemail.LoginEvent
import offer.LoadedOfferState
import onboarding.OnboardingDismiss
import onboarding.OnboardingEvent
import app.ui.onboarding.OnboardingViewModel
import app.orderflow.Close
import app.orderflow.ComposableContentHolder
import orderflow.OrderFlowEvent
import packageselection.PackageSelectionEvent
import app.packageselection.PaymentComposeHost
import app.packageselection.SubscriptionSelected
import pagecontent.PageClose
import app.faq3.PageContent
import pagecontent.PageEvent
import app.password.PasswordViewModel
import app.payment.ui.PasswordValidationViewState
import app.checkout6.CapitecPayInput
import app.checkout6.CardInput
import app.checkout6.ChipperInput
import app.checkout6.NoValidationRule
import app.checkout6.NotSavedKudaBank
import app.checkout6.NotSavedOneForYouVoucher
import app.checkout6.NotSavedPhone
import app.checkout6.PaymentChannelItem
import app.checkout6.RecipientViewModel
import app.checkout6.SavedCard
import app.checkout6.SavedKudaBank
import app.checkout6.SavedOneForYouVoucher
import checkout2.PaymentDetailsViewModel
import phonechange.AuthNavEvent
import app.auth.screens.AuthNavGraph
import app.auth.screens.PhoneChangeIdle
import app.checkout2.PhoneNumberViewModel
import productbundle.ProductBundleViewModel
import profile.edit.ProfileViewModel
import app.payment4.launchWithProgress
import app.paywall.PromoProductsViewModel
import recipient.input.Recipient
import app.help.RedirectionHolder
import app.validation.ApiValidationFailed
import app.validation.SuccessResult
import app.checkout8.VoucherPinViewModel

// A single Function1 whose behaviour is selected by class_id; t is the captured value.
class DispatchLambda(
    @JvmField val t: Any,
    @JvmField val class_id: Int,
) : (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (class_id) {

        // Cases 0 through 3 share one shape. The RedirectionHolder cast only checks the argument
        // type, and the value is then ignored. The view model runs a suspend block under
        // launchWithProgress, with its redirect error and success handlers. Only the block differs
        // between the cases.
        0 -> {
            val vm = t as PaymentFormViewModel
            (p1 as RedirectionHolder).let { _ ->
                vm.launchWithProgress(
                    showError = vm::showRedirectionError,
                    onSuccess = vm::redirectOnSuccess,
                    block     = vm::syncCoroutine,
                )
            }
            // Unit is returned whatever launchWithProgress yields, so the launched job is not
            // handed back to the caller.
            Unit
        }

        1 -> {
            val vm = t as PaymentDetailsViewModel
            (p1 as RedirectionHolder).let { _ ->
                vm.launchWithProgress(
                    showError = vm::showRedirectionError,
                    onSuccess = vm::redirectOnSuccess,
                    block     = vm::fetchIdCoroutine,
                )
            }
            Unit
        }

        2 -> {
            val vm = t as VoucherPinViewModel
            (p1 as RedirectionHolder).let { _ ->
                vm.launchWithProgress(
                    showError = vm::showRedirectionError,
                    onSuccess = vm::redirectOnSuccess,
                    block     = vm::submitCheckoutCoroutine,
                )
            }
            Unit
        }

        3 -> {
            val vm = t as PhoneNumberViewModel
            (p1 as RedirectionHolder).let { _ ->
                vm.launchWithProgress(
                    showError = vm::showRedirectionError,
                    onSuccess = vm::redirectOnSuccess,
                    block     = vm::checkoutSuspendAction,
                )
            }
            Unit
        }

        // After a success, the result type goes to onResult before the sheet is dismissed. On a
        // plain close, the order is reversed: the sheet is dismissed first and then onClose runs.
        4 -> {
            val action = p1 as AuthNavigationAction
            val sheet = t as BiometricsEnabledBottomSheet
            when (action) {
                is CloseAfterSuccessState -> {
                    sheet.onResult(action.type)
                    sheet.dismissAllowingStateLoss()
                }
                CloseState -> {
                    sheet.dismissAllowingStateLoss()
                    sheet.onClose()
                }
            }
            Unit
        }

        5 -> {
            val event = p1 as AuthNavEvent
            val bsd = t as AuthNavGraph
            when (event) {
                // PhoneChangeIdle is the only event that this branch acts on.
                PhoneChangeIdle -> bsd.dismissAllowingStateLoss()
            }
            Unit
        }

        6 -> {
            val cart = t as CartViewModel
            // Replaces the banner value outright, with no merge with the previous banner.
            cart.bannerState.value = p1 as BannerItem
            Unit
        }

        7 -> {
            val action = p1 as FaqEvent
            val bsd = t as ToolbarLayoutSpec
            when (action) {
                CloseAction -> bsd.dismissAllowingStateLoss()
            }
            Unit
        }

        8 -> {
            val event = p1 as OrderFlowEvent
            val dialog = t as ComposableContentHolder
            when (event) {
                Close -> dialog.dismissAllowingStateLoss()
            }
            Unit
        }

        9 -> {
            val action = p1 as CountryDialCodeAction
            val dialog = t as SearchView
            when (action) {
                // This is the dial-code close action, imported under an alias because
                // faq.CloseAction holds the plain name.
                DialCodeCloseAction -> dialog.dismissAllowingStateLoss()
                is SelectedCountry -> {
                    // The chosen country is delivered to nameSelector before the dialog is
                    // dismissed.
                    dialog.nameSelector(action.country)
                    dialog.dismissAllowingStateLoss()
                }
            }
            Unit
        }

        10 -> {
            val event = p1 as CountrySelectionEvent
            val viewModel = t as CountrySelectionViewModel
            when (event) {
                CloseCountrySelection -> viewModel.dismissAllowingStateLoss()
                is CloseWithResult -> {
                    viewModel.itemHandler(event.country)
                    viewModel.dismissAllowingStateLoss()
                }
            }
            Unit
        }

        11 -> {
            val action = p1 as HelpContactEvent
            val dialog = t as HelpContactScreen
            when (action) {
                CloseContactEvent -> dialog.dismissAllowingStateLoss()
            }
            Unit
        }

        12 -> {
            val event = p1 as PackageSelectionEvent
            val dialog = t as PaymentComposeHost
            when (event) {
                // This is fully qualified because CloseAction here already refers to the faq
                // event.
                packageselection.CloseAction -> dialog.dismissAllowingStateLoss()
                is SubscriptionSelected -> {
                    dialog.onClickHandler(event.subscription)
                    dialog.dismissAllowingStateLoss()
                }
            }
            Unit
        }

        13 -> {
            val template = p1 as String
            // Replaces every occurrence of the placeholder and returns the new string. For
            // example, "Buy {{productName}} now" with productName "Gold" becomes "Buy Gold now".
            // Text without the placeholder comes back unchanged.
            template.replace("{{productName}}", (t as LoadedOfferState).productName)
        }

        14 -> {
            // Any earlier products job is cancelled before the new polling job is stored, so this
            // path keeps at most one polling job alive. The returned DisposeLambda, built from the
            // view model and id 13, is this branch's result.
            val vm = t as PromoProductsViewModel; vm.productsJob?.cancel(null); vm.productsJob = vm.launchWithProgress(block = vm::pricePollingCoroutine); DisposeLambda(vm, 13)
        }

        15 -> {
            val event = p1 as OnboardingEvent
            val dialog = t as OnboardingViewModel
            when (event) {
                OnboardingDismiss -> {
                    // The dismiss callback runs before the dialog is torn down.
                    dialog.onDismiss()
                    dialog.dismissAllowingStateLoss()
                }
            }
            Unit
        }

        16 -> {
            val event = p1 as DeleteAccountEvent
            val dialog = t as ComposeDialogHost
            when (event) {
                DeleteAccountSuccessEvent -> {
                    // The success handler runs before the dialog is dismissed.
                    dialog.onDeleteSuccess()
                    dialog.dismissAllowingStateLoss()
                }
            }
            Unit
        }

        17 -> {
            val event = p1 as NavigationEvent
            val activity = t as NavigationRoute
            when (event) {
                NavigationDismiss -> activity.dismissAllowingStateLoss()
            }
            Unit
        }

        18 -> {
            val newPassword = p1 as String
            (t as PasswordViewModel).run {
                // Other fields are kept by copying from this snapshot.
                val current = confirmPasswordState.value
                val un = lowercaseValidator.validate(newPassword)
                val up = uppercaseValidator.validate(newPassword)
                val sp = specialCharacterValidator.validate(newPassword)
                val nu = numberValidator.validate(newPassword)
                val ln = minimumLengthValidator.validate(newPassword)
                // The password counts as valid only when all five validators return SuccessResult.
                // One failure, such as a missing digit, makes isValid false.
                val isValid = listOf(un, up, sp, nu, ln).all { it is SuccessResult }
                // Maps a fully valid password to Empty and any failing one to Valid.unvalidated,
                // and stores the raw text as typed.
                confirmPasswordState.value = current.copy(
                    validationState = if (isValid) Empty else Valid.unvalidated,
                    text = newPassword
                )
                // The arguments are positional flags in the order lowercase, uppercase, special
                // character, number and minimum length, so reordering them shifts which rule each
                // flag reports.
                validationState.value = PasswordValidationViewState(
                    un is SuccessResult,
                    up is SuccessResult,
                    sp is SuccessResult,
                    nu is SuccessResult,
                    ln is SuccessResult
                )
            }
        }

        19 -> {
            val uri = p1 as Uri?
            (t as ProfileViewModel).run {
                // A null uri, such as a cancelled pick, leaves the profile untouched. A null
                // profileState also stays null through the safe copy.
                if (uri != null) {
                    profileState.value = profileState.value?.copy(
                        imageUrl = uri.toString(),
                        imageChanged = true
                    )
                }
            }
            Unit
        }

        20 -> {
            val event = p1 as LoginEvent
            val dialog = t as LoginDestination
            when (event) {
                LoginDismiss -> dialog.dismissAllowingStateLoss()
            }
            Unit
        }

        21 -> {
            val recipient = p1 as Recipient
            val vm = t as ProductBundleViewModel
            // The phone update is launched only while the bundle state is still Valid.unvalidated.
            // In any other state, the recipient is dropped.
            if (vm.state.value.validationState == Valid.unvalidated) {
                vm.launchWithProgress(block = vm.getUpdatePhoneNumber(recipient))
            }
            Unit
        }

        22 -> {
            val validationState = p1 as ValidationState
            val holder = t as EnterDetailsBaseHolder

            // MutableStateFlow.update retries its compare-and-set, so concurrent writes to other
            // fields of the state are not lost while validationState is swapped.
            holder.state.update { state ->
                state.copy(
                    validationState = validationState
                )
            }
        }
        23 -> {
            val validationState = p1 as ValidationState
            val holder = t as EnterDetailsStateHolder

            // Uses the same atomic update as case 22, but on the state holder type.
            holder.state.update { state ->
                state.copy(
                    validationState = validationState
                )
            }
        }

        24 -> {
            val banner = p1 as BannerItem
            val vm = t as EnterDetailsViewModel
            // Writes the banner directly as the selected country, replacing the previous value.
            vm.selectedCountryState.value = banner
            Unit
        }

        25 -> {
            // A null error state stays null. Otherwise only summaryData is replaced.
            val it = p1 as BannerItem
            (t as CheckoutViewModel).errorState.update { state ->
                state?.copy(summaryData = it)
            }
        }

        // Returns a new card field state that carries the captured Invalid result. The incoming
        // state is only read.
        26 -> {
            (p1 as CardNumberTextFieldState).copy(
                validationState = t as Invalid
            )
        }

        // Phone number form types take the captured country; the others pass through unchanged.
        27 -> {
            val item = p1 as PaymentChannelItem
            val country = t as Country2
            // Because this when is used as an expression, it has to cover every form type, so a
            // new form type needs a branch here. The Kuda bank form receives the country only in
            // its saved variant.
            val updatedFormType = when (val formType = item.formType) {
                NoValidationRule -> formType
                is CardInput -> formType
                is ChipperInput -> formType.copy(
                    phoneNumber = formType.phoneNumber.withCountry(country)
                )
                is SavedKudaBank -> formType.copy(
                    phoneNumber = formType.phoneNumber.withCountry(country)
                )
                is NotSavedKudaBank -> formType
                is NotSavedPhone -> NotSavedPhone(
                    phoneNumberTextFieldState = formType.phoneNumberTextFieldState.withCountry(country)
                )
                is NotSavedOneForYouVoucher -> formType
                is SavedCard -> formType
                is SavedOneForYouVoucher -> formType
                is CapitecPayInput -> formType.copy(
                    phoneNumber = formType.phoneNumber
                        ?.withCountry(country)
                        ?: PhoneNumberTextFieldState.prefilled(country)
                )
            }
            // Returns a copy of the item in which only formType changes.
            item.copy(formType = updatedFormType)
        }

        28 -> {
            // The error is named t2 so that it does not shadow the captured t.
            val t2 = p1 as Throwable
            val vm = t as RecipientViewModel

            // The throwable is wrapped as ApiValidationFailed inside Invalid on the recipient
            // identifier field. A null uiState is left null.
            vm.uiState.update { state ->
                state?.copy(
                    recipientIdentifierFieldState = state
                        .recipientIdentifierFieldState
                        .copy(
                            validationState = Invalid(
                                ApiValidationFailed(t2)
                            )

                        )
                )

            }

        }

        else -> {
            // Every class_id not matched above, including negative values and values above 28,
            // lands here and expects a PageEvent with a PageContent.
            val event = p1 as PageEvent
            val activity = t as PageContent
            when (event) {
                PageClose -> activity.dismissAllowingStateLoss()
            }
            Unit
        }
    }

}
