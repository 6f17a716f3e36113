/*
 * Stateless ContactOption shared through INSTANCE. Having no fields, it treats every EmailOption
 * as equal, with a constant hash and the text Email.
 */
package app.analytics.event;

public final class EmailOption implements ContactOption {
    public static final EmailOption INSTANCE = new EmailOption();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof EmailOption);
    }

    @Override
    public int hashCode() {
        return 862402252;
    }

    public String toString() {
        return "Email";
    }
}
