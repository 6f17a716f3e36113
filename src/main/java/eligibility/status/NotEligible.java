/*
 * NotEligible is a banner item with one shared instance. Equality depends only on type, and its
 * hash code is constant.
 */
package eligibility.status;

public final class NotEligible extends BannerItem {
  public static final NotEligible INSTANCE = new NotEligible();

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof NotEligible);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return -1110298779;
  }

  @Override // java.lang.Object
  public String toString() {
    return "NotEligible";
  }
}
