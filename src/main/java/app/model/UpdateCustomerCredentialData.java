/*
 * Request data for updating a stored payment credential: three required identifiers passed through
 * checkNotNullParameter, a default-credential flag, and four optional contact or account strings.
 * The constructor takes the flag last although the field sits fourth, so positional callers must
 * follow the parameter order, not the field order. Equality and hashing both follow the field
 * order.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class UpdateCustomerCredentialData {
   public final String credentialId;
   public final String paymentChannelId;
   public final String paymentMethodTypeId;
   public final boolean defaultPaymentCredential;
   public final String phoneNumber;
   public final String email;
   public final String accountNumber;
   public final String idNumber;

   /**
    * Parameter order: the three ids, then phone, email, account number and id number, then the
    * flag.
    */
   public UpdateCustomerCredentialData(String credentialId, String paymentChannelId, String paymentMethodTypeId, String phoneNumber, String email, String accountNumber, String idNumber, boolean defaultPaymentCredential) {
      AbstractUntypedDecoder.checkNotNullParameter(credentialId, "credentialId");
      AbstractUntypedDecoder.checkNotNullParameter(paymentChannelId, "paymentChannelId");
      AbstractUntypedDecoder.checkNotNullParameter(paymentMethodTypeId, "paymentMethodTypeId");
      this.credentialId = credentialId;
      this.paymentChannelId = paymentChannelId;
      this.paymentMethodTypeId = paymentMethodTypeId;
      this.defaultPaymentCredential = defaultPaymentCredential;
      this.phoneNumber = phoneNumber;
      this.email = email;
      this.accountNumber = accountNumber;
      this.idNumber = idNumber;
   }

   @Override
   public String toString() {
      return "UpdateCustomerCredentialData(credentialId=" + this.credentialId + ", paymentChannelId=" + this.paymentChannelId + ", paymentMethodTypeId=" + this.paymentMethodTypeId + ", defaultPaymentCredential=" + this.defaultPaymentCredential + ", phoneNumber=" + this.phoneNumber + ", email=" + this.email + ", accountNumber=" + this.accountNumber + ", idNumber=" + this.idNumber + ")";
   }

   @Override
   public int hashCode() {
      // Seeds the chain with the three required ids, the flag and the phone number, multiplying by
      // 31 at each step. A null phone adds 0.
      int result = ((((this.credentialId.hashCode() * 31 + this.paymentChannelId.hashCode()) * 31 + this.paymentMethodTypeId.hashCode()) * 31 + Boolean.hashCode(this.defaultPaymentCredential)) * 31 + (this.phoneNumber == null ? 0 : this.phoneNumber.hashCode())) * 31;
      String value = this.email;
      // lastHash stays 0 unless idNumber is non-null, which covers the last field's null case.
      int lastHash = 0;
      int emailPart;
      if (value == null) {
         emailPart = 0;
      } else {
         emailPart = value.hashCode();
      }

      // The email part, 0 if null, is added and the total is multiplied by 31; this variable then
      // holds the running result.
      emailPart = (result + emailPart) * 31;
      value = this.accountNumber;
      int accountPart;
      if (value == null) {
         accountPart = 0;
      } else {
         accountPart = value.hashCode();
      }

      // Same step for accountNumber. The running total then waits for the idNumber term, which is
      // added without a final multiply.
      accountPart = (emailPart + accountPart) * 31;
      value = this.idNumber;
      if (value != null) {
         lastHash = value.hashCode();
      }

      return accountPart + lastHash;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UpdateCustomerCredentialData) {
            UpdateCustomerCredentialData that = (UpdateCustomerCredentialData)other;
            // The flag is compared with ==, and the strings through areEqual, in the same order as
            // the hash.
            if (AbstractUntypedDecoder.areEqual(this.credentialId, that.credentialId) && AbstractUntypedDecoder.areEqual(this.paymentChannelId, that.paymentChannelId) && AbstractUntypedDecoder.areEqual(this.paymentMethodTypeId, that.paymentMethodTypeId) && this.defaultPaymentCredential == that.defaultPaymentCredential && AbstractUntypedDecoder.areEqual(this.phoneNumber, that.phoneNumber) && AbstractUntypedDecoder.areEqual(this.email, that.email) && AbstractUntypedDecoder.areEqual(this.accountNumber, that.accountNumber) && AbstractUntypedDecoder.areEqual(this.idNumber, that.idNumber)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
