package app.checkout6

import androidx.lifecycle.SavedStateHandle
import app.checkout.ProductLoader
import app.checkout4.NonFreePaymentOption
import app.model.PhoneVerificationStatus
import app.model.Profile
import app.model.ThreeDSecureDto
import app.ui.host.ValidationState
import app.ui.input.Invalid
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import app.validation.ApiValidationFailed
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payment2.PaymentSummary

/** J20's promo-code step (PromoCodeViewModel, as the started program builds it) against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeViewModelTest {
    private val shop = StartedShop()
    private val scope = shop.stepScope

    @After
    fun tearDown() = shop.close()

    @Test
    fun aCodeIsCheckedForTheSelectedBundleAndAppliedOrItsInputMarkedInvalid() {
        val promo = (shop.koin.get<PromoCodeStepHolder>() as PromoCodeViewModel).also {
            it.scope = scope
            it.savedStateHandle = SavedStateHandle()
            it.stateFlow.value = PromoCodeViewModel.initialState()
        }
        // 500 Credits at 4,000 naira.
        val bundle = runBlocking { shop.koin.get<ProductLoader>().loadProduct("1") }.single().bundles.first { it.id == "11" }
        val selection = NonFreePaymentOption(bundle, PaymentSummary("₦", BigDecimal(4000), BigDecimal.ZERO, BigDecimal.ZERO, null, null, null, false))

        // An unknown code: the server refuses it and the input shows its error.
        promo.validatePromoCode("NOPE", selection)
        waitUntil { (promo.stateFlow.value?.promoCodeItemState as? PromoCodeInput)?.textFieldState?.validationState is Invalid }
        val reason = ((promo.stateFlow.value!!.promoCodeItemState as PromoCodeInput).textFieldState.validationState as Invalid).reason
        assertTrue((reason as ApiValidationFailed).throwable.message!!.contains("INVALID_PROMO_CODE"))
        assertEquals(ValidationState.InitialOrError, promo.stateFlow.value!!.stepValidationState)
        assertNull(promo.validatedPromo)

        // WELCOME10 takes 10% off the subtotal, in the summary's currency.
        promo.validatePromoCode("WELCOME10", selection)
        waitUntil { promo.validatedPromo != null }
        assertEquals(0, BigDecimal(400).compareTo(promo.validatedPromo!!.discount))
        assertEquals("₦", (promo.stateFlow.value!!.promoCodeItemState as PromoCodeApplied).currencySymbol)
        assertEquals(ValidationState.Valid, promo.stateFlow.value!!.stepValidationState)
    }

    @Test
    fun aPromoCodeAsksForWhatTheProfileHasNotVerified() {
        fun profile(email: ThreeDSecureDto?, phone: PhoneVerificationStatus?) =
            Profile("u1", "ada@mail.example", email, phone, "Ada", "Obi", "ada", "NG", null, null, null, "8031112222", "234", null, null)
        val verified = PhoneVerificationStatus.VERIFIED
        assertNull(PromoCodeViewModel.requiredVerification(profile(ThreeDSecureDto.Verified, verified)))
        assertEquals(PromoVerificationType.Email, PromoCodeViewModel.requiredVerification(profile(null, verified)))
        assertEquals(PromoVerificationType.Phone, PromoCodeViewModel.requiredVerification(profile(ThreeDSecureDto.Verified, PhoneVerificationStatus.PENDING)))
        assertEquals(PromoVerificationType.Full, PromoCodeViewModel.requiredVerification(profile(null, null)))
        val asked = PromoCodeViewModel.errorState(PromoVerificationType.Phone)
        assertTrue(asked.promoCodeItemState is RequiresVerification)
        assertEquals(ValidationState.InitialOrError, asked.stepValidationState)
    }
}
