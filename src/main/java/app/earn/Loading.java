/*
 * Stateless GemsViewState singleton reached through INSTANCE. Every Loading object is equal to
 * every other, and hashCode is a fixed constant.
 */
package app.earn;

public final class Loading extends GemsViewState {

    public static final Loading INSTANCE = new Loading();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof Loading) && true;
    }

    @Override
    public final int hashCode() {
        return -731993321;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
