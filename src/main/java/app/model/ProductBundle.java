/*
 * Describes one purchasable bundle: identity, local and base prices, gems and VIP values, discount
 * and service-fee figures, badges, promo, addons and fields. The constructor checks a few
 * identifiers plus gemsExchangeRate and stores everything else as given. resolveDiscount turns
 * fixedPrice, discountType, localPrice, discountPrice and localCurrencySymbol into one
 * AmountOption. hasDiscountPoints and isPromoFreeItem answer yes/no questions from the points and
 * promo fields, and isFree reads the discount type alone. equals, hashCode and toString each cover
 * every field in declaration order, so a new field has to be added to all three and the
 * constructor together.
 */
package app.model;

import app.lambdas.HashHelper;
import app.work.AmountOption;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import hashing.BooleanHasher;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import strings.StringBuilderUtils;
import vas2net.Components;

public final class ProductBundle {
    /**
     * Required, and also the first term of hashCode, which dereferences it unguarded.
     */
    public final String id;
    public final String urlSlug;
    public final String name;
    public final String productName;
    public final String secondaryName;
    public final String productId;
    /**
     * Chooses branches: true sends resolveDiscount through the discount-type switch and makes
     * hasDiscountPoints read discountPointsToEarn; false yields OwnAmount and makes it read
     * discountPointsRewardRate.
     */
    public final boolean fixedPrice;
    /**
     * Base amount for every fixed-price result of resolveDiscount; nullable here, but the
     * discounted and plain-price paths pass it through checkNotNullNoMessage first, while the kind
     * 1 path hands it on as is.
     */
    public final BigDecimal localPrice;
    public final BigDecimal price;
    /**
     * Currency read by resolveDiscount; the kind 1 path replaces null with an empty string, while
     * the other fixed-price paths pass it through checkNotNullNoMessage.
     */
    public final String localCurrencySymbol;
    public final String currencySymbol;
    public final BigDecimal exchangeRate;
    public final int quantity;
    public final String imageKey;
    public final String description;
    public final Components vas2NetProduct;
    public final String externalId2;
    public final int maxItemsAllowed;
    public final boolean isInStock;
    public final BigDecimal gemsPrice;
    public final boolean buyWithGems;
    /**
     * Required at construction, so hashCode folds it through HashHelper.combine instead of the
     * null-to-0 form used for the nullable BigDecimal fields.
     */
    public final BigDecimal gemsExchangeRate;
    public final BigDecimal discountAmount;
    /**
     * Read only by resolveDiscount for kinds 2 and 3; null there drops the bundle through to the
     * plain PriceValue result.
     */
    public final BigDecimal discountPrice;
    /**
     * Nullable; null becomes kind -1 in resolveDiscount and makes isFree return false.
     */
    public final DiscountType discountType;
    public final BigDecimal maxPrice;
    public final BigDecimal minPrice;
    public final BigDecimal localMaxPrice;
    public final BigDecimal localMinPrice;
    public final BigDecimal serviceFee;
    public final BigDecimal serviceFixedFee;
    public final BigDecimal servicePercentFee;
    public final BigDecimal maxServiceFee;
    public final BigDecimal localExchangeRate;
    public final BigDecimal vipPointsMultiplier;
    public final Integer vipPointsAvailable;
    public final BigDecimal vipExchangeRate;
    public final TextContent primaryBadge;
    public final Promo promoBadge;
    /**
     * Read by isPromoFreeItem, which needs its type to be PromoType.FreeItem and
     * requiresCustomerLogin to be true.
     */
    public final Promo2 promo;
    /**
     * Stored as the ArrayList passed in, without copying; nullable, and hashed as 0 when null.
     */
    public final List productAddons;
    public final String groupId;
    public final String socialUrl;
    public final Integer providerId;
    /**
     * Compared with zero by hasDiscountPoints for fixed-price bundles, with null read as 0.
     */
    public final Long discountPointsToEarn;
    /**
     * Compared with zero by hasDiscountPoints for bundles without a fixed price, with null read as
     * BigDecimal.ZERO.
     */
    public final BigDecimal discountPointsRewardRate;
    public final BigDecimal localDiscountPointsExchangeRate;
    public final boolean isUpsellBundle;
    /**
     * Handled like productAddons: kept by reference, nullable, and its hash is the last term of
     * hashCode.
     */
    public final List fields;

