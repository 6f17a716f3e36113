/*
 * Value-style ViewAction that carries a product bundle name. equals compares names, hashCode is
 * the name's hash, and toString renders ClaimSuccess(productBundleName=...).
 */
package app.bundle;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import kotlin.jvm.internal.Intrinsics;

public final class ClaimSuccess implements ViewAction {
  public final String productBundleName;

  public ClaimSuccess(String productBundleName) {
    this.productBundleName = productBundleName;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ClaimSuccess)) {
      return false;
    }
    ClaimSuccess claimSuccess = (ClaimSuccess) other;
    // areEqual counts two null names as equal, and a null name as different from any non-null
    // name.
    if (!Intrinsics.areEqual(this.productBundleName, claimSuccess.productBundleName)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return this.productBundleName.hashCode();
  }

  @Override
  public final String toString() {
    // w0_2.j receives the builder, the name and the closing parenthesis.
    return w0_2.j(new StringBuilder("ClaimSuccess(productBundleName="), this.productBundleName, ")");
  }
}
