package util;

import androidx.compose.runtime.Composer;

/**
 * R8 outline of a remember call site: opens the two replaceable groups around the slot and reads
 * its remembered value; the caller stores a new value and closes both groups.
 */
public final class RememberKt {
    private RememberKt() {
    }

    public static Object remembered(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }
}
