/*
 * Immutable value for one line of an order: id, an optional image URL, display and product names,
 * recipient identifier, amount with currency symbol, and quantity. equals, hashCode and toString
 * each cover all eight fields in the same order.
 */
package app.order;

import java.math.BigDecimal;

import app.lambdas.HashHelper;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class OrderItem {
    public final String id;
    /**
     * This is the only field allowed to be null: the constructor does not check it, and hashCode
     * maps null to 0.
     */
    public final String imageUrl;
    public final String name;
    public final String productName;
    public final String recipientIdentifier;
    public final BigDecimal amount;
    public final String currencySymbol;
    public final int quantity;

    public OrderItem(String id, String imageUrl, String name, String productName, 
             String recipientIdentifier, BigDecimal amount, String currencySymbol, int quantity) {
        // Every reference argument except imageUrl goes through checkParameterNotNull with its
        // name. quantity is a plain int with no range check, so zero or negative values are stored
        // as given.
        AbstractUntypedDecoder.checkParameterNotNull(id, "id");
        AbstractUntypedDecoder.checkParameterNotNull(name, "name");
        AbstractUntypedDecoder.checkParameterNotNull(productName, "productName");
        AbstractUntypedDecoder.checkParameterNotNull(recipientIdentifier, "recipientIdentifier");
        AbstractUntypedDecoder.checkParameterNotNull(amount, "amount");
        AbstractUntypedDecoder.checkParameterNotNull(currencySymbol, "currencySymbol");
        
        this.id = id;
        this.imageUrl = imageUrl;
        this.name = name;
        this.productName = productName;
        this.recipientIdentifier = recipientIdentifier;
        this.amount = amount;
        this.currencySymbol = currencySymbol;
        this.quantity = quantity;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof OrderItem)) return false;
        OrderItem other = (OrderItem) obj;
            
        if (!AbstractUntypedDecoder.objectsEqual(this.id, other.id)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.imageUrl, other.imageUrl)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.name, other.name)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.productName, other.productName)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.recipientIdentifier, other.recipientIdentifier)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.amount, other.amount)) return false;
        if (!AbstractUntypedDecoder.objectsEqual(this.currencySymbol, other.currencySymbol)) return false;
        if (this.quantity != other.quantity) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // id and imageUrl are combined inline before the helpers take over. With an id hash of h
        // and a null imageUrl, the seed is 31 * (0 + 31h) = 961h.
        int result = id.hashCode();
        int hash31 = 31 * result;
        String imageUrl = this.imageUrl;
        int imageHash = imageUrl != null ? imageUrl.hashCode() : 0;
        // The seed is folded through name, productName, recipientIdentifier, amount and
        // currencySymbol, each combiner getting 31 as its last argument.
        // Integer.hashCode(quantity), which is simply quantity, is added last, so a quantity of 3
        // adds 3.
        return Integer.hashCode(quantity) + 
               HashUtils.combine(currencySymbol,
                   HashHelper.combine(amount,
                       HashUtils.combine(recipientIdentifier,
                           HashUtils.combine(productName,
                               HashUtils.combine(name, 
                                   31 * (imageHash + hash31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OrderItem(id=");
        builder.append(this.id);
        builder.append(", imageUrl=");
        builder.append(this.imageUrl);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", recipientIdentifier=");
        builder.append(this.recipientIdentifier);
        builder.append(", amount=");
        builder.append(this.amount);
        builder.append(", currencySymbol=");
        builder.append(this.currencySymbol);
        builder.append(", quantity=");
        // HashHelper.appendInt appends the quantity and the closing parenthesis, then returns the
        // resulting string.
        return HashHelper.appendInt(builder, this.quantity, ")");
    }
}
