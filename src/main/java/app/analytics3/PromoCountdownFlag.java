/*
 * Immutable single-switch value. equals and hashCode look only at enabled, so every instance with
 * the same boolean is interchangeable in sets and maps.
 */
package app.analytics3;

public final class PromoCountdownFlag implements PaymentFormType {
    public final boolean enabled;

    public PromoCountdownFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof PromoCountdownFlag)) {
                return false;
            }
            PromoCountdownFlag promoCountdownFlag = (PromoCountdownFlag) obj;
            return this.enabled == promoCountdownFlag.enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // Prints as PromoCountdown(enabled=true) or PromoCountdown(enabled=false).
        return "PromoCountdown(enabled=" + this.enabled + ')';
    }
}
