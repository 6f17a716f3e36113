/*
 * Holds an id, a name, an image location and a HighlightResultDto for one product, built by
 * SearchProductDtoSerializer through the mask constructor. equals and hashCode cover all four
 * fields in the same order. hashCode tolerates a null image location or highlight result.
 */
package app.network.dto;

import kotlinx.serialization.Serializable;
import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;
import fields.HashUtils;

@Serializable
public final class SearchProductDto {
    public static final SearchProductDtoCompanion Companion = new SearchProductDtoCompanion();
    public final HighlightResultDto highlightResult;
    public final long id;
    public final String imageLocation;
    public final String name;

    /**
     * Bits are 1 id, 2 name, 4 imageLocation and 8 highlightResult. For example, a mask of 7 with
     * no highlightResult gives 7 & 15 = 7, not 15, so construction does not complete.
     */
    public SearchProductDto(int seenMask, long id, String name, String imageLocation, HighlightResultDto highlightResult) {
        // all four elements are required
        if (15 != (seenMask & 15)) {
            AppContextProvider.throwMissingFieldException(seenMask, 15, SearchProductDtoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.id = id;
        this.name = name;
        this.imageLocation = imageLocation;
        this.highlightResult = highlightResult;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchProductDto)) {
            return false;
        }
        SearchProductDto other = (SearchProductDto) obj;
        if (this.id != other.id) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.name, other.name)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.imageLocation, other.imageLocation)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.highlightResult, other.highlightResult)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int itemsHash = Long.hashCode(this.id);
        int result = HashUtils.hashCombine(this.name, itemsHash * 31, 31);
        String image = this.imageLocation;
        // A null imageLocation adds 0 before the multiply by 31.
        int hc = (result + (image != null ? image.hashCode() : 0)) * 31;
        HighlightResultDto highlightResultDto = this.highlightResult;
        // highlightResult is added last without a multiply, and when it is null it adds nothing.
        if (highlightResultDto != null) {
            hc += highlightResultDto.hashCode();
        }
        return hc;
    }

    @Override
    public String toString() {
        StringBuilder inflater = new StringBuilder();
        inflater.append("SearchProductDto(id=").append(this.id);
        inflater.append(", name=").append(this.name);
        inflater.append(", imageLocation=").append(this.imageLocation);
        // Labels the field as _highlightResult in the output, which differs from the field name.
        inflater.append(", _highlightResult=").append(this.highlightResult);
        inflater.append(")");
        return inflater.toString();
    }
}
