/*
 * Abstract base; each concrete subclass decides which SuccessRedirectionTarget getSuccessTarget
 * returns.
 */
package app.help;

import com.seltavan.shop.ui.auth.SuccessRedirectionTarget;

public abstract class RedirectionHolder {
    public abstract SuccessRedirectionTarget getSuccessTarget();
}
