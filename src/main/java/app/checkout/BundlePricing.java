/*
 * Computes a bundle fee from a ProductBundle, a quantity and an amount. A fixed-price bundle
 * charges serviceFee per unit. Any other bundle charges serviceFixedFee plus a percentage of the
 * converted amount, both in local terms, capped at maxServiceFee times localExchangeRate. Every
 * bundle rate or fee that is null, and a null amount, counts as zero.
 */
package app.checkout;

import app.model.ProductBundle;
import java.math.BigDecimal;
import java.math.RoundingMode;
import runtime.RuntimeChecks;

public final class BundlePricing {
   public static BigDecimal calculatePrice(ProductBundle productBundle, Integer quantity, BigDecimal amount) {
      RuntimeChecks.checkParameterNotNull(productBundle, "productBundle");
      BigDecimal price;
      if (productBundle.fixedPrice) {
         BigDecimal serviceFee = productBundle.serviceFee;
         if (serviceFee == null) {
            serviceFee = BigDecimal.ZERO;
         }

         RuntimeChecks.checkNotNullNoMessage(serviceFee);
         RuntimeChecks.checkNotNullNoMessage(quantity);
         // Example: serviceFee 2.50 and quantity 3 give 7.50; a null quantity cannot get past this
         // unboxing.
         BigDecimal count = BigDecimal.valueOf(quantity.intValue());
         RuntimeChecks.requireNonNullWithMessage(count, "valueOf(...)");
         price = serviceFee.multiply(count);
         RuntimeChecks.requireNonNullWithMessage(price, "multiply(...)");
      } else {
         BigDecimal maxServiceFee = productBundle.maxServiceFee;
         if (maxServiceFee == null) {
            maxServiceFee = BigDecimal.ZERO;
         }

         RuntimeChecks.checkNotNullNoMessage(maxServiceFee);
         BigDecimal localExchangeRate = productBundle.localExchangeRate;
         BigDecimal localRate;
         if (localExchangeRate == null) {
            localRate = BigDecimal.ZERO;
         } else {
            localRate = localExchangeRate;
         }

         RuntimeChecks.checkNotNullNoMessage(localRate);
         // maxServiceFee 5 and localExchangeRate 2 give maxFee 10; a null localExchangeRate makes
         // both this cap and fixedFee zero.
         BigDecimal maxFee = maxServiceFee.multiply(localRate);
         RuntimeChecks.requireNonNullWithMessage(maxFee, "multiply(...)");
         if (amount == null) {
            amount = BigDecimal.ZERO;
         }

         RuntimeChecks.checkNotNullNoMessage(amount);
         BigDecimal exchangeRate = productBundle.exchangeRate;
         if (exchangeRate == null) {
            exchangeRate = BigDecimal.ZERO;
         }

         RuntimeChecks.checkNotNullNoMessage(exchangeRate);
         BigDecimal convertedAmount = amount.multiply(exchangeRate);
         RuntimeChecks.requireNonNullWithMessage(convertedAmount, "multiply(...)");
         BigDecimal serviceFixedFee = productBundle.serviceFixedFee;
         if (serviceFixedFee == null) {
            serviceFixedFee = BigDecimal.ZERO;
         }

         RuntimeChecks.checkNotNullNoMessage(serviceFixedFee);
         if (localExchangeRate == null) {
            localExchangeRate = BigDecimal.ZERO;
         }

         RuntimeChecks.checkNotNullNoMessage(localExchangeRate);
         BigDecimal fixedFee = serviceFixedFee.multiply(localExchangeRate);
         RuntimeChecks.requireNonNullWithMessage(fixedFee, "multiply(...)");
         BigDecimal servicePercentFee = productBundle.servicePercentFee;
         if (servicePercentFee == null) {
            servicePercentFee = BigDecimal.ZERO;
         }

         RuntimeChecks.checkNotNullNoMessage(servicePercentFee);
         BigDecimal percentTotal = servicePercentFee.multiply(convertedAmount);
         RuntimeChecks.requireNonNullWithMessage(percentTotal, "multiply(...)");
         // The quotient keeps percentTotal's scale and rounds half-even: at scale 0, 1500 gives
         // 15, 250 gives 2 and 350 gives 4.
         BigDecimal percentFee = percentTotal.divide(new BigDecimal(100), RoundingMode.HALF_EVEN);
         RuntimeChecks.requireNonNullWithMessage(percentFee, "divide(...)");
         // Example: serviceFixedFee 1, localExchangeRate 2, servicePercentFee 5, amount 100 and
         // exchangeRate 3 give 2 + 1500/100 = 17. With maxServiceFee 10 the cap is 20 and 17
         // stands, while maxServiceFee 5 caps the result at 10.
         price = fixedFee.add(percentFee);
         RuntimeChecks.requireNonNullWithMessage(price, "add(...)");
         // The fee is capped at the converted maximum service fee
         if (price.compareTo(maxFee) > 0) {
            // compareTo ignores scale, so an equal value such as 10.00 against a cap of 10 is not
            // replaced.
            price = maxFee;
         }
      }

      return price;
   }
}
