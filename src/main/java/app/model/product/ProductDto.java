/*
 * Holds the full record of one product as decoded from serialized input: a long id, many string
 * fields for naming, player id entry, validation, promotion and terms, and two nullable Long
 * promotion values. The constructor takes a bit mask of the 21 elements that were read, and it
 * builds nothing unless every bit is set. equals compares the fields one by one, starting with id,
 * and hashCode folds them in that same order. A change to the field list must therefore be made in
 * the constructor, both methods and toString together.
 */
package app.model.product;

import nu.AppContextProvider;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;
import kotlinx.serialization.Serializable;

@Serializable
public final class ProductDto {

    public static final ProductDtoCompanion Companion = new ProductDtoCompanion();
    public final String displayType;
    /**
     * id is the only primitive field. equals compares it with != and hashCode passes it to
     * Long.hashCode.
     */
    public final long id;
    public final String imageLocation;
    public final String name;
    public final String playerIdInfo;
    public final String playerIdInfoGifLocation;
    public final String playerIdLabel;
    public final String playerIdPlaceholder;
    /**
     * promoEndDate and promoStartDate are boxed Longs, so they can hold null, and equals passes
     * them to objectsEqual like the strings.
     */
    public final Long promoEndDate;
    public final String promoLabel;
    public final Long promoStartDate;
    public final String secondaryName;
    public final String socialUrl;
    public final String terms;
    public final String type;
    public final String urlSlug;
    public final String validationInputType;
    public final String validationInputTypeRegex;
    public final String validationInputTypeRegexErrorMessage;
    public final String validationType;
    public final String vipPromoLabel;

