/*
 * Stateless singleton FloatStateFactory, used by ShopAction as its default extra action. Any
 * NoneAction equals any other, the hash is constant, and the text is None.
 */
package app.navigation2;

import app.session.FloatStateFactory;

public final class NoneAction extends FloatStateFactory {
    public static final NoneAction INSTANCE = new NoneAction();

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof NoneAction);
    }

    @Override
    public final int hashCode() {
        return 80372147;
    }

    @Override
    public final String toString() {
        return "None";
    }
}
