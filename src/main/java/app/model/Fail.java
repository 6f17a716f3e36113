/*
 * Failure variant of Status2 carrying an optional message. Two Fail values are equal when their
 * messages are equal.
 */
package app.model;

import com.google.crypto.tink.shaded.protobuf.w0_2;
import tp.AbstractUntypedDecoder;

public final class Fail extends Status2 {

  public final String message;

  public Fail(String message) {
    this.message = message;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof Fail)) return false;
    final Fail other = (Fail) obj;
    if (!(AbstractUntypedDecoder.objectsEqual(this.message, other.message))) return false;
    return true;
  }

  /**
   * Because result starts at 0, 31*0 leaves only the message's hash, so Fail(null) hashes to 0.
   */
  @Override
  public final int hashCode() {
    int result = 0;
    final int prime = 31;
    result = prime * result + (message == null ? 0 : message.hashCode());
    return result;
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("Fail(");
    sb.append("message=");
    return w0_2.j(sb, message, ")");
  }
}
