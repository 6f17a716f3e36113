/*
 * Loading is a LoadState with one shared instance. Equality depends only on type, and its hash
 * code is constant.
 */
package chat;

public final class Loading extends LoadState {
  public static final Loading INSTANCE = new Loading();

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof Loading);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return -17219161;
  }

  @Override // java.lang.Object
  public String toString() {
    return "Loading";
  }
}
