/*
 * Loading is a BannerItem with one shared instance. It is a separate type from chat.Loading, and
 * its equality depends only on type.
 */
package eligibility.status;

public final class Loading extends BannerItem {
  public static final Loading INSTANCE = new Loading();

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof Loading);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return -1170517929;
  }

  @Override // java.lang.Object
  public String toString() {
    return "Loading";
  }
}
