/*
 * Immutable login or registration payload that pairs AnalyticsParams with the user's names, id,
 * email, phone and email-verified flag. The getters return the constructor values. equals,
 * hashCode and toString all walk the fields in the same order, params first and the flag last.
 */
package app.analytics.event;

import com.google.crypto.tink.shaded.protobuf.ToStringHelper;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class LoginRegisterRegularEventData extends LoginEventData {
    public final AnalyticsParams defaultAnalyticsParams;
    public final String email;
    public final boolean emailVerified;
    public final String firstName;
    public final String lastName;
    public final String phone;
    public final String userId;

    /**
     * The constructor takes userId, email and phone after the two names, which matches the order
     * used by equals and toString but not the order of the field declarations above; callers
     * passing positional strings must keep this order.
     */
    public LoginRegisterRegularEventData(AnalyticsParams defaultAnalyticsParams, String firstName, String lastName, String userId, String email, String phone, boolean emailVerified) {
        this.defaultAnalyticsParams = defaultAnalyticsParams;
        this.firstName = firstName;
        this.lastName = lastName;
        this.userId = userId;
        this.email = email;
        this.phone = phone;
        this.emailVerified = emailVerified;
    }

    @Override
    public final String getEmail() {
        return this.email;
    }

    @Override
    public final boolean getEmailVerified() {
        return this.emailVerified;
    }

    @Override
    public final String getFirstName() {
        return this.firstName;
    }

    @Override
    public final String getLastName() {
        return this.lastName;
    }

    @Override
    public final String getPhone() {
        return this.phone;
    }

    @Override
    public final String getUserId() {
        return this.userId;
    }

    @Override
    public final AnalyticsParams getAnalyticsParams() {
        // Returns the params given to the constructor; RegisterEvent hands this whole object out
        // as its CheckoutUi.
        return this.defaultAnalyticsParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginRegisterRegularEventData)) {
            return false;
        }
        LoginRegisterRegularEventData loginRegisterRegularEventData = (LoginRegisterRegularEventData) obj;
        if (!AbstractUntypedDecoder.objectsEqual(this.defaultAnalyticsParams, loginRegisterRegularEventData.defaultAnalyticsParams)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.firstName, loginRegisterRegularEventData.firstName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.lastName, loginRegisterRegularEventData.lastName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.userId, loginRegisterRegularEventData.userId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.email, loginRegisterRegularEventData.email)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.phone, loginRegisterRegularEventData.phone)) {
            return false;
        }
        // The flag is compared last, with != because it is a primitive; the params and every
        // string go through objectsEqual above.
        if (this.emailVerified != loginRegisterRegularEventData.emailVerified) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as hash times 31 plus next, starting from the params. firstName,
        // lastName and phone count 0 when null, userId and email pass through
        // HashUtils.combineHash, and the flag adds Boolean.hashCode: 1231 for true, 1237 for
        // false. For example, params hashing to 1 with a null firstName give 0 + 1 * 31 = 31, and
        // 961 plus the lastName hash at the next stage. defaultAnalyticsParams is dereferenced, so
        // it must be non-null.
        return Boolean.hashCode(this.emailVerified)
                + (((this.phone == null ? 0 : this.phone.hashCode())
                + HashUtils.combineHash(this.email, HashUtils.combineHash(this.userId, ((this.lastName == null ? 0 : this.lastName.hashCode()) + (((this.firstName == null ? 0 : this.firstName.hashCode()) + (this.defaultAnalyticsParams.hashCode() * 31)) * 31)) * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field, email and phone included, in constructor order; the flag and the
        // closing parenthesis go through ToStringHelper.finish.
        StringBuilder sb = new StringBuilder("LoginRegisterRegularEventData(defaultAnalyticsParams=");
        sb.append(this.defaultAnalyticsParams);
        sb.append(", firstName=");
        sb.append(this.firstName);
        sb.append(", lastName=");
        sb.append(this.lastName);
        sb.append(", userId=");
        sb.append(this.userId);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", phone=");
        sb.append(this.phone);
        sb.append(", emailVerified=");
        return ToStringHelper.finish(sb, this.emailVerified, ")");
    }
}
