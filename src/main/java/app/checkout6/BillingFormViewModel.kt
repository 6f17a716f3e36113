/*
 * Holds the billing step's form state as a MutableStateFlow of BillingInfoStepData and copies each
 * entered value into a SavedStateHandle so it can be replayed later. init has to run first,
 * because the saved-value delegates read the lateinit handle. loadSavedBillingInfo fills the flow
 * with empty fields and then replays stored values through the same setters used for input.
 * submitBillingForm pushes a Profile's values through those setters, resolves the phone country
 * and reports the form through submitProfileForm. Each setter updates the flow in a compareAndSet
 * retry loop, recomputes that field's validation state and then writes the raw value to saved
 * state.
 */
package app.checkout6

import app.analytics.event.ScreenName
import androidx.lifecycle.SavedStateHandle
import app.ui.host.ValidationState
import app.ui.input.PhoneNumberTextFieldState
import app.ui.input.TextFieldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import logging.CrashLogger
import app.model.Profile
import app.coroutines.SavedStateProperty
import app.analytics3.ProfileFormSubmitter as DefaultPaymentInfoShownEventUseCase
import app.shop.ui.ShopUiHelpers as EmailFormUiHelpers
import app.checkout.CountryGateway as GetCountryByDialCodeUseCase
import app.checkout.CountryAccessor as GetCountryUseCase
import app.checkout.CountryLoader as GetSelectedCountryUseCase
import app.model.emptyPhoneNumberTextFieldState
import app.model.emptyTextFieldState
import app.validation.EmailValidator
import app.validation.NotBlankValidator
import app.validation.PhoneFormatValidator

