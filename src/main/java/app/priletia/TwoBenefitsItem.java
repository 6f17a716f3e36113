/*
 * Keyed list item that pairs two BenefitItem values under one key, with equality over all three
 * fields; benefit2 may be null, which hashCode and toString both tolerate.
 */
package app.priletia;

public final class TwoBenefitsItem implements KeyedItem {
    public final String key;
    public final BenefitItem benefit1;
    public final BenefitItem benefit2;

    public TwoBenefitsItem(String key, BenefitItem benefit1, BenefitItem benefit2) {
        tp.d_2.s0(key, "key");
        this.key = key;
        this.benefit1 = benefit1;
        this.benefit2 = benefit2;
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TwoBenefitsItem)) {
            return false;
        }
        TwoBenefitsItem twoBenefitsItem = (TwoBenefitsItem) other;
        return tp.d_2.a0(this.key, twoBenefitsItem.key)
                && tp.d_2.a0(this.benefit1, twoBenefitsItem.benefit1)
                && tp.d_2.a0(this.benefit2, twoBenefitsItem.benefit2);
    }

    @Override
    public final int hashCode() {
        // The hash folds key, benefit1 and benefit2 with factor 31, with a null benefit2 counting
        // as 0; for key hash 1, benefit1 hash 2 and no benefit2, the result is (1*31+2)*31 = 1023.
        int hashCode = ((this.key.hashCode() * 31) + this.benefit1.hashCode()) * 31;
        BenefitItem benefit2 = this.benefit2;
        return hashCode + (benefit2 == null ? 0 : benefit2.hashCode());
    }

    @Override
    public final String toString() {
        return "TwoBenefitsItem(key="
                + this.key
                + ", benefit1="
                + this.benefit1
                + ", benefit2="
                + this.benefit2
                + ")";
    }
}
