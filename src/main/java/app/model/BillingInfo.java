/*
 * Immutable billing contact record: first and last name, email, and a phone number split into
 * number, country code and dial code. The constructor passes all six strings through
 * AbstractUntypedDecoder.checkParameterNotNull before storing them. equals, hashCode and toString
 * each walk the fields in declaration order.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class BillingInfo {

  public final String firstName;

  public final String lastName;

  public final String email;

  public final String phoneNumber;

  public final String phoneNumberCountryCode;

  public final String phoneNumberDialCode;

  /**
   * All six arguments go through the null check before any field is set. hashCode below calls
   * firstName.hashCode() and phoneNumberDialCode.hashCode() directly and relies on these checks.
   */
  public BillingInfo(String firstName, String lastName, String email,
      String phoneNumber, String phoneNumberCountryCode,
      String phoneNumberDialCode) {
    super();
    AbstractUntypedDecoder.checkParameterNotNull(firstName, "firstName");
    AbstractUntypedDecoder.checkParameterNotNull(lastName, "lastName");
    AbstractUntypedDecoder.checkParameterNotNull(email, "email");
    AbstractUntypedDecoder.checkParameterNotNull(phoneNumber, "phoneNumber");
    AbstractUntypedDecoder.checkParameterNotNull(phoneNumberCountryCode, "phoneNumberCountryCode");
    AbstractUntypedDecoder.checkParameterNotNull(phoneNumberDialCode, "phoneNumberDialCode");
    this.firstName = firstName;
    this.lastName = lastName;
    this.email = email;
    this.phoneNumber = phoneNumber;
    this.phoneNumberCountryCode = phoneNumberCountryCode;
    this.phoneNumberDialCode = phoneNumberDialCode;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof BillingInfo)) return false;
    final BillingInfo other = (BillingInfo) obj;
    if (!(AbstractUntypedDecoder.objectsEqual(this.firstName, other.firstName))) return false;
    if (!(AbstractUntypedDecoder.objectsEqual(this.lastName, other.lastName))) return false;
    if (!(AbstractUntypedDecoder.objectsEqual(this.email, other.email))) return false;
    if (!(AbstractUntypedDecoder.objectsEqual(this.phoneNumber, other.phoneNumber))) return false;
    if (!(AbstractUntypedDecoder.objectsEqual(this.phoneNumberCountryCode, other.phoneNumberCountryCode))) return false;
    if (!(AbstractUntypedDecoder.objectsEqual(this.phoneNumberDialCode, other.phoneNumberDialCode))) return false;
    return true;
  }

  /**
   * Seeds with firstName's hash times 31 and folds the four middle fields through
   * HashUtils.addHash with prime 31 in declaration order. It then adds phoneNumberDialCode's hash
   * last, without a further multiply, so reordering these calls changes the resulting hashes.
   */
  @Override
  public final int hashCode() {
    final int prime = 31;
    int result = firstName.hashCode() * prime;
    result = HashUtils.addHash(lastName, result, prime);
    result = HashUtils.addHash(email, result, prime);
    result = HashUtils.addHash(phoneNumber, result, prime);
    result = HashUtils.addHash(phoneNumberCountryCode, result, prime);
    return phoneNumberDialCode.hashCode() + result;
  }

  /**
   * Writes every field by name, email and phone included, in declaration order. The last value and
   * the closing ")" are handed to w0_2.j, whose result is returned.
   */
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("BillingInfo(");
    sb.append("firstName=");
    sb.append(firstName);
    sb.append(", ");
    sb.append("lastName=");
    sb.append(lastName);
    sb.append(", ");
    sb.append("email=");
    sb.append(email);
    sb.append(", ");
    sb.append("phoneNumber=");
    sb.append(phoneNumber);
    sb.append(", ");
    sb.append("phoneNumberCountryCode=");
    sb.append(phoneNumberCountryCode);
    sb.append(", ");
    sb.append("phoneNumberDialCode=");
    return w0_2.j(sb, phoneNumberDialCode, ")");
  }
}
