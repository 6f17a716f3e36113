package app.mapper

import app.model.BestValue
import app.model.Betting
import app.model.Category
import app.model.DiscountType
import app.model.DisplayType
import app.model.Electricity
import app.model.ProductAddon
import app.model.ProductBundle
import app.model.ProductPreview
import app.model.ProductType
import app.model.ProductType2
import app.model.Promo
import app.model.Promo2
import app.model.PromoType
import app.model.TV
import app.model.VerificationMethod
import app.model.product.ProductAddonDto
import app.model.product.ProductBundleDto
import app.model.product.ProductCategoriesDto
import app.model.product.ProductCategoryResponseBodyDto
import app.model.product.ProductPreviewDto
import com.seltavan.domain.model.ServiceId
import vas2net.Components

/** The server's category list (ProductApi.getProductCategories) with each category's product previews. */
fun ProductCategoryResponseBodyDto.toCategories(): List<Category> = productCategories.map { it as ProductCategoriesDto }.map { c ->
    Category(c.id.toString(), c.urlSlug, c.name, c.displayOrder, c.products.map { (it as ProductPreviewDto).toProductPreview() })
}

fun ProductPreviewDto.toProductPreview(): ProductPreview = ProductPreview(
    id.toString(), urlSlug, imageLocation, name, displayOrder, displayTypeOf(displayType),
    inStock && parentInStock, promoLabel?.let(::Promo), enumOrNull<ProductType2>(validationType), enumOrNull<ProductType>(type),
)

/** A bundle as the app shows it; the group is its digital currency (as the bundle list groups them). */
fun ProductBundleDto.toProduct(): ProductBundle = ProductBundle(
    id.toString(), urlSlug, name, product.name, product.secondaryName, productId.toString(), fixedPrice, localPrice, price,
    localCurrencySymbol, currencySymbol, exchangeRate, quantity, imageLocation, description, serviceOf(externalId), externalId2, maxItemsAllowed,
    inStock && parentInStock, gemsPrice, buyWithGems, gemsExchangeRate, discountAmount, discountPrice,
    DiscountType.values().firstOrNull { it.name.equals(discountType, ignoreCase = true) }, maxPrice, minPrice, localMaxPrice,
    localMinPrice, serviceFee, serviceFixedFee, servicePercentFee, maxServiceFee,
    serviceFeeDetails?.localExchangeRate, vipPointsMultiplier, vipPointsAvailable,
    vipExchangeRate, label?.let(::BestValue), promoLabel?.let(::Promo),
    promo?.let { Promo2(it.id.toString(), it.slug, it.name, PromoType.values().firstOrNull { t -> t.name.equals(it.type.replace("_", ""), ignoreCase = true) }, it.requiresCustomerLogin, ArrayList(it.rules.orEmpty().mapNotNull { r -> VerificationMethod.values().firstOrNull { m -> m.name.equals(r.toString().replace("_", ""), ignoreCase = true) } })) },
    ArrayList(productAddons.orEmpty().map { (it as ProductAddonDto).run { ProductAddon(bouquetCode, addonCode, subscriptionName, subscriptionPeriod ?: 0, totalPrice) } }), digitalCurrency.id.toString(), socialUrl, providerId, discountPointsToEarn,
    discountPointsRewardRate, localDiscountPointsExchangeRate, false, ArrayList(fields.orEmpty()),
)

/** The VAS2Net service a bundle is sold through, named by its external id: betting ids start with BT, the electricity ids come before the TV ones. */
fun serviceOf(externalId: String?): Components? = enumOrNull<ServiceId>(externalId)?.let { id ->
    when {
        id.name.startsWith("BT") -> Betting(id)
        id < ServiceId.DSTV -> Electricity(id)
        else -> TV(id)
    }
}

inline fun <reified E : Enum<E>> enumOrNull(name: String?): E? = enumValues<E>().firstOrNull { it.name == name }

/** The layout named by the server: "LIST" is the grid, anything else the cards (as app.purchase.BitmapPoolAdapter.typeFromRawValue reads it). */
fun displayTypeOf(raw: String?): DisplayType = if (raw == "LIST") DisplayType.Grid else DisplayType.Card
