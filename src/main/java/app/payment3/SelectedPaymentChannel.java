/*
 * Immutable value for a chosen payment channel with its display name, image URL, extra info, the
 * visibility of the set-as-preferred checkbox and a preferred flag. The constructor rejects a null
 * name, checkbox visibility or channel, while image URL and extra info may be null. copy builds a
 * new instance from a source and a bit mask. The PaymentSectionState overrides expose the channel,
 * the checkbox visibility and the preferred flag, and isCartEditable derives editability from the
 * runtime type of the extra info.
 */
package app.payment3;

import app.model.PaymentChannel;

import androidx.datastore.preferences.protobuf.q1_2;

import hashing.BooleanHasher;

import tp.AbstractUntypedDecoder;

public final class SelectedPaymentChannel extends PaymentSectionState {

   public final String name;
   public final String imageUrl;
   public final ExtraInfo extraInfo;
   public final Visibility setAsPreferredCheckboxState;
   public final boolean isPreferred;
   public final PaymentChannel paymentChannel;

   public SelectedPaymentChannel(
       PaymentChannel paymentChannel,
       ExtraInfo extraInfo,
       Visibility setAsPreferredCheckboxState,
       String name,
       String imageUrl,
       boolean isPreferred) {

      // Only these three fields are checked, and hashCode calls hashCode on exactly these three
      // without a null test, relying on this check.
      AbstractUntypedDecoder.checkParameterNotNull(name, "name");
      AbstractUntypedDecoder.checkParameterNotNull(setAsPreferredCheckboxState, "setAsPreferredCheckboxSate");
      AbstractUntypedDecoder.checkParameterNotNull(paymentChannel, "paymentChannel");

      this.name = name;
      this.imageUrl = imageUrl;
      this.extraInfo = extraInfo;
      this.setAsPreferredCheckboxState = setAsPreferredCheckboxState;
      this.isPreferred = isPreferred;
      this.paymentChannel = paymentChannel;
   }

   // Each set bit of mask takes that field from source; the others take the given value or the default.
   public static SelectedPaymentChannel copy(SelectedPaymentChannel source, ExtraInfo extraInfo, Visible setAsPreferredCheckboxState, PaymentChannel paymentChannel, int mask) {
      Visibility checkboxState = setAsPreferredCheckboxState;
      String imageUrl = null;
      String name;
      // Bits map as 1 name, 2 imageUrl, 4 extraInfo, 8 checkbox state, 16 isPreferred, 32
      // paymentChannel. Example: mask 45 (1+4+8+32) takes name, extraInfo, checkbox state and
      // channel from source, leaving imageUrl null and isPreferred false.
      if ((mask & 1) != 0) {
         name = source.name;
      } else {
         // With bit 1 clear, name stays null and the name check below throws, so a mask without
         // bit 1 cannot produce an instance.
         name = null;
      }

      if ((mask & 2) != 0) {
         imageUrl = source.imageUrl;
      }

      if ((mask & 4) != 0) {
         extraInfo = source.extraInfo;
      }

      if ((mask & 8) != 0) {
         checkboxState = source.setAsPreferredCheckboxState;
      }

      boolean isPreferred;
      if ((mask & 16) != 0) {
         isPreferred = source.isPreferred;
      } else {
         isPreferred = false;
      }

      if ((mask & 32) != 0) {
         paymentChannel = source.paymentChannel;
      }

      // Dereferencing source makes a null source throw NullPointerException even when the mask is
      // 0 and no field was read from it.
      source.getClass();
      // Values from the arguments fill the fields whose bits are clear, so the required ones are
      // checked again before construction.
      AbstractUntypedDecoder.checkParameterNotNull(name, "name");
      AbstractUntypedDecoder.checkParameterNotNull(checkboxState, "setAsPreferredCheckboxSate");
      AbstractUntypedDecoder.checkParameterNotNull(paymentChannel, "paymentChannel");
      return new SelectedPaymentChannel(paymentChannel, extraInfo, checkboxState, name, imageUrl, isPreferred);
   }

   /**
    * The three overrides map the base-class accessors onto fields: getCart to paymentChannel,
    * getPaymentDetails to the checkbox visibility, isSignInRequired to isPreferred.
    */
   @Override
   public final PaymentChannel getCart() {
      return this.paymentChannel;
   }

   @Override
   public final Visibility getPaymentDetails() {
      return this.setAsPreferredCheckboxState;
   }

   @Override
   public final boolean isSignInRequired() {
      return this.isPreferred;
   }

   @Override
   public final boolean isCartEditable() {
      // A null extraInfo or a CardMethod, EmailMethod, Phone, AccountNumberMethod or IdNumber
      // counts as editable. A GemsState is editable only when isSufficientGemsBalance is true, and
      // any other ExtraInfo type throws q1_2.
      ExtraInfo info = this.extraInfo;
      boolean editable;
      if (!(info instanceof CardMethod)
          && !(info instanceof EmailMethod)
          && !(info instanceof Phone)
          && !(info instanceof AccountNumberMethod)
          && !(info instanceof IdNumber)
          && info != null) {
         if (info instanceof GemsState) {
            editable = ((GemsState)info).isSufficientGemsBalance;
         } else {
            throw new q1_2(0, 0);
         }
      } else {
         editable = true;
      }

      return editable;
   }

   @Override
   public final boolean equals(Object other) {
      // The first differing field returns false. isPreferred is compared with != and the other
      // five fields through objectsEqual, so the result agrees with hashCode, which covers the
      // same six fields.
      if (this == other) {
         return true;
      } else {
         if (other instanceof SelectedPaymentChannel) {
            SelectedPaymentChannel that = (SelectedPaymentChannel)other;
            String otherName = that.name;
            if (!AbstractUntypedDecoder.objectsEqual(this.name, otherName)) {
               return false;
            }

            if (!AbstractUntypedDecoder.objectsEqual(this.imageUrl, that.imageUrl)) {
               return false;
            }

            if (!AbstractUntypedDecoder.objectsEqual(this.extraInfo, that.extraInfo)) {
               return false;
            }

            if (!AbstractUntypedDecoder.objectsEqual(this.setAsPreferredCheckboxState, that.setAsPreferredCheckboxState)) {
               return false;
            }

            if (this.isPreferred != that.isPreferred) {
               return false;
            }

            if (!AbstractUntypedDecoder.objectsEqual(this.paymentChannel, that.paymentChannel)) {
               return false;
            }
         } else {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The hash is built by a running multiply-by-31 chain in field order, with a null imageUrl
      // or extraInfo contributing 0. isPreferred, the running result and 31 go to
      // BooleanHasher.hashInto, and the channel hash is added to what it returns.
      int result = this.name.hashCode() * 31;
      String imageUrl = this.imageUrl;
      result = (result + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
      ExtraInfo extraInfo = this.extraInfo;
      result = (result + (extraInfo != null ? extraInfo.hashCode() : 0)) * 31;
      result = (this.setAsPreferredCheckboxState.hashCode() + result) * 31;
      return this.paymentChannel.hashCode() + BooleanHasher.hashInto(this.isPreferred, result, 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Selected(name=");
      builder.append(this.name);
      builder.append(", imageUrl=");
      builder.append(this.imageUrl);
      builder.append(", extraInfo=");
      builder.append(this.extraInfo);
      builder.append(", setAsPreferredCheckboxSate=");
      builder.append(this.setAsPreferredCheckboxState);
      builder.append(", isPreferred=");
      builder.append(this.isPreferred);
      builder.append(", paymentChannel=");
      builder.append(this.paymentChannel);
      builder.append(")");
      return builder.toString();
   }
}
