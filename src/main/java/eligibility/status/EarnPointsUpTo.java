/*
 * EarnPointsUpTo is a banner item describing possible earnings. It holds a value, an optional
 * decimal amount, a currency symbol and a whole-purchase percentage. All four fields take part in
 * equality, hashing and the text form. Only the currency symbol is checked for null.
 */
package eligibility.status;

import java.math.BigDecimal;

import app.lambdas.HashHelper;

import kotlin.jvm.internal.Intrinsics;

import fields.HashUtils;

public final class EarnPointsUpTo extends BannerItem {
  public final long cdpValue;
  public final BigDecimal amountValue;
  public final String currencySymbol;
  public final int percentageOfWholePurchase;

  /**
   * The BigDecimal amount is not null-checked and may be null.
   */
  public EarnPointsUpTo(long j, BigDecimal bigDecimal, String str, int i) {
    Intrinsics.checkNotNullParameter(str, "currencySymbol");
    this.cdpValue = j;
    this.amountValue = bigDecimal;
    this.currencySymbol = str;
    this.percentageOfWholePurchase = i;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof EarnPointsUpTo)) {
      return false;
    }
    EarnPointsUpTo earnPointsUpTo = (EarnPointsUpTo) obj;
    // The amounts are compared with BigDecimal.equals, which also compares scale. For example, 1.0
    // and 1.00 count as different, so the two banners are unequal.
    if (this.cdpValue != earnPointsUpTo.cdpValue || !Intrinsics.areEqual(this.amountValue, earnPointsUpTo.amountValue) || !Intrinsics.areEqual(this.currencySymbol, earnPointsUpTo.currencySymbol) || this.percentageOfWholePurchase != earnPointsUpTo.percentageOfWholePurchase) {
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // Starts from the long hash times 31, folds in the amount and then the symbol, and finally
    // adds the percentage.
    return Integer.hashCode(this.percentageOfWholePurchase) + HashUtils.combine(this.currencySymbol, HashHelper.combine(this.amountValue, Long.hashCode(this.cdpValue) * 31, 31), 31);
  }

  @Override // java.lang.Object
  public String toString() {
    return "EarnPointsUpTo(cdpValue=" + this.cdpValue + ", amountValue=" + this.amountValue + ", currencySymbol=" + this.currencySymbol
        + ", percentageOfWholePurchase=" + this.percentageOfWholePurchase + ")";
  }
}
