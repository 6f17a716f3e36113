/*
 * Holds one payment group (an id, a display name, an optional image key and a list of channels) as
 * an immutable value with kotlinx.serialization support. Normal code builds it with the
 * four-argument constructor, which passes id and name to a not-null check.
 * PaymentGroupEntitySerializer decodes the fields into locals and calls the mask constructor
 * instead. The static serializers array holds the channel list serializer, and that serializer
 * uses it for both encoding and decoding. equals, hashCode and toString all cover the same four
 * fields in declaration order.
 */
package app.payment2;

import fields.HashUtils;

import app.ui.auth.ModuleDsl;

import java.util.ArrayList;
import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

import tp.AbstractUntypedDecoder;
import nu.AppContextProvider;

@Serializable
public final class PaymentGroupEntity {

    public static final PaymentGroupEntityCompanion Companion = new PaymentGroupEntityCompanion();
    /** The serializer, for Kotlin callers (PaymentGroupEntity.serializer()). */
    public static kotlinx.serialization.KSerializer<PaymentGroupEntity> serializer() { return PaymentGroupEntitySerializer.instance; }
    /**
     * Indexed by element position. Only slot 3 (channels) holds a serializer; slots 0 to 2 stay
     * null, and PaymentGroupEntitySerializer.childSerializers supplies its own string serializers
     * for them.
     */
    public static final KSerializer[] serializers;

    public final String id;

    public final String name;
    public final String imageKey;

    /**
     * Raw List; on decode it arrives as the list built by the ArrayListSerializer over
     * PaymentChannelEntitySerializer.INSTANCE stored in serializers[3].
     */
    public final List channels;

    static {
        KSerializer[] childSerializers =
                new KSerializer[] {
                    null,
                    null,
                    null,
                    new ArrayListSerializer(PaymentChannelEntitySerializer.INSTANCE)
                };
        serializers = childSerializers;
    }

    public PaymentGroupEntity(
            String id,
            String name,
            String imageKey,
            ArrayList channels) {

        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        this.id = id;
        this.name = name;
        // imageKey and channels are stored unchecked; imageKey may be null and is serialized as a
        // nullable string.
        this.imageKey = imageKey;
        this.channels = channels;
    }

    // Used by the generated serializer; all four fields must be present.
    public PaymentGroupEntity(
            int i,
            String id,
            String name,
            String imageKey,
            List channels) {
        // Each bit of i marks one decoded element: 1 id, 2 name, 4 imageKey, 8 channels, and all
        // four must be set. For example, a payload without imageKey gives i = 1|2|8 = 11, and 15 &
        // 11 = 11 takes the missing-field path. Presence is tracked apart from nullness, so an
        // explicit null imageKey still sets bit 4.
        if (15 != (15 & i)) {
            AppContextProvider.throwMissingFieldException(
                    i, 15, PaymentGroupEntitySerializer.descriptor);
            throw null;
        }
        this.id = id;
        this.name = name;
        this.imageKey = imageKey;
        this.channels = channels;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaymentGroupEntity)) {
            return false;
        }
        PaymentGroupEntity paymentGroupEntity = (PaymentGroupEntity) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.id, paymentGroupEntity.id)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.name, paymentGroupEntity.name)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(
                this.imageKey, paymentGroupEntity.imageKey)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(
                this.channels, paymentGroupEntity.channels)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds id, name and imageKey together with a multiplier of 31, then adds the channels
        // hash, so objects equal under equals get equal hashes. A null imageKey contributes 0.
        return this.channels.hashCode()
                + ((HashUtils.combineHash(this.name, this.id.hashCode() * 31, 31)
                                + (this.imageKey == null ? 0 : this.imageKey.hashCode()))
                        * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PaymentGroupEntity(id=");
        sb.append(this.id);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", imageKey=");
        sb.append(this.imageKey);
        sb.append(", channels=");
        // The channels list and the closing ")" are handed to ModuleDsl.appendList, whose result
        // is the returned text.
        return ModuleDsl.appendList(sb, this.channels, ")");
    }
}
