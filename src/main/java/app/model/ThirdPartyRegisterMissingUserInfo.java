/*
 * Three optional strings: an email, a first name and a last name. Nothing is checked on
 * construction, any of them may be null, and value equality covers all three.
 */
package app.model;

import tp.AbstractUntypedDecoder;

public final class ThirdPartyRegisterMissingUserInfo {
   public final String email;
   public final String firstName;
   public final String lastName;

   public ThirdPartyRegisterMissingUserInfo(String email, String firstName, String lastName) {
      this.email = email;
      this.firstName = firstName;
      this.lastName = lastName;
   }

   @Override
   public String toString() {
      return "ThirdPartyRegisterMissingUserInfo(email=" + this.email + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ")";
   }

   @Override
   public int hashCode() {
      // Null fields count as 0. With email "a" and both names null: 97 * 31 = 3007, then 3007 * 31
      // = 93217, then + 0 gives 93217.
      int result = (this.email == null ? 0 : this.email.hashCode()) * 31;
      result = (result + (this.firstName == null ? 0 : this.firstName.hashCode())) * 31;
      return result + (this.lastName == null ? 0 : this.lastName.hashCode());
   }

   @Override
   public boolean equals(Object other) {
      // Checks identity first, then compares field by field. equals(null) returns false through
      // the instanceof test.
      if (this != other) {
         if (other instanceof ThirdPartyRegisterMissingUserInfo) {
            ThirdPartyRegisterMissingUserInfo that = (ThirdPartyRegisterMissingUserInfo)other;
            if (AbstractUntypedDecoder.areEqual(this.email, that.email) && AbstractUntypedDecoder.areEqual(this.firstName, that.firstName) && AbstractUntypedDecoder.areEqual(this.lastName, that.lastName)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}
