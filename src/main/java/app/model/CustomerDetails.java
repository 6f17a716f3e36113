/*
 * Immutable customer name and image key, any of which may be null because the constructor checks
 * none of them. Equality compares all three, and toString prints them in order.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class CustomerDetails {

  public final String firstName;

  public final String lastName;

  public final String imageKey;

  public CustomerDetails(String firstName, String lastName, String imageKey) {
    super();
    this.firstName = firstName;
    this.lastName = lastName;
    this.imageKey = imageKey;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof CustomerDetails)) return false;
    final CustomerDetails other = (CustomerDetails) obj;
    if (!(AbstractUntypedDecoder.objectsEqual(this.firstName, other.firstName))) return false;
    if (!(AbstractUntypedDecoder.objectsEqual(this.lastName, other.lastName))) return false;
    if (!(AbstractUntypedDecoder.objectsEqual(this.imageKey, other.imageKey))) return false;
    return true;
  }

  /**
   * firstName and imageKey count as 0 when null. lastName goes through HashUtils.addHash with
   * prime 31 between them, and imageKey is added last without a further multiply.
   */
  @Override
  public final int hashCode() {
    final int prime = 31;
    int result = (firstName == null ? 0 : firstName.hashCode()) * prime;
    result = HashUtils.addHash(lastName, result, prime);
    return result + (imageKey == null ? 0 : imageKey.hashCode());
  }

  /**
   * firstName and lastName are appended directly, so a null one shows as the text null.
   */
  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("CustomerDetails(");
    sb.append("firstName=");
    sb.append(firstName);
    sb.append(", ");
    sb.append("lastName=");
    sb.append(lastName);
    sb.append(", ");
    sb.append("imageKey=");
    return w0_2.j(sb, imageKey, ")");
  }
}
