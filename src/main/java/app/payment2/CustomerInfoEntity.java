/*
 * Holds one immutable record of ten values describing a payment recipient, nine of which may be
 * null, with equals, hashCode and toString computed from all ten. There are two ways to build it.
 * The public constructor is for code that creates the record directly and rejects a null
 * recipientIdentifier. The mask-taking constructor is called by CustomerInfoEntitySerializer after
 * decoding and instead requires that all ten elements were seen in the input. The extraInfo value
 * nests a RecipientExtraInfoEntity, which the serializer reads and writes through
 * RecipientExtraInfoEntitySerializer.
 */
package app.payment2;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;

/**
 * Information about the recipient of the payment.
 */
@Serializable
public final class CustomerInfoEntity {
   /**
    * The public constructor rejects a null value only for this field, and hashCode reads only this
    * field without a null guard.
    */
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
    * Serialized under the key recipientExtraInfo rather than extraInfo, as both the descriptor and
    * toString show.
    */
   public final RecipientExtraInfoEntity extraInfo;
   /**
    * Static holder whose serializer() returns the same INSTANCE as the static serializer() method
    * below.
    */
   public static final CustomerInfoEntityCompanion Companion = new CustomerInfoEntityCompanion();
   /** The serializer, for Kotlin callers (CustomerInfoEntity.serializer()). */
   public static kotlinx.serialization.KSerializer<CustomerInfoEntity> serializer() { return CustomerInfoEntitySerializer.INSTANCE; }

   /**
    * CustomerInfoEntitySerializer.deserialize calls this with seenFields holding one bit per
    * element read, from bit 0 (0x1) for recipientIdentifier to bit 9 (0x200) for extraInfo. A
    * field present with a null value still sets its bit, so an explicit null passes the check but
    * an absent key does not.
    */
   public CustomerInfoEntity(int seenFields, String recipientIdentifier, String name, Boolean freeTokens, String address, String provider, String reference, String nickname, String userName, String country, RecipientExtraInfoEntity extraInfo) {
      // Every one of the ten fields has to be present in the input
      if (1023 != (seenFields & 0x3ff)) {
         // Reached when any of the ten low bits is clear. For example, input without country
         // leaves bit 0x100 clear, so the mask is 0x2ff (767) instead of 1023. The mask, the
         // expected value and the descriptor are passed to nu.f0_2.G0, and the throw after it
         // means construction does not finish normally on this path.
         nu.f0_2.G0(seenFields, 1023, CustomerInfoEntitySerializer.descriptor);
         throw null;
      }
      this.recipientIdentifier = recipientIdentifier;
      this.name = name;
      this.freeTokens = freeTokens;
      this.address = address;
      this.provider = provider;
      this.reference = reference;
      this.nickname = nickname;
      this.userName = userName;
      this.country = country;
      this.extraInfo = extraInfo;
   }

   public CustomerInfoEntity(String recipientIdentifier, String name, Boolean freeTokens, String address, String provider, String reference, String nickname, String userName, String country, RecipientExtraInfoEntity extraInfo) {
      // Only recipientIdentifier is checked here; the other nine arguments may be null.
      Intrinsics.checkNotNullParameter(recipientIdentifier, "recipientIdentifier");
      this.recipientIdentifier = recipientIdentifier;
      this.name = name;
      this.freeTokens = freeTokens;
      this.address = address;
      this.provider = provider;
      this.reference = reference;
      this.nickname = nickname;
      this.userName = userName;
      this.country = country;
      this.extraInfo = extraInfo;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("CustomerInfoEntity(");
      String recipientIdentifierPart = "recipientIdentifier=" + this.recipientIdentifier;
      builder.append(recipientIdentifierPart);
      builder.append(", name=" + this.name);
      builder.append(", freeTokens=" + this.freeTokens);
      builder.append(", address=" + this.address);
      builder.append(", provider=" + this.provider);
      builder.append(", reference=" + this.reference);
      builder.append(", nickname=" + this.nickname);
      builder.append(", userName=" + this.userName);
      builder.append(", country=" + this.country);
      builder.append(", recipientExtraInfo=" + this.extraInfo);
      builder.append(")");
      return builder.toString();
   }

   @Override
   public int hashCode() {
      // Folds all ten fields with a multiplier of 31, in declaration order, which matches the
      // fields equals compares. A null field adds 0, so a null name and a name whose hash is 0
      // hash alike, while equals still tells them apart.
      int result = this.recipientIdentifier.hashCode();
      String nameValue = this.name;
      result = result * 31 + (nameValue == null ? 0 : nameValue.hashCode());
      Boolean freeTokensValue = this.freeTokens;
      result = result * 31 + (freeTokensValue == null ? 0 : freeTokensValue.hashCode());
      String addressValue = this.address;
      result = result * 31 + (addressValue == null ? 0 : addressValue.hashCode());
      String providerValue = this.provider;
      result = result * 31 + (providerValue == null ? 0 : providerValue.hashCode());
      String referenceValue = this.reference;
      result = result * 31 + (referenceValue == null ? 0 : referenceValue.hashCode());
      String nicknameValue = this.nickname;
      result = result * 31 + (nicknameValue == null ? 0 : nicknameValue.hashCode());
      String userNameValue = this.userName;
      result = result * 31 + (userNameValue == null ? 0 : userNameValue.hashCode());
      String countryValue = this.country;
      result = result * 31 + (countryValue == null ? 0 : countryValue.hashCode());
      RecipientExtraInfoEntity extraInfoValue = this.extraInfo;
      result = result * 31 + (extraInfoValue == null ? 0 : extraInfoValue.hashCode());
      return result;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CustomerInfoEntity)) {
         return false;
      } else {
         CustomerInfoEntity that = (CustomerInfoEntity)other;
         // Intrinsics.areEqual treats two nulls as equal and a null against a non-null as unequal,
         // and otherwise calls equals. Fields are compared in declaration order, and the first
         // mismatch returns false.
         if (!Intrinsics.areEqual(this.recipientIdentifier, that.recipientIdentifier)) {
            return false;
         } else if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
         } else if (!Intrinsics.areEqual(this.freeTokens, that.freeTokens)) {
            return false;
         } else if (!Intrinsics.areEqual(this.address, that.address)) {
            return false;
         } else if (!Intrinsics.areEqual(this.provider, that.provider)) {
            return false;
         } else if (!Intrinsics.areEqual(this.reference, that.reference)) {
            return false;
         } else if (!Intrinsics.areEqual(this.nickname, that.nickname)) {
            return false;
         } else if (!Intrinsics.areEqual(this.userName, that.userName)) {
            return false;
         } else if (!Intrinsics.areEqual(this.country, that.country)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.extraInfo, that.extraInfo);
         }
      }
   }
}
