/*
 * Holds one payment channel entry as an immutable, serializable value with 13 fields, and gives it
 * value semantics through equals, hashCode and toString. The constructor takes a presence mask and
 * refuses to build an instance unless all 13 fields are marked present. equals, hashCode and
 * toString visit the fields in the same declaration order.
 */
package payment;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;
import fields.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

import kotlinx.serialization.KSerializer;

@Serializable
public final class RootChannelDto {
   public static final RootChannelDtoCompanion Companion = new RootChannelDtoCompanion();
   /**
    * Per-field serializer slots in declaration order; only slot 3, countryCodes, has an entry, an
    * ArrayListSerializer of strings, so countryCodes is handled as a list of strings, and the
    * other 12 slots are null.
    */
   public static final KSerializer[] serializers = new KSerializer[]{null, null, null, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), null, null, null, null, null, null, null, null, null};
   public final long id;
   public final PaymentOptionDto paymentOption;
   public final ChannelDto channel;
   public final List countryCodes;
   public final String currencyCode;
   public final String currencySymbol;
   public final BigDecimal convenienceFee;
   public final PaymentMethodTypeDto paymentMethodType;
   public final String authorizationUrl;
   public final int displayOrder;
   public final Long gemsPrice;
   public final String status;
   public final String integrationType;

   /**
    * Takes the presence mask seen first, then every field in declaration order, and assigns them
    * unchanged.
    */
   public RootChannelDto(int seen, long id, PaymentOptionDto paymentOption, ChannelDto channel, List countryCodes, String currencyCode, String currencySymbol, BigDecimal convenienceFee, PaymentMethodTypeDto paymentMethodType, String authorizationUrl, int displayOrder, Long gemsPrice, String status, String integrationType) {
      // 8191 is 2^13 - 1, one bit for each of the 13 fields. For example seen = 8190 (bit 0 for id
      // clear) gives 8190 & 8191 = 8190, which differs, so construction fails; bits above bit 12
      // are masked away and ignored.
      if (8191 != (seen & 8191)) {
         nu.f0_2.G0(seen, 8191, RootChannelDtoSerializer.descriptor);
         // If nu.f0_2.G0 returns, throw null raises NullPointerException, so a mask with a missing
         // field never yields an instance.
         throw null;
      }
      this.id = id;
      this.paymentOption = paymentOption;
      this.channel = channel;
      this.countryCodes = countryCodes;
      this.currencyCode = currencyCode;
      this.currencySymbol = currencySymbol;
      this.convenienceFee = convenienceFee;
      this.paymentMethodType = paymentMethodType;
      this.authorizationUrl = authorizationUrl;
      this.displayOrder = displayOrder;
      this.gemsPrice = gemsPrice;
      this.status = status;
      this.integrationType = integrationType;
   }

   /**
    * Compares id and displayOrder as primitives and the other 11 fields with Intrinsics.areEqual,
    * which treats two nulls as equal; the first difference returns false.
    */
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RootChannelDto)) {
         return false;
      } else {
         RootChannelDto that = (RootChannelDto)other;
         if (this.id != that.id) {
            return false;
         } else if (!Intrinsics.areEqual(this.paymentOption, that.paymentOption)) {
            return false;
         } else if (!Intrinsics.areEqual(this.channel, that.channel)) {
            return false;
         } else if (!Intrinsics.areEqual(this.countryCodes, that.countryCodes)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currencyCode, that.currencyCode)) {
            return false;
         } else if (!Intrinsics.areEqual(this.currencySymbol, that.currencySymbol)) {
            return false;
         } else if (!Intrinsics.areEqual(this.convenienceFee, that.convenienceFee)) {
            return false;
         } else if (!Intrinsics.areEqual(this.paymentMethodType, that.paymentMethodType)) {
            return false;
         } else if (!Intrinsics.areEqual(this.authorizationUrl, that.authorizationUrl)) {
            return false;
         } else if (this.displayOrder != that.displayOrder) {
            return false;
         } else if (!Intrinsics.areEqual(this.gemsPrice, that.gemsPrice)) {
            return false;
         } else if (!Intrinsics.areEqual(this.status, that.status)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.integrationType, that.integrationType);
         }
      }
   }

   /**
    * Builds the hash with the 31-multiplier scheme, adding fields in declaration order so that
    * objects equal under equals above get equal hashes.
    */
   public int hashCode() {
      int result = Long.hashCode(this.id) * 31;
      // paymentOption and channel are dereferenced without a null check, so these two must be
      // non-null here; the nullable fields further down add 0 when null.
      result = (this.paymentOption.hashCode() + result) * 31;
      result = (this.channel.hashCode() + result) * 31;
      result = com.google.crypto.tink.shaded.protobuf.w0_2.c(this.countryCodes, result, 31);
      String currencyCode = this.currencyCode;
      // With currencyCode null this step is just result * 31; e.g. a running result of 62 becomes
      // 1922.
      result = (result + (currencyCode == null ? 0 : currencyCode.hashCode())) * 31;
      String currencySymbol = this.currencySymbol;
      result = (result + (currencySymbol == null ? 0 : currencySymbol.hashCode())) * 31;
      BigDecimal convenienceFee = this.convenienceFee;
      result = (result + (convenienceFee == null ? 0 : convenienceFee.hashCode())) * 31;
      PaymentMethodTypeDto paymentMethodType = this.paymentMethodType;
      result = (result + (paymentMethodType == null ? 0 : paymentMethodType.hashCode())) * 31;
      String authorizationUrl = this.authorizationUrl;
      result = (result + (authorizationUrl == null ? 0 : authorizationUrl.hashCode())) * 31;
      result = com.google.crypto.tink.shaded.protobuf.w0_2.a(this.displayOrder, result, 31);
      Long gemsPrice = this.gemsPrice;
      result = (result + (gemsPrice == null ? 0 : gemsPrice.hashCode())) * 31;
      result = HashUtils.combineHash(this.status, result, 31);
      String integrationType = this.integrationType;
      return result + (integrationType != null ? integrationType.hashCode() : 0);
   }

   /**
    * Produces RootChannelDto(id=..., paymentOption=..., ...) listing all 13 fields in declaration
    * order; the integrationType value and ")" are handed to the helper on the last line.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder("RootChannelDto(id=");
      builder.append(this.id);
      builder.append(", paymentOption=");
      builder.append(this.paymentOption);
      builder.append(", channel=");
      builder.append(this.channel);
      builder.append(", countryCodes=");
      builder.append(this.countryCodes);
      builder.append(", currencyCode=");
      builder.append(this.currencyCode);
      builder.append(", currencySymbol=");
      builder.append(this.currencySymbol);
      builder.append(", convenienceFee=");
      builder.append(this.convenienceFee);
      builder.append(", paymentMethodType=");
      builder.append(this.paymentMethodType);
      builder.append(", authorizationUrl=");
      builder.append(this.authorizationUrl);
      builder.append(", displayOrder=");
      builder.append(this.displayOrder);
      builder.append(", gemsPrice=");
      builder.append(this.gemsPrice);
      builder.append(", status=");
      builder.append(this.status);
      builder.append(", integrationType=");
      return com.google.crypto.tink.shaded.protobuf.w0_2.j(builder, this.integrationType, ")");
   }
}
