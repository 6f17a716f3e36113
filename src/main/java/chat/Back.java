/*
 * Back is a navigation action with one shared instance. Equality depends only on type, so every
 * Back equals every other Back.
 */
package chat;

public final class Back extends NavigationAction {
  public static final Back INSTANCE = new Back();

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    return this == obj || (obj instanceof Back);
  }

  @Override // java.lang.Object
  public int hashCode() {
    // The hash code is constant so that any two Back objects, which are always equal, also hash
    // alike.
    return -1502306140;
  }

  @Override // java.lang.Object
  public String toString() {
    return "Back";
  }
}
