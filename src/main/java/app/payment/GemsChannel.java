/*
 * Holds one payment channel paid in gems as an immutable AbstractOption: ids, name, image, the
 * gems price and balance, a sufficiency flag and a PaymentStatus. The constructor passes id, name,
 * channelId and status to tp.d_2.s0 and stores every value as given. isSufficientGemsBalance is
 * taken from the caller, and nothing here derives it from gemsBalance and gemsPrice. equals and
 * hashCode cover all eight fields in the same order.
 */
package app.payment;

import app.model.PaymentStatus;

public final class GemsChannel extends AbstractOption {
   public final String channelId;
   public final boolean isSufficientGemsBalance;
   public final long gemsBalance;
   public final long gemsPrice;
   public final String id;
   public final String imageUrl;
   public final String name;
   public final PaymentStatus status;

   @Override
   public final String toString() {
      return "GemsChannel(id=" + this.id + ", imageUrl=" + this.imageUrl + ", name=" + this.name + ", channelId=" + this.channelId + ", gemsPrice=" + this.gemsPrice + ", gemsBalance=" + this.gemsBalance + ", isSufficientGemsBalance=" + this.isSufficientGemsBalance + ", status=" + this.status + ")";
   }

   @Override
   public final int hashCode() {
      // The running hash starts as id.hashCode() * 31; a null imageUrl then adds 0 before the next
      // multiply by 31.
      int hash = this.id.hashCode() * 31;
      String imageUrl = this.imageUrl;
      hash = (hash + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
      hash = lw.b_2.l(this.name, hash, 31);
      hash = lw.b_2.l(this.channelId, hash, 31);
      // The long and boolean fields go through sp.l_2.e and sp.l_2.f with the running hash and 31,
      // in the order price, balance, flag.
      hash = sp.l_2.e(this.gemsPrice, hash, 31);
      hash = sp.l_2.e(this.gemsBalance, hash, 31);
      hash = sp.l_2.f(this.isSufficientGemsBalance, hash, 31);
      // status is added last with no trailing multiply.
      return this.status.hashCode() + hash;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof GemsChannel)) {
            return false;
         } else {
            GemsChannel that = (GemsChannel)other;
            if (!tp.d_2.a0(this.id, that.id)) {
               return false;
            } else if (!tp.d_2.a0(this.imageUrl, that.imageUrl)) {
               return false;
            } else if (!tp.d_2.a0(this.name, that.name)) {
               return false;
            } else if (!tp.d_2.a0(this.channelId, that.channelId)) {
               return false;
            } else if (this.gemsPrice != that.gemsPrice) {
               return false;
            } else if (this.gemsBalance != that.gemsBalance) {
               return false;
            } else if (this.isSufficientGemsBalance != that.isSufficientGemsBalance) {
               return false;
            } else {
               return this.status == that.status;
            }
         }
      } else {
         return true;
      }
   }

   /**
    * Only imageUrl may be left out of the tp.d_2.s0 checks, and hashCode handles it as possibly
    * null.
    */
   public GemsChannel(String id, String imageUrl, String name, String channelId, long gemsPrice, long gemsBalance, boolean isSufficientGemsBalance, PaymentStatus status) {
      tp.d_2.s0(id, "id");
      tp.d_2.s0(name, "name");
      tp.d_2.s0(channelId, "channelId");
      tp.d_2.s0(status, "status");
      this.id = id;
      this.imageUrl = imageUrl;
      this.name = name;
      this.channelId = channelId;
      this.gemsPrice = gemsPrice;
      this.gemsBalance = gemsBalance;
      this.isSufficientGemsBalance = isSufficientGemsBalance;
      this.status = status;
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
