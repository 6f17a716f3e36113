/*
 * Stateless singleton FloatStateFactory, usable as a ShopAction extra action. Any two instances
 * are equal, the hash is a fixed constant, and the text is PopToMainAndShowGemsProduct.
 */
package app.navigation2;

import app.session.FloatStateFactory;

public final class PopToMainAndShowGemsProductAction extends FloatStateFactory {
    public static final PopToMainAndShowGemsProductAction INSTANCE = new PopToMainAndShowGemsProductAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PopToMainAndShowGemsProductAction);
    }

    @Override
    public final int hashCode() {
        return -445007935;
    }

    @Override
    public final String toString() {
        return "PopToMainAndShowGemsProduct";
    }
}
