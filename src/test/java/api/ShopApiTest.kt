package api

import app.network.firebaseSignIn
import android.app.Application
import app.model.product.ProductBundleDto
import app.model.product.ProductDto
import app.network.auth.ForgotPasswordRequestBodyDto
import app.network.auth.RegisterRequestBodyDto
import app.network.auth.ResetPasswordRequestBodyDto
import app.network.dto.VerifyEmailChangeRequestBody
import app.network.dto.VerifyEmailRequestBody
import app.network.dto.VerifyPhoneChangeRequestBody
import app.repository.AuthRepository
import cart.ReorderRequestBodyDto
import network.cdp.CalculateCdpEarningsItemDto
import network.cdp.CalculateCdpEarningsRequestBodyDto
import network.profile.dto.LinkAccountRequestBodyDto
import network.profile.dto.UpdatePasswordRequestBodyDto
import network.profile.dto.UpdatePhoneRequestBodyDto
import profile.UnlinkAccountRequestBodyDto
import profile.UpdateEmailRequestBodyDto
import app.network.ShopClient
import app.network.dto.CustomerPreferenceDto
import app.network.dto.OrderDto
import app.network.dto.OtpMethodDto
import app.network.dto.TransferGemsRequestBodyDto
import app.network.dto.UpdatePushTokenRequestBodyDto
import app.network.dto.VerifyOtpRequestBody
import cart.CreateCartRequestBodyDto
import cart.UpdateCartRequestBodyDto
import com.seltavan.common.AppError
import data.faq.FaqItemDto
import java.math.BigDecimal
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import network.profile.dto.UpdateLanguageRequestBody
import network.profile.dto.UpdateProfilePreferenceRequestBodyDto
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import payment.InitializePaymentRequestBodyDto
import recipient.AddRecipientDataDto

