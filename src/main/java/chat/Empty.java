/*
 * Empty is a load state with one shared instance. Equality depends only on type, and its hash code
 * is constant.
 */
package chat;

public final class Empty extends LoadState {
  public static final Empty INSTANCE = new Empty();

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof Empty);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return -1248983944;
  }

  @Override // java.lang.Object
  public String toString() {
    return "Empty";
  }
}
