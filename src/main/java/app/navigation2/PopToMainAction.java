/*
 * Stateless singleton FloatStateFactory that can serve as a ShopAction extra action. Equality
 * accepts any PopToMainAction, the hash is a fixed constant, and the text is PopToMain.
 */
package app.navigation2;

import app.session.FloatStateFactory;

public final class PopToMainAction extends FloatStateFactory {
    public static final PopToMainAction INSTANCE = new PopToMainAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PopToMainAction);
    }

    @Override
    public final int hashCode() {
        return -1668197654;
    }

    @Override
    public final String toString() {
        return "PopToMain";
    }
}
