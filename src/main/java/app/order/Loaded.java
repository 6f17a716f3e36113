/*
 * Immutable snapshot of a loaded order on the order detail screen: its date, number, total with
 * currency symbol, item list, and whether the reorder toast shows. OrderDetailViewModel replaces
 * its state with a new instance instead of changing fields, and withReorderToastVisibility is the
 * copy it uses for that. equals, hashCode and toString all cover the same six fields.
 */
package app.order;

import java.math.BigDecimal;
import java.util.List;

import app.lambdas.HashHelper;
import app.ui.auth.ModuleDsl;

import fields.HashUtils;

import hashing.BooleanHasher;

import tp.AbstractUntypedDecoder;

public final class Loaded extends OrderDetailUiState {

    public final String orderDate;

    public final String orderNumber;

    public final BigDecimal total;

    public final String currencySymbol;

    /**
     * This is the only field the code ever varies, through withReorderToastVisibility;
     * OrderDetailViewModel.hideReorderToast sets it to false.
     */
    public final boolean reorderToastVisibility;

    public final List items;

    public Loaded(String orderDate, String orderNumber, BigDecimal total, String currencySymbol, boolean reorderToastVisibility, List items) {
        // Each reference argument is handed to checkParameterNotNull with its own name; the
        // boolean is a primitive and gets no check.
        AbstractUntypedDecoder.checkParameterNotNull(orderDate, "orderDate");
        AbstractUntypedDecoder.checkParameterNotNull(orderNumber, "orderNumber");
        AbstractUntypedDecoder.checkParameterNotNull(total, "total");
        AbstractUntypedDecoder.checkParameterNotNull(currencySymbol, "currencySymbol");
        AbstractUntypedDecoder.checkParameterNotNull(items, "items");
        
        this.orderDate = orderDate;
        this.orderNumber = orderNumber;
        this.total = total;
        this.currencySymbol = currencySymbol;
        this.reorderToastVisibility = reorderToastVisibility;
        this.items = items;
    }

    /**
     * Copies every field from loaded except the flag, which takes visibility. For example, a
     * Loaded with the toast showing and visibility false yields an instance identical in all else
     * but with the toast hidden; loaded itself is left unchanged.
     */
    public static Loaded withReorderToastVisibility(Loaded loaded, boolean visibility) {
        String orderDate = loaded.orderDate;
        AbstractUntypedDecoder.checkParameterNotNull(orderDate, "orderDate");
        String orderNumber = loaded.orderNumber;
        AbstractUntypedDecoder.checkParameterNotNull(orderNumber, "orderNumber");
        BigDecimal total = loaded.total;
        AbstractUntypedDecoder.checkParameterNotNull(total, "total");
        String currencySymbol = loaded.currencySymbol;
        AbstractUntypedDecoder.checkParameterNotNull(currencySymbol, "currencySymbol");
        List items = loaded.items;
        AbstractUntypedDecoder.checkParameterNotNull(items, "items");
        return new Loaded(orderDate, orderNumber, total, currencySymbol, visibility, items);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Loaded)) return false;
        Loaded loaded = (Loaded) other;
        if (!AbstractUntypedDecoder.objectsEqual(this.orderDate, loaded.orderDate)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.orderNumber, loaded.orderNumber)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.total, loaded.total)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.currencySymbol, loaded.currencySymbol)) return false;
        // The flag is a primitive, so it is compared with != rather than through objectsEqual.
        if (this.reorderToastVisibility != loaded.reorderToastVisibility) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.items, loaded.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Seeds with orderDate.hashCode() * 31 and folds in orderNumber, total, currencySymbol and
        // the flag through the helper combiners, each given 31 as its last argument. It then adds
        // items.hashCode(), so it reads exactly the fields equals compares.
        return this.items.hashCode() + BooleanHasher.hash(this.reorderToastVisibility,
                HashUtils.combine(this.currencySymbol,
                        HashHelper.combine(this.total,
                                HashUtils.combine(this.orderNumber,
                                        this.orderDate.hashCode() * 31,
                                        31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Loaded(orderDate=");
        sb.append(this.orderDate);
        sb.append(", orderNumber=");
        sb.append(this.orderNumber);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", currencySymbol=");
        sb.append(this.currencySymbol);
        sb.append(", reorderToastVisibility=");
        sb.append(this.reorderToastVisibility);
        sb.append(", items=");
        // ModuleDsl.appendList appends the item list and the closing parenthesis, then returns the
        // finished string.
        return ModuleDsl.appendList(sb, this.items, ")");
    }
}
