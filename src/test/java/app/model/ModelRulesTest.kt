package app.model

import app.model.VerificationMethod.SignedIn
import app.model.VerificationMethod.VerifiedEmail
import app.model.VerificationMethod.VerifiedPhone
import app.model.factory.CategoryIdentifiers
import app.verification.EmailVerification
import app.verification.FullVerification
import app.verification.PhoneVerification
import app.verification.SignIn
import checkout.ProductRequirementResolver
import app.payments.BundlesSortingRules
import com.seltavan.shop.common.model.ProductBundleIdentifierDto
import com.seltavan.shop.common.model.ProductBundleIdentifierMapperKt
import com.seltavan.shop.common.model.ProductIdentifierDto
import com.seltavan.shop.common.model.ProductIdentifierMapperKt
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import app.recipient.product.RecipientProductInfoFactory
import com.seltavan.data.network.model.NoRecipientInputType
import com.seltavan.data.network.model.RegexValidationInput
import com.seltavan.data.network.model.SingleRecipientInputType
import com.seltavan.domain.model.EmailValidationInputType
import com.seltavan.domain.model.MsisdnValidationInputType
import com.seltavan.domain.model.ServiceId
import com.seltavan.domain.model.ValidationInputType
import com.seltavan.shop.ui.recipientdetails.ProductFlowType
import recipient.input.Mode

/** The model rules that branch: bundle price and points, statuses, identifiers. */
class ModelRulesTest {

    private fun bundle(
        fixedPrice: Boolean = true,
        localPrice: BigDecimal? = BigDecimal("10.00"),
        discountPrice: BigDecimal? = BigDecimal("8.00"),
        discountType: DiscountType? = null,
        currency: String? = "R",
        promo: Promo2? = null,
        pointsToEarn: Long? = null,
        rewardRate: BigDecimal? = null,
    ) = ProductBundle(
        "b1", "bundle-1", "Bundle", "Product", null, "p1", fixedPrice, localPrice, BigDecimal("1.00"), currency, "$",
        BigDecimal.ONE, 1, null, null, null, null, 1, true, null, false, BigDecimal.ONE, null, discountPrice,
        discountType, null, null, null, null, null, null, null, null, null, null, null, null, null, null, promo,
        arrayListOf<Any>(), "g1", null, null, pointsToEarn, rewardRate, null, false, arrayListOf<Any>(),
    )

    @Test
    fun bundlesArePricedByTheirDiscountType() {
        assertEquals(PriceValue("R", BigDecimal("10.00")), bundle().resolveDiscount())
        assertEquals(PriceValue("R", BigDecimal("10.00")), bundle(discountType = DiscountType.None).resolveDiscount())
        assertEquals(DiscountedValue(BigDecimal("10.00"), BigDecimal("8.00"), "R"), bundle(discountType = DiscountType.Percent).resolveDiscount())
        assertEquals(DiscountedValue(BigDecimal("10.00"), BigDecimal("8.00"), "R"), bundle(discountType = DiscountType.Amount).resolveDiscount())
        // A free bundle tolerates a missing currency and price.
        assertEquals(FreeProductPrice("", null), bundle(discountType = DiscountType.Free, currency = null, localPrice = null).resolveDiscount())
        assertTrue(bundle(discountType = DiscountType.Free).isFree())
        assertFalse(bundle(discountType = DiscountType.Percent).isFree())
        // A discount without its discount price takes the plain price; an open amount ignores every price field.
        assertEquals(PriceValue("R", BigDecimal("10.00")), bundle(discountType = DiscountType.Percent, discountPrice = null).resolveDiscount())
        assertSame(OwnAmount.instance, bundle(fixedPrice = false, discountType = DiscountType.Free, localPrice = null).resolveDiscount())
    }

    @Test
    fun pointsComeFromTheCountForFixedPricesAndFromTheRateOtherwise() {
        assertTrue(bundle(pointsToEarn = 5L).hasDiscountPoints())
        assertFalse(bundle(pointsToEarn = 0L, rewardRate = BigDecimal("0.5")).hasDiscountPoints())
        assertTrue(bundle(fixedPrice = false, rewardRate = BigDecimal("0.05")).hasDiscountPoints())
        assertFalse(bundle(fixedPrice = false, rewardRate = BigDecimal("0.00"), pointsToEarn = 9L).hasDiscountPoints())
        assertFalse(bundle(fixedPrice = false).hasDiscountPoints())
    }

    @Test
    fun promoRulesAskOnlyForTheStepsTheProfileHasNotDone() {
        fun resolve(rules: List<VerificationMethod>?, profile: Profile?, skip: Boolean = false) = ProductRequirementResolver()
            .resolveRequirement(bundle(promo = Promo2("1", "promo", "Promo", PromoType.Discount, true, rules?.let { ArrayList<Any>(it) })), profile, skip)
        fun profile(phone: String?, email: ThreeDSecureDto?) =
            Profile("u1", "ada@mail.example", email, null, "Ada", "Lovelace", "ada", "NG", null, null, null, phone, null, null, null)
        val both = listOf(VerifiedPhone, VerifiedEmail)
        val newcomer = profile(null, null)
        assertEquals(FullVerification.INSTANCE, resolve(both, newcomer))
        assertEquals(EmailVerification.INSTANCE, resolve(both, profile("08012345678", null)))
        assertEquals(PhoneVerification.INSTANCE, resolve(both, profile(" ", ThreeDSecureDto.Verified)))
        assertNull(resolve(both, profile("08012345678", ThreeDSecureDto.Verified)))
        // Without a profile, or when verification is skipped, every rule asks for sign-in.
        assertEquals(SignIn.INSTANCE, resolve(both, null))
        assertEquals(SignIn.INSTANCE, resolve(both, newcomer, skip = true))
        assertEquals(SignIn.INSTANCE, resolve(listOf(SignedIn), null))
        assertNull(resolve(listOf(SignedIn), newcomer))
        assertEquals(PhoneVerification.INSTANCE, resolve(listOf(SignedIn, VerifiedPhone), newcomer))
        assertEquals(EmailVerification.INSTANCE, resolve(listOf(SignedIn, VerifiedEmail), profile("08012345678", null)))
        assertNull(resolve(emptyList(), null))
        assertNull(resolve(null, null))
    }

