/*
 * Loaded is the load state that carries the list of rows to display, plus a flag for the
 * swipe-refresh indicator. Equality and hashing cover both fields.
 */
package chat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class Loaded extends LoadState {
  public final List listItems;
  public final boolean swipeRefreshIndicatorVisibility;

  public Loaded(List list, boolean z) {
    Intrinsics.checkNotNullParameter(list, "listItems");
    this.listItems = list;
    this.swipeRefreshIndicatorVisibility = z;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Loaded)) {
      return false;
    }
    Loaded loaded = (Loaded) obj;
    // The lists are compared element by element through List.equals. Two states with equal rows
    // but different indicator flags are unequal.
    if (!Intrinsics.areEqual(this.listItems, loaded.listItems) || this.swipeRefreshIndicatorVisibility != loaded.swipeRefreshIndicatorVisibility) {
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // This combines the list hash times 31 with the flag's hash, so it matches equals.
    return Boolean.hashCode(this.swipeRefreshIndicatorVisibility) + (this.listItems.hashCode() * 31);
  }

  @Override // java.lang.Object
  public String toString() {
    return "Loaded(listItems=" + this.listItems + ", swipeRefreshIndicatorVisibility=" + this.swipeRefreshIndicatorVisibility + ")";
  }
}
