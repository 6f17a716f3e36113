/*
 * Exposes the AuthType values, passed through mk.a_2.H, as login methods.
 */
package account;

import app.model.AuthType;

public abstract class LoginMethods {
    public static final kotlin.enums.EnumEntries loginMethods = mk.a_2.H(AuthType.values());
}
