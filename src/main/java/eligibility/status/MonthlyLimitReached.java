/*
 * MonthlyLimitReached is a banner item with one shared instance. Equality depends only on type,
 * and its hash code is constant.
 */
package eligibility.status;

public final class MonthlyLimitReached extends BannerItem {
  public static final MonthlyLimitReached INSTANCE = new MonthlyLimitReached();

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof MonthlyLimitReached);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return -992354209;
  }

  @Override // java.lang.Object
  public String toString() {
    return "MonthlyLimitReached";
  }
}
