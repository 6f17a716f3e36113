/*
 * Abstract CheckoutUi that fixes the user fields every login event data type must report.
 */
package app.analytics.event;

import checkout.ui.CheckoutUi;

public abstract class LoginEventData extends CheckoutUi {
    public abstract String getEmail();

    public abstract boolean getEmailVerified();

    public abstract String getFirstName();

    public abstract String getLastName();

    public abstract String getPhone();

    public abstract String getUserId();
}
