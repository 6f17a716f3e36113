/*
 * Navigation event that carries a selected method, which may be null, with value equality and
 * hashing over that one field.
 */
package app.seamless.state;

import app.model.SelectedMethod;

import tp.AbstractUntypedDecoder;

public final class BackWithResult extends PaginationEventBase {
   public final SelectedMethod selectedMethod;

   public BackWithResult(SelectedMethod selectedMethod) {
      this.selectedMethod = selectedMethod;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof BackWithResult)) return false;
      return AbstractUntypedDecoder.objectsEqual(selectedMethod, ((BackWithResult) other).selectedMethod);
   }

   @Override
   public final int hashCode() {
      // A null selection hashes to 0. Two results without a selection are therefore equal and hash
      // alike.
      return selectedMethod == null ? 0 : selectedMethod.hashCode();
   }

   @Override
   public final String toString() {
      return "BackWithResult(selectedMethod=" + selectedMethod + ")";
   }
}
