/*
 * InsufficientPurchaseAmount is a banner item whose only state is the isCart flag. Equality,
 * hashing and the text form all use that flag alone.
 */
package eligibility.status;

public final class InsufficientPurchaseAmount extends BannerItem {
  public final boolean isCart;

  public InsufficientPurchaseAmount(boolean z) {
    this.isCart = z;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof InsufficientPurchaseAmount)) {
      return false;
    }
    // A cart banner and a non-cart banner are never equal.
    return this.isCart == ((InsufficientPurchaseAmount) obj).isCart;
  }

  @Override // java.lang.Object
  public int hashCode() {
    return Boolean.hashCode(this.isCart);
  }

  @Override // java.lang.Object
  public String toString() {
    return "InsufficientPurchaseAmount(isCart=" + this.isCart + ")";
  }
}
