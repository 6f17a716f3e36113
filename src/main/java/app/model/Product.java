/*
 * Immutable record of a product: id, slug and name, validation and display kinds, player-id help
 * text, social and image references, an optional promotion badge with start and end times, terms
 * markup and a second product type. The constructor checks six required references and stores the
 * rest as given. copyWithPromoDates rebuilds an instance that differs only in its promotion times.
 * equals, hashCode and toString all walk the fields in constructor parameter order, so a new field
 * must be added to all three and to the copy method to keep them consistent.
 */
package app.model;

import com.seltavan.domain.model.ValidationInputType;

import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class Product {
    public final DisplayType displayType;
    public final String imageKey;
    public final String name;
    public final String playerIdInfo;
    public final String playerIdInfoGifLocation;
    public final String playerIdLabel;
    /**
     * Nullable, like promoStartDate; a null value counts as 0 in hashCode and prints as null in
     * toString.
     */
    public final Long promoEndDate;
    /**
     * Only the badge's text field enters hashCode, while equals compares the whole Promo through
     * objectsEqual.
     */
    public final Promo promoBadge;
    public final Long promoStartDate;
    public final String secondaryName;
    public final String socialUrl;
    public final String termsHtml;
    /**
     * The constructor does not check this field, but copyWithPromoDates passes it to
     * checkParameterNotNull, so copying holds it to a stricter check than construction does.
     */
    public final ProductType2 type;
    public final String urlSlug;
    public final ValidationInputType validationInputType;
    public final ProductType validationType;
    /**
     * Declared last among the fields, but it comes first in the constructor, equals, hashCode and
     * toString.
     */
    public final String id;

    /**
     * Argument order differs from field declaration order: callers pass id, urlSlug and name first
     * and the second product type last.
     */
    public Product(String id, String urlSlug, String name, ProductType validationType, ValidationInputType validationInputType, DisplayType displayType, String playerIdLabel, String playerIdInfo, String playerIdInfoGifLocation, String secondaryName, String socialUrl, String imageKey, Promo promoBadge, Long promoStartDate, Long promoEndDate, String termsHtml, ProductType2 type) {
        // hashCode dereferences id, validationType, validationInputType and displayType without a
        // null test, and these checks cover them. The optional fields below are stored as given.
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(urlSlug, "urlSlug");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(validationType, "validationType");
        AbstractUntypedDecoder.checkParameterNotNull(validationInputType, "validationInputType");
        AbstractUntypedDecoder.checkParameterNotNull(displayType, "displayType");
        this.id = id;
        this.urlSlug = urlSlug;
        this.name = name;
        this.validationType = validationType;
        this.validationInputType = validationInputType;
        this.displayType = displayType;
        this.playerIdLabel = playerIdLabel;
        this.playerIdInfo = playerIdInfo;
        this.playerIdInfoGifLocation = playerIdInfoGifLocation;
        this.secondaryName = secondaryName;
        this.socialUrl = socialUrl;
        this.imageKey = imageKey;
        this.promoBadge = promoBadge;
        this.promoStartDate = promoStartDate;
        this.promoEndDate = promoEndDate;
        this.termsHtml = termsHtml;
        this.type = type;
    }

    /** Returns a copy of the given product with the promotion dates replaced. */
    public static Product copyWithPromoDates(Product product, Long promoStartDate, Long promoEndDate) {
        // Reads every field except the two promotion times, which come from the arguments, so
        // passing nulls gives a copy with no promotion times. The product argument itself must be
        // non-null, because its fields are read immediately.
        String id = product.id;
        String urlSlug = product.urlSlug;
        String name = product.name;
        ProductType validationType = product.validationType;
        ValidationInputType validationInputType = product.validationInputType;
        DisplayType displayType = product.displayType;
        String playerIdLabel = product.playerIdLabel;
        String playerIdInfo = product.playerIdInfo;
        String playerIdInfoGifLocation = product.playerIdInfoGifLocation;
        String secondaryName = product.secondaryName;
        String socialUrl = product.socialUrl;
        String imageKey = product.imageKey;
        Promo promoBadge = product.promoBadge;
        String termsHtml = product.termsHtml;
        ProductType2 type = product.type;
        // Runs the six checks the constructor runs again, plus type, which the constructor leaves
        // unchecked.
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(urlSlug, "urlSlug");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(validationType, "validationType");
        AbstractUntypedDecoder.checkParameterNotNull(validationInputType, "validationInputType");
        AbstractUntypedDecoder.checkParameterNotNull(displayType, "displayType");
        AbstractUntypedDecoder.checkParameterNotNull(type, "type");
        // A new instance is returned even when the dates match the original's, so callers cannot
        // use identity to detect a change.
        return new Product(id, urlSlug, name, validationType, validationInputType, displayType, playerIdLabel, playerIdInfo, playerIdInfoGifLocation, secondaryName, socialUrl, imageKey, promoBadge, promoStartDate, promoEndDate, termsHtml, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Product)) {
            return false;
        }
        // Checks run in constructor parameter order and stop at the first differing field.
        Product product = (Product) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.id, product.id)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.urlSlug, product.urlSlug)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.name, product.name)) {
            return false;
        }
        // validationType, displayType and type are compared with ==; the remaining fields go
        // through objectsEqual.
        if (this.validationType != product.validationType) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.validationInputType, product.validationInputType)) {
            return false;
        }
        if (this.displayType != product.displayType) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.playerIdLabel, product.playerIdLabel)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.playerIdInfo, product.playerIdInfo)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.playerIdInfoGifLocation, product.playerIdInfoGifLocation)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.secondaryName, product.secondaryName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.socialUrl, product.socialUrl)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.imageKey, product.imageKey)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoBadge, product.promoBadge)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoStartDate, product.promoStartDate)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoEndDate, product.promoEndDate)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.termsHtml, product.termsHtml)) {
            return false;
        }
        // This is the last field checked, and the identity comparison treats two null types as
        // equal.
        return this.type == product.type;
    }

    @Override
    public final int hashCode() {
        // Required fields are folded in first: id times 31, then urlSlug and name through
        // HashUtils.combineHash, then the three kind fields are added in turn, with a
        // multiplication by 31 after each. Int overflow wraps silently.
        int hashCode = ((this.displayType.hashCode() + ((this.validationInputType.hashCode() + ((this.validationType.hashCode() + HashUtils.combineHash(this.name, HashUtils.combineHash(this.urlSlug, this.id.hashCode() * 31, 31), 31))) * 31)) * 31)) * 31;
        String playerIdLabel = this.playerIdLabel;
        int i = 0;
        // Each optional field adds its hash, or 0 when null, and the sum is multiplied by 31
        // again. With every optional field null, the result is D * 31^11, where D is the running
        // sum just after displayType's hash is added.
        int hashCode2 = (hashCode + (playerIdLabel == null ? 0 : playerIdLabel.hashCode())) * 31;
        String playerIdInfo = this.playerIdInfo;
        int hashCode3 = (hashCode2 + (playerIdInfo == null ? 0 : playerIdInfo.hashCode())) * 31;
        String playerIdInfoGifLocation = this.playerIdInfoGifLocation;
        int hashCode4 = (hashCode3 + (playerIdInfoGifLocation == null ? 0 : playerIdInfoGifLocation.hashCode())) * 31;
        String secondaryName = this.secondaryName;
        int hashCode5 = (hashCode4 + (secondaryName == null ? 0 : secondaryName.hashCode())) * 31;
        String socialUrl = this.socialUrl;
        int hashCode6 = (hashCode5 + (socialUrl == null ? 0 : socialUrl.hashCode())) * 31;
        String imageKey = this.imageKey;
        int hashCode7 = (hashCode6 + (imageKey == null ? 0 : imageKey.hashCode())) * 31;
        Promo promo = this.promoBadge;
        // Uses promo.text rather than the Promo's own hash, so two badges with equal text hash
        // alike.
        int hashCode8 = (hashCode7 + (promo == null ? 0 : promo.text.hashCode())) * 31;
        Long promoStartDate = this.promoStartDate;
        int hashCode9 = (hashCode8 + (promoStartDate == null ? 0 : promoStartDate.hashCode())) * 31;
        Long promoEndDate = this.promoEndDate;
        int hashCode10 = (hashCode9 + (promoEndDate == null ? 0 : promoEndDate.hashCode())) * 31;
        String termsHtml = this.termsHtml;
        // termsHtml's hash is held in i, which was set to 0 above, so a null termsHtml contributes
        // nothing.
        if (termsHtml != null) {
            i = termsHtml.hashCode();
        }
        // type is optional, so it counts as 0 when null.
        ProductType2 type = this.type;
        // type is added after the last multiplication by 31, so it shifts the result by its raw
        // hash.
        return (type == null ? 0 : type.hashCode()) + ((hashCode10 + i) * 31);
    }

    @Override
    public final String toString() {
        // Lists all seventeen fields in constructor order; StringBuilder prints null references as
        // the text null.
        StringBuilder sb = new StringBuilder("Product(id=");
        sb.append(this.id);
        sb.append(", urlSlug=");
        sb.append(this.urlSlug);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", validationType=");
        sb.append(this.validationType);
        sb.append(", validationInputType=");
        sb.append(this.validationInputType);
        sb.append(", displayType=");
        sb.append(this.displayType);
        sb.append(", playerIdLabel=");
        sb.append(this.playerIdLabel);
        sb.append(", playerIdInfo=");
        sb.append(this.playerIdInfo);
        sb.append(", playerIdInfoGifLocation=");
        sb.append(this.playerIdInfoGifLocation);
        sb.append(", secondaryName=");
        sb.append(this.secondaryName);
        sb.append(", socialUrl=");
        sb.append(this.socialUrl);
        sb.append(", imageKey=");
        sb.append(this.imageKey);
        sb.append(", promoBadge=");
        sb.append(this.promoBadge);
        sb.append(", promoStartDate=");
        sb.append(this.promoStartDate);
        sb.append(", promoEndDate=");
        sb.append(this.promoEndDate);
        sb.append(", termsHtml=");
        sb.append(this.termsHtml);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
