/*
 * Table from each PhoneType ordinal to the case number that a switch over PhoneType uses.
 */
package app.checkout7;

import checkoutmodel.PhoneType;

public abstract class PhoneTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // The table is sized by PhoneType's constant count, and ordinals not listed stay 0.
        int[] $EnumSwitchMapping$02 = new int[PhoneType.values().length];
        // Ordinals 0..3 map to switch cases 1..4
        $EnumSwitchMapping$02[0] = 1;
        $EnumSwitchMapping$02[1] = 2;
        $EnumSwitchMapping$02[2] = 3;
        $EnumSwitchMapping$02[3] = 4;
        $EnumSwitchMapping$0 = $EnumSwitchMapping$02;
    }
}