    public ProductBundle(String id, String urlSlug, String name, String productName, String secondaryName, String productId, boolean fixedPrice, BigDecimal localPrice, BigDecimal price, String localCurrencySymbol, String currencySymbol, BigDecimal exchangeRate, int quantity, String imageKey, String description, Components vas2NetProduct, String externalId2, int maxItemsAllowed, boolean isInStock, BigDecimal gemsPrice, boolean buyWithGems, BigDecimal gemsExchangeRate, BigDecimal discountAmount, BigDecimal discountPrice, DiscountType discountType, BigDecimal maxPrice, BigDecimal minPrice, BigDecimal localMaxPrice, BigDecimal localMinPrice, BigDecimal serviceFee, BigDecimal serviceFixedFee, BigDecimal servicePercentFee, BigDecimal maxServiceFee, BigDecimal localExchangeRate, BigDecimal vipPointsMultiplier, Integer vipPointsAvailable, BigDecimal vipExchangeRate, TextContent primaryBadge, Promo promoBadge, Promo2 promo, ArrayList productAddons, String groupId, String socialUrl, Integer providerId, Long discountPointsToEarn, BigDecimal discountPointsRewardRate, BigDecimal localDiscountPointsExchangeRate, boolean isUpsellBundle, ArrayList fields) {
        // Seven values go through checkParameterNotNull: id, urlSlug, name, productName,
        // productId, gemsExchangeRate and groupId. Every other reference argument may be null,
        // including both lists.
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(urlSlug, "urlSlug");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(productName, "productName");
        AbstractUntypedDecoder.checkParameterNotNull(productId, "productId");
        AbstractUntypedDecoder.checkParameterNotNull(gemsExchangeRate, "gemsExchangeRate");
        AbstractUntypedDecoder.checkParameterNotNull(groupId, "groupId");
        this.id = id;
        this.urlSlug = urlSlug;
        this.name = name;
        this.productName = productName;
        this.secondaryName = secondaryName;
        this.productId = productId;
        this.fixedPrice = fixedPrice;
        this.localPrice = localPrice;
        this.price = price;
        this.localCurrencySymbol = localCurrencySymbol;
        this.currencySymbol = currencySymbol;
        this.exchangeRate = exchangeRate;
        this.quantity = quantity;
        this.imageKey = imageKey;
        this.description = description;
        this.vas2NetProduct = vas2NetProduct;
        this.externalId2 = externalId2;
        this.maxItemsAllowed = maxItemsAllowed;
        this.isInStock = isInStock;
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
        this.localExchangeRate = localExchangeRate;
        this.vipPointsMultiplier = vipPointsMultiplier;
        this.vipPointsAvailable = vipPointsAvailable;
        this.vipExchangeRate = vipExchangeRate;
        this.primaryBadge = primaryBadge;
        this.promoBadge = promoBadge;
        this.promo = promo;
        this.productAddons = productAddons;
        this.groupId = groupId;
        this.socialUrl = socialUrl;
        this.providerId = providerId;
        this.discountPointsToEarn = discountPointsToEarn;
        this.discountPointsRewardRate = discountPointsRewardRate;
        this.localDiscountPointsExchangeRate = localDiscountPointsExchangeRate;
        this.isUpsellBundle = isUpsellBundle;
        this.fields = fields;
    }

