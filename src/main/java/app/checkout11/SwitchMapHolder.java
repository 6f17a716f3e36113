/*
 * Builds ordinal-to-case tables for switches over FieldType and InputMode when the class loads.
 */
package app.checkout11;

import app.model.EmptyState;
import app.model.FieldType;
import recipient.input.InputMode;

public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$model$FieldType;

    // Ordinal lookup tables used by switch statements over these enums
    static {
        // Sized from the enum's value count, so every ordinal has a slot; unset slots stay 0.
        int[] fieldTypeMap = new int[FieldType.values().length];
        try {
            fieldTypeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Reading an enum constant that no longer exists raises NoSuchFieldError. Each try
            // catches it so the remaining entries are still filled.
            FieldType meterNumber = FieldType.MeterNumber;
            fieldTypeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            FieldType meterNumber = FieldType.MeterNumber;
            fieldTypeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$FieldType = fieldTypeMap;
        int[] inputModeMap = new int[InputMode.values().length];
        try {
            inputModeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            EmptyState defaults = InputMode.defaults;
            inputModeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
