/*
 * Pairs one social or messaging channel's data with an optional customer id; OpenSocialChannel
 * turns it into a link by checking which of FacebookData, InstagramData, TikTokData, TwitterData
 * or WhatsappData socialData is.
 */
package app.helpcontact;

import app.payment4.PaymentScreensKt;

public final class ContactSocialState {
    public final Object socialData;
    public final String customerId;

    public ContactSocialState(Object socialData, String customerId) {
        this.socialData = socialData;
        this.customerId = customerId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContactSocialState)) {
            return false;
        }
        ContactSocialState other = (ContactSocialState) o;
        Object otherSocialData = other.socialData;
        if (!tp.d_2.a0(this.socialData, otherSocialData)) {
            return false;
        }
        if (!tp.d_2.a0(customerId, other.customerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // socialData must be non-null or hashCode throws; a null customerId adds 0, so the hash is
        // then just socialData.hashCode() * 31.
        int result = socialData.hashCode() * 31;
        String customerId = this.customerId;
        return result + (customerId == null ? 0 : customerId.hashCode());
    }

    @Override
    public final String toString() {
        return "ContactSocialState(socialData=" + socialData + ", customerId=" + customerId + ")";
    }
}
