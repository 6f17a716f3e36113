/*
 * Keyed list item holding one or two CommonProductItem values under a key. The constructor passes
 * key and product1 to s0, while product2 may be null, and equals, hashCode and toString cover all
 * three fields.
 */
package app.priletia;

import app.carousel.CommonProductItem;

public final class TwoProductsItem implements KeyedItem {
    public final String key;
    public final CommonProductItem product1;
    public final CommonProductItem product2;

    public TwoProductsItem(String key, CommonProductItem product1, CommonProductItem product2) {
        tp.d_2.s0(key, "key");
        tp.d_2.s0(product1, "product1");
        this.key = key;
        this.product1 = product1;
        this.product2 = product2;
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
        if (!(other instanceof TwoProductsItem)) {
            return false;
        }
        TwoProductsItem twoProductsItem = (TwoProductsItem) other;
        return tp.d_2.a0(this.key, twoProductsItem.key)
                && tp.d_2.a0(this.product1, twoProductsItem.product1)
                && tp.d_2.a0(this.product2, twoProductsItem.product2);
    }

    @Override
    public final int hashCode() {
        // Same 31-based fold with a trailing slot that is 0 for null: key hash 4, product1 hash 5
        // and product2 hash 6 give (4*31+5)*31+6 = 4005.
        int hashCode = ((this.key.hashCode() * 31) + this.product1.hashCode()) * 31;
        CommonProductItem product2 = this.product2;
        return hashCode + (product2 == null ? 0 : product2.hashCode());
    }

    @Override
    public final String toString() {
        return "TwoProductsItem(key="
                + this.key
                + ", product1="
                + this.product1
                + ", product2="
                + this.product2
                + ")";
    }
}
