package app.work;

import app.coroutines.CurrencyFormatter;
import app.model.DiscountedValue;
import app.model.PriceValue;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Amount state of a bundle: its price, a discounted value, a free product or an own (customer-entered) amount.
 */
public abstract class AmountOption {

    /** The price paid: a plain price, or the price after its discount; null for a free product or an own amount. */
    public final BigDecimal discountedPrice() {
        if (this instanceof PriceValue) return ((PriceValue) this).price;
        if (this instanceof DiscountedValue) return ((DiscountedValue) this).afterDiscount;
        return null;
    }

    /** The price paid with its currency symbol, as the payment summary shows it; null where discountedPrice is. */
    public final String formattedPrice() {
        BigDecimal price = discountedPrice();
        if (price == null) return null;
        return CurrencyFormatter.formatPrice(this instanceof PriceValue ? ((PriceValue) this).currencySymbol : ((DiscountedValue) this).currencySymbol, price);
    }

    /** The discount in percent of the price before it (10 off 40 gives 25); null without a discount. */
    public final BigDecimal discountPercentageOrNull() {
        if (!(this instanceof DiscountedValue)) return null;
        DiscountedValue value = (DiscountedValue) this;
        return value.beforeDiscount.subtract(value.afterDiscount).multiply(BigDecimal.valueOf(100)).divide(value.beforeDiscount, 4, RoundingMode.HALF_UP);
    }
}
