package app.coroutine3

import app.cdp4.CheckoutUiEvent
import app.checkout12.Checkout
import app.checkout2.CheckoutViewModel
import app.localization.StringIds
import app.packageselection.SubscriptionItem
import app.profile.edit.ChangeStatus
import profile.edit.CountrySelectionState
import profile.edit.ProfileImageState
import app.promo.EntryPointAppPromoUrl
import app.shop.ui.ShopUiHelpers
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.payment3.LoadedState
import app.useridentifier.StepState
import app.useridentifier.UserIdentifierInputState
import app.verification.AuthStep
import app.verification.VerificationFormState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every upstream value with the mapping chosen by [switch2] and emits the result to [origin].
 */
class SuspendLambdaDispatcher2(
    private val origin: FlowCollector<Any?>,
    private val switch2: Int,
) : FlowCollector<Any?> {

    /**
     * Picks one mapping by switch2 on every call, so a given instance always applies the same
     * mapping. Each branch casts p1 to the type it expects: a value of another type throws
     * ClassCastException out of emit, and null fails any cast to a non-null type. Each branch
     * returns the suspending origin.emit, so this call finishes only after origin has taken the
     * mapped value.
     */
    override suspend fun emit(p1: Any?) {
        when (switch2) {
            0 -> {
                val state = p1 as PhoneNumberTextFieldState
                return origin.emit(state.validationState)
            }

            1 -> {
                val state = p1 as TextFieldState
                return origin.emit(state.validationState)
            }

            2 -> {
                val state = p1 as Checkout.State
                // The safe cast turns every state other than Checkout.State.Loaded into null
                // instead of an exception, so downstream gets null until a Loaded state arrives.
                return origin.emit((state as? Checkout.State.Loaded)?.paymentMethodItemState)
            }

            3 -> {
                val state = p1 as Checkout.State
                return origin.emit((state as? Checkout.State.Loaded)?.cdpCardState)
            }

            4 -> {
                val state = p1 as Checkout.State
                return origin.emit((state as? Checkout.State.Loaded)?.billingInfoItemState)
            }

            5 -> {
                val event = p1 as CheckoutUiEvent
                // Any event other than PromoCodeApplied is mapped to null, not dropped, so
                // downstream receives one value for each upstream event.
                return origin.emit((event as? CheckoutUiEvent.PromoCodeApplied)?.promoCode)
            }

            6 -> {
                val state = p1 as Checkout.State
                return origin.emit((state as? Checkout.State.Loaded)?.cdpCardState)
            }

            7 -> {
                val state = p1 as PhoneNumberTextFieldState
                // Reduces validation to a Boolean: true only when validationState is a
                // TextFieldState.Error, false for every other validation state.
                return origin.emit((state.validationState is TextFieldState.Error))
            }

            8 -> {
                val state = p1 as PhoneNumberTextFieldState
                return origin.emit((state.validationState is TextFieldState.Error))
            }

            9 -> {
                val state = p1 as TextFieldState
                return origin.emit((state.validationState is TextFieldState.Error))
            }

            10 -> {
                val state = p1 as TextFieldState
                return origin.emit((state.validationState is TextFieldState.Error))
            }

            11 -> {
                @Suppress("UNCHECKED_CAST")
                val list = p1 as List<SubscriptionItem>
                // Emits true if at least one item has isSelected set; an empty list gives false.
                return origin.emit(list.any { it.isSelected })
            }

            12 -> {
                // The cast accepts null, so null emits false and any RedirectToRegister emits
                // true; a non-null value of another type throws ClassCastException.
                return origin.emit(((p1 as CheckoutViewModel.Action.RedirectToRegister?) != null))
            }

            13 -> {
                val state = p1 as TextFieldState
                return origin.emit((state.validationState is TextFieldState.Error))
            }

            14 -> {
                val state = p1 as PhoneNumberTextFieldState
                return origin.emit((state.validationState is TextFieldState.Error))
            }

            15 -> {
                val state = p1 as TextFieldState
                // Checks length only, not content: "123456" emits true, while "12345" and
                // "1234567" both emit false.
                return origin.emit((state.text.length == 6))
            }

            16 -> {
                // A null selection counts as Unchanged, so only a present state with
                // countryChanged set to true yields Changed.
                val state = p1 as CountrySelectionState?
                return origin.emit(if (state != null && state.countryChanged) ChangeStatus.Changed else ChangeStatus.Unchanged)
            }

            17 -> {
                // As with the country branch, a null image state gives Unchanged; only
                // imageChanged set to true yields Changed.
                val state = p1 as ProfileImageState?
                return origin.emit(if (state != null && state.imageChanged) ChangeStatus.Changed else ChangeStatus.Unchanged)
            }

            18 -> {
                // The String p1 is formatted into the template with String.format, which uses the
                // default locale. The resulting URL is then passed with the string id to
                // ShopUiHelpers.formatText, whose result is emitted.
                val url = String.format(EntryPointAppPromoUrl.DEFAULT.template, p1 as String)
                return origin.emit(ShopUiHelpers.formatText(StringIds.social_sharing_entry_point_app_promo_description, url))
            }

            19 -> {
                val state = p1 as TextFieldState
                return origin.emit(state.validationState)
            }

            20 -> {
                val state = p1 as TextFieldState
                // Emits true only for empty text; any text of length 1 or more gives false.
                return origin.emit((state.text.length == 0))
            }

            21 -> {
                val state = p1 as UserIdentifierInputState
                return origin.emit(state.validationState)
            }

            22 -> {
                val state = p1 as LoadedState
                return origin.emit(state.validationState)
            }

            23 -> {
                val state = p1 as StepState
                // Passes on only the step of each StepState, not the whole state.
                return origin.emit(state.step)
            }

            24 -> {
                val state = p1 as LoadedState
                return origin.emit(state.textFieldState)
            }

            25 -> {
                // Emits true when there is no AuthStep (null) and false once one is present; a
                // non-null value of another type throws ClassCastException.
                return origin.emit(((p1 as AuthStep?) == null))
            }

            26 -> {
                val state = p1 as UserIdentifierInputState
                return origin.emit(state.validationState)
            }

            27 -> {
                val state = p1 as LoadedState
                return origin.emit(state.validationState)
            }

            28 -> {
                return origin.emit(((p1 as AuthStep?) == null))
            }

            else -> {
                // Catches every switch2 not matched above, including negative values and values
                // above 28, so any such index casts its input to VerificationFormState.
                val state = p1 as VerificationFormState
                return origin.emit(state.validationState)
            }
        }
    }

}
