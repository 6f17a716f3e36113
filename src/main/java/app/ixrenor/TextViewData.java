/*
 * Holds a view id, an accessibility class name and a selection flag, with equality, hashing and
 * text built from those three fields. The only constructor sets every field to null, so every
 * instance made here equals every other one and prints all its fields as null.
 */
package app.ixrenor;

import tp.AbstractUntypedDecoder;

public final class TextViewData
{
   public final Integer viewId;
   public final String accessibilityClassname;
   public final Boolean hasSelection;

   public TextViewData() {
      this.viewId = null;
      this.accessibilityClassname = null;
      this.hasSelection = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) { return true; }
      if (!(other instanceof TextViewData)) { return false; }
      TextViewData otherWrapper = (TextViewData) other;
      return AbstractUntypedDecoder.objectsEqual(this.viewId, otherWrapper.viewId)
         && AbstractUntypedDecoder.objectsEqual(this.accessibilityClassname, otherWrapper.accessibilityClassname)
         && AbstractUntypedDecoder.objectsEqual(this.hasSelection, otherWrapper.hasSelection);
   }

   /**
    * Folds five slots with multiplier 31, in the order viewId, mode, type, accessibilityClassname,
    * hasSelection. With every field null, each slot adds 0 and the result is 0.
    */
   @Override
   public final int hashCode() {

      // mode and type are always null and contribute 0
      return ((((this.viewId == null ? 0 : this.viewId.hashCode())
            * 31 + 0)
            * 31 + 0)
            * 31 + (this.accessibilityClassname == null ? 0 : this.accessibilityClassname.hashCode()))
            * 31 + (this.hasSelection == null ? 0 : this.hasSelection.hashCode());
   }

   @Override
   public final String toString() {

      // The text lists mode and type between viewId and accessibilityClassname, matching the slot
      // order used in hashCode.
      return "TextViewData(viewId=" + this.viewId + ", mode=" + null + ", type=" + null + ", accessibilityClassname=" + this.accessibilityClassname + ", hasSelection=" + this.hasSelection + ")";
   }
}
