/*
 * SufficientForPurchase is a banner item with one shared instance. Equality depends only on type,
 * and its hash code stays constant for every instance.
 */
package eligibility.status;

public final class SufficientForPurchase extends BannerItem {
  public static final SufficientForPurchase INSTANCE = new SufficientForPurchase();

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof SufficientForPurchase);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return 1368272071;
  }

  @Override // java.lang.Object
  public String toString() {
    return "SufficientForPurchase";
  }
}
