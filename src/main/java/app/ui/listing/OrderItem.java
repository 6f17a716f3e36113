/*
 * One order row in the list, built by LoadOrdersSuspendLambda from an Order. It is a plain value:
 * equals compares all seven fields, hashCode mixes the same fields, and toString prints them under
 * the name Entry.
 */
package app.ui.listing;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import java.math.BigDecimal;

import app.lambdas.HashHelper;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class OrderItem extends ListItem {
    /**
     * The order total, or its gems amount when the total is null; it is not null-checked here.
     */
    public final BigDecimal amount;
    public final String createdDate;
    public final String currencySymbol;
    /**
     * Built from the refresh token and the order id, so the same order gets a new row id after
     * each refresh.
     */
    public final String itemId;
    public final String orderId;
    /**
     * Taken from the order's reference.
     */
    public final String orderNumber;
    /**
     * Sum of quantities over the order's lines; 0 when the order has none.
     */
    public final int numberOfItems;

    /**
     * Argument order is itemId, orderId, createdDate, amount, currencySymbol, numberOfItems,
     * orderNumber; createdDate and amount are the only object arguments not checked for null.
     */
    public OrderItem(String str, String str2, String str3, BigDecimal bigDecimal, String str4, int i, String str5) {
        AbstractUntypedDecoder.checkParameterNotNull(str, "itemId");
        AbstractUntypedDecoder.checkParameterNotNull(str2, "orderId");
        AbstractUntypedDecoder.checkParameterNotNull(str4, "currencySymbol");
        AbstractUntypedDecoder.checkParameterNotNull(str5, "orderNumber");
        this.itemId = str;
        this.orderId = str2;
        this.createdDate = str3;
        this.amount = bigDecimal;
        this.currencySymbol = str4;
        this.numberOfItems = i;
        this.orderNumber = str5;
    }

    @Override
    public final String getItemId() {
        return this.itemId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OrderItem)) {
            return false;
        }
        OrderItem orderItem = (OrderItem) obj;
        return AbstractUntypedDecoder.objectsEqual(this.itemId, orderItem.itemId) && AbstractUntypedDecoder.objectsEqual(this.orderId, orderItem.orderId) && AbstractUntypedDecoder.objectsEqual(this.createdDate, orderItem.createdDate) && AbstractUntypedDecoder.objectsEqual(this.amount, orderItem.amount) && AbstractUntypedDecoder.objectsEqual(this.currencySymbol, orderItem.currencySymbol) && this.numberOfItems == orderItem.numberOfItems && AbstractUntypedDecoder.objectsEqual(this.orderNumber, orderItem.orderNumber);
    }

    public final int hashCode() {
        // Mixes all seven fields that equals compares, starting from itemId's hash times 31.
        return this.orderNumber.hashCode() + w0_2.a(this.numberOfItems, HashUtils.combine(this.currencySymbol, HashHelper.combine(this.amount, HashUtils.combine(this.createdDate, HashUtils.combine(this.orderId, this.itemId.hashCode() * 31, 31), 31), 31), 31), 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(itemId=");
        sb.append(this.itemId);
        sb.append(", orderId=");
        sb.append(this.orderId);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(", amount=");
        sb.append(this.amount);
        sb.append(", currencySymbol=");
        sb.append(this.currencySymbol);
        sb.append(", numberOfItems=");
        sb.append(this.numberOfItems);
        sb.append(", orderNumber=");
        return w0_2.j(sb, this.orderNumber, ")");
    }
}
