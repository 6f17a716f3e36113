/*
 * SignInRequired is a banner item with one shared instance. Equality depends only on type, and its
 * hash code is constant.
 */
package eligibility.status;

public final class SignInRequired extends BannerItem {
  public static final SignInRequired INSTANCE = new SignInRequired();

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof SignInRequired);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return 900498950;
  }

  @Override // java.lang.Object
  public String toString() {
    return "SignInRequired";
  }
}
