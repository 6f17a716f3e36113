/*
 * A response wrapper holding a list of FaqItemDto entries under the single required field faqs.
 * The constructor demands bit 1 in the seen-fields mask. Equality, hashing and printing all defer
 * to the list, so two responses with equal lists compare equal and hash alike.
 */
package data.faq;

import kotlinx.serialization.Serializable;



import java.util.List;

import kotlinx.serialization.KSerializer;



import tp.AbstractUntypedDecoder;

@Serializable
public final class GetFaqItemsResponseDto {
    public final List<FaqItemDto> faqs;
    public static final GetFaqItemsResponseDtoCompanion Companion = new GetFaqItemsResponseDtoCompanion();

    // Serializer for the "faqs" list, shared with the generated serializer.
    public static final KSerializer[] childSerializers = {new kotlinx.serialization.internal.ArrayListSerializer(FaqItemDtoSerializer.INSTANCE)};

    public GetFaqItemsResponseDto(int seenFields, List list) {
        // Bit 1 means faqs was decoded; a mask of 0, as from an object without that key, leads to
        // the missing-field error.
        if (1 == (seenFields & 1)) {
            this.faqs = list;
        } else {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 1, GetFaqItemsResponseDtoSerializer.descriptor);
            // This line is never reached after the throwing call; it lets the compiler treat the
            // final field as handled on every path.
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof GetFaqItemsResponseDto) && AbstractUntypedDecoder.areEqual(this.faqs, ((GetFaqItemsResponseDto) obj).faqs)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is the list's own hash, which keeps it consistent with equals.
        return this.faqs.hashCode();
    }

    @Override
    public final String toString() {
        return "GetFaqItemsResponseDto(faqs=" + this.faqs + ')';
    }
}
