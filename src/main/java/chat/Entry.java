/*
 * Entry is one transaction row in the history list. It holds an id, a creation date string, an
 * amount, a status and a source. All five fields take part in equality, hashing and the text form.
 */
package chat;

import app.cdp3.CdpTransactionStatus;

import app.cdp3.CdpTransactionType;

import kotlin.jvm.internal.Intrinsics;

import fields.HashUtils;

import hashing.BooleanHasher;

public final class Entry extends ListItem {
  public final String id;
  public final String createdDate;
  public final long amount;

  public final CdpTransactionStatus status;
  public final CdpTransactionType source;

  /**
   * The parameters come in a different order from the fields: amount, source, status, id,
   * createdDate. Callers must pass values in this order. LoadItemsContinuation does so.
   */
  public Entry(long j, CdpTransactionType type, CdpTransactionStatus status, String str, String str2) {
    Intrinsics.checkNotNullParameter(str, "id");
    Intrinsics.checkNotNullParameter(str2, "createdDate");
    Intrinsics.checkNotNullParameter(status, "status");
    Intrinsics.checkNotNullParameter(type, "source");
    this.id = str;
    this.createdDate = str2;
    this.amount = j;
    this.status = status;
    this.source = type;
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
    if (!(obj instanceof Entry)) {
      return false;
    }
    Entry entry = (Entry) obj;
    // Status and source are compared with != rather than equals, so they must be the same object
    // to match. Changing any one of the five fields makes two entries unequal.
    if (!Intrinsics.areEqual(this.id, entry.id) || !Intrinsics.areEqual(this.createdDate, entry.createdDate) || this.amount != entry.amount || this.status != entry.status || this.source != entry.source) {
      return false;
    }
    return true;
  }

  @Override // java.lang.Object
  public int hashCode() {
    // The id hash is multiplied by 31, then createdDate, amount, status and source are folded in
    // one after another, with a factor of 31 between steps.
    return this.source.hashCode() + ((this.status.hashCode() + BooleanHasher.combine(this.amount, HashUtils.combine(this.createdDate, this.id.hashCode() * 31, 31), 31)) * 31);
  }

  @Override // java.lang.Object
  public String toString() {
    return "Entry(id=" + this.id + ", createdDate=" + this.createdDate + ", amount=" + this.amount + ", status=" + this.status + ", source=" + this.source + ")";
  }
}