    /**
     * The parameter order after seen differs from the alphabetical field declarations above.
     * equals, hashCode and toString follow the parameter order.
     */
    public ProductDto(int seen, long id, String urlSlug, String name, String validationType, String validationInputType, String displayType, String playerIdLabel, String playerIdInfo, String playerIdPlaceholder, String playerIdInfoGifLocation, String validationInputTypeRegex, String validationInputTypeRegexErrorMessage, String secondaryName, String socialUrl, String imageLocation, String promoLabel, Long promoStartDate, Long promoEndDate, String vipPromoLabel, String terms, String type) {
        // every one of the 21 fields is required
        if (2097151 != (seen & 0x1fffff)) {
            // 0x1fffff is 2^21 - 1, one bit per element. Example: a seen missing only the lowest
            // bit is 2097150, and 2097150 & 0x1fffff is not 2097151, so this call runs. Bits above
            // the 21st are masked off.
            AppContextProvider.throwMissingFieldException(seen, 2097151, ProductDtoSerializer.descriptor);
            // Even if the call returns, throw null raises a NullPointerException, so construction
            // never goes past this point with an element missing.
            throw null;
        }
        // Every field is final and set exactly once here. No default stands in for a missing
        // element, because the check above has already thrown.
        this.id = id;
        this.urlSlug = urlSlug;
        this.name = name;
        this.validationType = validationType;
        this.validationInputType = validationInputType;
        this.displayType = displayType;
        this.playerIdLabel = playerIdLabel;
        this.playerIdInfo = playerIdInfo;
        this.playerIdPlaceholder = playerIdPlaceholder;
        this.playerIdInfoGifLocation = playerIdInfoGifLocation;
        this.validationInputTypeRegex = validationInputTypeRegex;
        this.validationInputTypeRegexErrorMessage = validationInputTypeRegexErrorMessage;
        this.secondaryName = secondaryName;
        this.socialUrl = socialUrl;
        this.imageLocation = imageLocation;
        this.promoLabel = promoLabel;
        this.promoStartDate = promoStartDate;
        this.promoEndDate = promoEndDate;
        this.vipPromoLabel = vipPromoLabel;
        this.terms = terms;
        this.type = type;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDto)) {
            return false;
        }
        // Checks stop at the first differing field. id, the only primitive, goes first.
        ProductDto other = (ProductDto) obj;
        long otherId = other.id;
        if (this.id != otherId) {
            return false;
        }
        // Strings and boxed values are handed to objectsEqual, so null fields are never
        // dereferenced in this method.
        if (!AbstractUntypedDecoder.objectsEqual(this.urlSlug, other.urlSlug)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.name, other.name)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.validationType, other.validationType)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.validationInputType, other.validationInputType)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.displayType, other.displayType)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.playerIdLabel, other.playerIdLabel)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.playerIdInfo, other.playerIdInfo)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.playerIdPlaceholder, other.playerIdPlaceholder)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.playerIdInfoGifLocation, other.playerIdInfoGifLocation)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.validationInputTypeRegex, other.validationInputTypeRegex)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.validationInputTypeRegexErrorMessage, other.validationInputTypeRegexErrorMessage)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.secondaryName, other.secondaryName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.socialUrl, other.socialUrl)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.imageLocation, other.imageLocation)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoLabel, other.promoLabel)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoStartDate, other.promoStartDate)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.promoEndDate, other.promoEndDate)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.vipPromoLabel, other.vipPromoLabel)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.terms, other.terms)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.type, other.type)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The running hash starts from id and gains one field per step, in equals order. Example:
        // id 5 hashes to 5, so idHash is 155. The next five strings pass through addHash, and from
        // playerIdLabel on each step is written inline as (previous + hash, or 0 for null) * 31.
        int idHash = Long.hashCode(this.id) * 31;
        int urlSlugHash = HashUtils.addHash(this.urlSlug, idHash, 31);
        int nameHash = HashUtils.addHash(this.name, urlSlugHash, 31);
        int validationTypeHash = HashUtils.addHash(this.validationType, nameHash, 31);
        int validationInputTypeHash = HashUtils.addHash(this.validationInputType, validationTypeHash, 31);
        int displayTypeHash = HashUtils.addHash(this.displayType, validationInputTypeHash, 31);
        String playerIdLabel = this.playerIdLabel;
        // Example: a null playerIdLabel adds 0, so this value is just displayTypeHash * 31.
        int hashCode7 = (displayTypeHash + (playerIdLabel == null ? 0 : playerIdLabel.hashCode())) * 31;
        String playerIdInfo = this.playerIdInfo;
        int hashCode8 = (hashCode7 + (playerIdInfo == null ? 0 : playerIdInfo.hashCode())) * 31;
        String playerIdPlaceholder = this.playerIdPlaceholder;
        int hashCode9 = (hashCode8 + (playerIdPlaceholder == null ? 0 : playerIdPlaceholder.hashCode())) * 31;
        String playerIdInfoGifLocation = this.playerIdInfoGifLocation;
        int hashCode10 = (hashCode9 + (playerIdInfoGifLocation == null ? 0 : playerIdInfoGifLocation.hashCode())) * 31;
        String validationInputTypeRegex = this.validationInputTypeRegex;
        int hashCode11 = (hashCode10 + (validationInputTypeRegex == null ? 0 : validationInputTypeRegex.hashCode())) * 31;
        String validationInputTypeRegexErrorMessage = this.validationInputTypeRegexErrorMessage;
        int hashCode12 = (hashCode11 + (validationInputTypeRegexErrorMessage == null ? 0 : validationInputTypeRegexErrorMessage.hashCode())) * 31;
        String secondaryName = this.secondaryName;
        int hashCode13 = (hashCode12 + (secondaryName == null ? 0 : secondaryName.hashCode())) * 31;
        String socialUrl = this.socialUrl;
        int hashCode14 = (hashCode13 + (socialUrl == null ? 0 : socialUrl.hashCode())) * 31;
        String imageLocation = this.imageLocation;
        int hashCode15 = (hashCode14 + (imageLocation == null ? 0 : imageLocation.hashCode())) * 31;
        String promoLabel = this.promoLabel;
        int hashCode16 = (hashCode15 + (promoLabel == null ? 0 : promoLabel.hashCode())) * 31;
        Long promoStartDate = this.promoStartDate;
        // Long.hashCode mixes the upper and lower 32 bits of the value, and a null date adds 0.
        int hashCode17 = (hashCode16 + (promoStartDate == null ? 0 : promoStartDate.hashCode())) * 31;
        Long promoEndDate = this.promoEndDate;
        int hashCode18 = (hashCode17 + (promoEndDate == null ? 0 : promoEndDate.hashCode())) * 31;
        String vipPromoLabel = this.vipPromoLabel;
        int hashCode19 = (hashCode18 + (vipPromoLabel == null ? 0 : vipPromoLabel.hashCode())) * 31;
        String terms = this.terms;
        int hashCode20 = (hashCode19 + (terms == null ? 0 : terms.hashCode())) * 31;
        String type = this.type;
        // The last field, type, is added without a trailing multiply, so the result ends on its
        // hash.
        return hashCode20 + (type != null ? type.hashCode() : 0);
    }

    public String toString() {
        // StringBuilder prints each null field as the text null, so the output always names all 21
        // fields.
        StringBuilder sb = new StringBuilder();
        sb.append("ProductDto(id=");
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
        sb.append(", playerIdPlaceholder=");
        sb.append(this.playerIdPlaceholder);
        sb.append(", playerIdInfoGifLocation=");
        sb.append(this.playerIdInfoGifLocation);
        sb.append(", validationInputTypeRegex=");
        sb.append(this.validationInputTypeRegex);
        sb.append(", validationInputTypeRegexErrorMessage=");
        sb.append(this.validationInputTypeRegexErrorMessage);
        sb.append(", secondaryName=");
        sb.append(this.secondaryName);
        sb.append(", socialUrl=");
        sb.append(this.socialUrl);
        sb.append(", imageLocation=");
        sb.append(this.imageLocation);
        sb.append(", promoLabel=");
        sb.append(this.promoLabel);
        sb.append(", promoStartDate=");
        sb.append(this.promoStartDate);
        sb.append(", promoEndDate=");
        sb.append(this.promoEndDate);
        sb.append(", vipPromoLabel=");
        sb.append(this.vipPromoLabel);
        sb.append(", terms=");
        sb.append(this.terms);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(")");
        return sb.toString();
    }
}
