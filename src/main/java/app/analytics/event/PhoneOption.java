/*
 * Stateless ContactOption exposed as INSTANCE. Every PhoneOption equals every other, with a fixed
 * hash and the text Phone.
 */
package app.analytics.event;

public final class PhoneOption implements ContactOption {
    public static final PhoneOption INSTANCE = new PhoneOption();

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof PhoneOption);
    }

    @Override
    public int hashCode() {
        return 872425630;
    }

    public String toString() {
        return "Phone";
    }

}
