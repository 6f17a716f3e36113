/*
 * Immutable FAQ entry with an id, title and description, built by its serializer after decoding.
 * The constructor takes a bitmask of the fields that were read and refuses to build unless all
 * three bits are set. equals, hashCode and toString all cover the same three fields, so two
 * entries that match on every field compare equal and hash alike.
 */
package data.faq;

import kotlinx.serialization.Serializable;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import fields.HashUtils;



import tp.AbstractUntypedDecoder;

@Serializable
public final class FaqItemDto {
    public final String description;
    public final long id;
    public final String title;
    public static final FaqItemDtoCompanion Companion = new FaqItemDtoCompanion();

    public FaqItemDto(int seenFields, long id, String title, String description) {
        // All three fields are required.
        if (7 != (seenFields & 7)) {
            // Bit 1 is id, 2 is title and 4 is description; for example, seenFields 3 lacks
            // description, so 3 & 7 is 3, not 7, and the missing field is reported.
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenFields, 7, FaqItemDtoSerializer.descriptor);
            // The call above throws, so this line is never reached; it only tells the compiler
            // that the final fields need no assignment on this path.
            throw null;
        }
        this.id = id;
        this.title = title;
        this.description = description;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaqItemDto)) {
            return false;
        }
        FaqItemDto faqItemDto = (FaqItemDto) obj;
        if (this.id != faqItemDto.id) {
            return false;
        }
        if (!AbstractUntypedDecoder.areEqual(this.title, faqItemDto.title)) {
            return false;
        }
        return AbstractUntypedDecoder.areEqual(this.description, faqItemDto.description);
    }

    @Override
    public final int hashCode() {
        // The id and title are mixed first, and the description's hash is added last.
        return this.description.hashCode() + HashUtils.mixHash(this.title, Long.hashCode(this.id) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("FaqItemDto(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        return w0_2.j(sb, this.description, ")");
    }
}
