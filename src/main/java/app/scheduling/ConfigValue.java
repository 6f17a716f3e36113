/*
 * Immutable value of a delta, a maximum allowed delay and a set of flags, with equality and
 * hashing over all three. SchedulerConfig reads delta and maxAllowedDelay per priority when
 * computing backoff delays.
 */
package app.scheduling;

import java.util.Set;

public final class ConfigValue {
    public final long delta;
    public final long maxAllowedDelay;
    /**
     * Must be non-null, because equals and hashCode call methods on it; the constructor does not
     * check this.
     */
    public final Set flags;

    public ConfigValue(long l, long l2, Set set) {
        this.delta = l;
        this.maxAllowedDelay = l2;
        this.flags = set;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ConfigValue)) return false;
        ConfigValue configValue = (ConfigValue)object;
        return this.delta == configValue.delta && this.maxAllowedDelay == configValue.maxAllowedDelay && this.flags.equals(configValue.flags);
    }

    @Override
    public final int hashCode() {
        long l = this.delta;
        // Folds the long into an int by XORing its high and low 32 bits.
        int n2 = (int)(l ^ l >>> 32);
        // Each field is mixed in by XOR and then multiplied by 1000003, so the order of the fields
        // affects the result.
        n2 = (n2 ^ 0xF4243) * 1000003;
        l = this.maxAllowedDelay;
        n2 = (n2 ^ (int)(l >>> 32 ^ l)) * 1000003;
        return n2 ^ this.flags.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ConfigValue{delta=");
        stringBuilder.append(this.delta);
        stringBuilder.append(", maxAllowedDelay=");
        stringBuilder.append(this.maxAllowedDelay);
        stringBuilder.append(", flags=");
        stringBuilder.append(this.flags);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
