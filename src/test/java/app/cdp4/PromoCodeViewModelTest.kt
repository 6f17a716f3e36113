/*
 * Tests the promo-code section of the seamless payment, taken from Koin through
 * PromoViewModelContract and started with initialize on the shop's step scope. Its state follows
 * the current profile: a guest must sign in, a fully verified customer may add a code, and a
 * profile lacking something is asked for exactly that. updatePromoCode switches at once between a
 * code shown as applied and the add prompt.
 */
package app.cdp4

import app.model.PhoneVerificationStatus
import app.model.Profile
import app.model.PromoCode
import app.model.ThreeDSecureDto
import app.repository.ProfileApi
import app.network.signInWithProfile
import app.ui.state.StartedShop
import app.ui.state.waitUntil
import java.math.BigDecimal
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J28: the seamless payment's promo-code section, as the started program builds it for PaymentViewModel, against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeViewModelTest {
    private val shop = StartedShop()
    private val scope = shop.stepScope

    @After
    fun tearDown() = shop.close()

    @Test
    fun aGuestIsAskedToSignInAndAVerifiedCustomerAddsACodeThatShowsApplied() {
        val section = shop.koin.get<PromoViewModelContract>() as PromoCodeViewModel
        section.initialize(scope)
        waitUntil { section.state.value == RequiresVerification(VerificationType.SignIn) }

        // Ada's phone and e-mail are verified.
        shop.koin.signInWithProfile()
        waitUntil { section.state.value == AddPromoCode.instance }

        val code = PromoCode("WELCOME10", BigDecimal(400))
        section.updatePromoCode(code, "₦")
        // Checked without waiting, because updatePromoCode sets the state synchronously.
        assertEquals(PromoCodeApplied(code, "₦"), section.state.value)
        // Passing null removes the code and brings back the add prompt.
        section.updatePromoCode(null, "₦")
        assertEquals(AddPromoCode.instance, section.state.value)
    }

    @Test
    fun aProfileWithoutPhoneOrVerifiedEmailIsAskedForWhatItLacks() {
        val section = shop.koin.get<PromoViewModelContract>() as PromoCodeViewModel
        section.initialize(scope)
        // Profiles are written to ProfileApi's local cache, and the section reacts to each write.
        val cache = (shop.koin.get<app.payments.ProfileRepository>() as ProfileApi).localCache
        fun profile(phone: String?, email: ThreeDSecureDto) = Profile(
            "c-1001", "ada@shop.example", email, PhoneVerificationStatus.VERIFIED, "Ada", "Obi", "adaobi",
            "NG", "Nigeria", "en", null, phone, "234", emptyList<Any>(), null)
        // No phone and a pending e-mail asks for everything; a blank phone counts as missing, so
        // with a verified e-mail it asks only for the phone; a phone with a pending e-mail asks
        // only for the e-mail.
        listOf(
            profile(null, ThreeDSecureDto.Pending) to VerificationType.Full,
            profile(" ", ThreeDSecureDto.Verified) to VerificationType.Phone,
            profile("8031234567", ThreeDSecureDto.Pending) to VerificationType.Email,
        ).forEach { (profile, asked) ->
            runBlocking { cache.setCachedValue(profile) }
            waitUntil { section.state.value == RequiresVerification(asked) }
        }
    }
}
