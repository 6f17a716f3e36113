/*
 * Stateless marker with a shared INSTANCE. All instances compare equal, hash to one fixed constant
 * and print as RequiresSignIn.
 */
package app.model;

public final class RequiresSignIn {

  public static final RequiresSignIn INSTANCE = new RequiresSignIn();

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof RequiresSignIn)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    return -301385504;
  }

  @Override
  public final String toString() {
    return "RequiresSignIn";
  }
}
