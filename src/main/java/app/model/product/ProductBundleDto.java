/*
 * Holds one product bundle as 52 immutable public properties: identifiers and name, base and local
 * prices, discount, gem, VIP and service-fee figures, stock flags, and two lists of add-ons and
 * fields. The constructor takes two bitmasks recording which properties a decoder read, and it
 * refuses to build the object unless all 52 are set. The static childSerializers array is indexed
 * by the same constructor position and supplies element serializers for the two list properties.
 * equals, hashCode and toString each walk the properties in that constructor order, so instances
 * compare and hash by content.
 */
package app.model.product;

import fields.HashUtils;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.serialization.KSerializer;

import app.lambdas.HashHelper;

/**
 * Every property is a public final field set once in the constructor, so an instance never changes
 * after it is built.
 */
@kotlinx.serialization.Serializable
public final class ProductBundleDto {
    /**
     * Shared companion instance, created once when the class is initialised.
     */
    public static final ProductBundleDtoCompanion Companion = new ProductBundleDtoCompanion();
    /**
     * Holds per-property serializers indexed by constructor position, from 0 for id through 51 for
     * fields. Slots the static block leaves null have no extra serializer registered here.
     */
    public static final KSerializer[] childSerializers;
    public final String currencySymbol;
    public final BigDecimal discountAmount;
    public final BigDecimal discountPrice;
    public final String discountType;
    /**
     * Boxed Long, so unlike the primitive id and productId it may be null, and a null adds 0 to
     * hashCode.
     */
    public final Long discountPointsToEarn;
    public final BigDecimal discountPointsRewardRate;
    public final boolean buyWithGems;
    /**
     * Boxed Boolean with three states (null, true, false), unlike the primitive flags inStock,
     * parentInStock, fixedPrice and buyWithGems.
     */
    public final Boolean displayInShop;
    /**
     * Hashed without a null check in hashCode, so hashing needs this to be non-null.
     */
    public final DigitalCurrency digitalCurrency;
    public final String description;
    public final BigDecimal exchangeRate;
    public final String externalId;
    public final String externalId2;
    /**
     * Raw List whose elements are read and written with FieldDtoSerializer through
     * childSerializers[51].
     */
    public final List fields;
    public final boolean fixedPrice;
    public final String imageLocation;
    public final boolean inStock;
    public final String label;
    public final String labelValue;
    public final String localCurrencySymbol;
    public final BigDecimal localDiscountPointsExchangeRate;
    public final BigDecimal localMaxPrice;
    public final BigDecimal localMinPrice;
    public final BigDecimal localPrice;
    public final BigDecimal gemsExchangeRate;
    public final BigDecimal gemsPrice;
    public final int maxItemsAllowed;
    public final BigDecimal maxPrice;
    public final BigDecimal maxServiceFee;
    public final String name;
    public final boolean parentInStock;
    public final BigDecimal price;
    /**
     * Hashed without a null check in hashCode, so hashing needs this to be non-null even though
     * equals accepts null.
     */
    public final Product product;
    public final long productId;
    /**
     * Raw List whose elements go through ProductAddonSerializer via childSerializers[41].
     */
    public final List productAddons;
    /**
     * Boxed Integer, so it may be null. A null contributes 0 to hashCode.
     */
    public final Integer providerId;
    public final int quantity;
    public final PriceDto serviceFeeDetails;
    public final BigDecimal serviceFee;
    public final BigDecimal serviceFixedFee;
    public final BigDecimal servicePercentFee;
    public final String socialUrl;
    public final String status;
    public final Promo promo;
    public final String promoLabel;
    public final String vipPromoLabel;
    public final BigDecimal vipExchangeRate;
    public final BigDecimal vipPointsMultiplier;
    public final Integer vipPointsAvailable;
    public final BigDecimal minPrice;
    /**
     * Compared first in equals and folded first in hashCode and toString.
     */
    public final long id;
    public final String urlSlug;

