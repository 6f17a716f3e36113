/*
 * Login payload with the same user fields as LoginRegisterRegularEventData but no analytics
 * parameters. defaultAnalyticsParams is a final field initialised to null and never assigned, so
 * getAnalyticsParams always returns null. Equality, hashing and text form still include that
 * field, which is null on every instance.
 */
package app.analytics.event;

import com.google.crypto.tink.shaded.protobuf.ToStringHelper;
import fields.HashUtils;
import tp.AbstractUntypedDecoder;

public final class LoginWithTokenEventData extends LoginEventData {
    /**
     * Being final with an initialiser, it cannot be set in the constructor, so every instance
     * holds null here.
     */
    public final AnalyticsParams defaultAnalyticsParams = null;
    public final String email;
    public final boolean emailVerified;
    public final String firstName;
    public final String lastName;
    public final String phone;
    public final String userId;

    /**
     * Argument order is firstName, lastName, userId, email, phone, emailVerified: the same as the
     * regular variant without its leading params argument.
     */
    public LoginWithTokenEventData(String firstName, String lastName, String userId, String email, String phone, boolean emailVerified) {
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
        return this.defaultAnalyticsParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginWithTokenEventData)) {
            return false;
        }
        LoginWithTokenEventData loginWithTokenEventData = (LoginWithTokenEventData) obj;
        // The check is kept in step with the regular variant; both values compared here are null
        // on every instance.
        if (!AbstractUntypedDecoder.objectsEqual(this.defaultAnalyticsParams, loginWithTokenEventData.defaultAnalyticsParams)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.firstName, loginWithTokenEventData.firstName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.lastName, loginWithTokenEventData.lastName)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.userId, loginWithTokenEventData.userId)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.email, loginWithTokenEventData.email)) {
            return false;
        }
        if (!AbstractUntypedDecoder.objectsEqual(this.phone, loginWithTokenEventData.phone)) {
            return false;
        }
        if (this.emailVerified != loginWithTokenEventData.emailVerified) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same multiply-by-31 fold as the regular variant, except that the params are
        // null-checked and contribute 0. With a null firstName the stage before lastName is
        // therefore 0, and each later field adds its hash after the running value is multiplied by
        // 31. The flag adds 1231 for true and 1237 for false.
        AnalyticsParams analyticsParams = this.defaultAnalyticsParams;
        return Boolean.hashCode(this.emailVerified)
                + (((this.phone == null ? 0 : this.phone.hashCode())
                + HashUtils.combineHash(this.email, HashUtils.combineHash(this.userId, ((this.lastName == null ? 0 : this.lastName.hashCode()) + (((this.firstName == null ? 0 : this.firstName.hashCode()) + ((analyticsParams == null ? 0 : analyticsParams.hashCode()) * 31)) * 31)) * 31, 31), 31)) * 31);
    }

    @Override
    public final String toString() {
        // StringBuilder.append of the null params writes the text "null", so the output starts
        // "LoginWithTokenEventData(defaultAnalyticsParams=null".
        StringBuilder sb = new StringBuilder("LoginWithTokenEventData(defaultAnalyticsParams=");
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
