/*
 * Singleton profile destination for the legal information screen. It compares by type only, has a
 * fixed hash and prints as "LegalInformation".
 */
package app.profile;

public final class LegalInformationDestination extends ProfileDestination {
    public static final LegalInformationDestination INSTANCE = new LegalInformationDestination();

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return other instanceof LegalInformationDestination;
    }

    public int hashCode() {
        return 178126635;
    }

    public String toString() {
        return "LegalInformation";
    }
}
