/*
 * Formats a price as a currency symbol joined to the text of a NumberFormat held in a LazyValue;
 * two formats are declared, but formatPrice only uses the western one.
 */
package app.coroutines;

import java.math.BigDecimal;
import java.text.NumberFormat;
import base.LazyValue;
import tp.AbstractUntypedDecoder;
import fields.HashUtils;

public abstract class CurrencyFormatter {
   public static final LazyValue westernFormat;
   public static final LazyValue arabicFormat;

   static {
      NumberFormatFactory western = NumberFormatFactory.WESTERN;
      westernFormat = new LazyValue(western);
      NumberFormatFactory arabic = NumberFormatFactory.ARABIC;
      arabicFormat = new LazyValue(arabic);
   }

   public static String formatPrice(String currencySymbol, BigDecimal price) {
      // price is checked before currencySymbol, so when both are null the price check fails first.
      AbstractUntypedDecoder.checkParameterNotNull(price, "price");
      AbstractUntypedDecoder.checkParameterNotNull(currencySymbol, "currencySymbol");
      return HashUtils.concatSymbol(currencySymbol, ((NumberFormat)westernFormat.getValue()).format(price));
   }
}
