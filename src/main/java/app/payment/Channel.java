/*
 * Holds one selectable payment channel as an immutable AbstractOption: ids, display name and
 * image, currency symbol, an optional convenience fee, a PaymentStatus and an optional
 * IntegrationType. The constructor passes id, name, channelId and status, each with its name, to
 * tp.d_2.s0, then stores all eight values as given. equals and hashCode both walk all eight fields
 * in the order of the constructor parameters. getId and getName expose id and name through the
 * AbstractOption overrides.
 */
package app.payment;

import java.math.BigDecimal;

import app.model.IntegrationType;
import app.model.PaymentStatus;

public final class Channel extends AbstractOption {
   public final String channelId;
   public final BigDecimal convenienceFee;
   public final String currencySymbol;
   public final String id;
   public final IntegrationType integrationType;
   public final String imageUrl;
   public final String name;
   public final PaymentStatus status;

   @Override
   public final String toString() {
      return "Channel(id=" + this.id + ", imageUrl=" + this.imageUrl + ", name=" + this.name + ", channelId=" + this.channelId + ", currencySymbol=" + this.currencySymbol + ", convenienceFee=" + this.convenienceFee + ", status=" + this.status + ", integrationType=" + this.integrationType + ")";
   }

   @Override
   public final int hashCode() {
      // Each field is folded in as hash = (hash + fieldHash) * 31, and a null optional field
      // counts as 0. For id "a" and a null imageUrl, the first two steps give 97 * 31 = 3007, then
      // 3007 * 31 = 93217.
      int hash = this.id.hashCode() * 31;
      String imageUrl = this.imageUrl;
      hash = (hash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
      // name and channelId are folded through lw.b_2.l with the running hash and 31 rather than
      // inline.
      hash = lw.b_2.l(this.name, hash, 31);
      hash = lw.b_2.l(this.channelId, hash, 31);
      String currencySymbol = this.currencySymbol;
      hash = (hash + (currencySymbol == null ? 0 : currencySymbol.hashCode())) * 31;
      BigDecimal convenienceFee = this.convenienceFee;
      // BigDecimal.hashCode depends on scale, so fees of 1.0 and 1.00 give different hashes.
      hash = (hash + (convenienceFee == null ? 0 : convenienceFee.hashCode())) * 31;
      hash = (this.status.hashCode() + hash) * 31;
      IntegrationType integrationType = this.integrationType;
      // The last field is added without a final multiply by 31.
      return hash + (integrationType != null ? integrationType.hashCode() : 0);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof Channel)) {
            return false;
         } else {
            Channel that = (Channel)other;
            if (!tp.d_2.a0(this.id, that.id)) {
               return false;
            } else if (!tp.d_2.a0(this.imageUrl, that.imageUrl)) {
               return false;
            } else if (!tp.d_2.a0(this.name, that.name)) {
               return false;
            } else if (!tp.d_2.a0(this.channelId, that.channelId)) {
               return false;
            } else if (!tp.d_2.a0(this.currencySymbol, that.currencySymbol)) {
               return false;
            } else if (!tp.d_2.a0(this.convenienceFee, that.convenienceFee)) {
               return false;
            } else if (this.status != that.status) {
               return false;
            } else {
               return this.integrationType == that.integrationType;
            }
         }
      } else {
         return true;
      }
   }

   /**
    * imageUrl, currencySymbol, convenienceFee and integrationType are not passed to tp.d_2.s0, and
    * hashCode treats each of them as possibly null.
    */
   public Channel(String id, String imageUrl, String name, String channelId, String currencySymbol, BigDecimal convenienceFee, PaymentStatus status, IntegrationType integrationType) {
      tp.d_2.s0(id, "id");
      tp.d_2.s0(name, "name");
      tp.d_2.s0(channelId, "channelId");
      tp.d_2.s0(status, "status");
      this.id = id;
      this.imageUrl = imageUrl;
      this.name = name;
      this.channelId = channelId;
      this.currencySymbol = currencySymbol;
      this.convenienceFee = convenienceFee;
      this.status = status;
      this.integrationType = integrationType;
   }

   @Override
   public final String getId() {
      return this.id;
   }

   @Override
   public final String getName() {
      return this.name;
   }
}
