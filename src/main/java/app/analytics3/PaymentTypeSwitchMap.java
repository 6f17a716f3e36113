/*
 * Maps AuthType ordinals to switch case numbers, with 0 for ordinals that have no case. The table
 * is built once in the static initializer and sized by AuthType.values(). Each entry is set in its
 * own try block, so a NoSuchFieldError on one entry leaves the others set.
 */
package app.analytics3;

import app.model.AuthType;

import types.AuthTypeCompanion;

/** Switch map from {@link AuthType} ordinals to case indexes. */
public abstract class PaymentTypeSwitchMap {
    public static final int[] $SwitchMap$app$model$AuthType;

    static {
        int[] cases = new int[AuthType.values().length];
        try {
            AuthTypeCompanion companion = AuthType.Companion;
            // Ordinal 3 gets case 1, and the next blocks give ordinals 0, 1 and 2 cases 2, 3 and
            // 4.
            cases[3] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AuthTypeCompanion companion = AuthType.Companion;
            cases[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AuthTypeCompanion companion = AuthType.Companion;
            cases[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AuthTypeCompanion companion = AuthType.Companion;
            cases[2] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$model$AuthType = cases;
    }
}