/**
 * One call path per group of the shop API's jobs, through the app's Retrofit interfaces and
 * network module to the server stand-in, decoded into the app's DTOs.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShopApiTest {
    private val client = ShopClient()

    @After
    fun tearDown() = client.close()

    private suspend fun apiError(block: suspend () -> Unit): AppError.Network.ApiError {
        try {
            block()
        } catch (e: AppError.Network.ApiError) {
            return e
        }
        fail("expected an API error")
        throw IllegalStateException()
    }

    @Test
    fun startUpSettingsSessionAndPushToken() = runBlocking {
        assertEquals("OPTIONAL_UPGRADE", client.api<AppVersionApi>().getAppVersions("1.40.0", "AND").status)
        assertEquals("5", client.api<SettingsApi>().getSettings("homePageBannerTimeInterval").value)
        client.signIn()
        assertEquals("ada@shop.example", client.api<AuthApi>().getSession().profile.email)
        client.api<PushTokenApi>().updatePushToken(UpdatePushTokenRequestBodyDto("push-token-1"))

        // The server ends the session while the app still holds the token. A refused session
        // endpoint keeps it; any other 401 signs the customer out.
        client.api<AuthApi>().logout()
        val auth = client.koin.get<app.payments.AuthRepository>()
        assertEquals(401, apiError { client.api<PushTokenApi>().updatePushToken(UpdatePushTokenRequestBodyDto("push-token-2")) }.code)
        delay(300)
        assertTrue(auth.hasAuthToken())
        assertEquals(401, apiError { client.api<AuthApi>().getSession() }.code)
        withTimeout(5_000) { while (auth.hasAuthToken()) delay(20) }
    }

    @Test
    fun catalogProductsBundlesBannersFaqsAndContent() = runBlocking {
        assertEquals(2, client.api<ProductApi>().getProductCategories("NG").productCategories.size)
        assertEquals("PlayZone Credits", client.api<ProductApi>().getProductById("1", "NG").name)
        val bundles = client.api<ProductApi>().getBundles("ACTIVE", true, null, "NG", "NGN", "1").productBundles
            .map { it as ProductBundleDto }
        assertEquals(listOf("500 Credits", "1200 Credits"), bundles.map { it.name })
        assertEquals(0, BigDecimal(4000).compareTo(bundles.first().localPrice))
        assertEquals(1, client.api<BannerApi>().getBanners("1", "NG", 0, 10).banners.size)
        assertEquals("How fast is delivery?", (client.api<FaqApi>().getFaqs("PRODUCT", "1").faqs.single() as FaqItemDto).title)
        assertTrue(client.api<CmsApi>().getCmsContent("ABOUT_US").content.contains("top-ups"))
    }

    @Test
    fun profilePreferencesLanguageOtpMethodsAndPromoCodes() = runBlocking {
        client.signIn()
        val account = client.api<AccountApi>()
        account.updatePreferences(UpdateProfilePreferenceRequestBodyDto("alwaysUseDiscountPoints", true))
        val preference = account.getPreferences().customerPreferences.map { it as CustomerPreferenceDto }.single()
        assertEquals("true", preference.value)
        assertEquals("fr", account.updateLanguage(UpdateLanguageRequestBody("fr")).languageCode)
        assertEquals(listOf("SMS", "WHATSAPP"), client.api<OtpMethodsApi>().getActiveOtpMethods().otpMethods.map { (it as OtpMethodDto).smsChannel })

        val promo = client.api<PromoApi>().getPromoOrders("WELCOME10", BigDecimal(4000), "NG", "AND", "11")
        assertEquals(0, BigDecimal(400).compareTo(promo.discountAmount))
    }

    @Test
    fun registerVerifyEmailAndResetPassword() = runBlocking {
        val auth = client.api<AuthApi>()
        val (uid, idToken) = firebaseSignIn("cleo@shop.example")
        val body = RegisterRequestBodyDto("EMAIL", "NG", "cleo@shop.example", false, uid, "Cleo", "Eze", "robolectric", "15", "robolectric", null)
        val session = auth.register(idToken, body)
        assertEquals("PENDING", session.profile.emailVerificationStatus)
        client.api<CustomerValidationApi>().validateUsername("cleoeze")
        (client.koin.get<app.payments.AuthRepository>() as AuthRepository).authTokenCache.setCachedValue(session.authToken)
        assertEquals("VERIFIED", client.api<AccountApi>().verifyEmail(VerifyEmailRequestBody(client.server.lastCode("cleo@shop.example"))).emailVerificationStatus)

        assertTrue(auth.forgotPassword(ForgotPasswordRequestBodyDto("cleo@shop.example")).isSuccessful)
        auth.resetPassword(ResetPasswordRequestBodyDto("N3wPassw0rd!", client.server.lastCode("cleo@shop.example")))
    }

    @Test
    fun profileEmailPhonePasswordProvidersAndDeletion() = runBlocking {
        client.signIn()
        val account = client.api<AccountApi>()
        account.updateEmail(UpdateEmailRequestBodyDto("ada.obi@shop.example"))
        assertEquals("ada.obi@shop.example", account.addEmail(VerifyEmailChangeRequestBody(client.server.lastCode("ada.obi@shop.example"))).profile.email)

        client.api<CustomerValidationApi>().validatePhone("234", "8035550000")
        account.updatePhone(UpdatePhoneRequestBodyDto(1, "8035550000", "234", "127.0.0.1"))
        assertEquals("VERIFIED", account.addPhone(VerifyPhoneChangeRequestBody(client.server.lastCode("+2348035550000"))).phoneVerificationStatus)
        account.updatePassword(UpdatePasswordRequestBodyDto("N3wPassw0rd!"))

        assertEquals(listOf("EMAIL", "GOOGLE"), account.linkAccount(LinkAccountRequestBodyDto("GOOGLE", "127.0.0.1")).authProviders.map { it.authProvider })
        assertEquals(listOf("EMAIL"), account.unlinkAccount(UnlinkAccountRequestBodyDto("GOOGLE")).authProviders.map { it.authProvider })

        account.deleteProfile()
    }

    @Test
    fun providerPageDealsAndLinksToBundles() = runBlocking {
        val products = client.api<ProductApi>()
        assertEquals(listOf("PlayZone Credits"), products.getProducts("1", "NG").products.map { (it as ProductDto).name })
        assertEquals(1, client.api<BannerApi>().getProviderBanners("1", "NG", 0, 10).banners.size)
        assertEquals(listOf("PlayZone Credits"), products.getPromos("AND", "NG").products.map { it.name })
        assertEquals("1200 Credits", products.getBundleBySlug("playzone-1200", "NG", "NGN").name)
    }
}
