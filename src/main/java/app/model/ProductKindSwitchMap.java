/*
 * Builds lookup tables that turn ProductKind and DiscountType ordinals into small case numbers;
 * both tables are filled once when the class initializes.
 */
package app.model;

import kind.ProductKindCompanion;

public abstract class ProductKindSwitchMap {
   public static final int[] $SwitchMap$app$model$ProductKind;

   // Maps ProductKind ordinals to the case numbers used by switch statements.
   static {
      // Slots that no assignment below reaches stay 0. The fixed indices 0 to 3 assume ProductKind
      // has at least four constants.
      int[] cases = new int[ProductKind.values().length];

      // Each assignment is guarded on its own, so a NoSuchFieldError while reading
      // ProductKind.Companion leaves only that slot at 0. The resulting mapping is: ordinal 2 to
      // case 1, ordinal 1 to 2, ordinal 3 to 3, and ordinal 0 to 4.
      try {
         ProductKindCompanion companion = ProductKind.Companion;
         cases[2] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         ProductKindCompanion companion = ProductKind.Companion;
         cases[1] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         ProductKindCompanion companion = ProductKind.Companion;
         cases[3] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         ProductKindCompanion companion = ProductKind.Companion;
         cases[0] = 4;
      } catch (NoSuchFieldError e) {
      }

      $SwitchMap$app$model$ProductKind = cases;
   }

   // Maps DiscountType ordinals to the case numbers ProductBundle.resolveDiscount switches on.
   public static final int[] $SwitchMap$app$model$DiscountType;

   static {
      int[] cases = new int[DiscountType.values().length];
      cases[DiscountType.Free.ordinal()] = 1;
      cases[DiscountType.Percent.ordinal()] = 2;
      cases[DiscountType.Amount.ordinal()] = 3;
      cases[DiscountType.None.ordinal()] = 4;
      $SwitchMap$app$model$DiscountType = cases;
   }
}
