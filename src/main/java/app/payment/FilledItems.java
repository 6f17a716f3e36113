/*
 * Result that holds two lists, savedItems and items; equality, hashing and toString are based on
 * both, in that order.
 */
package app.payment;

import java.util.List;

import tp.d_2;

public final class FilledItems extends ResultHolder {
  public final List savedItems;

  public final List items;

  /**
   * Both lists are stored by reference, so changing them afterwards changes what equals and
   * hashCode report.
   */
  public FilledItems(List savedItems, List items) {
    d_2.s0(savedItems, "savedItems");
    d_2.s0(items, "items");

    this.savedItems = savedItems;
    this.items = items;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }

    if (!(o instanceof FilledItems)) {
      return false;
    }

    FilledItems filledItems = (FilledItems) o;
    if (!d_2.a0(this.savedItems, filledItems.savedItems)) {
      return false;
    }

    if (!d_2.a0(this.items, filledItems.items)) {
      return false;
    }

    return true;
  }

  /**
   * Follows the List hashCode contract for each part. With two empty lists each gives 1, so the
   * result is 1 * 31 + 1 = 32.
   */
  @Override
  public int hashCode() {
    int iHashCode = this.savedItems.hashCode();
    int iHashCode2 = (iHashCode * 31) + this.items.hashCode();

    return iHashCode2;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("Filled(savedItems=");
    builder.append(this.savedItems);
    builder.append(", items=");
    builder.append(this.items);
    builder.append(")");
    return builder.toString();
  }
}