    static {
        // only the list properties need explicit element serializers
        KSerializer[] arr = new KSerializer[52];
        // Slot 41 is productAddons, the 42nd property after the two masks. Inserting or removing a
        // property earlier in the constructor shifts this index and the one below.
        arr[41] = new kotlinx.serialization.internal.ArrayListSerializer(ProductAddonSerializer.instance);
        // Slot 51, the last of the 52, is fields.
        arr[51] = new kotlinx.serialization.internal.ArrayListSerializer(FieldDtoSerializer.instance);
        childSerializers = arr;
    }

    /**
     * seen1 and seen2 are read-bitmasks. Bit i of seen1 stands for property i (0 to 31, id through
     * servicePercentFee), and bit i of seen2 stands for property 32 + i (maxServiceFee through
     * fields). The value parameters follow that property order, which differs from the field
     * declaration order above.
     */
    public ProductBundleDto(int seen1, int seen2, long id, String urlSlug, String name, Product product, long productId,
                            boolean fixedPrice, BigDecimal localPrice, BigDecimal price, String localCurrencySymbol,
                            String currencySymbol, BigDecimal exchangeRate, int quantity, String imageLocation,
                            String description, String externalId, String externalId2, int maxItemsAllowed,
                            boolean inStock, boolean parentInStock, BigDecimal gemsPrice, boolean buyWithGems,
                            BigDecimal gemsExchangeRate, BigDecimal discountAmount, BigDecimal discountPrice,
                            String discountType, BigDecimal maxPrice, BigDecimal minPrice, BigDecimal localMaxPrice,
                            BigDecimal localMinPrice, BigDecimal serviceFee, BigDecimal serviceFixedFee,
                            BigDecimal servicePercentFee, BigDecimal maxServiceFee, String label, String labelValue,
                            String promoLabel, Promo promo, String vipPromoLabel, BigDecimal vipPointsMultiplier,
                            Integer vipPointsAvailable, BigDecimal vipExchangeRate, List productAddons,
                            PriceDto serviceFeeDetails, DigitalCurrency digitalCurrency, Boolean displayInShop, String status,
                            String socialUrl, Integer providerId, Long discountPointsToEarn, BigDecimal discountPointsRewardRate,
                            BigDecimal localDiscountPointsExchangeRate, List fields) {
        // every property is required; report the missing ones
        if ((1048575 != (seen2 & 1048575)) | (-1 != seen1)) {
            // A complete object needs all 32 bits of seen1 (-1) and the low 20 bits of seen2
            // (1048575 is 2^20 − 1). Bits of seen2 above bit 19 are ignored. For example, seen1 =
            // -1 with seen2 = 1048574 fails the check because bit 0 of seen2, property 32
            // (maxServiceFee), is clear.
            nu.AppContextProvider.throwArrayMissingFieldException(new int[]{seen1, seen2}, new int[]{-1, 1048575}, ProductBundleDtoSerializer.descriptor);
            // If the helper returns instead of throwing, throw null raises a NullPointerException,
            // so construction still stops before any field is assigned.
            throw null;
        }
        // Values are stored as given, with no null or range checks. The two lists are kept by
        // reference, not copied, so they stay shared with whoever passed them.
        this.id = id;
        this.urlSlug = urlSlug;
        this.name = name;
        this.product = product;
        this.productId = productId;
        this.fixedPrice = fixedPrice;
        this.localPrice = localPrice;
        this.price = price;
        this.localCurrencySymbol = localCurrencySymbol;
        this.currencySymbol = currencySymbol;
        this.exchangeRate = exchangeRate;
        this.quantity = quantity;
        this.imageLocation = imageLocation;
        this.description = description;
        this.externalId = externalId;
        this.externalId2 = externalId2;
        this.maxItemsAllowed = maxItemsAllowed;
        this.inStock = inStock;
        this.parentInStock = parentInStock;
        this.gemsPrice = gemsPrice;
        this.buyWithGems = buyWithGems;
        this.gemsExchangeRate = gemsExchangeRate;
        this.discountAmount = discountAmount;
        this.discountPrice = discountPrice;
        this.discountType = discountType;
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.localMaxPrice = localMaxPrice;
        this.localMinPrice = localMinPrice;
        this.serviceFee = serviceFee;
        this.serviceFixedFee = serviceFixedFee;
        this.servicePercentFee = servicePercentFee;
        this.maxServiceFee = maxServiceFee;
        this.label = label;
        this.labelValue = labelValue;
        this.promoLabel = promoLabel;
        this.promo = promo;
        this.vipPromoLabel = vipPromoLabel;
        this.vipPointsMultiplier = vipPointsMultiplier;
        this.vipPointsAvailable = vipPointsAvailable;
        this.vipExchangeRate = vipExchangeRate;
        this.productAddons = productAddons;
        this.serviceFeeDetails = serviceFeeDetails;
        this.digitalCurrency = digitalCurrency;
        this.displayInShop = displayInShop;
        this.status = status;
        this.socialUrl = socialUrl;
        this.providerId = providerId;
        this.discountPointsToEarn = discountPointsToEarn;
        this.discountPointsRewardRate = discountPointsRewardRate;
        this.localDiscountPointsExchangeRate = localDiscountPointsExchangeRate;
        this.fields = fields;
    }

