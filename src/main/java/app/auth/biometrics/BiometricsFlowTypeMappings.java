/*
 * Builds, once at class load, a table from BiometricsFlowType ordinal to switch case number: Login
 * to 1, Register to 2. Each write is wrapped so that a missing constant leaves its slot at 0.
 */
package app.auth.biometrics;

import com.seltavan.shop.ui.auth.biometricsenabled.BiometricsFlowType;

public abstract class BiometricsFlowTypeMappings {
    public static final int[] $SwitchMap$com$seltavan$shop$ui$auth$biometricsenabled$BiometricsFlowType;

    static {
        int[] mapping = new int[BiometricsFlowType.values().length];
        try {
            mapping[BiometricsFlowType.Login.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[BiometricsFlowType.Register.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$seltavan$shop$ui$auth$biometricsenabled$BiometricsFlowType = mapping;
    }
}
