/*
 * Per-priority backoff settings paired with a clock. computeNextDelay turns a priority, a target
 * time and an attempt number into the delay before the next try. It grows delta by powers of three
 * per attempt, never goes below the time left until the target, and caps the result at
 * maxAllowedDelay.
 */
package app.scheduling;

import java.util.Map;
import time.Clock;
import time.SystemClock;
import transport.Priority;

public final class SchedulerConfig {
    public final Clock clock;
    public final Map values;

    public SchedulerConfig(Clock clock, Map values) {
        if (clock == null) {
            throw new NullPointerException("Null clock");
        }
        this.clock = clock;
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }

    /**
     * A priority missing from values makes configValue null and throws NullPointerException, and a
     * clock that is not a SystemClock throws ClassCastException. With attempt 1, n becomes 0 and
     * log(0) is negative infinity, so d is 1 and the result is max(delta, remaining). Example:
     * delta 1000 and attempt 3 give n = 2 and ln(10000)/ln(2000) ≈ 1.21, so 9*1000*1.21 ≈ 10905.
     * That is then raised to the remaining time if larger and capped at maxAllowedDelay.
     */
    public final long computeNextDelay(Priority priority, long l, int n) {
        long l2 = l - ((SystemClock)this.clock).getTime();
        ConfigValue configValue = (ConfigValue)this.values.get(priority);
        long delta = configValue.delta;
        n += -1;
        // Using a floor of 2 keeps the log's argument away from 1, which would make the divisor
        // zero when n is 1.
        long l3 = delta > 1L ? delta : 2L;
        double d = Math.max(1.0, Math.log(1.0E4) / Math.log(l3 * n));
        l = Math.max((long)(Math.pow(3.0, n) * delta * d), l2);
        return Math.min(l, configValue.maxAllowedDelay);
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SchedulerConfig)) return false;
        SchedulerConfig schedulerConfig = (SchedulerConfig)object;
        return this.clock.equals(schedulerConfig.clock) && this.values.equals(schedulerConfig.values);
    }

    @Override
    public final int hashCode() {
        int n2 = this.clock.hashCode();
        return (n2 ^ 0xF4243) * 1000003 ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SchedulerConfig{clock=");
        stringBuilder.append(this.clock);
        stringBuilder.append(", values=");
        stringBuilder.append(this.values);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
