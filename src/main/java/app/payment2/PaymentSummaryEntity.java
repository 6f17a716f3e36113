/*
 * Holds one immutable set of nine payment values: a currency symbol, three required BigDecimal
 * amounts, four nullable fee and discount values, and a primitive boolean. The public constructor
 * rejects nulls in the first four fields. The mask-taking constructor, called by
 * PaymentSummaryEntitySerializer.deserialize, instead requires all nine elements to have been
 * present in the input. equals, hashCode and toString are computed from all nine fields.
 */
package app.payment2;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Summary of payment details including prices, discounts, and fees.
 */
@Serializable
public final class PaymentSummaryEntity {
   public final String currencySymbol;
   public final BigDecimal originalPrice;
   public final BigDecimal itemsDiscount;
   public final BigDecimal serviceFee;
   public final BigDecimal convenienceFee;
   public final String promoCodeCode;
   public final BigDecimal promoCodeDiscount;
   public final BigDecimal cdpDiscount;
   /**
    * Being a primitive, this field cannot be null and has no "missing" state of its own; only the
    * decoder's mask shows whether it was actually read.
    */
   public final boolean isFullCdpPayment;
   public static final PaymentSummaryEntityCompanion Companion = new PaymentSummaryEntityCompanion();
   /** The serializer, for Kotlin callers (PaymentSummaryEntity.serializer()). */
   public static kotlinx.serialization.KSerializer<PaymentSummaryEntity> serializer() { return PaymentSummaryEntitySerializer.INSTANCE; }

   /**
    * seenFields carries bit 0 (0x1) for currencySymbol through bit 8 (0x100) for isFullCdpPayment.
    * A nullable field sent as null still sets its bit.
    */
   public PaymentSummaryEntity(int seenFields, String currencySymbol, BigDecimal originalPrice, BigDecimal itemsDiscount, BigDecimal serviceFee, BigDecimal convenienceFee, String promoCodeCode, BigDecimal promoCodeDiscount, BigDecimal cdpDiscount, boolean isFullCdpPayment) {
      // Every one of the nine fields has to be present in the input
      if (511 != (seenFields & 0x1ff)) {
         // Example: input lacking isFullCdpPayment gives 0x0ff (255) instead of 511. The mask, the
         // expected value and the descriptor go to nu.f0_2.G0, and the throw after it keeps the
         // constructor from completing.
         nu.f0_2.G0(seenFields, 511, PaymentSummaryEntitySerializer.descriptor);
         throw null;
      }
      this.currencySymbol = currencySymbol;
      this.originalPrice = originalPrice;
      this.itemsDiscount = itemsDiscount;
      this.serviceFee = serviceFee;
      this.convenienceFee = convenienceFee;
      this.promoCodeCode = promoCodeCode;
      this.promoCodeDiscount = promoCodeDiscount;
      this.cdpDiscount = cdpDiscount;
      this.isFullCdpPayment = isFullCdpPayment;
   }

   public PaymentSummaryEntity(String currencySymbol, BigDecimal originalPrice, BigDecimal itemsDiscount, BigDecimal serviceFee, BigDecimal convenienceFee, String promoCodeCode, BigDecimal promoCodeDiscount, BigDecimal cdpDiscount, boolean isFullCdpPayment) {
      // These four checks cover exactly the fields that hashCode reads without a null guard; the
      // other four object fields may be null.
      Intrinsics.checkNotNullParameter(currencySymbol, "currencySymbol");
      Intrinsics.checkNotNullParameter(originalPrice, "originalPrice");
      Intrinsics.checkNotNullParameter(itemsDiscount, "itemsDiscount");
      Intrinsics.checkNotNullParameter(serviceFee, "serviceFee");
      this.currencySymbol = currencySymbol;
      this.originalPrice = originalPrice;
      this.itemsDiscount = itemsDiscount;
      this.serviceFee = serviceFee;
      this.convenienceFee = convenienceFee;
      this.promoCodeCode = promoCodeCode;
      this.promoCodeDiscount = promoCodeDiscount;
      this.cdpDiscount = cdpDiscount;
      this.isFullCdpPayment = isFullCdpPayment;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PaymentSummaryEntity(");
      String currencySymbolPart = "currencySymbol=" + this.currencySymbol;
      builder.append(currencySymbolPart);
      builder.append(", originalPrice=" + this.originalPrice);
      builder.append(", itemsDiscount=" + this.itemsDiscount);
      builder.append(", serviceFee=" + this.serviceFee);
      builder.append(", convenienceFee=" + this.convenienceFee);
      builder.append(", promoCodeCode=" + this.promoCodeCode);
      builder.append(", promoCodeDiscount=" + this.promoCodeDiscount);
      builder.append(", cdpDiscount=" + this.cdpDiscount);
      builder.append(", isFullCdpPayment=" + this.isFullCdpPayment);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Folds the fields with a multiplier of 31 in declaration order. The four nullable fields
      // add 0 when null, and the boolean adds Boolean.hashCode, which is 1231 for true and 1237
      // for false.
      int result = this.currencySymbol.hashCode();
      result = result * 31 + this.originalPrice.hashCode();
      result = result * 31 + this.itemsDiscount.hashCode();
      result = result * 31 + this.serviceFee.hashCode();
      result = result * 31 + (this.convenienceFee == null ? 0 : this.convenienceFee.hashCode());
      result = result * 31 + (this.promoCodeCode == null ? 0 : this.promoCodeCode.hashCode());
      result = result * 31 + (this.promoCodeDiscount == null ? 0 : this.promoCodeDiscount.hashCode());
      result = result * 31 + (this.cdpDiscount == null ? 0 : this.cdpDiscount.hashCode());
      result = result * 31 + Boolean.hashCode(this.isFullCdpPayment);
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof PaymentSummaryEntity)) {
         return false;
      } else {
         PaymentSummaryEntity that = (PaymentSummaryEntity)other;
         if (!Intrinsics.areEqual(this.currencySymbol, that.currencySymbol)) {
            return false;
         } else if (!Intrinsics.areEqual(this.originalPrice, that.originalPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.itemsDiscount, that.itemsDiscount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.serviceFee, that.serviceFee)) {
            return false;
         } else if (!Intrinsics.areEqual(this.convenienceFee, that.convenienceFee)) {
            return false;
         } else if (!Intrinsics.areEqual(this.promoCodeCode, that.promoCodeCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.promoCodeDiscount, that.promoCodeDiscount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.cdpDiscount, that.cdpDiscount)) {
            return false;
         } else {
            // Compared with == because the field is a primitive and cannot be null.
            return this.isFullCdpPayment == that.isFullCdpPayment;
         }
      }
   }
}
