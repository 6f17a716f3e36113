/*
 * Stateless dialog state used as AuthViewModel's initial dialogState. Every HiddenState equals the
 * shared hidden instance and has the same fixed hash.
 */
package app.auth2;

public final class HiddenState extends AuthModalState {

    public static final HiddenState hidden = new HiddenState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof HiddenState;
    }

    @Override
    public final int hashCode() {
        return 776906819;
    }

    @Override
    public final String toString() {
        return "Hidden";
    }
}
