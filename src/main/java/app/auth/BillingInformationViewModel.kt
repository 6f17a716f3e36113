/*
 * Holds the billing form (first name, last name, email and phone with country), each field a state
 * flow carrying its text and validation result. On initialization it starts watching the cart
 * during payment. It then prefills the form from the billing info it was given or, in a coroutine
 * shown with progress, from the user's profile. With no profile, only the phone country is filled
 * in.
 */
package app.auth

import app.analytics.event.ScreenName
import app.analytics3.EnterInfoTracker
import app.analytics3.SignInTracker
import app.checkout.CountryGateway
import app.checkout.CountryLoader
import app.checkout.LocaleProvider
import app.checkout3.CartPromotions
import app.model.BillingInfo
import app.model.emptyPhoneNumberTextFieldState
import app.model.emptyTextFieldState
import app.model.Profile
import app.payment4.launchCartUpdateObserver
import wj.EventBus
import app.payment4.launchWithProgress
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import app.ui.state.BaseViewModel
import app.shop.ui.toInteractionState
import app.validation.EmailValidator
import app.validation.NotBlankValidator
import app.validation.PhoneFormatValidator
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import payment2.DirectPaymentRepository

class BillingInformationViewModel(
    private val initialState: BillingInfo?,
    private val notBlankValidator: NotBlankValidator,
    private val emailValidator: EmailValidator,
    private val getSelectedCountryUseCase: CountryLoader,
    private val phoneValidator: PhoneFormatValidator,
    private val getProfileUseCase: LocaleProvider,
    private val getCountryByDialCodeUseCase: CountryGateway,
    internal val cartUpdatedDuringPaymentDialogHelper: CartPromotions,
    internal val paymentEnterInfoClickedEventUseCase: EnterInfoTracker,
    internal val paymentSignInClickedEventUseCase: SignInTracker,
    internal val seltavanPayment: DirectPaymentRepository,
): BaseViewModel() {

    /**
     * Each setter below replaces the text and the validation state together, by copying the
     * current value.
     */
    internal val firstName = MutableStateFlow(emptyTextFieldState())
    internal val lastName = MutableStateFlow(emptyTextFieldState())
    internal val email = MutableStateFlow(emptyTextFieldState())
    /**
     * Starts with no country. updateCountry and setPhoneNumber each write their own part of this
     * one state.
     */
    internal val phoneState = MutableStateFlow(emptyPhoneNumberTextFieldState(null))
    internal val isSubmitting = MutableStateFlow(false)
    internal val isSignInRequired = MutableStateFlow(false)
    /**
     * Set to true by the observer started in onInitialize when the cart changes during payment.
     */
    internal val isCartUpdated = MutableStateFlow(false)

    override fun getScreenName(): ScreenName = ScreenName.BillingInformation

    internal val _effects = EventBus.createChannel<Any?>()

    internal val _navigationEvents = EventBus.createChannel<Any?>()

    override fun onInitialize() {
        launchCartUpdateObserver(
            observe = { cartUpdatedDuringPaymentDialogHelper.observe(seltavanPayment) },
            onCartUpdated = { isCartUpdated.value = true },
        )

        // Prefill from the passed billing info, otherwise from the user's profile.
        initialState?.let {
            // This runs at once, with no progress shown. The block's last call returns Unit, which
            // is non-null, so the elvis branch below runs only when initialState is null.
            setFirstName(it.firstName)
            setLastName(it.lastName)
            setEmail(it.email)
            updateCountry(countryCode = it.phoneNumberCountryCode, dialCode = it.phoneNumberDialCode)
            setPhoneNumber(it.phoneNumber)
        } ?: launchWithProgress {
            // A null profile leaves the name and email fields empty and only sets the phone
            // country from the selected country.
            getProfileUseCase.getProfile()?.let { submitBillingInformation(profile = it) } ?: loadSelectedCountry()
        }
    }

    override fun load() {
        sendViewEvent(PaymentStateObject.Loading)
    }

    private fun updateCountry(countryCode: String, dialCode: String) {
        // Writes only the country code and dial code. The number text and its validation come from
        // setPhoneNumber.
        phoneState.update { PhoneNumberTextFieldState.copy(it, null, null, countryCode, dialCode, 7) }
    }

    internal fun setEmail(newValue: String) {
        // Validation runs on every call, including during prefill, so a prefilled invalid address
        // is flagged right away.
        email.update { TextFieldState.copy(it, emailValidator.validateString(newValue).toInteractionState(), false, newValue, 2) }
    }

    internal fun setFirstName(newValue: String) {
        firstName.update { TextFieldState.copy(it, notBlankValidator.validateString(newValue).toInteractionState(), false, newValue, 2) }
    }

    internal fun setPhoneNumber(newValue: String) {
        // Only the number text is validated; the dial code is not part of the checked string.
        phoneState.update { PhoneNumberTextFieldState.copy(it, phoneValidator.validateString(newValue).toInteractionState(), newValue, null, null, 26) }
    }

    internal fun setLastName(newValue: String) {
        lastName.update { TextFieldState.copy(it, notBlankValidator.validateString(newValue).toInteractionState(), false, newValue, 2) }
    }

    private suspend fun loadSelectedCountry() {
        val country = getSelectedCountryUseCase.loadCountry()
        updateCountry(countryCode = country.countryCode, dialCode = country.dialCode)
    }

    suspend fun submitBillingInformation(profile: Profile) {
        setFirstName(profile.firstName)
        setLastName(profile.lastName)
        setEmail(profile.email)
        val phoneNumber = profile.phone
        val dialCode = profile.dialCode
        // A phone without a dial code counts as no phone. For example, phone "5551234" with a null
        // dial code yields the selected country and an empty number.
        if (phoneNumber == null || dialCode == null) {
            loadSelectedCountry()
            setPhoneNumber("")
        } else {
            // An unknown dial code falls back to the selected country.
            val country = getCountryByDialCodeUseCase.countryRepository.findCountryByAlternateCode(dialCode)
                ?: getSelectedCountryUseCase.loadCountry()
            // Stores the found country's own codes rather than the profile's raw dial code, so the
            // dial code and country code always come from the same country.
            updateCountry(countryCode = country.countryCode, dialCode = country.dialCode)
            setPhoneNumber(phoneNumber)
        }
    }
}
