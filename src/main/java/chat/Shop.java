/*
 * Shop is a navigation action with one shared instance. Equality depends only on type, and its
 * hash code is constant.
 */
package chat;

public final class Shop extends NavigationAction {
  public static final Shop INSTANCE = new Shop();

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof Shop);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return -1501792589;
  }

  @Override // java.lang.Object
  public String toString() {
    return "Shop";
  }
}
