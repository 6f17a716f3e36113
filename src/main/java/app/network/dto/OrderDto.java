/*
 * Holds one order's id, reference, creation date, BigDecimal amounts, currency symbol and list of
 * OrderItemDto items. OrderDtoSerializer decodes the eight elements into locals and calls the mask
 * constructor, which accepts only a mask with all eight bits set. The static fieldSerializers
 * array is shared with that serializer, which reads index 7 from it whenever it describes, decodes
 * or encodes the items list.
 */
package app.network.dto;

import nu.AppContextProvider;
import hashing.BooleanHasher;
import app.lambdas.HashHelper;
import app.ui.auth.ModuleDsl;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import java.math.BigDecimal;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class OrderDto {
    public static final OrderDtoCompanion Companion;
    /**
     * Indexed by element position. OrderDtoSerializer reads exactly slot 7, so the list serializer
     * must stay at index 7 while items is the eighth element.
     */
    public static final KSerializer<Object>[] fieldSerializers;

    public final BigDecimal gemsAmount;
    public final long id;
    public final String reference;
    public final String createdDate;
    public final BigDecimal total;
    public final BigDecimal amountPaid;
    public final String currencySymbol;
    public final List<OrderItemDto> items;

    static {
        OrderDtoCompanion orderDtoCompanion = new OrderDtoCompanion();
        Companion = orderDtoCompanion;
        // only "items" needs a dedicated serializer
        fieldSerializers = new KSerializer[]{null, null, null, null, null, null, null, new ArrayListSerializer(OrderItemDtoSerializer.INSTANCE)};
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            // id is a primitive long and is compared with ==. Every other field goes through
            // objectsEqual, in declaration order.
            return (other instanceof OrderDto) && AbstractUntypedDecoder.objectsEqual(this.gemsAmount, ((OrderDto) other).gemsAmount) && this.id == ((OrderDto) other).id && AbstractUntypedDecoder.objectsEqual(this.reference, ((OrderDto) other).reference) && AbstractUntypedDecoder.objectsEqual(this.createdDate, ((OrderDto) other).createdDate) && AbstractUntypedDecoder.objectsEqual(this.total, ((OrderDto) other).total) && AbstractUntypedDecoder.objectsEqual(this.amountPaid, ((OrderDto) other).amountPaid) && AbstractUntypedDecoder.objectsEqual(this.currencySymbol, ((OrderDto) other).currencySymbol) && AbstractUntypedDecoder.objectsEqual(this.items, ((OrderDto) other).items);
        }
        return true;
    }

    @Override
    public int hashCode() {
        BigDecimal gemsAmount = this.gemsAmount;
        int gemsAmountHash = (gemsAmount != null ? gemsAmount.hashCode() : 0) * 31;
        long id = this.id;
        // The running hash is threaded through helper calls in field order, each taking the hash
        // so far and the multiplier 31. The value returned by BooleanHasher.hashLong for id
        // becomes the starting hash that combineString extends with reference.
        int referenceHash = HashUtils.combineString(this.reference, BooleanHasher.hashLong(id, gemsAmountHash, 31), 31);
        String createdDate = this.createdDate;
        int createdDateHash = (referenceHash + (createdDate != null ? createdDate.hashCode() : 0)) * 31;
        BigDecimal total = this.total;
        int amountPaidHash = HashHelper.combine(this.amountPaid, (createdDateHash + (total != null ? total.hashCode() : 0)) * 31, 31);
        String currencySymbol = this.currencySymbol;
        // items is hashed last and added to the accumulated value times 31.
        return this.items.hashCode() + ((amountPaidHash + (currencySymbol != null ? currencySymbol.hashCode() : 0)) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("OrderDto(gemsAmount=");
        sb.append(this.gemsAmount);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", reference=");
        sb.append(this.reference);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", amountPaid=");
        sb.append(this.amountPaid);
        sb.append(", currencySymbol=");
        sb.append(this.currencySymbol);
        sb.append(", items=");
        // ModuleDsl.build receives the builder, the items list and the closing parenthesis to
        // finish the text.
        return ModuleDsl.build(sb, this.items, ")");
    }

    public OrderDto(int seen, BigDecimal gemsAmount, long id, String reference, String createdDate, BigDecimal total, BigDecimal amountPaid, String currencySymbol, List<OrderItemDto> items) {
        // all eight fields are required
        if ((seen & 255) != 255) {
            AppContextProvider.throwMissingField(seen, 255, OrderDtoSerializer.descriptor);
            throw null;
        }
        this.gemsAmount = gemsAmount;
        this.id = id;
        this.reference = reference;
        this.createdDate = createdDate;
        this.total = total;
        this.amountPaid = amountPaid;
        this.currencySymbol = currencySymbol;
        this.items = items;
    }
}
