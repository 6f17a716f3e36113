/*
 * Stateless singleton ViewAction for going back: equals treats every BackAction as equal, so
 * hashCode returns one fixed constant to keep equal instances hashing alike.
 */
package app.bundle;

public final class BackAction implements ViewAction {
  public static final BackAction INSTANCE = new BackAction();

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BackAction)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return 368485870;
  }

  @Override
  public final String toString() {
    return "Back";
  }
}
