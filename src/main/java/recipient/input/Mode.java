package recipient.input;

/**
 * How a recipient is contacted, read from the "contactType" product field.
 */
public enum Mode {
    PhoneNumber("PHONE_NUMBER"),
    Email("EMAIL");

    public final String value;

    Mode(String value) {
        this.value = value;
    }

    /** The mode whose value (or name) matches, ignoring case; null when none does. */
    public static Mode fromValue(String value) {
        for (Mode mode : values()) {
            if (mode.value.equalsIgnoreCase(value) || mode.name().equalsIgnoreCase(value)) {
                return mode;
            }
        }
        return null;
    }
}
