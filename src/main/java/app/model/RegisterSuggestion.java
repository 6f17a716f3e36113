/*
 * Stateless suggestion shared through INSTANCE. equals treats every RegisterSuggestion as equal to
 * every other, and hashCode returns one fixed constant, so equal objects hash alike.
 */
package app.model;

public final class RegisterSuggestion extends SuggestionBase {
    public static final RegisterSuggestion INSTANCE = new RegisterSuggestion();

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegisterSuggestion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return -1322297359;
    }

    @Override
    public String toString() {
        return "RegisterSuggestion";
    }
}
