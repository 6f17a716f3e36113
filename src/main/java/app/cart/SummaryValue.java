/*
 * Summary figures for a filled cart: total, subtotal, service fee and discount with a currency
 * symbol, plus whether the continue button is enabled and whether the summary is expanded.
 * withExpanded copies a value with a new expansion flag, and SummaryRefresh reads isExpanded from
 * the value held in the current FilledState. equals, hashCode and toString each cover all seven
 * fields.
 */
package app.cart;

import tp.AbstractUntypedDecoder;
import fields.HashUtils;
import hashing.BooleanHasher;
import app.lambdas.HashHelper;

import java.math.BigDecimal;

public final class SummaryValue extends SummaryState {
   /**
    * The one amount the constructor does not null-check, yet hashCode calls total.hashCode()
    * directly, so hashing a value needs a non-null total.
    */
   public final BigDecimal total;
   public final BigDecimal subTotal;
   public final BigDecimal serviceFee;
   public final BigDecimal discount;
   public final String currencySymbol;
   public final boolean continueButtonEnabled;
   /**
    * The only field withExpanded changes; every other field is copied from the source value.
    */
   public final boolean isExpanded;

   public SummaryValue(BigDecimal total, BigDecimal subTotal, BigDecimal serviceFee, BigDecimal discount, String currencySymbol, boolean continueButtonEnabled, boolean isExpanded) {
      super();
      AbstractUntypedDecoder.checkNotNullParameter(subTotal, "subTotal");
      AbstractUntypedDecoder.checkNotNullParameter(serviceFee, "serviceFee");
      AbstractUntypedDecoder.checkNotNullParameter(discount, "discount");
      AbstractUntypedDecoder.checkNotNullParameter(currencySymbol, "currencySymbol");
      this.total = total;
      this.subTotal = subTotal;
      this.serviceFee = serviceFee;
      this.discount = discount;
      this.currencySymbol = currencySymbol;
      this.continueButtonEnabled = continueButtonEnabled;
      this.isExpanded = isExpanded;
   }

   /**
    * Example: withExpanded(v, true) on a v whose isExpanded is false yields a value matching v in
    * every field but the flag, so equals reports the two as different.
    */
   public static SummaryValue withExpanded(SummaryValue value, boolean isExpanded) {
      BigDecimal total = value.total;
      BigDecimal subTotal = value.subTotal;
      BigDecimal serviceFee = value.serviceFee;
      BigDecimal discount = value.discount;
      String currencySymbol = value.currencySymbol;
      boolean continueButtonEnabled = value.continueButtonEnabled;
      // total is checked here though not in the constructor, so copies made through withExpanded
      // also get a check on total.
      AbstractUntypedDecoder.checkNotNullParameter(total, "total");
      AbstractUntypedDecoder.checkNotNullParameter(subTotal, "subTotal");
      AbstractUntypedDecoder.checkNotNullParameter(serviceFee, "serviceFee");
      AbstractUntypedDecoder.checkNotNullParameter(discount, "discount");
      AbstractUntypedDecoder.checkNotNullParameter(currencySymbol, "currencySymbol");
      return new SummaryValue(total, subTotal, serviceFee, discount, currencySymbol, continueButtonEnabled, isExpanded);
   }

   /**
    * Compares the five reference fields in order and then the two booleans, returning false at the
    * first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SummaryValue)) {
         return false;
      } else {
         SummaryValue value = (SummaryValue) other;
         if (!AbstractUntypedDecoder.areEqual(this.total, value.total)) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.subTotal, value.subTotal)) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.serviceFee, value.serviceFee)) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.discount, value.discount)) {
            return false;
         } else if (!AbstractUntypedDecoder.areEqual(this.currencySymbol, value.currencySymbol)) {
            return false;
         } else if (this.continueButtonEnabled != value.continueButtonEnabled) {
            return false;
         } else {
            return this.isExpanded == value.isExpanded;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds the seven fields with multiplier 31, starting from total and ending with isExpanded
      // added unmultiplied; BigDecimal.hashCode depends on scale, so a total of 10.0 and one of
      // 10.00 hash differently.
      int totalHash = this.total.hashCode() * 31;
      int subTotalHash = HashHelper.combine(this.subTotal, totalHash, 31);
      int serviceFeeHash = HashHelper.combine(this.serviceFee, subTotalHash, 31);
      int discountHash = HashHelper.combine(this.discount, serviceFeeHash, 31);
      int currencyHash = HashUtils.combine(this.currencySymbol, discountHash, 31);
      int buttonHash = BooleanHasher.combine(this.continueButtonEnabled, currencyHash, 31);
      return Boolean.hashCode(this.isExpanded) + buttonHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Value(total=");
      builder.append(this.total);
      builder.append(", subTotal=");
      builder.append(this.subTotal);
      builder.append(", serviceFee=");
      builder.append(this.serviceFee);
      builder.append(", discount=");
      builder.append(this.discount);
      builder.append(", currencySymbol=");
      builder.append(this.currencySymbol);
      builder.append(", continueButtonEnabled=");
      builder.append(this.continueButtonEnabled);
      builder.append(", isExpanded=");
      builder.append(this.isExpanded);
      builder.append(")");
      return builder.toString();
   }
}
