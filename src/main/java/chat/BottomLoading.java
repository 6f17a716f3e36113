/*
 * BottomLoading is a list row that marks more content still to come below. Two rows are equal
 * exactly when their ids are equal.
 */
package chat;

import com.google.crypto.tink.shaded.protobuf.w0_2;

import kotlin.jvm.internal.Intrinsics;

public final class BottomLoading extends ListItem {
  public final String id;

  /**
   * LoadItemsContinuation builds this id from the text "LOADING " and the current time in
   * milliseconds. A row created at another millisecond therefore has a different id.
   */
  public BottomLoading(String str) {
    Intrinsics.checkNotNullParameter(str, "id");
    this.id = str;
  }

  @Override
  public String getId() {
    return this.id;
  }

  @Override // java.lang.Object
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof BottomLoading)) {
      return false;
    }
    return Intrinsics.areEqual(this.id, ((BottomLoading) obj).id);
  }

  @Override // java.lang.Object
  public int hashCode() {
    return this.id.hashCode();
  }

  @Override // java.lang.Object
  public String toString() {
    // Renders as, for example, BottomLoading(id=LOADING 17).
    return w0_2.j(new StringBuilder("BottomLoading(id="), this.id, ")");
  }
}
