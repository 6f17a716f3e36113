/*
 * Holds the promo code step's state in stateFlow and runs server validation of a typed code in the
 * given scope. init must run before validatePromoCode or any use of savedPromoCodeText, because
 * both read lateinit fields. The applied promo is read back from stateFlow only when that flow
 * holds a PromoCodeApplied state. The companion builds the initial and verification-required
 * states and picks which verification a profile still lacks.
 */
package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.checkout.PromoCodeRepositoryHolder
import app.model.EmptyState
import app.model.Profile
import app.model.PromoCode
import app.model.PhoneVerificationStatus
import app.checkout6.PromoVerificationType as VerificationType
import app.ui.host.ValidationState
import app.coroutines.SavedStateProperty
import app.checkout4.NonFreePaymentOption
import com.seltavan.common.launchWithCallbacks
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

internal class PromoCodeViewModel constructor(
    val validatePromoCodeUseCase: PromoCodeRepositoryHolder,
) : PromoCodeStepHolder {
    lateinit var scope: CoroutineScope
    lateinit var savedStateHandle: SavedStateHandle

    override fun init(scope: CoroutineScope, savedStateHandle: SavedStateHandle) {
        this.scope = scope
        this.savedStateHandle = savedStateHandle
    }

    override fun appliedPromoCode(): PromoCode? = validatedPromo
    /**
     * Holds the running validation. Being volatile, reads of it from any thread see the latest
     * write.
     */
    @Volatile
    private var job: Job? = null
    @JvmField
    val stateFlow = MutableStateFlow<PromoCodeItemData?>(null)

    /**
     * Null when stateFlow is null, when it holds another item state, or when the code has not been
     * applied.
     */
    val validatedPromo: PromoCode?
        get() {
            val promoCodeItemData = stateFlow.value
            return ((promoCodeItemData as? PromoCodeItemData)?.promoCodeItemState as? PromoCodeApplied)?.promoCode
        }

    /**
     * Stored in savedStateHandle under a fixed key, so reading or writing it requires init to have
     * run first.
     */
    private var savedPromoCodeText: String? by SavedStateProperty("SAVED_PROMO_CODE") { savedStateHandle }

    /**
     * Checks [promoCode] against the priced selection's subtotal: in progress while the server
     * answers, then applied, or the input marked invalid with the server's error. A newer check
     * cancels the one before.
     */
    @Suppress("UNCHECKED_CAST")
    fun validatePromoCode(promoCode: String, selection: NonFreePaymentOption) {
        job?.cancel()
        job = scope.launchWithCallbacks(
            PromoCodeLoader(this, null) as suspend (Boolean) -> Unit,
            PromoCodeErrorHandler(this, null) as suspend (Throwable) -> Unit,
        ) { ValidatePromoCodeJob(this@PromoCodeViewModel, promoCode, selection)() }
    }

    companion object {
        fun initialState(): PromoCodeItemData = PromoCodeItemData(
            ValidationState.InitialOrError,
            PromoCodeInput(
                EmptyState.emptyTextField()
            )
        )

        fun errorState(verificationType: VerificationType): PromoCodeItemData =
            PromoCodeItemData(ValidationState.InitialOrError, RequiresVerification(verificationType))

        /**
         * Returns Full when neither email nor phone is verified, Phone when only email is
         * verified, Email when only phone is verified, and null when both are. Example: a verified
         * phone with an unverified email gives Email.
         */
        fun requiredVerification(profile: Profile): VerificationType? =
            if (profile.isEmailVerified() || profile.phoneVerificationStatus == PhoneVerificationStatus.VERIFIED) {
                if (profile.phoneVerificationStatus == PhoneVerificationStatus.VERIFIED) {
                    if (!profile.isEmailVerified()) VerificationType.Email else null
                } else VerificationType.Phone
            } else VerificationType.Full
    }

}
