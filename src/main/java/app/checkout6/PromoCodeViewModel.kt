package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.checkout.PromoCodeRepositoryHolder
import app.model.EmptyState
import app.model.Profile
import app.model.PromoCode
import app.model.VerificationStatus
import app.orderflow.SwitchLambda
import app.ui.host.ValidationState
import app.coroutines.SavedStateProperty
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

internal class PromoCodeViewModel constructor(
    val validatePromoCodeUseCase: PromoCodeRepositoryHolder,
) : PromoCodeStepHolder {
    /**
     * Both must be assigned before first use, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope
    lateinit var savedStateHandle: SavedStateHandle
    @Volatile
    private var job: Job? = null
    val stateFlow = MutableStateFlow<PromoCodeItemData?>(null)

    /**
     * Null unless the current state holds a PromoCodeApplied.
     */
    val validatedPromo: PromoCode?
        get() {
            val promoCodeItemData = stateFlow.value
            return ((promoCodeItemData as? PromoCodeItemData)?.promoCodeItemState as? PromoCodeApplied)?.promoCode
        }

    /**
     * Persisted in the saved state handle under the key SAVED_PROMO_CODE.
     */
    private var savedPromoCodeText: String? by SavedStateProperty("SAVED_PROMO_CODE", SwitchLambda(this, 9))

    companion object {
        fun initialState(): PromoCodeItemData = PromoCodeItemData(
            ValidationState.InitialOrError,
            PromoCodeInput(
                EmptyState.emptyTextField()
            )
        )

        fun errorState(verificationType: VerificationType): PromoCodeItemData =
            PromoCodeItemData(ValidationState.InitialOrError, RequiresVerification(verificationType))

        // Both verified gives null, only phone verified gives Email, only email verified gives
        // Phone, and neither gives Full.
        fun requiredVerification(profile: Profile): VerificationType? =
            if (profile.isEmailVerified() || profile.phoneVerificationStatus == VerificationStatus.Verified) {
                if (profile.phoneVerificationStatus == VerificationStatus.Verified) {
                    if (!profile.isEmailVerified()) VerificationType.Email else null
                } else VerificationType.Phone
            } else VerificationType.Full
    }

}
