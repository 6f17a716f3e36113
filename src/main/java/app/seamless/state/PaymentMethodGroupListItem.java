/*
 * Immutable row for one payment method group. Id, name and status are checked at construction,
 * while image URL, currency symbol and convenience fee may be null. Equality compares all six
 * fields, and hashing folds them in the same order, multiplying the running total by 31 between
 * fields.
 */
package app.seamless.state;

import java.math.BigDecimal;

import app.model.PaymentStatus;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

public final class PaymentMethodGroupListItem {
   public final String id;
   public final String imageUrl;
   public final String name;
   public final String currencySymbol;
   public final BigDecimal convenienceFee;
   public final PaymentStatus status;

   /**
    * Only id, name and status go through checkParameterNotNull. hashCode dereferences id and
    * status without null branches.
    */
   public PaymentMethodGroupListItem(String id, String imageUrl, String name, String currencySymbol, BigDecimal convenienceFee, PaymentStatus status) {
      AbstractUntypedDecoder.checkParameterNotNull(id, "id");
      AbstractUntypedDecoder.checkParameterNotNull(name, "name");
      AbstractUntypedDecoder.checkParameterNotNull(status, "status");
      this.id = id;
      this.imageUrl = imageUrl;
      this.name = name;
      this.currencySymbol = currencySymbol;
      this.convenienceFee = convenienceFee;
      this.status = status;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof PaymentMethodGroupListItem)) return false;
      
      PaymentMethodGroupListItem that = (PaymentMethodGroupListItem) other;
      if (!AbstractUntypedDecoder.objectsEqual(id, that.id)) return false;
      if (!AbstractUntypedDecoder.objectsEqual(imageUrl, that.imageUrl)) return false;
      if (!AbstractUntypedDecoder.objectsEqual(name, that.name)) return false;
      if (!AbstractUntypedDecoder.objectsEqual(currencySymbol, that.currencySymbol)) return false;
      if (!AbstractUntypedDecoder.objectsEqual(convenienceFee, that.convenienceFee)) return false;
      // Status is compared with == rather than through objectsEqual.
      return status == that.status;
   }

   @Override
   public final int hashCode() {
      // Each nullable field adds 0 when null. For example, id hash 1 with a null image URL gives
      // (1*31 + 0)*31 = 961 before the name step.
      int result = id.hashCode() * 31;
      result = (result + ((imageUrl == null) ? 0 : imageUrl.hashCode())) * 31;
      // Name, running total and 31 go to HashUtils.combineHash, and its result becomes the new
      // total.
      result = HashUtils.combineHash(name, result, 31);
      result = (result + ((currencySymbol == null) ? 0 : currencySymbol.hashCode())) * 31;
      result = (result + ((convenienceFee != null) ? convenienceFee.hashCode() : 0)) * 31;
      // Status is added last without a further multiply.
      return result + status.hashCode();
   }

   @Override
   public final String toString() {
      // Printed prefix is SeamlessPaymentMethodGroupListItem, not the class name.
      return "SeamlessPaymentMethodGroupListItem(id=" + id + ", " +
             "imageUrl=" + imageUrl + ", name=" + name + ", " +
             "currencySymbol=" + currencySymbol + ", convenienceFee=" + convenienceFee + ", " +
             "status=" + status + ")";
   }
}
