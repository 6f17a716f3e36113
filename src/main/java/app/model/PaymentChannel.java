/*
 * Describes one selectable payment channel: its id, name and image key, its currency details, an
 * optional convenience fee, a payment method object and type, a display order, an optional gems
 * price, a status, an integration type and a payment option. It is an immutable value: equals
 * compares all thirteen fields in declaration order, and hashCode combines the same fields with
 * the multiply-by-31 scheme, treating some fields as nullable and dereferencing the rest.
 */
package app.model;

import events.EventBus;
import tp.AbstractUntypedDecoder;

import java.math.BigDecimal;

public final class PaymentChannel {
   public final String id;
   public final String name;
   public final String imageKey;
   public final String currencySymbol;
   public final String currencyCode;
   public final BigDecimal convenienceFee;
   /**
    * Typed as EventBus, so it accepts both a CyvoZa and DefaultPaymentMethod.instance.
    */
   public final EventBus paymentMethod;
   public final PaymentMethodType paymentMethodType;
   public final int displayOrder;
   /**
    * Boxed Long, so the gems price can be absent; hashCode treats null as 0.
    */
   public final Long gemsPrice;
   public final PaymentStatus status;
   public final IntegrationType integrationType;
   public final PaymentOption paymentOption;

   public PaymentChannel(String id, String name, String imageKey, String currencySymbol, String currencyCode, BigDecimal convenienceFee, EventBus paymentMethod, PaymentMethodType paymentMethodType, int displayOrder, Long gemsPrice, PaymentStatus status, IntegrationType integrationType, PaymentOption paymentOption) {
      this.id = id;
      this.name = name;
      this.imageKey = imageKey;
      this.currencySymbol = currencySymbol;
      this.currencyCode = currencyCode;
      this.convenienceFee = convenienceFee;
      this.paymentMethod = paymentMethod;
      this.paymentMethodType = paymentMethodType;
      this.displayOrder = displayOrder;
      this.gemsPrice = gemsPrice;
      this.status = status;
      this.integrationType = integrationType;
      this.paymentOption = paymentOption;
   }

   /**
    * Returns true at once for the same reference. Otherwise it checks each field in declaration
    * order and returns false at the first mismatch.
    */
   public boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof PaymentChannel)) {
            return false;
         }

         PaymentChannel that = (PaymentChannel)other;
         if (!AbstractUntypedDecoder.objectsEqual(this.id, ((PaymentChannel)other).id)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.name, that.name)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.imageKey, that.imageKey)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.currencySymbol, that.currencySymbol)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.currencyCode, that.currencyCode)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.convenienceFee, that.convenienceFee)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.paymentMethod, that.paymentMethod)) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.paymentMethodType, that.paymentMethodType)) {
            return false;
         }

         if (this.displayOrder != that.displayOrder) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.gemsPrice, that.gemsPrice)) {
            return false;
         }

         // status and integrationType are compared by reference with != rather than through
         // objectsEqual, which every other reference field goes through.
         if (this.status != that.status) {
            return false;
         }

         if (this.integrationType != that.integrationType) {
            return false;
         }

         if (!AbstractUntypedDecoder.objectsEqual(this.paymentOption, that.paymentOption)) {
            return false;
         }
      }

      return true;
   }

   public int hashCode() {
      // id, name, paymentMethod, status and paymentOption are dereferenced, so they must be
      // non-null here. imageKey, currencySymbol, currencyCode, convenienceFee, paymentMethodType,
      // gemsPrice and integrationType may be null, and each then contributes 0.
      int result = this.id.hashCode() * 31;
      result = (this.name.hashCode() + result) * 31;
      // Each nullable field follows the same steps: take its hash or 0, add it to the running
      // result, then multiply by 31 before the next field.
      String text = this.imageKey;
      int fieldHash;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.currencySymbol;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      text = this.currencyCode;
      if (text == null) {
         fieldHash = 0;
      } else {
         fieldHash = text.hashCode();
      }

      result = (result + fieldHash) * 31;
      // BigDecimal hashing depends on scale, so a fee of 1.5 and one of 1.50 give different
      // hashes.
      BigDecimal fee = this.convenienceFee;
      if (fee == null) {
         fieldHash = 0;
      } else {
         fieldHash = fee.hashCode();
      }

      result = (result + fieldHash) * 31;
      result = (this.paymentMethod.hashCode() + result) * 31;
      PaymentMethodType methodType = this.paymentMethodType;
      if (methodType == null) {
         fieldHash = 0;
      } else {
         fieldHash = methodType.hashCode();
      }

      result = (result + fieldHash) * 31;
      // Integer.hashCode returns the int itself, so a displayOrder of 3 adds exactly 3 before the
      // multiply.
      result = (Integer.hashCode(this.displayOrder) + result) * 31;
      Long gems = this.gemsPrice;
      if (gems == null) {
         fieldHash = 0;
      } else {
         fieldHash = gems.hashCode();
      }

      result = (result + fieldHash) * 31;
      result = (this.status.hashCode() + result) * 31;
      IntegrationType integration = this.integrationType;
      int integrationHash = 0;
      if (integration != null) {
         integrationHash = integration.hashCode();
      }

      result = (result + integrationHash) * 31;
      // paymentOption is the last term, so it is added without a trailing multiply by 31.
      return this.paymentOption.hashCode() + result;
   }

   public String toString() {
      // Concatenates every field; null fields print as the word null.
      return "PaymentChannel(id=" + this.id + ", name=" + this.name + ", imageKey=" + this.imageKey + ", currencySymbol=" + this.currencySymbol + ", currencyCode=" + this.currencyCode + ", convenienceFee=" + this.convenienceFee + ", paymentMethod=" + this.paymentMethod + ", paymentMethodType=" + this.paymentMethodType + ", displayOrder=" + this.displayOrder + ", gemsPrice=" + this.gemsPrice + ", status=" + this.status + ", integrationType=" + this.integrationType + ", paymentOption=" + this.paymentOption + ")";
   }
}