    /**
     * Gives OwnAmount when there is no fixed price, otherwise a free, discounted or plain priced
     * value chosen by discount kind. Example: fixedPrice true, kind 2, localPrice 10,
     * discountPrice 8 and a currency set gives DiscountedValue(10, 8, currency); with
     * discountPrice null the same bundle gives PriceValue(currency, 10).
     */
    public final AmountOption resolveDiscount() {
        AmountOption amountOption;
        if (this.fixedPrice) {
            DiscountType discountType = this.discountType;
            int kind;
            // A null type skips the switch map, since calling ordinal() on null would throw; -1
            // marks that case.
            if (discountType == null) {
                kind = -1;
            } else {
                // The case numbers come from ProductKindSwitchMap indexed by the enum ordinal, so
                // which DiscountType maps to which kind is decided by that table, not by the order
                // of the cases below.
                kind = ProductKindSwitchMap.$SwitchMap$app$model$DiscountType[discountType.ordinal()];
            }
            // Read into locals once before the switch; each branch then checks only the values it
            // needs.
            String currency = this.localCurrencySymbol;
            BigDecimal localPrice = this.localPrice;
            if (kind != -1) {
                switch (kind) {
                    case 1:
                        // Kind 1 makes no null checks: a missing currency is replaced and
                        // localPrice is passed on even when null.
                        return new FreeProductPrice(currency == null ? "" : currency, localPrice);
                    case 2:
                    case 3:
                        // Kinds 2 and 3 build the same result. They need localPrice and currency
                        // present; without its discountPrice the bundle has no discount and takes
                        // the plain-price path below.
                        if (this.discountPrice == null) break;
                        AbstractUntypedDecoder.checkNotNullNoMessage(localPrice);
                        BigDecimal discountPrice = this.discountPrice;
                        AbstractUntypedDecoder.checkNotNullNoMessage(discountPrice);
                        AbstractUntypedDecoder.checkNotNullNoMessage(currency);
                        // DiscountedValue takes localPrice first and currency last, the reverse of
                        // PriceValue below, which takes currency first.
                        return new DiscountedValue(localPrice, discountPrice, currency);
                    case 4:
                        break;
                    default:
                        // Any kind outside 1 to 4 throws instead of falling back to a plain price,
                        // so every discount type reaching the switch needs a case here.
                        throw new kotlin.NoWhenBranchMatchedException();
                }
            }
            // Without a discount type, or for kind 4, the fixed local price applies.
            AbstractUntypedDecoder.checkNotNullNoMessage(localPrice);
            // These checks sit only on the plain-price path, so a fixed-price bundle with no
            // applicable discount needs both localPrice and localCurrencySymbol.
            AbstractUntypedDecoder.checkNotNullNoMessage(currency);
            amountOption = new PriceValue(currency, localPrice);
        } else {
            // Bundles without a fixed price return the shared OwnAmount.instance, whatever their
            // discount fields hold.
            amountOption = OwnAmount.instance;
        }
        return amountOption;
    }

