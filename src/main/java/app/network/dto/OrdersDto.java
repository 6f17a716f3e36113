/*
 * Holds one page of orders: the page number, whether another page follows, and the list of
 * OrderDto items. Instances are built through a constructor that checks a mask and requires all
 * three fields. equals and hashCode cover every field.
 */
package app.network.dto;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class OrdersDto {
    public static final OrdersDtoCompanion Companion = new OrdersDtoCompanion();
    /**
     * Only slot 2 holds a serializer, which wraps OrderDtoSerializer in a list serializer for
     * orders. Slots 0 and 1 are null.
     */
    public static final KSerializer[] childSerializers = new KSerializer[]{(KSerializer)null, (KSerializer)null, (KSerializer)(new ArrayListSerializer((KSerializer)OrderDtoSerializer.INSTANCE))};
    public final int currentPage;
    public final boolean hasNext;
    public final List<OrderDto> orders;

    public OrdersDto(int seen, int currentPage, List orders, boolean hasNext) {
        // 7 is bits 1, 2 and 4 together, so all three fields must be marked. For example, seen 5
        // gives 5 & 7 = 5, which is not 7, so the constructor throws.
        if (7 != (7 & seen)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, OrdersDtoSerializer.INSTANCE.getDescriptor());
            // not reached: the call above always throws
            throw null;
        } else {
            this.currentPage = currentPage;
            this.hasNext = hasNext;
            this.orders = orders;
        }
    }

    @Override
    public String toString() {
        return "OrdersDto(currentPage=" + this.currentPage + ", hasNext=" + this.hasNext + ", orders=" + this.orders + ")";
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes in declaration order, with multiplier 31.
        return (Integer.hashCode(this.currentPage) * 31 + Boolean.hashCode(this.hasNext)) * 31 + this.orders.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof OrdersDto) {
            OrdersDto that = (OrdersDto) other;
            if (this.currentPage != that.currentPage) {
                return false;
            } else if (this.hasNext != that.hasNext) {
                return false;
            } else {
                return Intrinsics.areEqual(this.orders, that.orders);
            }
        } else {
            return false;
        }
    }
}
