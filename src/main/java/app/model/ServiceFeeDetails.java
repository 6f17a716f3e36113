/*
 * Four optional BigDecimal amounts, named for a percentage fee, a fixed fee, a cap and an exchange
 * rate. No arithmetic is done here, and any of them may be null. Equality and hashing walk the
 * four fields in declaration order.
 */
package app.model;

import java.math.BigDecimal;
import tp.AbstractUntypedDecoder;

public final class ServiceFeeDetails {
   public final BigDecimal percentFee;
   public final BigDecimal fixedFee;
   public final BigDecimal maxFee;
   public final BigDecimal localExchangeRate;

   /**
    * BigDecimal is immutable, so the stored amounts cannot change after construction even though
    * they are shared with the caller.
    */
   public ServiceFeeDetails(BigDecimal percentFee, BigDecimal fixedFee, BigDecimal maxFee, BigDecimal localExchangeRate) {
      this.percentFee = percentFee;
      this.fixedFee = fixedFee;
      this.maxFee = maxFee;
      this.localExchangeRate = localExchangeRate;
   }

   @Override
   public String toString() {
      return "ServiceFeeDetails(percentFee=" + this.percentFee + ", fixedFee=" + this.fixedFee + ", maxFee=" + this.maxFee + ", localExchangeRate=" + this.localExchangeRate + ")";
   }

   @Override
   public int hashCode() {
      // Null parts count as 0 in the chain. BigDecimal.hashCode depends on scale, so 1.0 and 1.00
      // in the same field give different hashes.
      int result = this.percentFee == null ? 0 : this.percentFee.hashCode();
      result = (result * 31 + (this.fixedFee == null ? 0 : this.fixedFee.hashCode())) * 31;
      int part = this.maxFee == null ? 0 : this.maxFee.hashCode();
      result = (result + part) * 31;
      BigDecimal rate = this.localExchangeRate;
      part = rate == null ? 0 : rate.hashCode();
      return result + part;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ServiceFeeDetails) {
            ServiceFeeDetails that = (ServiceFeeDetails)other;
            // Fields are compared through areEqual in the same order as the hash, percentFee
            // first.
            if (AbstractUntypedDecoder.areEqual(this.percentFee, that.percentFee) && AbstractUntypedDecoder.areEqual(this.fixedFee, that.fixedFee) && AbstractUntypedDecoder.areEqual(this.maxFee, that.maxFee) && AbstractUntypedDecoder.areEqual(this.localExchangeRate, that.localExchangeRate)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