    /**
     * Returns false at the first differing property, checking them in constructor order.
     * Primitives are compared with !=, and references go through objectsEqual.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null. Because the class is final, no subclass can make the
        // comparison asymmetric.
        if (!(other instanceof ProductBundleDto)) return false;
        ProductBundleDto typedOther = (ProductBundleDto) other;
        // The cheap primitive id comparison runs before any object comparison.
        if (id != typedOther.id) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(urlSlug, typedOther.urlSlug)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(name, typedOther.name)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(product, typedOther.product)) return false;
        if (productId != typedOther.productId) return false;
        if (fixedPrice != typedOther.fixedPrice) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(localPrice, typedOther.localPrice)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(price, typedOther.price)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(localCurrencySymbol, typedOther.localCurrencySymbol)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(currencySymbol, typedOther.currencySymbol)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(exchangeRate, typedOther.exchangeRate)) return false;
        if (quantity != typedOther.quantity) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(imageLocation, typedOther.imageLocation)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(description, typedOther.description)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(externalId, typedOther.externalId)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(externalId2, typedOther.externalId2)) return false;
        if (maxItemsAllowed != typedOther.maxItemsAllowed) return false;
        if (inStock != typedOther.inStock) return false;
        if (parentInStock != typedOther.parentInStock) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(gemsPrice, typedOther.gemsPrice)) return false;
        if (buyWithGems != typedOther.buyWithGems) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(gemsExchangeRate, typedOther.gemsExchangeRate)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(discountAmount, typedOther.discountAmount)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(discountPrice, typedOther.discountPrice)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(discountType, typedOther.discountType)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(maxPrice, typedOther.maxPrice)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(minPrice, typedOther.minPrice)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(localMaxPrice, typedOther.localMaxPrice)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(localMinPrice, typedOther.localMinPrice)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(serviceFee, typedOther.serviceFee)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(serviceFixedFee, typedOther.serviceFixedFee)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(servicePercentFee, typedOther.servicePercentFee)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(maxServiceFee, typedOther.maxServiceFee)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(label, typedOther.label)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(labelValue, typedOther.labelValue)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(promoLabel, typedOther.promoLabel)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(promo, typedOther.promo)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(vipPromoLabel, typedOther.vipPromoLabel)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(vipPointsMultiplier, typedOther.vipPointsMultiplier)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(vipPointsAvailable, typedOther.vipPointsAvailable)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(vipExchangeRate, typedOther.vipExchangeRate)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(productAddons, typedOther.productAddons)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(serviceFeeDetails, typedOther.serviceFeeDetails)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(digitalCurrency, typedOther.digitalCurrency)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(displayInShop, typedOther.displayInShop)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(status, typedOther.status)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(socialUrl, typedOther.socialUrl)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(providerId, typedOther.providerId)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(discountPointsToEarn, typedOther.discountPointsToEarn)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(discountPointsRewardRate, typedOther.discountPointsRewardRate)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(localDiscountPointsExchangeRate, typedOther.localDiscountPointsExchangeRate)) return false;
        if (!tp.AbstractUntypedDecoder.objectsEqual(fields, typedOther.fields)) return false;
        // Reached only when all 52 properties matched.
        return true;
    }

    /**
     * Folds each of the 52 properties into a running int in the same order equals checks them, so
     * equal objects get equal codes. A property added to equals must also be folded in here.
     * Inline steps add the property's hash (0 for null), then multiply by 31. int overflow simply
     * wraps.
     */
    public int hashCode() {
        // Long.hashCode mixes the high and low 32 bits. For example, id = 5 gives 5 and result
        // 155, and id = 2^32 gives 1 and result 31.
        int result = Long.hashCode(id) * 31;
        result = HashUtils.combineString(urlSlug, result, 31);
        result = HashUtils.combineString(name, result, 31);
        // Calls product.hashCode() directly, so this throws NullPointerException when product is
        // null.
        result = (result + product.hashCode()) * 31;
        result = hashing.BooleanHasher.combineLong(productId, result, 31);
        result = hashing.BooleanHasher.combineBoolean(fixedPrice, result, 31);
        // BigDecimal.hashCode depends on scale, so prices of 2.5 and 2.50 give different codes.
        result = (result + (localPrice == null ? 0 : localPrice.hashCode())) * 31;
        result = (result + (price == null ? 0 : price.hashCode())) * 31;
        result = (result + (localCurrencySymbol == null ? 0 : localCurrencySymbol.hashCode())) * 31;
        result = (result + (currencySymbol == null ? 0 : currencySymbol.hashCode())) * 31;
        result = (result + (exchangeRate == null ? 0 : exchangeRate.hashCode())) * 31;
        result = w0_2.a(quantity, result, 31);
        result = (result + (imageLocation == null ? 0 : imageLocation.hashCode())) * 31;
        result = (result + (description == null ? 0 : description.hashCode())) * 31;
        result = (result + (externalId == null ? 0 : externalId.hashCode())) * 31;
        result = (result + (externalId2 == null ? 0 : externalId2.hashCode())) * 31;
        result = w0_2.a(maxItemsAllowed, result, 31);
        result = hashing.BooleanHasher.combineBoolean(inStock, result, 31);
        result = hashing.BooleanHasher.combineBoolean(parentInStock, result, 31);
        result = (result + (gemsPrice == null ? 0 : gemsPrice.hashCode())) * 31;
        result = hashing.BooleanHasher.combineBoolean(buyWithGems, result, 31);
        result = HashHelper.combineObject(gemsExchangeRate, result, 31);
        result = (result + (discountAmount == null ? 0 : discountAmount.hashCode())) * 31;
        result = (result + (discountPrice == null ? 0 : discountPrice.hashCode())) * 31;
        result = (result + (discountType == null ? 0 : discountType.hashCode())) * 31;
        result = (result + (maxPrice == null ? 0 : maxPrice.hashCode())) * 31;
        result = (result + (minPrice == null ? 0 : minPrice.hashCode())) * 31;
        result = (result + (localMaxPrice == null ? 0 : localMaxPrice.hashCode())) * 31;
        result = (result + (localMinPrice == null ? 0 : localMinPrice.hashCode())) * 31;
        result = (result + (serviceFee == null ? 0 : serviceFee.hashCode())) * 31;
        result = (result + (serviceFixedFee == null ? 0 : serviceFixedFee.hashCode())) * 31;
        result = (result + (servicePercentFee == null ? 0 : servicePercentFee.hashCode())) * 31;
        result = (result + (maxServiceFee == null ? 0 : maxServiceFee.hashCode())) * 31;
        result = (result + (label == null ? 0 : label.hashCode())) * 31;
        result = (result + (labelValue == null ? 0 : labelValue.hashCode())) * 31;
        result = (result + (promoLabel == null ? 0 : promoLabel.hashCode())) * 31;
        result = (result + (promo == null ? 0 : promo.hashCode())) * 31;
        result = (result + (vipPromoLabel == null ? 0 : vipPromoLabel.hashCode())) * 31;
        result = (result + (vipPointsMultiplier == null ? 0 : vipPointsMultiplier.hashCode())) * 31;
        result = (result + (vipPointsAvailable == null ? 0 : vipPointsAvailable.hashCode())) * 31;
        result = (result + (vipExchangeRate == null ? 0 : vipExchangeRate.hashCode())) * 31;
        result = (result + (productAddons == null ? 0 : productAddons.hashCode())) * 31;
        result = (result + (serviceFeeDetails == null ? 0 : serviceFeeDetails.hashCode())) * 31;
        // digitalCurrency is hashed directly as well, so it needs to be non-null here.
        result = (result + digitalCurrency.hashCode()) * 31;
        result = (result + (displayInShop == null ? 0 : displayInShop.hashCode())) * 31;
        result = (result + (status == null ? 0 : status.hashCode())) * 31;
        result = (result + (socialUrl == null ? 0 : socialUrl.hashCode())) * 31;
        result = (result + (providerId == null ? 0 : providerId.hashCode())) * 31;
        result = (result + (discountPointsToEarn == null ? 0 : discountPointsToEarn.hashCode())) * 31;
        result = (result + (discountPointsRewardRate == null ? 0 : discountPointsRewardRate.hashCode())) * 31;
        result = (result + (localDiscountPointsExchangeRate == null ? 0 : localDiscountPointsExchangeRate.hashCode())) * 31;
        // The final property is added without the trailing multiply by 31.
        return result + (fields == null ? 0 : fields.hashCode());
    }

