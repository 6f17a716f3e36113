/*
 * Error is a load state with one shared instance. Equality depends only on type, and its hash code
 * is constant.
 */
package chat;

public final class Error extends LoadState {
  public static final Error INSTANCE = new Error();

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof Error);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return -1248833229;
  }

  @Override // java.lang.Object
  public String toString() {
    return "Error";
  }
}
