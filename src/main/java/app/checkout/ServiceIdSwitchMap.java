/*
 * Builds a table, once per class load, from each ServiceId ordinal to a fixed case number from 1
 * to 36. Switch statements on ServiceId then branch on these numbers rather than on ordinals,
 * which change when constants are reordered.
 */
package app.checkout;

import com.seltavan.domain.model.ServiceId;

public abstract class ServiceIdSwitchMap {
   /**
    * Indexed by ordinal(); a slot left at 0 matches no case, so a ServiceId without a number falls
    * to a switch's default branch.
    */
   public static final int[] $SwitchMap$com$seltavan$domain$model$ServiceId;

   static {
      // Sized by the count of constants present when the class loads, giving every ordinal a slot.
      int[] mapping = new int[ServiceId.values().length];
      // Each assignment has its own try, so a constant that no longer exists in ServiceId only
      // leaves its slot at 0 while the other entries are still filled.
      try {
         // Example: if AEDCA is the third constant, with ordinal 2, then mapping[2] becomes 1 and
         // a switch on AEDCA takes case 1.
         mapping[ServiceId.AEDCA.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.AEDCB.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BEDCA.ordinal()] = 3;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BEDCB.ordinal()] = 4;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.EEDCA.ordinal()] = 5;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.EEDCB.ordinal()] = 6;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.IBEDCA.ordinal()] = 7;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.IBEDCB.ordinal()] = 8;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.JEDCA.ordinal()] = 9;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.JEDCB.ordinal()] = 10;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.KAEDCA.ordinal()] = 11;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.KAEDCB.ordinal()] = 12;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.KEDCOA.ordinal()] = 13;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.KEDCOB.ordinal()] = 14;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.EKEDCA.ordinal()] = 15;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.EKEDCB.ordinal()] = 16;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.IKEDCA.ordinal()] = 17;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.IKEDCB.ordinal()] = 18;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.PHEDCA.ordinal()] = 19;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.PHEDCB.ordinal()] = 20;
      } catch (NoSuchFieldError e) {}
      // Numbers follow this listing's order, not the enum's declaration order; DSTV gets 21
      // whatever its ordinal is.
      try {
         mapping[ServiceId.DSTV.ordinal()] = 21;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.DSTVR.ordinal()] = 22;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.GOTV.ordinal()] = 23;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.GOTVR.ordinal()] = 24;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.STARTIMES.ordinal()] = 25;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BT9J.ordinal()] = 26;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BTBG.ordinal()] = 27;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BTNR.ordinal()] = 28;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BTSP.ordinal()] = 29;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BTCD.ordinal()] = 30;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BTLN.ordinal()] = 31;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BTMR.ordinal()] = 32;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BTWY.ordinal()] = 33;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BTLD.ordinal()] = 34;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BTKG.ordinal()] = 35;
      } catch (NoSuchFieldError e) {}
      try {
         mapping[ServiceId.BTLS.ordinal()] = 36;
      } catch (NoSuchFieldError e) {}
      // The filled table is published only after every entry is set, as the last step of static
      // initialization.
      $SwitchMap$com$seltavan$domain$model$ServiceId = mapping;
   }
}
