/*
 * Holds one order's total, currency symbol, gems amount, identifiers, creation date and ordered
 * items in final fields, with value equality over all of them. equals checks the seven fields in
 * declaration order and returns false at the first difference. hashCode folds the same fields in
 * the same order with multiplier 31, so orders that are equal also hash alike.
 */
package app.model;

import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import strings.StringBuilderUtils;

public final class Order {
    public final BigDecimal total;
    public final String currencySymbol;
    public final BigDecimal gemsAmount;
    public final String id;
    public final String createdDate;
    public final String reference;
    /**
     * Kept as the ArrayList passed in, not copied, so later changes to that list are seen by
     * equals, hashCode and toString.
     */
    public final List orderedItems;

    public Order(BigDecimal total, String currencySymbol, BigDecimal gemsAmount, String id, String createdDate, String reference, ArrayList orderedItems) {
        // Only id and reference pass through checkParameterNotNull; total, currencySymbol,
        // gemsAmount, createdDate and orderedItems are stored unchecked.
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(reference, "reference");
        this.total = total;
        this.currencySymbol = currencySymbol;
        this.gemsAmount = gemsAmount;
        this.id = id;
        this.createdDate = createdDate;
        this.reference = reference;
        this.orderedItems = orderedItems;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Order)) {
            return false;
        }
        Order order = (Order) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.total, order.total)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.currencySymbol, order.currencySymbol)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.gemsAmount, order.gemsAmount)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.id, order.id)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.createdDate, order.createdDate)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.reference, order.reference)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.orderedItems, order.orderedItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        BigDecimal total = this.total;
        // Fields fold in declaration order: a null total or gemsAmount adds 0, currencySymbol and
        // id go through HashUtils.combine with 31 as its multiplier argument, and the running
        // value is multiplied by 31 between steps.
        int result = HashUtils.combine(this.id, (HashUtils.combine(this.currencySymbol, (total == null ? 0 : total.hashCode()) * 31, 31) + (this.gemsAmount == null ? 0 : this.gemsAmount.hashCode())) * 31, 31);
        String createdDate = this.createdDate;
        // createdDate adds 0 when null, reference is folded in next, and the list's hash is added
        // last with no further multiply, so the item list is the lowest-weighted term.
        return this.orderedItems.hashCode() + HashUtils.combine(this.reference, (result + (createdDate == null ? 0 : createdDate.hashCode())) * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Order(total=");
        sb.append(this.total);
        sb.append(", currencySymbol=");
        sb.append(this.currencySymbol);
        sb.append(", gemsAmount=");
        sb.append(this.gemsAmount);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(", reference=");
        sb.append(this.reference);
        sb.append(", orderedItems=");
        return StringBuilderUtils.finish(sb, this.orderedItems, ")");
    }
}
