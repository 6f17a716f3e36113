/*
 * Immutable record of four required strings (tdsMethodContentHtml, transactionReference,
 * transactionId and txId) with value-based equals, hashCode and toString. Application code builds
 * it through the four-argument constructor, which rejects nulls. Confirm3dsDataSerializer uses the
 * five-argument constructor instead, passing a bit mask of the fields it decoded. Companion hands
 * out that serializer.
 */
package app.payment.confirm3ds;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import nu.AppContextProvider;

import kotlinx.serialization.Serializable;

import fields.HashUtils;

import tp.AbstractUntypedDecoder;

@Serializable
public final class Confirm3dsData {
   public static final Confirm3dsDataCompanion Companion = new Confirm3dsDataCompanion();
   public final String tdsMethodContentHtml;
   public final String transactionId;
   public final String transactionReference;
   public final String txId;

   // Used by the serializer; all four field bits must be set.
   public Confirm3dsData(int seenFields, String tdsMethodContentHtml, String transactionReference, String transactionId, String txId) {
      // 15 covers the low four bits, one per field in descriptor order: html 1, reference 2,
      // transactionId 4, txId 8. For example, a payload without transactionId gives 1|2|8 = 11,
      // and since 11 & 15 != 15 the mask is handed to throwMissingField.
      if (15 != (seenFields & 15)) {
         AppContextProvider.throwMissingField(seenFields, 15, Confirm3dsDataSerializer.descriptor);
         throw null;
      }

      this.tdsMethodContentHtml = tdsMethodContentHtml;
      this.transactionReference = transactionReference;
      this.transactionId = transactionId;
      this.txId = txId;
   }

   public Confirm3dsData(String tdsMethodContentHtml, String transactionReference, String transactionId, String txId) {
      // Nulls are rejected up front, so equals, hashCode and toString get no null field through
      // this constructor.
      AbstractUntypedDecoder.checkNotNullParameter(tdsMethodContentHtml, "tdsMethodContentHtml");
      AbstractUntypedDecoder.checkNotNullParameter(transactionReference, "transactionReference");
      AbstractUntypedDecoder.checkNotNullParameter(transactionId, "transactionId");
      AbstractUntypedDecoder.checkNotNullParameter(txId, "txId");
      this.tdsMethodContentHtml = tdsMethodContentHtml;
      this.transactionReference = transactionReference;
      this.transactionId = transactionId;
      this.txId = txId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof Confirm3dsData)) {
         return false;
      }
      Confirm3dsData data = (Confirm3dsData) other;
      String otherHtml = data.tdsMethodContentHtml;
      // Fields are compared in declaration order and the first mismatch returns false; all four
      // must match for the objects to be equal.
      if (!AbstractUntypedDecoder.areEqual(this.tdsMethodContentHtml, otherHtml)) {
         return false;
      }
      if (!AbstractUntypedDecoder.areEqual(this.transactionReference, data.transactionReference)) {
         return false;
      }
      if (!AbstractUntypedDecoder.areEqual(this.transactionId, data.transactionId)) {
         return false;
      }
      if (!AbstractUntypedDecoder.areEqual(this.txId, data.txId)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the fields in the order equals checks them, starting from the
      // tdsMethodContentHtml hash times 31. The txId hash is added last with no further multiply.
      int hash = this.tdsMethodContentHtml.hashCode() * 31;
      int withReference = HashUtils.hashStep(this.transactionReference, hash, 31);
      int withId = HashUtils.hashStep(this.transactionId, withReference, 31);
      return this.txId.hashCode() + withId;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Confirm3dsData(tdsMethodContentHtml=");
      builder.append(this.tdsMethodContentHtml);
      builder.append(", transactionReference=");
      builder.append(this.transactionReference);
      builder.append(", transactionId=");
      builder.append(this.transactionId);
      builder.append(", txId=");
      return w0_2.j(builder, this.txId, ")");
   }
}
