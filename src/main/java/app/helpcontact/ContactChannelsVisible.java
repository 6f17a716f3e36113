/*
 * Shown state for the email and WhatsApp contact block, holding one flag per channel;
 * HelpAndContactViewModel builds it only when at least one flag is on and uses
 * ContactChannelsHidden otherwise. Two instances are equal, and hash alike, exactly when both
 * flags match.
 */
package app.helpcontact;

public final class ContactChannelsVisible extends ContactChannelsState {
    public final boolean isContactUsViaEmailEnabled;
    public final boolean isContactUsViaWhatsappEnabled;

    public ContactChannelsVisible(boolean isContactUsViaEmailEnabled, boolean isContactUsViaWhatsappEnabled) {
        this.isContactUsViaEmailEnabled = isContactUsViaEmailEnabled;
        this.isContactUsViaWhatsappEnabled = isContactUsViaWhatsappEnabled;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactChannelsVisible)) {
            return false;
        }
        ContactChannelsVisible other = (ContactChannelsVisible) o;
        boolean otherEmail = other.isContactUsViaEmailEnabled;
        if (this.isContactUsViaEmailEnabled != otherEmail) {
            return false;
        }
        return isContactUsViaWhatsappEnabled == other.isContactUsViaWhatsappEnabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so email on and WhatsApp off
        // hash to 1231 * 31 + 1237 = 39398.
        int result = Boolean.hashCode(isContactUsViaEmailEnabled) * 31;
        return Boolean.hashCode(isContactUsViaWhatsappEnabled) + result;
    }

    @Override
    public final String toString() {
        return "Visible(isContactUsViaEmailEnabled=" + isContactUsViaEmailEnabled + ", isContactUsViaWhatsappEnabled=" + isContactUsViaWhatsappEnabled + ")";
    }
}
