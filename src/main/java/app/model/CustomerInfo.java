/*
 * Immutable value holder for a recipient's customer details, where recipientIdentifier is the one
 * field passed through checkNotNullParameter and every other field may be null. Fields are set
 * once in the constructor and read directly. toString, hashCode and equals each walk the same ten
 * fields in declaration order, so a field added later needs to go into all three to keep equal
 * objects hashing alike.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class CustomerInfo {
   public final String recipientIdentifier;
   public final String name;
   public final Boolean freeTokens;
   public final String address;
   public final String provider;
   public final String reference;
   public final String nickname;
   public final String userName;
   public final String country;
   /**
    * recipientExtraInfo is a nested object, so its own equals and hashCode decide how this class
    * compares on that field.
    */
   public final RecipientExtraInfo recipientExtraInfo;

   public CustomerInfo(String recipientIdentifier, String name, Boolean freeTokens, String address, String provider, String reference, String nickname, String userName, String country, RecipientExtraInfo recipientExtraInfo) {
      // Checked before any assignment because hashCode calls recipientIdentifier.hashCode() with
      // no null case.
      AbstractUntypedDecoder.checkNotNullParameter(recipientIdentifier, "recipientIdentifier");
      this.recipientIdentifier = recipientIdentifier;
      this.name = name;
      this.freeTokens = freeTokens;
      this.address = address;
      this.provider = provider;
      this.reference = reference;
      this.nickname = nickname;
      this.userName = userName;
      this.country = country;
      this.recipientExtraInfo = recipientExtraInfo;
   }

   @Override
   public String toString() {
      return "CustomerInfo(recipientIdentifier=" + this.recipientIdentifier + ", name=" + this.name + ", freeTokens=" + this.freeTokens + ", address=" + this.address + ", provider=" + this.provider + ", reference=" + this.reference + ", nickname=" + this.nickname + ", userName=" + this.userName + ", country=" + this.country + ", recipientExtraInfo=" + this.recipientExtraInfo + ")";
   }

   @Override
   public int hashCode() {
      // The hash starts from recipientIdentifier's hash. Each later field adds its own hash, or 0
      // when null, and the sum is multiplied by 31. The last field is added without a final
      // multiply, and int arithmetic wraps silently. With recipientIdentifier "a" and everything
      // else null, the result is 97 multiplied by 31 nine times, truncated to int.
      int result = this.recipientIdentifier.hashCode() * 31;
      result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
      result = (result + (this.freeTokens == null ? 0 : this.freeTokens.hashCode())) * 31;
      result = (result + (this.address == null ? 0 : this.address.hashCode())) * 31;
      result = (result + (this.provider == null ? 0 : this.provider.hashCode())) * 31;
      result = (result + (this.reference == null ? 0 : this.reference.hashCode())) * 31;
      result = (result + (this.nickname == null ? 0 : this.nickname.hashCode())) * 31;
      result = (result + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
      result = (result + (this.country == null ? 0 : this.country.hashCode())) * 31;
      // A null recipientExtraInfo contributes 0, the same as a null String field above.
      int extraInfoHash = 0;
      RecipientExtraInfo extraInfo = this.recipientExtraInfo;
      if (extraInfo != null) {
         extraInfoHash = extraInfo.hashCode();
      }

      return result + extraInfoHash;
   }

   @Override
   public boolean equals(Object other) {
      // The same instance returns true at once. instanceof is false for null, so equals(null)
      // returns false.
      if (this != other) {
         if (other instanceof CustomerInfo) {
            CustomerInfo that = (CustomerInfo)other;
            // Fields are compared in the same order the hash uses them.
            if (AbstractUntypedDecoder.areEqual(this.recipientIdentifier, that.recipientIdentifier) && AbstractUntypedDecoder.areEqual(this.name, that.name) && AbstractUntypedDecoder.areEqual(this.freeTokens, that.freeTokens) && AbstractUntypedDecoder.areEqual(this.address, that.address) && AbstractUntypedDecoder.areEqual(this.provider, that.provider) && AbstractUntypedDecoder.areEqual(this.reference, that.reference) && AbstractUntypedDecoder.areEqual(this.nickname, that.nickname) && AbstractUntypedDecoder.areEqual(this.userName, that.userName) && AbstractUntypedDecoder.areEqual(this.country, that.country) && AbstractUntypedDecoder.areEqual(this.recipientExtraInfo, that.recipientExtraInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