    /**
     * Fixed-price bundles look at discountPointsToEarn and the rest at discountPointsRewardRate,
     * each counted only when strictly above zero. Example: fixed price with 5 points gives true
     * and with null gives false; otherwise a rate of 0.01 gives true and 0.00 gives false.
     */
    public final boolean hasDiscountPoints() {
        boolean result = false;
        if (this.fixedPrice) {
            Long points = this.discountPointsToEarn;
            // A null count is read as 0L, so a missing value never counts as earning points.
            if ((points != null ? points.longValue() : 0L) > 0L) {
                result = true;
            }
        } else {
            BigDecimal rewardRate = this.discountPointsRewardRate;
            if (rewardRate == null) {
                // Null is replaced before compareTo, which would otherwise be called on null.
                rewardRate = BigDecimal.ZERO;
            }
            // compareTo ignores scale, so 0.00 and 0 both count as zero here, where
            // BigDecimal.equals would tell them apart.
            if (rewardRate.compareTo(BigDecimal.ZERO) > 0) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Compares the enum by identity, so a null discountType returns false; fixedPrice is not
     * consulted, unlike in resolveDiscount.
     */
    public final boolean isFree() {
        return this.discountType == DiscountType.Free;
    }

    /**
     * Returns true outright when alwaysFree is set; otherwise true only when promo exists, its
     * type is PromoType.FreeItem and it requires customer login.
     */
    public final boolean isPromoFreeItem(boolean alwaysFree) {
        boolean result = true;
        if (!alwaysFree) {
            Promo2 promo = this.promo;
            // The null-safe type read comes first, so a null promo fails the type test and the ||
            // stops before promo.requiresCustomerLogin is read. Example: alwaysFree false with
            // promo null gives false, and a FreeItem promo without the login flag also gives
            // false.
            if ((promo != null ? promo.type : null) != PromoType.FreeItem || !promo.requiresCustomerLogin) {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductBundle)) {
            return false;
        }
        ProductBundle productBundle = (ProductBundle) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.id, productBundle.id)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.urlSlug, productBundle.urlSlug)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.name, productBundle.name)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.productName, productBundle.productName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.secondaryName, productBundle.secondaryName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.productId, productBundle.productId)) {
            return false;
        }
        if (this.fixedPrice != productBundle.fixedPrice) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.localPrice, productBundle.localPrice)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.price, productBundle.price)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.localCurrencySymbol, productBundle.localCurrencySymbol)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.currencySymbol, productBundle.currencySymbol)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.exchangeRate, productBundle.exchangeRate)) {
            return false;
        }
        if (this.quantity != productBundle.quantity) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.imageKey, productBundle.imageKey)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.description, productBundle.description)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.vas2NetProduct, productBundle.vas2NetProduct)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.externalId2, productBundle.externalId2)) {
            return false;
        }
        if (this.maxItemsAllowed != productBundle.maxItemsAllowed) {
            return false;
        }
        if (this.isInStock != productBundle.isInStock) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.gemsPrice, productBundle.gemsPrice)) {
            return false;
        }
        if (this.buyWithGems != productBundle.buyWithGems) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.gemsExchangeRate, productBundle.gemsExchangeRate)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.discountAmount, productBundle.discountAmount)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.discountPrice, productBundle.discountPrice)) {
            return false;
        }
        // Enum constants are single instances, so a reference comparison decides equality here.
        if (this.discountType != productBundle.discountType) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.maxPrice, productBundle.maxPrice)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.minPrice, productBundle.minPrice)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.localMaxPrice, productBundle.localMaxPrice)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.localMinPrice, productBundle.localMinPrice)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.serviceFee, productBundle.serviceFee)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.serviceFixedFee, productBundle.serviceFixedFee)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.servicePercentFee, productBundle.servicePercentFee)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.maxServiceFee, productBundle.maxServiceFee)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.localExchangeRate, productBundle.localExchangeRate)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.vipPointsMultiplier, productBundle.vipPointsMultiplier)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.vipPointsAvailable, productBundle.vipPointsAvailable)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.vipExchangeRate, productBundle.vipExchangeRate)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.primaryBadge, productBundle.primaryBadge)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoBadge, productBundle.promoBadge)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promo, productBundle.promo)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.productAddons, productBundle.productAddons)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.groupId, productBundle.groupId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.socialUrl, productBundle.socialUrl)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.providerId, productBundle.providerId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.discountPointsToEarn, productBundle.discountPointsToEarn)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.discountPointsRewardRate, productBundle.discountPointsRewardRate)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.localDiscountPointsExchangeRate, productBundle.localDiscountPointsExchangeRate)) {
            return false;
        }
        if (this.isUpsellBundle != productBundle.isUpsellBundle) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.fields, productBundle.fields)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the required id and multiplies the running value by 31 after each field;
        // nullable fields add 0 when absent, so equal bundles hash alike.
        int result = this.id.hashCode() * 31;
        result = HashUtils.combine(this.urlSlug, result, 31);
        result = HashUtils.combine(this.name, result, 31);
        result = HashUtils.combine(this.productName, result, 31);
        result = (result + (this.secondaryName == null ? 0 : this.secondaryName.hashCode())) * 31;
        result = HashUtils.combine(this.productId, result, 31);
        // Booleans, ints and the required strings are folded through helper combine methods, each
        // given 31 as its multiplier argument, instead of the inline null-to-0 form.
        result = BooleanHasher.combine(this.fixedPrice, result, 31);
        result = (result + (this.localPrice == null ? 0 : this.localPrice.hashCode())) * 31;
        result = (result + (this.price == null ? 0 : this.price.hashCode())) * 31;
        result = (result + (this.localCurrencySymbol == null ? 0 : this.localCurrencySymbol.hashCode())) * 31;
        result = (result + (this.currencySymbol == null ? 0 : this.currencySymbol.hashCode())) * 31;
        result = (result + (this.exchangeRate == null ? 0 : this.exchangeRate.hashCode())) * 31;
        result = com.google.crypto.tink.shaded.protobuf.w0_2.a(this.quantity, result, 31);
        result = (result + (this.imageKey == null ? 0 : this.imageKey.hashCode())) * 31;
        result = (result + (this.description == null ? 0 : this.description.hashCode())) * 31;
        result = (result + (this.vas2NetProduct == null ? 0 : this.vas2NetProduct.hashCode())) * 31;
        result = (result + (this.externalId2 == null ? 0 : this.externalId2.hashCode())) * 31;
        result = com.google.crypto.tink.shaded.protobuf.w0_2.a(this.maxItemsAllowed, result, 31);
        result = BooleanHasher.combine(this.isInStock, result, 31);
        result = (result + (this.gemsPrice == null ? 0 : this.gemsPrice.hashCode())) * 31;
        result = BooleanHasher.combine(this.buyWithGems, result, 31);
        result = HashHelper.combine(this.gemsExchangeRate, result, 31);
        result = (result + (this.discountAmount == null ? 0 : this.discountAmount.hashCode())) * 31;
        result = (result + (this.discountPrice == null ? 0 : this.discountPrice.hashCode())) * 31;
        result = (result + (this.discountType == null ? 0 : this.discountType.hashCode())) * 31;
        result = (result + (this.maxPrice == null ? 0 : this.maxPrice.hashCode())) * 31;
        result = (result + (this.minPrice == null ? 0 : this.minPrice.hashCode())) * 31;
        result = (result + (this.localMaxPrice == null ? 0 : this.localMaxPrice.hashCode())) * 31;
        result = (result + (this.localMinPrice == null ? 0 : this.localMinPrice.hashCode())) * 31;
        result = (result + (this.serviceFee == null ? 0 : this.serviceFee.hashCode())) * 31;
        result = (result + (this.serviceFixedFee == null ? 0 : this.serviceFixedFee.hashCode())) * 31;
        result = (result + (this.servicePercentFee == null ? 0 : this.servicePercentFee.hashCode())) * 31;
        result = (result + (this.maxServiceFee == null ? 0 : this.maxServiceFee.hashCode())) * 31;
        result = (result + (this.localExchangeRate == null ? 0 : this.localExchangeRate.hashCode())) * 31;
        result = (result + (this.vipPointsMultiplier == null ? 0 : this.vipPointsMultiplier.hashCode())) * 31;
        result = (result + (this.vipPointsAvailable == null ? 0 : this.vipPointsAvailable.hashCode())) * 31;
        result = (result + (this.vipExchangeRate == null ? 0 : this.vipExchangeRate.hashCode())) * 31;
        result = (result + (this.primaryBadge == null ? 0 : this.primaryBadge.hashCode())) * 31;
        // promoBadge contributes the hash of its text field, not of the Promo object itself.
        result = (result + (this.promoBadge == null ? 0 : this.promoBadge.text.hashCode())) * 31;
        result = (result + (this.promo == null ? 0 : this.promo.hashCode())) * 31;
        result = (result + (this.productAddons == null ? 0 : this.productAddons.hashCode())) * 31;
        // groupId is required, so it goes through HashUtils.combine like the other checked
        // strings.
        result = HashUtils.combine(this.groupId, result, 31);
        result = (result + (this.socialUrl == null ? 0 : this.socialUrl.hashCode())) * 31;
        result = (result + (this.providerId == null ? 0 : this.providerId.hashCode())) * 31;
        result = (result + (this.discountPointsToEarn == null ? 0 : this.discountPointsToEarn.hashCode())) * 31;
        result = (result + (this.discountPointsRewardRate == null ? 0 : this.discountPointsRewardRate.hashCode())) * 31;
        result = (result + (this.localDiscountPointsExchangeRate == null ? 0 : this.localDiscountPointsExchangeRate.hashCode())) * 31;
        result = BooleanHasher.combine(this.isUpsellBundle, result, 31);
        List fields = this.fields;
        // fields is the final term and is added with no trailing multiply by 31.
        return result + (fields != null ? fields.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in declaration order, with null values printed as null; the
     * fields list and the closing parenthesis go to StringBuilderUtils.finish.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ProductBundle(id=");
        sb.append(this.id);
        sb.append(", urlSlug=");
        sb.append(this.urlSlug);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", productName=");
        sb.append(this.productName);
        sb.append(", secondaryName=");
        sb.append(this.secondaryName);
        sb.append(", productId=");
        sb.append(this.productId);
        sb.append(", fixedPrice=");
        sb.append(this.fixedPrice);
        sb.append(", localPrice=");
        sb.append(this.localPrice);
        sb.append(", price=");
        sb.append(this.price);
        sb.append(", localCurrencySymbol=");
        sb.append(this.localCurrencySymbol);
        sb.append(", currencySymbol=");
        sb.append(this.currencySymbol);
        sb.append(", exchangeRate=");
        sb.append(this.exchangeRate);
        sb.append(", quantity=");
        sb.append(this.quantity);
        sb.append(", imageKey=");
        sb.append(this.imageKey);
        sb.append(", description=");
        sb.append(this.description);
        sb.append(", vas2NetProduct=");
        sb.append(this.vas2NetProduct);
        sb.append(", externalId2=");
        sb.append(this.externalId2);
        sb.append(", maxItemsAllowed=");
        sb.append(this.maxItemsAllowed);
        sb.append(", isInStock=");
        sb.append(this.isInStock);
        sb.append(", gemsPrice=");
        sb.append(this.gemsPrice);
        sb.append(", buyWithGems=");
        sb.append(this.buyWithGems);
        sb.append(", gemsExchangeRate=");
        sb.append(this.gemsExchangeRate);
        sb.append(", discountAmount=");
        sb.append(this.discountAmount);
        sb.append(", discountPrice=");
        sb.append(this.discountPrice);
        sb.append(", discountType=");
        sb.append(this.discountType);
        sb.append(", maxPrice=");
        sb.append(this.maxPrice);
        sb.append(", minPrice=");
        sb.append(this.minPrice);
        sb.append(", localMaxPrice=");
        sb.append(this.localMaxPrice);
        sb.append(", localMinPrice=");
        sb.append(this.localMinPrice);
        sb.append(", serviceFee=");
        sb.append(this.serviceFee);
        sb.append(", serviceFixedFee=");
        sb.append(this.serviceFixedFee);
        sb.append(", servicePercentFee=");
        sb.append(this.servicePercentFee);
        sb.append(", maxServiceFee=");
        sb.append(this.maxServiceFee);
        sb.append(", localExchangeRate=");
        sb.append(this.localExchangeRate);
        sb.append(", vipPointsMultiplier=");
        sb.append(this.vipPointsMultiplier);
        sb.append(", vipPointsAvailable=");
        sb.append(this.vipPointsAvailable);
        sb.append(", vipExchangeRate=");
        sb.append(this.vipExchangeRate);
        sb.append(", primaryBadge=");
        sb.append(this.primaryBadge);
        sb.append(", promoBadge=");
        sb.append(this.promoBadge);
        sb.append(", promo=");
        sb.append(this.promo);
        sb.append(", productAddons=");
        sb.append(this.productAddons);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", socialUrl=");
        sb.append(this.socialUrl);
        sb.append(", providerId=");
        sb.append(this.providerId);
        sb.append(", discountPointsToEarn=");
        sb.append(this.discountPointsToEarn);
        sb.append(", discountPointsRewardRate=");
        sb.append(this.discountPointsRewardRate);
        sb.append(", localDiscountPointsExchangeRate=");
        sb.append(this.localDiscountPointsExchangeRate);
        sb.append(", isUpsellBundle=");
        sb.append(this.isUpsellBundle);
        sb.append(", fields=");
        return StringBuilderUtils.finish(sb, this.fields, ")");
    }
}
