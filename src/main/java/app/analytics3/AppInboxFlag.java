/*
 * One-boolean value type whose equality and hash follow enabled only, so new AppInboxFlag(true)
 * equals any other instance built with true.
 */
package app.analytics3;

public final class AppInboxFlag implements PaymentFormType {
    public final boolean enabled;

    public AppInboxFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AppInboxFlag)) {
                return false;
            }
            AppInboxFlag appInboxFlag = (AppInboxFlag) obj;
            return this.enabled == appInboxFlag.enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // The printed name drops the Flag suffix, for example AppInbox(enabled=false).
        return "AppInbox(enabled=" + this.enabled + ')';
    }
}