internal class BillingFormViewModel(
    val notBlankValidator: NotBlankValidator,
    val emailValidator: EmailValidator,
    val phoneValidator: PhoneFormatValidator,
    val getSelectedCountryUseCase: GetSelectedCountryUseCase,
    val getCountryByDialCodeUseCase: GetCountryByDialCodeUseCase,
    val defaultPaymentInfoShownEventUseCase: DefaultPaymentInfoShownEventUseCase,
    val getCountryUseCase: GetCountryUseCase,
) : BillingInfoStepHolder {
    lateinit var viewModelScope: CoroutineScope
    lateinit var savedStateHandle: SavedStateHandle

    /**
     * Call this before any saved field is read or written: the SavedStateProperty lambdas return
     * savedStateHandle, and reading that lateinit property before this assignment throws
     * UninitializedPropertyAccessException.
     */
    override fun init(scope: CoroutineScope, savedStateHandle: SavedStateHandle) {
        viewModelScope = scope
        this.savedStateHandle = savedStateHandle
    }

    @Volatile
    var isInitialized: Boolean = false

    /**
     * Null until loadSavedBillingInfo installs the initial data. While it is null, the setters
     * leave it null, because compareAndSet(null, null) succeeds at once, but they still write the
     * saved value.
     */
    val mutableSettingsFormData = MutableStateFlow<BillingInfoStepData?>(null)
    /**
     * Exposes the mutable flow itself, so anyone holding state can also write to it.
     */
    override val state get() = mutableSettingsFormData

    // Form values kept in the SavedStateHandle so they survive process death.
    @set:JvmName("storeFirstName") var savedFirstName: String? by SavedStateProperty("BILLING_SAVED_FIRST_NAME") { savedStateHandle }
    /**
     * The JvmName on these setters avoids a JVM signature clash: the default setter of
     * savedLastName would be setSavedLastName(String), the same as the function below.
     * savedPhoneNumberCountryCode has no matching function, so it needs none.
     */
    @set:JvmName("storeLastName") var savedLastName: String? by SavedStateProperty("BILLING_SAVED_LAST_NAME") { savedStateHandle }
    @set:JvmName("storeEmail") private var savedEmail: String? by SavedStateProperty("BILLING_SAVED_EMAIL") { savedStateHandle }
    @set:JvmName("storePhoneNumber") private var savedPhoneNumber: String? by SavedStateProperty("BILLING_SAVED_PHONE_NUMBER") { savedStateHandle }
    private var savedPhoneNumberCountryCode: String? by SavedStateProperty("BILLING_SAVED_PHONE_NUMBER_COUNTRY_CODE") { savedStateHandle }
    val wasLoggedInBeforeAppKill: Boolean? by SavedStateProperty("BILLING_WAS_LOGGED_IN_BEFORE_APP_KILL") { savedStateHandle }


    /**
     * Copies the current form with a new name field and retries if another update replaced the
     * value in between, so concurrent edits to other fields are not lost. The whole text is
     * revalidated with notBlankValidator on each call.
     */
    fun setSavedFirstName(text: String) {
        var cur: BillingInfoStepData?
        do {
            cur = mutableSettingsFormData.value
            val newValue = cur?.let {
                val newState = it.name.copy(
                    text = text,
                    validationState = EmailFormUiHelpers.toInteractionState(notBlankValidator.validateString(text))
                )
                it.copy(name = newState)
            }
        } while (!mutableSettingsFormData.compareAndSet(cur, newValue))
        savedFirstName = text
    }

    fun setSavedLastName(text: String) {
        var cur: BillingInfoStepData?
        do {
            cur = mutableSettingsFormData.value
            val newValue = cur?.let {
                val newState = it.surname.copy(
                    text = text,
                    validationState = EmailFormUiHelpers.toInteractionState(notBlankValidator.validateString(text))
                )
                it.copy(surname = newState)
            }
        } while (!mutableSettingsFormData.compareAndSet(cur, newValue))
        savedLastName = text
    }

    fun setSavedEmail(text: String) {
        var cur: BillingInfoStepData?
        do {
            cur = mutableSettingsFormData.value
            val newValue = cur?.let {
                val newState = it.email.copy(
                    text = text,
                    validationState = EmailFormUiHelpers.toInteractionState(emailValidator.validateString(text))
                )
                it.copy(email = newState)
            }
        } while (!mutableSettingsFormData.compareAndSet(cur, newValue))
        savedEmail = text
    }

    /**
     * Only the text and its validation change. Country and dial code stay as updatePhoneCountry
     * left them, and phoneValidator sees the text alone.
     */
    fun setSavedPhoneNumber(text: String) {
        var cur: BillingInfoStepData?
        do {
            cur = mutableSettingsFormData.value
            val newValue = cur?.let {
                val newState = it.phoneNumber.copy(
                    text = text,
                    validationState = EmailFormUiHelpers.toInteractionState(phoneValidator.validateString(text))
                )
                it.copy(phoneNumber = newState)
            }
        } while (!mutableSettingsFormData.compareAndSet(cur, newValue))
        savedPhoneNumber = text
    }

    /**
     * Changes country and dial code without touching the phone text or its validation state. Only
     * the ISO code is saved, and loadSavedBillingInfo looks the dial code up again from it through
     * findCountry.
     */
    fun updatePhoneCountry(countryIso: String, dialCode: String) {
        var cur: BillingInfoStepData?
        do {
            cur = mutableSettingsFormData.value
            val newValue = cur?.let {
                val phoneNumber = it.phoneNumber.copy(
                    countryCode = countryIso,
                    dialCode = dialCode
                )
                it.copy(phoneNumber = phoneNumber)
            }
        } while (!mutableSettingsFormData.compareAndSet(cur, newValue))
        savedPhoneNumberCountryCode = countryIso
    }

    suspend fun applySelectedCountry() {
        val country = getSelectedCountryUseCase.loadCountry()
        updatePhoneCountry(countryIso = country.countryCode, dialCode = country.dialCode)
    }

    /**
     * The names and email are applied first, then the country, then the phone text. A null phone
     * becomes "" both in the form and in the submitted call.
     */
    suspend fun submitBillingForm(sas: ScreenName, profile: Profile) {
        profile.let {
            setSavedFirstName(it.firstName)
            setSavedLastName(it.lastName)
            setSavedEmail(it.email)

            val phoneNumber = it.phone.orEmpty()
            // Unknown or missing dial codes fall back to the selected country.
            val country = it.dialCode?.let { dialCode ->
                getCountryByDialCodeUseCase.countryRepository.findCountryByAlternateCode(dialCode)
            } ?: getSelectedCountryUseCase.loadCountry()
            // For example, a dial code with no match in findCountryByAlternateCode falls through
            // ?: to loadCountry, so the form and the submitted values both use the selected
            // country.
            updatePhoneCountry(countryIso = country.countryCode, dialCode = country.dialCode)
            setSavedPhoneNumber(phoneNumber)

            // Failures from submitProfileForm are logged and swallowed, so the caller returns
            // normally and the values set above stay in the form and in saved state.
            try {
                defaultPaymentInfoShownEventUseCase.submitProfileForm(
                    sas,
                    it.firstName,
                    it.lastName,
                    phoneNumber,
                    country.countryCode,
                    country.dialCode,
                    it.email
                )
            } catch (e: Throwable) {
                CrashLogger.d(e)
            }
        }
    }


    /**
     * Resets the form to empty fields on every call and discards its current contents. It then
     * replays each non-null saved value through its setter, which revalidates it and writes the
     * same value back.
     */
    suspend fun loadSavedBillingInfo() {
        val initialData = BillingInfoStepData(
            ValidationState.InitialOrError,
            emptyTextFieldState(),
            emptyTextFieldState(),
            emptyTextFieldState(),
            emptyPhoneNumberTextFieldState(null),
            BillingInfoMode.FOR_LOGGED_OUT_USER,
            false
        )
        // Must be set before the replays below, because each setter leaves a null form null.
        mutableSettingsFormData.value = initialData
        savedFirstName?.let { setSavedFirstName(it) }
        savedLastName?.let { setSavedLastName(it) }
        savedEmail?.let { setSavedEmail(it) }
        savedPhoneNumber?.let { setSavedPhoneNumber(it) }
        // Restore the saved phone country, or use the selected country when none can be restored.
        savedPhoneNumberCountryCode?.let { savedPN ->
            getCountryUseCase.countryRepository.findCountry(savedPN)?.let { country ->
                updatePhoneCountry(country.countryCode, country.dialCode)
            }
        } ?: applySelectedCountry()
    }


}
