/*
 * Immutable request body with a country code, a discount points type and a list of
 * CalculateCdpEarningsItemDto. The two-argument constructor always sets the type to
 * "PURCHASE_EARNED". The mask constructor, used by the serializer, takes the type from the input
 * and requires all three fields. $childSerializers supplies the list serializer that
 * CalculateCdpEarningsRequestBodyDtoSerializer uses for items.
 */
package network.cdp;



import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

import nu.f0_2;

@Serializable
public final class CalculateCdpEarningsRequestBodyDto {
    public final String countryCode;
    public final String discountPointsType;
    public final List<CalculateCdpEarningsItemDto> items;
    public static final CalculateCdpEarningsRequestBodyDtoCompanion Companion = new CalculateCdpEarningsRequestBodyDtoCompanion();
    /**
     * Indexed like the descriptor. Only slot 2 (items) is filled, because the serializer handles
     * the two strings with StringSerializer directly.
     */
    public static final KSerializer[] $childSerializers;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof CalculateCdpEarningsRequestBodyDto)) {
                return false;
            } else {
                CalculateCdpEarningsRequestBodyDto dto = (CalculateCdpEarningsRequestBodyDto)other;
                if (!Intrinsics.areEqual(this.countryCode, dto.countryCode)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.discountPointsType, dto.discountPointsType)) {
                    return false;
                } else {
                    // List equality compares the item DTOs element by element in order.
                    return Intrinsics.areEqual(this.items, dto.items);
                }
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // All three fields are dereferenced, so none may be null when hashing.
        int hash = this.countryCode.hashCode() * 31;
        int result = (hash + this.discountPointsType.hashCode()) * 31;
        return result + this.items.hashCode();
    }

    @Override
    public String toString() {
        return "CalculateCdpEarningsRequestBodyDto(countryCode=" + this.countryCode + ", discountPointsType=" + this.discountPointsType + ", items=" + this.items + ")";
    }

    public CalculateCdpEarningsRequestBodyDto(String countryCode, ArrayList<CalculateCdpEarningsItemDto> items) {
        super();
        this.countryCode = countryCode;
        // Objects built by this constructor always carry this type; any other value can come only
        // through the mask constructor.
        this.discountPointsType = "PURCHASE_EARNED";
        this.items = items;
    }

    static {
        // Items are encoded with an ArrayListSerializer over the shared item serializer.
        $childSerializers = new KSerializer[]{(KSerializer)null, (KSerializer)null, (KSerializer)(new kotlinx.serialization.internal.ArrayListSerializer((KSerializer)CalculateCdpEarningsItemDtoSerializer.instance))};
    }

    public CalculateCdpEarningsRequestBodyDto(int seen, String countryCode, String discountPointsType, List items) {
        // all three fields are required
        if (7 != (seen & 7)) {
            f0_2.G0(seen, 7, CalculateCdpEarningsRequestBodyDtoSerializer.descriptor);
            // throw null raises a NullPointerException if G0 returns, so no object is built with a
            // field missing.
            throw null;
        }

        this.countryCode = countryCode;
        this.discountPointsType = discountPointsType;
        this.items = items;
    }
}
