/*
 * Builds, once when the class loads, an int table sized to the number of PricingType constants and
 * read by switches over that enum.
 */
package app.checkout6;

import app.checkout4.PricingType;

// Lookup table used by switches over PricingType.
public abstract class SwitchMapHolder {
    public static final int[] $SwitchMap$app$checkout4$PricingType;

    static {
        int[] iArr = new int[PricingType.values().length];
        try {
            PricingType pricingType = PricingType.Free;
            // Each write is wrapped in a NoSuchFieldError catch, so a failed lookup leaves its
            // slot at 0, as it does for every slot not written.
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PricingType pricingType = PricingType.Free;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$checkout4$PricingType = iArr;
    }
}