    @Test
    fun statusesParseFromTheServerSpelling() {
        assertEquals(AuthType.Google, AuthType.of("GOOGLE"))
        assertEquals(AuthType.EmailPassword, AuthType.of("email"))
        assertNull(AuthType.of("MYSPACE"))
        assertEquals(Mode.PhoneNumber, Mode.fromValue("PHONE_NUMBER"))
        assertEquals(Mode.Email, Mode.fromValue("Email"))
        assertNull(Mode.fromValue("fax"))
        assertEquals(ProductKind.Vas2Net, ProductType.BETTING.kind)
        assertEquals(ProductKind.Game, ProductType.GAME.kind)
        assertEquals(BundlesSortingRules("price", SortType.Descending), Defaults.parseBundleOrdering(" price:DESC "))
        assertEquals(BundlesSortingRules("name", SortType.Ascending), Defaults.parseBundleOrdering("name"))
    }

    @Test
    fun deepLinkIdentifiersAreIdsWhenAllDigitsAndSlugsOtherwise() {
        assertEquals(ItemId("123"), Defaults.create("123"))
        assertEquals(Slug3("free-fire"), Defaults.create("free-fire"))
        assertEquals(Slug3("12a"), Defaults.create("12a"))
        assertEquals(Id2("55"), ProductBundleIdentifiers.create("55"))
        assertEquals(Slug2("diamonds-100"), ProductBundleIdentifiers.create("diamonds-100"))
        assertEquals(Id("9"), SlugFactory.create("9"))
        assertEquals(Slug("netflix"), SlugFactory.create("netflix"))
        assertEquals(CategoryId("3"), CategoryIdentifiers.create("3"))
        assertEquals(CategorySlug(""), CategoryIdentifiers.create(""))
    }

    @Test
    fun identifiersTravelAsTypedDtosAndComeBackUnchanged() {
        val bundleDto = ProductBundleIdentifierMapperKt.toProductBundleIdentifierDto(Slug2("diamonds-100"))
        assertEquals(ProductBundleIdentifierDto("diamonds-100", ProductBundleIdentifierDto.Type.Slug), bundleDto)
        assertEquals(Slug2("diamonds-100"), bundleDto.toDomainModel())
        assertEquals(Id2("55"), ProductBundleIdentifierMapperKt.toProductBundleIdentifierDto(Id2("55")).toDomainModel())

        val productDto = ProductIdentifierMapperKt.toProductIdentifierDto(ItemId("7"))
        assertEquals(ProductIdentifierDto("7", ProductIdentifierDto.Type.Id), productDto)
        assertEquals(ItemId("7"), productDto.toDomainModel())
        assertEquals(Slug3("pubg"), ProductIdentifierMapperKt.toProductIdentifierDto(Slug3("pubg")).toDomainModel())
    }

    private fun product(type: ProductType, input: ValidationInputType) = Product(
        "p1", "p-1", "Product", type, input, DisplayType.Card, "Player id", null, null, null, null, null, null, null, null, null,
        ProductType2.DIRECT_TOPUP,
    )

    @Test
    fun recipientInfoFollowsTheValidationInputAndTheProductKind() {
        val airtime = RecipientProductInfoFactory.fromProduct(product(ProductType.AIRTIME, MsisdnValidationInputType.MSISDN), null)
        assertTrue(airtime.recipientValidationInputType is SingleRecipientInputType)
        assertSame(ProductFlowType.Default, airtime.productFlowType)
        assertNull(airtime.serviceId)

        val game = RecipientProductInfoFactory.fromProduct(product(ProductType.GAME, EmailValidationInputType.EMAIL), null)
        assertTrue(game.recipientValidationInputType is NoRecipientInputType)
        assertSame(ProductFlowType.Game, game.productFlowType)

        val regex = RegexInputValidation("Meter number", "[0-9]{11}", "Eleven digits")
        val electricity = RecipientProductInfoFactory.fromProduct(product(ProductType.BLUE_LABEL_ELECTRICITY, regex), null)
        assertEquals(RegexValidationInput("Meter number", "[0-9]{11}", "Eleven digits"), electricity.recipientValidationInputType)
        assertSame(ProductFlowType.BlueLabelElectricity, electricity.productFlowType)

        // A Vas2Net product needs its service info to be electricity, TV or betting; without it the flow is unknown.
        val tv = RecipientProductInfoFactory.fromProduct(product(ProductType.VAS2NET_TV, regex), TV(ServiceId.AEDCA))
        assertSame(ProductFlowType.Vas2Net, tv.productFlowType)
        assertSame(ServiceId.AEDCA, tv.serviceId)
        val unknown = RecipientProductInfoFactory.fromProduct(product(ProductType.VAS2NET_TV, regex), null)
        assertSame(ProductFlowType.Unknown, unknown.productFlowType)
    }
}
