/*
 * Builds, once at class load, int tables that translate TopViewType and ValidationState ordinals
 * into case numbers starting at 1.
 */
package app.checkout4;

import app.checkout7.TopViewType;
import app.ui.host.ValidationState;

// Enum ordinal lookup tables used by switch statements.
public abstract class SwitchMapHolder {
    /**
     * Indexed by TopViewType ordinal: ordinal 0 gives 1, 4 gives 2, 1 gives 3, 2 gives 4 and 3
     * gives 5; any other slot stays 0.
     */
    public static final int[] $SwitchMap$app$checkout7$TopViewType;

    static {
        // Sized from values(), so each hard-coded index below must be under the constant count.
        int[] iArr = new int[TopViewType.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            TopViewType topViewType = TopViewType.NONE;
            iArr[4] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TopViewType topViewType = TopViewType.NONE;
            iArr[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            TopViewType topViewType = TopViewType.NONE;
            iArr[2] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            TopViewType topViewType = TopViewType.NONE;
            iArr[3] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$checkout7$TopViewType = iArr;
        // Same scheme for ValidationState: ordinals 0, 1 and 2 map to 1, 2 and 3 in order.
        int[] iArr2 = new int[ValidationState.values().length];
        try {
            iArr2[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ValidationState validationState = ValidationState.InitialOrError;
            iArr2[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ValidationState validationState = ValidationState.InitialOrError;
            iArr2[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
