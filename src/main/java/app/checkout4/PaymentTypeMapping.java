/*
 * Fills a static int table at class load, with one slot per PaymentType constant.
 */
package app.checkout4;

/**
 * Lookup table used when switching over {@link PaymentType}.
 */
public abstract class PaymentTypeMapping {
    public static final int[] $SwitchMap$app$checkout4$PaymentType;

    static {
        // Slots not written below keep 0; slot 0 gets 1 and slot 1 gets 2.
        int[] mapping = new int[PaymentType.values().length];
        // A NoSuchFieldError while reading the constant is swallowed, which leaves that slot at 0
        // instead of failing class loading.
        try {
            PaymentType type = PaymentType.Free;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            PaymentType type = PaymentType.Free;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$checkout4$PaymentType = mapping;
    }
}
