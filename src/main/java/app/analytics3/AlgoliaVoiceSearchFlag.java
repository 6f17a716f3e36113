/*
 * Immutable value holding one enabled switch. It is compared, hashed and printed by that boolean
 * alone, so any two instances with the same value are interchangeable.
 */
package app.analytics3;

public final class AlgoliaVoiceSearchFlag implements PaymentFormType {
    public final boolean enabled;

    public AlgoliaVoiceSearchFlag(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof AlgoliaVoiceSearchFlag)) {
                return false;
            }
            AlgoliaVoiceSearchFlag algoliaVoiceSearchFlag = (AlgoliaVoiceSearchFlag) obj;
            return this.enabled == algoliaVoiceSearchFlag.enabled;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which matches what equals
        // compares.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return "AlgoliaVoiceSearch(enabled=" + this.enabled + ')';
    }
}
