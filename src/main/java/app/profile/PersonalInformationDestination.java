/*
 * Singleton profile destination for personal information. Any two instances are equal, share one
 * constant hash and print as "PersonalInformation".
 */
package app.profile;

public final class PersonalInformationDestination extends ProfileDestination {
    public static final PersonalInformationDestination INSTANCE = new PersonalInformationDestination();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof PersonalInformationDestination;
    }

    public int hashCode() {
        return 674945364;
    }

    public String toString() {
        return "PersonalInformation";
    }
}