    /**
     * Lists all 52 properties in constructor order. String concatenation prints null properties as
     * "null", and lists print through their own toString.
     */
    public String toString() {
        return "ProductBundleDto(id=" + id + ", urlSlug=" + urlSlug + ", name=" + name + ", product="
                + product + ", productId=" + productId + ", fixedPrice=" + fixedPrice + ", localPrice=" + localPrice
                + ", price=" + price + ", localCurrencySymbol=" + localCurrencySymbol + ", currencySymbol="
                + currencySymbol + ", exchangeRate=" + exchangeRate + ", quantity=" + quantity + ", imageLocation="
                + imageLocation + ", description=" + description + ", externalId=" + externalId + ", externalId2="
                + externalId2 + ", maxItemsAllowed=" + maxItemsAllowed + ", inStock=" + inStock + ", parentInStock="
                + parentInStock + ", gemsPrice=" + gemsPrice + ", buyWithGems=" + buyWithGems + ", gemsExchangeRate="
                + gemsExchangeRate + ", discountAmount=" + discountAmount + ", discountPrice=" + discountPrice
                + ", discountType=" + discountType + ", maxPrice=" + maxPrice + ", minPrice=" + minPrice
                + ", localMaxPrice=" + localMaxPrice + ", localMinPrice=" + localMinPrice + ", serviceFee=" + serviceFee
                + ", serviceFixedFee=" + serviceFixedFee + ", servicePercentFee=" + servicePercentFee
                + ", maxServiceFee=" + maxServiceFee + ", label=" + label + ", labelValue=" + labelValue
                + ", promoLabel=" + promoLabel + ", promo=" + promo + ", vipPromoLabel=" + vipPromoLabel
                + ", vipPointsMultiplier=" + vipPointsMultiplier + ", vipPointsAvailable=" + vipPointsAvailable
                + ", vipExchangeRate=" + vipExchangeRate + ", productAddons=" + productAddons + ", serviceFeeDetails="
                + serviceFeeDetails + ", digitalCurrency=" + digitalCurrency + ", displayInShop=" + displayInShop
                + ", status=" + status + ", socialUrl=" + socialUrl + ", providerId=" + providerId
                + ", discountPointsToEarn=" + discountPointsToEarn + ", discountPointsRewardRate=" + discountPointsRewardRate
                + ", localDiscountPointsExchangeRate=" + localDiscountPointsExchangeRate + ", fields=" + fields + ")";
    }
}
